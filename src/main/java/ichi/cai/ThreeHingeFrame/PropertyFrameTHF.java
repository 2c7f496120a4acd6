/*
 * Provides a small dialog for editing a frame's beam length, column length, Young's modulus and
 * moment of inertia. showFrameProperty binds it to a StructureForceTHF, copies the current values
 * into the text fields and shows it. Pressing Enter in a field writes that one value back, while
 * the update button writes all four, and each write asks the main frame to redraw through reflesh.
 * setMainFrame must be called before any edit, since every handler uses mainFrame. Components sit
 * at fixed pixel positions, and addNotify shifts them inside the window borders.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//プロパティフレーム
public class PropertyFrameTHF extends Frame{
    /**
     * The component fields declared further down are already built when this body runs, because
     * instance initializers run right after the superclass constructor; the title passed to super
     * is replaced by setTitle below.
     */
    public PropertyFrameTHF()
    {
        super("PropertyFrameTHF");	//継承元のクラスのコンストラクタを呼び出し，引数に String "PropertyFrameTHF" をセットしている
        setLayout(null);
        setSize(230,150);
        setBackground(new Color(240,240,240));
        // Goes through the setVisible override below; with false it only hides the frame.
        setVisible(false);
        setResizable(false);
        add(pPanel);
        pPanel.setLayout(null);
        pPanel.setBackground(new Color(240,240,240));
        pPanel.setBounds(0,0,250,160);

        label1.setText("梁の長さ");
        pPanel.add(label1);
        label1.setBounds(6,6,100,24);

        label2.setText("柱の長さ");
        pPanel.add(label2);
        label2.setBounds(6,32,100,24);

        label4.setText("ヤング係数 E");
        pPanel.add(label4);
        label4.setBounds(6,58,110,24);

        label5.setText("断面2次モーメント I");
        pPanel.add(label5);
        label5.setBounds(6,84,110,24);

        pPanel.add(beamLengthUnitLabel);
        beamLengthUnitLabel.setBounds(178,6,48,24);
        beamLengthUnitLabel.setText("mm");

        pPanel.add(beamHeightUnitLabel);
        beamHeightUnitLabel.setBounds(178,32,48,24);
        beamHeightUnitLabel.setText("mm");

        pPanel.add(youngsModulusUnitLabel);
        youngsModulusUnitLabel.setBounds(178,58,48,24);
        youngsModulusUnitLabel.setText("N/mm2");

        pPanel.add(inertiaUnitLabel);
        inertiaUnitLabel.setBounds(178,84,48,24);
        inertiaUnitLabel.setText("mm4");

        FramePropertyButton.setLabel("更新");
        pPanel.add(FramePropertyButton);
        FramePropertyButton.setBounds(26,118,84,24);

        cancelButton.setLabel("Close");
        pPanel.add(cancelButton);
        cancelButton.setBounds(120,118,84,24);

        pPanel.add(BeamTextField);
        BeamTextField.setBounds(130,6,48,24);
        pPanel.add(columnTextField);
        columnTextField.setBounds(130,32,48,24);
        pPanel.add(ETextField);
        ETextField.setBounds(130,58,48,24);
        pPanel.add(ITextField);
        ITextField.setBounds(130,84,48,24);

        setTitle("部材の詳細");

        // A single listener serves all four text fields and both buttons and dispatches on the
        // event source; a TextField fires its action event when Enter is pressed.
        SymAction lSymAction = new SymAction();
        BeamTextField.addActionListener(lSymAction);
        columnTextField.addActionListener(lSymAction);
        ETextField.addActionListener(lSymAction);
        ITextField.addActionListener(lSymAction);

        FramePropertyButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);

        SymWindow aSymWindow = new SymWindow();
        this.addWindowListener(aSymWindow);
    }

    Label label=new Label();

    Label label1=new Label();
    Label label2=new Label();
    Label label4=new Label();
    Label label5=new Label();

    //ボタン
    Button FramePropertyButton=new Button();

    //プロパティパネル
    Panel pPanel=new propertyPanel();

    //テキストフィールド
    TextField BeamTextField=new TextField();
    TextField columnTextField=new TextField();
    TextField ETextField=new TextField();
    TextField ITextField=new TextField();

    //画像
    Image img1;
    Image img2;
    Image img3;

    //その他
    Label beamLengthUnitLabel=new Label();
    Label beamHeightUnitLabel=new Label();
    Label youngsModulusUnitLabel=new Label();
    Label inertiaUnitLabel=new Label();

    //引数に与えられたタイトルをframeにセットする
    public PropertyFrameTHF(String str)
    {
        this();
        setTitle(str);		//継承元のFrameにタイトルをセット
    }

    /**
     * On each showing, lets the platform pick the window position; setLocationByPlatform throws
     * IllegalComponentStateException when the window is already showing, so a second
     * showFrameProperty call while open places it at (50, 50) instead.
     */
    public void setVisible(boolean b) {
        if (b) {
            try {
                this.setLocationByPlatform(true);
            } catch (Exception ignore) {
                // setLocationByPlatform が失敗した場合は固定位置に表示する
                this.setLocation(50, 50);
            }
        }
        super.setVisible(b);
    }
    public void addNotify()
    {
        // The size is read before the peer exists, while it is still the 230 by 150 set in the
        // constructor, so it is treated as the wanted client area.
        Dimension d = getSize ();
        super.addNotify ();

        // addNotify runs again if the frame is shown after dispose, and this flag keeps the insets
        // from being added a second time.
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        Insets ins = getInsets ();
        // For example insets of left 8, top 31, right 8 and bottom 8 grow the frame to 246 by 189
        // and move the panel from (0, 0) to (8, 31).
        setSize (ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component cmp[] = getComponents ();
        for (int i = 0; i < cmp.length; i ++)
        {
            Point p = cmp[i].getLocation ();
            p.translate (ins.left, ins.top);
            cmp[i].setLocation (p);
        }
        fComponentsAdjusted = true;

    }
    boolean fComponentsAdjusted = false;

    //構造物の大きさのプロパティ
    StructureForceTHF sf;

    //	フレームプロパティのメインクラスを取り込むための変数
    MainFrameTHF mainFrame;

    void PropertyFrameCBeam_WindowClosing(WindowEvent event)
    {
        dispose();		//自分自身を消去し，リソースの開放を行う
    }


    class SymWindow extends WindowAdapter
    {
        /**
         * Disposes the frame when its close box is used; a later showFrameProperty shows it again.
         */
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if (object == PropertyFrameTHF.this)
                PropertyFrameCBeam_WindowClosing(event);
        }
    }

    //	フレームプロパティのメインクラスを取り込むためのメソッド
    public void setMainFrame(MainFrameTHF mainFrame){
        this.mainFrame = mainFrame;
    }



    public void showFrameProperty(StructureForceTHF sf){
        //プロパティフレームを表示する
        this.sf=sf;
        setTHFProperty();
        setVisible(true);
    }

    /**
     * Requires sf to be set; String.valueOf renders doubles with a decimal point, so a length of
     * 300 appears as 300.0.
     */
    public void setTHFProperty()
    {

        BeamTextField.setText(String.valueOf(sf.getLength()));
        columnTextField.setText(String.valueOf(sf.getHeight()));
        ETextField.setText(String.valueOf(sf.getE()));
        ITextField.setText(String.valueOf(sf.getI()));
    }

    /**
     * Value 2 selects Japanese text and any other value English; the unit labels and the Close
     * button keep the same text in both cases.
     */
    public void changeLanguage(int lang){
        if(lang==2){
            label.setText("構造物の詳細");
            label1.setText("梁の長さ");
            label2.setText("柱の長さ");
            label4.setText("ヤング係数 E");
            label5.setText("断面2次モーメント I");
            FramePropertyButton.setLabel("更新");
            setTitle("部材の詳細");
        }else{
            label.setText("Properties");
            label1.setText("Beam Length:");
            label2.setText("Column Length:");
            label4.setText("Young's Modulus:");
            label5.setText("Moment of Inertia:");
            FramePropertyButton.setLabel("Update");
            setTitle("Properties");
        }
    }



    class SymAction implements java.awt.event.ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if (object == FramePropertyButton){
                FramePropertyButton_ActionPerformed(event);
            }else if (object == BeamTextField){
                BeamTextField_ActionPerformed(event);
            }else if (object == columnTextField){
                columnTextField_ActionPerformed(event);
            }else if (object == ETextField){
                ETextField_ActionPerformed(event);
            }else if (object == ITextField){
                ITextField_ActionPerformed(event);
            }else if (object == cancelButton){
                dispose();	//自分自身を消去し，リソースの開放を行う
            }
        }
    }

    Button cancelButton=new Button();



    class propertyPanel extends Panel{
        public propertyPanel(){
        }

        /**
         * Offsets drawing by the panel's insets and places the images at x = 190, in the column of
         * the unit labels.
         */
        public void paint(Graphics g){
            g.translate(getInsets().left, getInsets().top);
            g.drawImage(img1, 190, 40, this);
            g.drawImage(img1, 190, 70, this);
            g.drawImage(img2, 190, 100, this);
            g.drawImage(img3, 190, 130, this);
        }

    }

