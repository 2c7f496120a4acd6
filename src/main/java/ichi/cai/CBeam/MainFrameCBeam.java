/*
 * Builds a fixed 640 by 440 window for a beam with a column: four diagram canvases sit in a
 * two-by-two grid above a control strip where the load size, load position and column position are
 * typed. One StructureCBeam and one ForceCBeam object are handed to every canvas, so edits made
 * through the text fields change those shared objects, and reflesh then repaints all four views.
 * The inner listener classes only check the event source and forward to the matching handler
 * method. Mouse presses, drags and releases on the deformation canvas go to that canvas and are
 * followed by a full repaint.
 */
package ichi.cai.CBeam;

import ichi.awt.AboutDialog;
import ichi.util.Help;
import ichi.util.SplashScreen;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** 柱付梁の例題プログラム<br>
 * <p> 
 * ・梁に集中荷重が作用する場合の変形図，軸力図，曲げモーメント図，せん断力図を示す．荷重の大きさ，位置，柱の位置を変更できる<br>
 */
public class MainFrameCBeam extends Frame{
    int x = 0;
    int y = 0;
    int yt = 0;
    /**
     * cx and cy are the size of one grid cell, so the four cells fill 640 by 400 and the 40-pixel
     * control strip below brings the client height to 440.
     */
    int cx = 320;		//描画領域の大きさ Xサイズ
    int cy = 200;		//描画領域の大きさ Yサイズ
    int l = 0;
    int lh = 0;
    int p = 50;
    public MainFrameCBeam() {
        super("MainFrameCBeam");
        // With a null layout every component is placed by setBounds in client-area coordinates,
        // and addNotify later shifts them all by the window insets.
        setLayout(null);
        setSize(640,440);
        setResizable(false);
        add(controlPanel);
        controlPanel.setLayout(null);
        controlPanel.setBounds(0,400,640,40);
        controlPanel.setBackground(new Color(240,240,240));

        // The grid is deformation at (0,0), moment at (cx,0), axial at (0,cy) and shear at
        // (cx,cy); each canvas fills its holder from (0,0) and receives the same structure and
        // force references.
        add(axialPanel);
        axialPanel.add(axialCanvas);
        axialPanel.setBounds(0,cy,cx,cy);
        axialCanvas.setBounds(0,0,cx,cy);
        axialCanvas.setStructureCBeam(structure);
        axialCanvas.setForceCBeam(force);
        axialCanvas.setBackground(Color.white);
        add(momentPanel);
        momentPanel.setBounds(cx,0,cx,cy);
        momentPanel.add(momentCanvas);
        momentCanvas.setBounds(0,0,cx,cy);
        momentCanvas.setStructureCBeam(structure);
        momentCanvas.setForceCBeam(force);
        momentCanvas.setBackground(Color.white);
        add(shearPanel);
        shearPanel.setBounds(cx,cy,cx,cy);
        shearPanel.add(shearingCanvas);
        shearingCanvas.setBounds(0,0,cx,cy);
        shearingCanvas.setStructureCBeam(structure);
        shearingCanvas.setForceCBeam(force);
        shearingCanvas.setBackground(Color.white);
        add(deformationPanel);
        deformationPanel.setBounds(0,0,cx,cy);
        deformationPanel.add(deformationCanvas);
        deformationCanvas.setBounds(0,0,cx,cy);
        deformationCanvas.setStructureCBeam(structure);
        deformationCanvas.setForceCBeam(force);
        deformationCanvas.setBackground(Color.white);
        
        label5.setText("力の大きさ");
        controlPanel.add(label5);
        label5.setBounds(6,6,48,24);
        
        label6.setText("力の位置");
        controlPanel.add(label6);
        label6.setBounds(144,6,96,24);
        label7.setText("柱の位置");
        controlPanel.add(label7);
        label7.setBounds(336,6,108,24);
        propertyButton.setLabel("詳細設定");
        controlPanel.add(propertyButton);
        propertyButton.setBounds(530,6,96,24);
        controlPanel.add(forceVTextField);
        forceVTextField.setBounds(54,6,40,24);
        controlPanel.add(forcePointTextField);
        forcePointTextField.setBounds(240,6,40,24);
        controlPanel.add(columnPointTextField);
        columnPointTextField.setBounds(444,6,40,24);
        
        // One SymText instance serves all three fields and tells them apart by event source.
        SymText lSymText = new SymText();
        forceVTextField.addTextListener(lSymText);
        forcePointTextField.addTextListener(lSymText);
        columnPointTextField.addTextListener(lSymText);
        SymAction lSymAction = new SymAction();
        propertyButton.addActionListener(lSymAction);
        changeLanguageButton.addActionListener(lSymAction);

        MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        hint = new MenuItem("Hint");
        about = new MenuItem("About Column-Connected Beam", help1);
        helpMenu.add(hint);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        about.addActionListener(lSymAction);
        hint.addActionListener(lSymAction);
        controlPanel.add(forceLabel);
        forceLabel.setBounds(94,6,24,24);
        forceLabel.setText("N");
        controlPanel.add(positionLabel);
        positionLabel.setBounds(280,6,24,24);
        positionLabel.setText("mm");
        controlPanel.add(columnLabel);
        columnLabel.setBounds(484,6,24,24);
        columnLabel.setText("mm");
        
        // All four images share tracker ID 0, so waitForID blocks until every one has finished
        // loading; if the thread is interrupted, the constructor returns at once and skips the
        // title, window listener, language setup, canvas back-links and mouse listeners below.
        MediaTracker tracker=new MediaTracker(this);
        Toolkit toolkit=Toolkit.getDefaultToolkit();
        // img[0] is fetched by the moment canvas through getImage(0) and drawn at its top-left
        // corner.
        img[0] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/m.gif"));
        img[1] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/p.gif"));
        img[2] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/v.gif"));
        img[3] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/d.gif"));
        tracker.addImage(img[0],0);
        tracker.addImage(img[1],0);
        tracker.addImage(img[2],0);
        tracker.addImage(img[3],0);
        try{tracker.waitForID(0);}catch(InterruptedException e){return;}        
        
        propertyFrame.setMainFrame(this);
        setTitle("柱付梁");
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        // language already holds JAPANESE here because field initializers run before the
        // constructor body, so this first call switches the labels, the property window and the
        // title to English, replacing the title set just above.
        changeLanguage();

        // Each canvas needs this back-link before it paints; the moment canvas calls getImage on
        // it.
        momentCanvas.setMain(this);
        axialCanvas.setMain(this);
        shearingCanvas.setMain(this);
        deformationCanvas.setMain(this);

        SymMouse        aSymMouse = new SymMouse();
        deformationCanvas.addMouseListener(aSymMouse);
        SymMouseMotion  aSymMouseMotion = new SymMouseMotion();
        deformationCanvas.addMouseMotionListener(aSymMouseMotion);
    }
    Panel mainPanel = new Panel();
    Label label = new Label();
    Label label1 = new Label();
    Label label2 = new Label();
    Label label3 = new Label();
    Label label4 = new Label();

