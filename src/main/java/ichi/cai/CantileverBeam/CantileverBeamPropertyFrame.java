/*
 * Property dialog for editing the beam's length, E, width b and depth h, and for showing the
 * derived I. Pressing Enter in a text field applies that one value, the update button applies all
 * of them, and Close disposes the window. setMainFrame and setCantileverBeam must be called before
 * any action, since every handler writes into the shared structure and force objects and then
 * calls mainFrame.reflesh(). A length change also moves the load point to mid-span and pushes it
 * into the main frame's scrollbar and text field.
 */
package ichi.cai.CantileverBeam;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.text.DecimalFormat;

public class CantileverBeamPropertyFrame extends Frame{
    /**
     * Uses a null layout with fixed pixel bounds relative to pPanel; addNotify later shifts pPanel
     * by the window insets.
     */
    CantileverBeamPropertyFrame(){
        super("CantileverBeamPropertyFrame");
        setLayout(null);
        setSize(248, 192);
        setVisible(false);
        setResizable(false);
        setBackground(new Color(240,240,240));
        add(pPanel);
        pPanel.setLayout(null);
        pPanel.setBackground(new Color(240,240,240));
        pPanel.setBounds(0, 4, 248, 186);
        label1.setText("梁の長さ");
        label1.setAlignment(Label.LEFT);
        pPanel.add(label1);
        label1.setBounds(6, 6, 136, 24);
        pPanel.add(lengthOfBeamTextField);
        lengthOfBeamTextField.setBounds(142, 6, 48, 24);
        pPanel.add(beamLengthUnitLabel);
        beamLengthUnitLabel.setText("mm");
        beamLengthUnitLabel.setBounds(190, 6, 60, 24);
        label2.setText("E");
        label2.setAlignment(Label.LEFT);
        pPanel.add(label2);
        label2.setBounds(6, 36, 136, 24);
        pPanel.add(ETextField);
        ETextField.setBounds(142, 36, 48, 24);
        pPanel.add(eUnitLabel);
        eUnitLabel.setText("N/mm^2");
        eUnitLabel.setBounds(190, 36, 60, 24);
        label3.setText("b の長さ");
        label3.setAlignment(Label.LEFT);
        pPanel.add(label3);
        label3.setBounds(6, 66, 136, 24);
        pPanel.add(bTextField);
        bTextField.setBounds(142, 66, 48, 24);
        pPanel.add(widthUnitLabel);
        widthUnitLabel.setText("mm");
        widthUnitLabel.setBounds(190, 66, 60, 24);
        label4.setText("h の長さ");
        label4.setAlignment(Label.LEFT);
        pPanel.add(label4);
        label4.setBounds(6, 96, 136, 24);
        pPanel.add(hTextField);
        hTextField.setBounds(142, 96, 48, 24);
        pPanel.add(heightUnitLabel);
        heightUnitLabel.setText("mm");
        heightUnitLabel.setBounds(190, 96, 60, 24);
        label5.setText("I");
        label5.setAlignment(Label.LEFT);
        pPanel.add(label5);
        label5.setBounds(6, 126, 136, 24);
        // Shows a fixed starting value until an edit to b or h, or the update button, recomputes
        // I.
        label15.setText("2812.5");
        label15.setFont(new Font("Dialog", Font.PLAIN, 12));
        label15.setAlignment(Label.LEFT);
        pPanel.add(label15);
        label15.setBounds(142, 126, 48, 24);
        pPanel.add(iUnitLabel);
        iUnitLabel.setText("mm^4");
        iUnitLabel.setBounds(190, 126, 60, 24);
        setTitle("構造物の詳細設定");
        updateButton.setLabel("更新");
        pPanel.add(updateButton);
        updateButton.setBounds(26, 154, 84, 24);
        cancelButton.setLabel("Close");
        pPanel.add(cancelButton);
        cancelButton.setBounds(134, 154, 84, 24);

            // A single SymAction serves all six sources and dispatches by event source.
            SymAction lSymAction = new SymAction();
            lengthOfBeamTextField.addActionListener(lSymAction);
            ETextField.addActionListener(lSymAction);
            bTextField.addActionListener(lSymAction);
            hTextField.addActionListener(lSymAction);
            updateButton.addActionListener(lSymAction);
            cancelButton.addActionListener(lSymAction);
            SymWindow aSymWindow = new SymWindow();
            addWindowListener(aSymWindow);

    }
    java.awt.Label label1 = new java.awt.Label();
    java.awt.Label label2 = new java.awt.Label();
    java.awt.Label label3 = new java.awt.Label();
    java.awt.Label label4 = new java.awt.Label();
    java.awt.Label label5 = new java.awt.Label();
    java.awt.Label label11 = new java.awt.Label();
    java.awt.Label label12 = new java.awt.Label();
    java.awt.Label label15 = new java.awt.Label();
    java.awt.Label label16 = new java.awt.Label();
    java.awt.Button updateButton = new java.awt.Button();
    java.awt.TextField lengthOfBeamTextField = new java.awt.TextField();
    java.awt.TextField ETextField = new java.awt.TextField();
    java.awt.TextField hTextField = new java.awt.TextField();
    java.awt.TextField bTextField = new java.awt.TextField();
    java.awt.Panel pPanel = new java.awt.Panel();
    java.awt.Label beamLengthUnitLabel = new java.awt.Label();
    java.awt.Label widthUnitLabel = new java.awt.Label();
    java.awt.Label heightUnitLabel = new java.awt.Label();
    java.awt.Label eUnitLabel = new java.awt.Label();
    java.awt.Label iUnitLabel = new java.awt.Label();
    java.awt.Button cancelButton = new java.awt.Button();