/**
 * Each single-field handler parses only its own field; text that Double.valueOf cannot parse
 * throws NumberFormatException out of the listener, leaving sf unchanged and skipping the redraw.
 */
void BeamTextField_ActionPerformed(ActionEvent event)
{
    sf.setLength(Double.valueOf(BeamTextField.getText()).doubleValue());
    mainFrame.reflesh();
}

void columnTextField_ActionPerformed(ActionEvent event)
{
    sf.setHeight(Double.valueOf(columnTextField.getText()).doubleValue());
    mainFrame.reflesh();
}

void ETextField_ActionPerformed(ActionEvent event)
{
    sf.setE(Double.valueOf(ETextField.getText()).doubleValue());
    mainFrame.reflesh();
}

void ITextField_ActionPerformed(ActionEvent event)
{
    sf.setI(Double.valueOf(ITextField.getText()).doubleValue());
    mainFrame.reflesh();
}

//部材の変数をセット
void FramePropertyButton_ActionPerformed(ActionEvent event)
{
    // All four fields are parsed before any setter runs, so one bad entry aborts the update
    // without changing any value in sf.
    double length = Double.valueOf(BeamTextField.getText()).doubleValue();
    double height = Double.valueOf(columnTextField.getText()).doubleValue();
    double e = Double.valueOf(ETextField.getText()).doubleValue();
    double i = Double.valueOf(ITextField.getText()).doubleValue();
    sf.setLength(length);
    sf.setHeight(height);
    sf.setE(e);
    sf.setI(i);
    mainFrame.reflesh();
}



}