    Label label5 = new Label();
    Label label6 = new Label();
    Label label7 = new Label();

    Button propertyButton = new Button();
    Button changeLanguageButton = new Button();

    Scrollbar forceVScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,50,1,-100,101);
    Scrollbar forcePointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,50,1,0,51);
    Scrollbar columnPointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,100,1,0,201);

    TextField forceVTextField = new TextField("50");
    TextField forcePointTextField = new TextField("50");
    TextField columnPointTextField = new TextField("100");

    AxialCBeamCanvas axialCanvas = new AxialCBeamCanvas();
    MomentCBeamCanvas momentCanvas = new MomentCBeamCanvas();
    DeformationCBeamCanvas deformationCanvas = new DeformationCBeamCanvas();
    ShearingCBeamCanvas shearingCanvas = new ShearingCBeamCanvas();
    
    ScrollPane deformationPanel = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
    Panel momentPanel = new Panel();
    Panel axialPanel = new Panel();
    Panel shearPanel = new Panel();

    StructureCBeam structure=new StructureCBeam(75.0,100.0,50.0,200.0,100.0,2812.5);
    ForceCBeam force=new ForceCBeam(50.0,50.0);

    PropertyFrameCBeam propertyFrame = new PropertyFrameCBeam();

    MenuBar menubar = new MenuBar();
    Menu helpMenu;
    MenuItem about;
    MenuItem hint;
    
    // Dialog
    AboutDialog aboutDialog = new AboutDialog("Column-Connected Beam","1.2");
    Help hintDialog = new Help("Column-Connected Beam","/help/cbeam.htm");
    
    Panel controlPanel = new Panel();
    Image img[]=new Image[4];
    Label forceLabel = new Label();
    Label positionLabel = new Label();
    Label columnLabel = new Label(); 

    public static final int ENGLISH = 0;
    public static final int JAPANESE = 1;
    /** Construct the frame
     */
    public MainFrameCBeam(String title) {
        this();
        setTitle(title);
    }
    int language = JAPANESE;
    /**
     * Standalone start: the splash comes first, then the frame is shown, and appFlag is turned on
     * only after that.
     */
    static public void main(String args[]) {
    	SplashScreen splash = new SplashScreen("/ichi/cai/Image/splash.png", "GOYA-F2: Beam Connected Column", "(c) Copyright 2007. A. Author & B. Writer",3000, 400, 230);
		splash.showSplashAndExit();
    	MainFrameCBeam mainFrame = new MainFrameCBeam();
        mainFrame.setVisible(true);	
        mainFrame.setAppFlag(true);
    }
    /**
     * When showing, setLocationByPlatform lets the platform choose the position; it throws
     * IllegalComponentStateException if the frame is already showing, and the frame is then moved
     * to (50,50) instead.
     */
    @Override
    public void setVisible(boolean b) {
        if(b) {
            try {
                setLocationByPlatform(true);
            } catch(Exception e) {
                setLocation(50,50);
            }
        }
        super.setVisible(b);
    }
    /**
     * Closing the window ends the whole JVM only when main set appFlag. Otherwise only this frame
     * is disposed, so the host that opened it keeps running.
     */
    void MainFrameCBeam_WindowClosing(WindowEvent event) {
        dispose();
        if (appFlag)
            System.exit(0);
    }
    void setAppFlag(boolean appFlag){this.appFlag=appFlag;}
    boolean appFlag=false;
    
    class SymWindow extends WindowAdapter {
       @Override
       public void windowClosing(WindowEvent event) {
          Object object = event.getSource();
          if (object == MainFrameCBeam.this)
             MainFrameCBeam_WindowClosing(event);
       }
    }

    class SymAdjustment implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if (object == forceVScrollbar)
                forceVScrollbar_AdjustmentValueChanged(event);
            else if (object == forcePointScrollbar)
                forcePointScrollbar_AdjustmentValueChanged(event);
            else if (object == columnPointScrollbar)
                columnPointScrollbar_AdjustmentValueChanged(event);
        }
    }
    void forceVScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForceV(forceVScrollbar.getValue());
        forceVTextField.setText(Integer.toString(forceVScrollbar.getValue()));
        reflesh();
    }

    void forcePointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForcePoint(forcePointScrollbar.getValue());
        forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
        reflesh();
    }

    void columnPointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        structure.setColumnPoint(columnPointScrollbar.getValue());
        columnPointTextField.setText(Integer.toString(columnPointScrollbar.getValue()));
        reflesh();
    }
    /**
     * Only schedules repaints of all four canvases; nothing is computed here.
     */
    public void reflesh(){
        deformationCanvas.repaint();
        momentCanvas.repaint();
        shearingCanvas.repaint();
        axialCanvas.repaint();
    }
    class SymText implements TextListener {
        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if (object == forceVTextField)
                forceVTextField_TextValueChanged(event);
            else if (object == columnPointTextField)
                columnPointTextField_TextValueChanged(event);
            else if (object == forcePointTextField)
                forcePointTextField_TextValueChanged(event);
        }
    }

    /**
     * Any text that parses as a double, negatives included, becomes the load with no range check;
     * text that does not parse, such as an empty field or a lone minus sign while typing, throws,
     * is ignored and leaves the previous load, and the canvases are still repainted.
     */
    void forceVTextField_TextValueChanged(TextEvent event) {
        try{
            force.setForceV(new Double(forceVTextField.getText()).doubleValue());
        }catch(Exception e){
            ;
        }
        reflesh();
    }

    /**
     * Keeps the load position between 0 and the upper beam length: typing -5 sets 0 and rewrites
     * the field to "0", and that setText fires this listener again, so 0 then passes through the
     * last branch. With an upper beam length of 50, typing 80 sets 50 and writes "50", the length
     * being truncated to an int for display.
     */
    void forcePointTextField_TextValueChanged(TextEvent event) {
        try{
            if( new Double(forcePointTextField.getText()).doubleValue() <0.0){
                force.setForcePoint(0.0);
                forcePointTextField.setText("0");
            }else if(
                new Double(forcePointTextField.getText()).doubleValue()>
                structure.getLengthUpperBeam()){
                    force.setForcePoint(structure.getLengthUpperBeam());
                    forcePointTextField.setText(
                        Integer.toString((int)structure.getLengthUpperBeam()));
            }else{
                force.setForcePoint(new Double(forcePointTextField.getText()).doubleValue());
            }
        }catch(Exception e){
            ;
        }
        reflesh();
    }

    /**
     * The column position is stored as typed, with no clamping; unparsable text is ignored, as for
     * the load.
     */
    void columnPointTextField_TextValueChanged(TextEvent event) {
        try{
            structure.setColumnPoint(new Double(columnPointTextField.getText()).doubleValue());
        }catch(Exception e){
            ;
        }
        reflesh();
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == about)
                aboutDialog_ActionPerformed(event);
            else if (object == changeLanguageButton)
                changeLanguageButton_ActionPerformed(event);
            else if (object == hint)
                hintDialog_ActionPerformed(event);
            else if (object == propertyButton)
                propertyButton_ActionPerformed(event);
        }
    }