    public CantileverBeamPropertyFrame(String title){
        // Calls this() first so every component exists before the title is replaced.
        this();
        setTitle(title);
    }

    public void setVisible(boolean b){
        // When showing, lets the platform choose the position and falls back to (50,50) if that
        // throws; hiding passes straight through.
        if(b){
            try{
                setLocationByPlatform(true);
                }
            catch (Exception e){
                setLocation(50,50);
                }
        }
        super.setVisible(b);
    }

    public void addNotify(){
        // The size is read before super.addNotify, because insets are known only once the peer
        // exists. The frame is then grown by the insets so the 248x192 client area is kept, and
        // each direct child is moved by the inset. Here that is only pPanel.
        Dimension d = getSize();
        super.addNotify();
        if(fComponentsAdjusted)
            return;
        Insets ins=getInsets();
        setSize(ins.left+ins.right+d.width,ins.top+ins.bottom+d.height);
        Component[] components = getComponents();
        for(int i=0;i<components.length;i++){
            Point p=components[i].getLocation();
            p.translate(ins.left,ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    /**
     * Set after the first adjustment so a later addNotify does not grow the frame or shift the
     * panel again.
     */
    boolean fComponentsAdjusted=false;

    //メインフレーム
    CantileverBeamStructure structure;
    MainFrameCantileverBeam mainFrame;
    CantileverBeamForce force;

    /**
     * The window close box disposes the frame just as the Close button does.
     */
    void CantileverBeamPropertyFrame_WindowClosing(java.awt.event.WindowEvent event){
        //閉じるボタン
        dispose();
    }

    class SymWindow extends java.awt.event.WindowAdapter {
        public void windowClosing(java.awt.event.WindowEvent event){
            Object object = event.getSource();
            // Reacts only to close events whose source is this frame.
            if(object == CantileverBeamPropertyFrame.this)
                CantileverBeamPropertyFrame_WindowClosing(event);
        }
    }

    //小数点表示形式
    DecimalFormat dfP = new DecimalFormat("#");

    //言語設定
    public static final int JAPANESE = 1;   public static final int ENGLISH = 2;

    public void setMainFrame(MainFrameCantileverBeam mainFrame){
        this.mainFrame=mainFrame;
    }

    /**
     * Stores the objects the handlers will mutate, fills the text fields from the structure, then
     * shows the frame.
     */
    public void setCantileverBeam(CantileverBeamStructure structure,CantileverBeamForce force){
        this.structure = structure;
        this.force = force;
        setCantileverBeamProperty();
        setVisible(true);
    }
    public void setCantileverBeamProperty(){
        // String.valueOf(double) always shows a decimal, for example 1000.0. label15 is not
        // touched here.
        lengthOfBeamTextField.setText(String.valueOf(structure.getLengthOfBeam()));
        ETextField.setText(String.valueOf(structure.getE()));
        bTextField.setText(String.valueOf(structure.getB()));
        hTextField.setText(String.valueOf(structure.getH()));
        }
    public void paint(Graphics g){
        // Only translates and sets a colour; nothing is drawn, so the child components provide all
        // visible content.
        g.translate(getInsets().left,getInsets().top);
         g.setColor(Color.LIGHT_GRAY);
     }

    class SymAction implements java.awt.event.ActionListener {
         public void actionPerformed(java.awt.event.ActionEvent event){
            Object object = event.getSource();
            if(object == updateButton)
                updateButton_ActionPerformed(event);
            else if (object == lengthOfBeamTextField)
                lengthOfBeamTextField_ActionPerformed(event);
            else if (object == hTextField)
                hTextField_ActionPerformed(event);
            else if (object == bTextField)
                bTextField_ActionPerformed(event);
            else if (object == ETextField)
                ETextField_ActionPerformed(event);
            else if (object == cancelButton)
                dispose();
         }
      }
        /**
         * setLang applies English labels when language is JAPANESE and Japanese labels when it is
         * ENGLISH; it never changes language itself.
         */
        int language=JAPANESE;
        void setLang(){
        if(language == JAPANESE)
                changeLabelToENGLISH();
        else if(language == ENGLISH)
                changeLabelToJAPANESE();
    }

        /**
         * labelJ and labelE are parallel by index: 0 length, 1 E, 2 b, 3 h, 4 I, 5 note, 6
         * section, 7 title, 8 button.
         */
        String[] labelJ={"梁の長さ","E","b の長さ","h の長さ","I","E: ヤング係数    I: 断面2次モーメント ","部材の断面図","構造物の詳細設定","更新"};
        String[] labelE={"Beam Length:","Young's Modulus:","Width:","Depth:","Moment of Inertia:","","Section:","Properties","Update"};

        void changeLabelToJAPANESE(){
        updateButton.setLabel(labelJ[1]);
        label1.setText(labelJ[0]);
        label2.setText(labelJ[1]);
        label3.setText(labelJ[2]);
        label4.setText(labelJ[3]);
        label5.setText(labelJ[4]);
        label11.setText(labelJ[7]);
        label12.setText(labelJ[6]);
        label16.setText(labelJ[5]);
        updateButton.setLabel(labelJ[8]);
        this.setTitle(labelJ[7]);
    }
        void changeLabelToENGLISH(){
        updateButton.setLabel(labelE[1]);
        label1.setText(labelE[0]);
        label2.setText(labelE[1]);
        label3.setText(labelE[2]);
        label4.setText(labelE[3]);
        label5.setText(labelE[4]);
        label11.setText(labelE[7]);
        label12.setText(labelE[6]);
        label16.setText(labelE[5]);
        updateButton.setLabel(labelE[8]);
        this.setTitle(labelE[7]);
    }

    void hTextField_ActionPerformed(java.awt.event.ActionEvent event){
        double H = new Double(hTextField.getText()).doubleValue();
        double B = structure.getB();
        structure.setH(H);
        structure.setI(B*H*H*H/12);
        label15.setText(dfP.format(structure.getI()));
        mainFrame.reflesh();
    }
    void bTextField_ActionPerformed(java.awt.event.ActionEvent event){
        double H = structure.getH();
        double B = new Double(bTextField.getText()).doubleValue();
        structure.setB(B);
        structure.setI(B*H*H*H/12);
        label15.setText(dfP.format(structure.getI()));
        mainFrame.reflesh();
    }
    void lengthOfBeamTextField_ActionPerformed(java.awt.event.ActionEvent event){
    //梁の長さテキストフィールド・アクションイベント
        double LB=Double.valueOf(lengthOfBeamTextField.getText()).doubleValue();
        structure.setLengthOfBeam(LB);
        // Any length change resets the load point to mid-span, so a previous load point can never
        // lie beyond the new end.
        force.setForcepoint(LB/2);
        // The cast applies before the division, so a length of 1001 gives a scrollbar value of
        // 1001/2 = 500.
        mainFrame.forcepointScrollbar.setValue((int)LB/2);
        mainFrame.forcepointTextField.setText(dfP.format(LB/2));
        mainFrame.reflesh();
        }
    void ETextField_ActionPerformed(java.awt.event.ActionEvent event){
        structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
        mainFrame.reflesh();
    }
    /**
     * All fields are parsed before any is stored, so a bad one changes nothing.
     */
    void updateButton_ActionPerformed(java.awt.event.ActionEvent event){
        double LB = Double.valueOf(lengthOfBeamTextField.getText()).doubleValue();
        double E = Double.valueOf(ETextField.getText()).doubleValue();
        double H = new Double(hTextField.getText()).doubleValue();
        double B = new Double(bTextField.getText()).doubleValue();
        // The length handler runs only when the length actually differs, so an unchanged length
        // keeps the user's load point. That handler re-reads the text field and refreshes the main
        // frame, so a changed length leads to two refreshes.
        if(LB != structure.getLengthOfBeam())
            lengthOfBeamTextField_ActionPerformed(event);
        structure.setE(E);
        structure.setH(H);
        structure.setB(B);
        structure.setI(B*H*H*H/12);
        label15.setText(dfP.format(structure.getI()));
        mainFrame.reflesh();
    }
}