void propertyButton_ActionPerformed(ActionEvent event) {
    propertyFrame.showFrameProperty(structure,force);
}


    void changeLanguageButton_ActionPerformed(ActionEvent event) {
        changeLanguage();
    }

    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }

    void hintDialog_ActionPerformed(ActionEvent event) {
        hintDialog.setVisible(true);
    }

    //使用する言語の切替    
    void changeLanguage(){
        if(language == JAPANESE){
            changeLanguageToEnglish();
            propertyFrame.changeLang(1);
            language = ENGLISH;
        } else if(language == ENGLISH) {
            changeLanguageToJapanese();
            propertyFrame.changeLang(0);
            language = JAPANESE;
        }
    }    

    //英語に翻訳
    void changeLanguageToEnglish(){
        changeLanguageButton.setLabel("Japanese");
        label.setText("Column Connected Beam");
        label1.setText("Axial-Force Diagram");
        label2.setText("Bending-Moment Diagram");
        label3.setText("Shear-Force Diagram");
        label4.setText("Deflection Shape");
        //コントロールパネルの英語化
        label5.setText("Load:");
        label6.setText("Load Position:");
        label7.setText("Column Position:");
        propertyButton.setLabel("Properties");
        setTitle("GOYA-F2: Beam Connected Column");
    }
    
    //日本語に翻訳
    void changeLanguageToJapanese(){
        changeLanguageButton.setLabel("English");
        label.setText("柱付梁");
        label1.setText("軸力図");
        label2.setText("曲げモーメント図");
        label3.setText("せん断力図");
        label4.setText("変形図");
        //コントロールパネルの日本語化
        label5.setText("力の大きさ");
        label6.setText("力の位置");
        label7.setText("柱の位置");
        propertyButton.setLabel("詳細設定");
        setTitle("柱付梁");
    }
    @Override
    public void addNotify() {
        Dimension d = getSize();
        super.addNotify();
        // The flag limits the growth and shift to one pass; addNotify can run again after dispose
        // and a later setVisible, and a second pass would enlarge and move everything again.
        if (fComponentsAdjusted)
            return;
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width,ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }
    boolean fComponentsAdjusted = false;
    /**
     * @return image
     */
    public Image getImage(int i) {
        return img[i];
    }

    class SymMouse extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MousePressed(event);
        }
        @Override
        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MouseReleased(event);
        }
    }

    class SymMouseMotion extends MouseMotionAdapter {
        @Override
        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MouseDragged(event);
        }
    }

    /**
     * Each press, release and drag is forwarded to the deformation canvas and then followed by a
     * repaint of all four diagrams, so they stay in step while the mouse moves.
     */
    void deformationCanvas_MousePressed(MouseEvent event) {
        deformationCanvas.mousePressed(event);
        reflesh();
    }

    void deformationCanvas_MouseReleased(MouseEvent event) {
        deformationCanvas.mouseReleased(event);
        reflesh();
    }

    void deformationCanvas_MouseDragged(MouseEvent event) {
        deformationCanvas.mouseDragged(event);
        reflesh();
    }
}
