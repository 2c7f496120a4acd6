/*
 * Builds the cantilever-beam window: a fixed 600 by 420 frame whose panels are placed by absolute
 * bounds. The panels hold a deformation canvas, moment, axial, shear and stress canvases, and a
 * control panel with text fields for the load position and the horizontal and vertical loads. All
 * five canvases share one structure object and one force object; each input handler writes into
 * the force object and then calls reflesh, which repaints every canvas from that shared data.
 * Mouse presses, drags and releases on the deformation canvas are passed to that canvas and then
 * trigger the same repaint. Texts switch between two string tables through setLang, and a property
 * frame, an about dialog and a help dialog open from a button and the Help menu.
 */
package ichi.cai.CantileverBeam;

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
import java.text.DecimalFormat;

/**
 *　片持ち梁解析のアプリケーション
 *　<P>　
 *　 MainFrameCantileverBeam は 片持ち梁解析のアプリケーションです。
 *　*/

public class MainFrameCantileverBeam extends Frame {

    /**
     　メインフレームを構築する。CanvasやComponentを配置する
     */

    public MainFrameCantileverBeam() {
        super("MainFrameCantileverBeam");

        // With a null layout every child keeps the bounds set below, measured from the frame's
        // outer corner until addNotify shifts them past the insets.
        setLayout(null);
        setSize(600, 420);
        setResizable(false);

        add(controlPanel);
        controlPanel.setLayout(null);
        controlPanel.setBounds(420, 0, 180, 129);
        controlPanel.setBackground(new Color(240, 240, 240));

        controlPanel.add(label1);
        label1.setText("荷重の位置");
        label1.setBounds(6, 8, 96, 24);
        controlPanel.add(forcepointTextField);
        forcepointTextField.setBounds(110, 8, 40, 24);
        controlPanel.add(forcePositionUnitLabel);
        forcePositionUnitLabel.setText("mm");
        forcePositionUnitLabel.setBounds(150, 8, 48, 24);
        controlPanel.add(label2);
        label2.setText("水平荷重 : Px");
        label2.setBounds(6, 36, 96, 24);
        controlPanel.add(forceXTextField);
        forceXTextField.setBounds(110, 36, 40, 24);
        controlPanel.add(forceXUnitLabel);
        forceXUnitLabel.setText("N");
        forceXUnitLabel.setBounds(150, 36, 48, 24);
        controlPanel.add(label3);
        label3.setText("垂直荷重 : Py");
        label3.setBounds(6, 64, 96, 24);
        controlPanel.add(forceYTextField);
        forceYTextField.setBounds(110, 64, 40, 24);
        controlPanel.add(forceYUnitLabel);
        forceYUnitLabel.setText("N");
        forceYUnitLabel.setBounds(150, 64, 48, 24);

        controlPanel.add(propertyButton);
        propertyButton.setLabel("詳細設定");
        propertyButton.setBounds(76, 96, 96, 24);

        // Alignment 1 is Label.CENTER.
        label7.setAlignment(1);
        label7.setBounds(6, 2, 488, 24);

        // One SymAction instance serves the button and both menu items, telling them apart by
        // event source.
        SymAction lSymAction = new SymAction();
        propertyButton.addActionListener(lSymAction);

        // Opens the About item with the platform's menu shortcut key plus A.
        MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        hint = new MenuItem("Hint");
        about = new MenuItem("About Cantilever Beam", help1);
        helpMenu.add(hint);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        about.addActionListener(lSymAction);
        hint.addActionListener(lSymAction);

        add(deformationPanel);
        deformationPanel.setBounds(0, 0, 420, 300);
        deformationPanel.add(deformationCanvas);
        deformationCanvas.setBounds(0, 0, 420, 300);

        add(momentPanel);
        momentPanel.setBounds(0, 300, 200, 120);
        momentPanel.add(momentCanvas);
        momentCanvas.setBounds(0, 0, 200, 120);

        add(axialPanel);
        axialPanel.setBounds(200, 300, 200, 120);
        axialPanel.add(axialCanvas);
        axialCanvas.setBounds(0, 0, 200, 120);

        add(shearPanel);
        shearPanel.setBounds(400, 300, 200, 120);
        shearPanel.add(shearingCanvas);
        shearingCanvas.setBounds(0, 0, 200, 120);

        add(stressPanel);
        stressPanel.setBounds(420, 130, 180, 170);
        stressPanel.add(stressCanvas);
        stressCanvas.setBounds(0, 0, 180, 170);

        SymText lSymText = new SymText();
        forcepointTextField.addTextListener(lSymText);
        forceXTextField.addTextListener(lSymText);
        forceYTextField.addTextListener(lSymText);
        // These texts are written after the text listeners are registered, so any text event they
        // raise is parsed by the same handlers as typed input.
        forcepointTextField.setText(Integer.toString(100));
        forceXTextField.setText(Integer.toString(10));
        forceYTextField.setText(Integer.toString(10));

        // Each scrollbar handler copies the integer value into the force object and into the
        // matching text field, then repaints.
        SymAdjustment lSymAdjustment = new SymAdjustment();
        forcepointScrollbar.addAdjustmentListener(lSymAdjustment);
        forceXScrollbar.addAdjustmentListener(lSymAdjustment);
        forceYScrollbar.addAdjustmentListener(lSymAdjustment);

        // Every canvas receives the same structure and force instances, so a change made through
        // any handler is seen by all five on the next repaint.
        deformationCanvas.setCantileverBeamStructure(structure);
        momentCanvas.setCantileverBeamStructure(structure);
        axialCanvas.setCantileverBeamStructure(structure);
        shearingCanvas.setCantileverBeamStructure(structure);
        stressCanvas.setCantileverBeamStructure(structure);

        deformationCanvas.setCantileverBeamForce(force);
        momentCanvas.setCantileverBeamForce(force);
        axialCanvas.setCantileverBeamForce(force);
        shearingCanvas.setCantileverBeamForce(force);
        stressCanvas.setCantileverBeamForce(force);


        // Gives the property frame a reference back to this window.
        pFrame.setMainFrame(this);

        setTitle("片持ち梁");
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        // language starts as JAPANESE and setLang switches to the other table, so this call
        // replaces the Japanese texts and title set above with English ones: label1 becomes Force
        // Position: and the title becomes GOYA-N: Cantilever Beam.
        setLang();

        // All five images share tracker ID 0, so waitForID blocks until each has finished loading
        // or failed, before the canvases are linked to this frame and can fetch them through
        // getImage.
        MediaTracker tracker = new MediaTracker(this);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/m.gif"));
        img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/p.gif"));
        img[2] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/v.gif"));
        img[3] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/d.gif"));
        img[4] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/sigma.gif"));

        tracker.addImage(img[0], 0);
        tracker.addImage(img[1], 0);
        tracker.addImage(img[2], 0);
        tracker.addImage(img[3], 0);
        tracker.addImage(img[4], 0);

        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            // On interruption the constructor ends here, so setMain is never called on the
            // canvases and the deformation canvas gets no mouse listeners.
            return;
        }

        axialCanvas.setMain(this);
        deformationCanvas.setMain(this);
        momentCanvas.setMain(this);
        shearingCanvas.setMain(this);
        stressCanvas.setMain(this);

        // Only the deformation canvas takes mouse input; the other canvases are redrawn by
        // reflesh.
        SymMouse aSymMouse = new SymMouse();
        deformationCanvas.addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion();
        deformationCanvas.addMouseMotionListener(aSymMouseMotion);

    }

    Label label1 = new Label();
    Label label2 = new Label();
    Label label3 = new Label();
    Label label4 = new Label();
    Label label5 = new Label();
    Label label6 = new Label();
    Label label7 = new Label();
    Label label8 = new Label();
    Label label9 = new Label();
    Label label10 = new Label();
    Label label11 = new Label();
    Label label12 = new Label();
    Panel mainPanel = new Panel();
    Panel controlPanel = new Panel();
    Panel momentPanel = new Panel();
    Panel axialPanel = new Panel();
    Panel shearPanel = new Panel();
    /**
     * With SCROLLBARS_NEVER the pane shows no scrollbars, and the deformation canvas sits in it at
     * its 420 by 300 bounds.
     */
    ScrollPane deformationPanel = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
    Panel stressPanel = new Panel();

    Label controlPanelLabel = new Label();
    Label forceXUnitLabel = new Label();
    Label forceYUnitLabel = new Label();
    Label forcePositionUnitLabel = new Label();
    /**
     * Filled in the constructor in the order m, p, v, d, sigma and read by index through getImage.
     */
    Image[] img = new Image[5];

    Button ebutton = new Button();
    Button propertyButton = new Button();

    TextField forcepointTextField = new TextField();
    TextField forceXTextField = new TextField();
    TextField forceYTextField = new TextField();

    /**
     * An AWT scrollbar reaches at most its maximum minus its visible amount, so with a visible
     * amount of 1 these cover 0 to 100, -100 to 100 and -30 to 30, starting at 100, 10 and 10.
     */
    Scrollbar forcepointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, 0, 101);
    Scrollbar forceXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -100, 101);
    Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -30, 31);

    CantileverBeamDeformationCanvas deformationCanvas = new CantileverBeamDeformationCanvas();
    CantileverBeamAxialCanvas axialCanvas = new CantileverBeamAxialCanvas();
    CantileverBeamShearingCanvas shearingCanvas = new CantileverBeamShearingCanvas();
    CantileverBeamMomentCanvas momentCanvas = new CantileverBeamMomentCanvas();
    CantileverBeamStressCanvas stressCanvas = new CantileverBeamStressCanvas();

    CantileverBeamStructure structure = new CantileverBeamStructure(100, 100, 2812.5, 10, 15);
    CantileverBeamForce force = new CantileverBeamForce(10, 10, 100);
    CantileverBeamPropertyFrame pFrame = new CantileverBeamPropertyFrame();
    /**
     * Pattern 0 prints no decimals, so a clamped beam length of 100.0 is shown as 100.
     */
    DecimalFormat df = new DecimalFormat("0");

    MenuBar menubar = new MenuBar();
    Menu helpMenu;
    MenuItem about;
    MenuItem hint;
    AboutDialog aboutDialog = new AboutDialog("Cantilever Beam", "1.3");
    Help hintDialog = new Help("Cantilever Beam", "/help/cantilever.htm");


    /**
     * Runs when the native peer is created, which is when insets become known. It grows the frame
     * so the content area keeps the designed size, and moves each child down and right by the
     * insets.
     */
    public void addNotify() {
        Dimension d = getSize();
        // d is captured first so it holds the size set in the constructor.
        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets ins = getInsets();
        // Example: insets of 30 top and 4 on the other sides give a 608 by 454 frame, and the
        // control panel moves from (420, 0) to (424, 30).
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    /**
     * Set once the shift is done, so a later addNotify, as after removeNotify and re-adding, does
     * not move the children a second time.
     */
    boolean fComponentsAdjusted = false;

    /*
      * このアプリケーションを作成し、画面に表示します。
	  */

    public static void main(String[] args) {
        SplashScreen splash =
                new SplashScreen("/ichi/cai/Image/splash.png",
                        "GOYA-N: Cantilever Beam", "(c) Copyright 2007. Example Authors", 3000, 400, 230);
        splash.showSplashAndExit();
        MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
        frame.setVisible(true);
        // Marks this as a standalone run so closing the window calls System.exit.
        frame.setAppFlag(true);
    }

    /**
     * 指定されたタイトルをもつ <code>Frame</code> の新しい非表示のConstructor<p>
     * @param    title  <code>Frame</code>のタイトル。
     *@exception HeadlessException
     *       GraphicsEnvironment.isHeadless()がtrueを返す場合
     *@see          java.awt.Component#setSize
     *@see          java.awt.Component#setVisible
     *@see          java.awt.GraphicsEnvironment#isHeadless
     */
    public MainFrameCantileverBeam(String title) {
        this();
        setTitle(title);
    }

    public void setVisible(boolean b) {
        if (b) {
            try {
                // setLocationByPlatform throws IllegalComponentStateException when the frame is
                // already showing; the catch then places it at (50, 50).
                setLocationByPlatform(true);
            } catch (Exception e) {
                setLocation(50, 50);
            }
        }
        super.setVisible(b);

    }

    /**
     * Only a run started by main (appFlag) ends the whole application; a frame opened by an applet
     * is just disposed, so its host keeps running.
     */
    void MainFrameCantileverBeam_WindowClosing(WindowEvent event) {
        dispose();
        if (appFlag)
            System.exit(0);
    }

    void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }

    boolean appFlag = false;
    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;

    class SymWindow extends WindowAdapter {
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == MainFrameCantileverBeam.this)
                MainFrameCantileverBeam_WindowClosing(event);
        }

    }

    /**
     * Holds JAPANESE or ENGLISH for the texts shown now; each changeLabel method sets it.
     */
    int language = 1;

    /**
     * Both tables use the same positions: 0 to 2 are the input labels, 3 the property button, 4
     * the language button, 5 to 9 the diagram captions and 11 the title.
     */
    String labelJ[] = {"荷重の位置", "水平荷重 : Px", "垂直荷重 : Py", "詳細設定", "English",
                    "変形図", "応力図", "軸力図", "せん断力図", "モーメント図", "更新", "片持ち梁"};

    String labelE[] = {"Force Position:", "Horizontal Force:", "Vertical Force:", "Properties", "Japanese",
                    "Deflection", "Stress", "Axial-Force Diagram", "Shear-Force Diagram", "Bending-Moment Diagram",
                    "Update", "GOYA-N: Cantilever Beam"};

    /**
     * Toggles rather than applies: when the current language is JAPANESE it switches to English,
     * and the other way round, so each call flips every text.
     */
    void setLang() {
        if (language == JAPANESE) {
            changeLabelToENGLISH();
        } else if (language == ENGLISH) {
            changeLabelToJAPANESE();
        }
    }

    /**
     * The captions are not taken in table order: label7 gets index 5 and label8 index 6, while
     * label4 to label6 take 7 to 9. The property frame is switched as well, so both windows show
     * one language.
     */
    void changeLabelToJAPANESE() {
        label1.setText(labelJ[0]);
        label2.setText(labelJ[1]);
        label3.setText(labelJ[2]);
        label4.setText(labelJ[7]);
        label5.setText(labelJ[8]);
        label6.setText(labelJ[9]);
        label7.setText(labelJ[5]);
        label8.setText(labelJ[6]);
        label12.setText(labelJ[11]);

        propertyButton.setLabel(labelJ[3]);
        ebutton.setLabel(labelJ[4]);

        pFrame.changeLabelToJAPANESE();
        language = JAPANESE;

        setTitle(labelJ[11]);

    }

    void changeLabelToENGLISH() {
        label1.setText(labelE[0]);
        label2.setText(labelE[1]);
        label3.setText(labelE[2]);
        label4.setText(labelE[7]);
        label5.setText(labelE[8]);
        label6.setText(labelE[9]);
        label7.setText(labelE[5]);
        label8.setText(labelE[6]);
        label12.setText(labelE[11]);

        propertyButton.setLabel(labelE[3]);
        ebutton.setLabel(labelE[4]);

        pFrame.changeLabelToENGLISH();
        language = ENGLISH;

        setTitle(labelE[11]);
    }

    /**
     * The input and mouse handlers call this after changing state, so every diagram is redrawn
     * from the shared structure and force.
     */
    public void reflesh() {
        deformationCanvas.repaint();
        momentCanvas.repaint();
        shearingCanvas.repaint();
        axialCanvas.repaint();
        stressCanvas.repaint();
    }

    class SymAdjustment implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if (object == forcepointScrollbar)
                forcepointScrollbar_AdjustmentValueChanged(event);
            else if (object == forceXScrollbar)
                forceXScrollbar_AdjustmentValueChanged(event);
            else if (object == forceYScrollbar)
                forceYScrollbar_AdjustmentValueChanged(event);
        }

    }

    /**
     * Scrollbar values are integers, so this path always gives the force whole numbers.
     */
    void forcepointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForcepoint(forcepointScrollbar.getValue());
        forcepointTextField.setText(Integer.toString(forcepointScrollbar.getValue()));
        reflesh();
    }


    void forceXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForceX(forceXScrollbar.getValue());
        forceXTextField.setText(Integer.toString(forceXScrollbar.getValue()));
        reflesh();
    }

    void forceYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        force.setForceY(forceYScrollbar.getValue());
        forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
        reflesh();
    }

    /**
     * One instance is registered on all three fields; the event source decides which value is
     * parsed.
     */
    class SymText implements TextListener {
        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if (object == forceXTextField)
                forceXTextField_textValueChanged(event);
            else if (object == forceYTextField)
                forceYTextField_textValueChanged(event);
            else if (object == forcepointTextField)
                forcepointTextField_textValueChanged(event);
        }

    }

    /**
     * Text that new Double cannot parse, such as a lone minus sign while typing, throws; the catch
     * leaves the force at its previous value and skips the repaint.
     */
    void forceXTextField_textValueChanged(TextEvent event) {
        try {
            force.setForceX(new Double(forceXTextField.getText()).doubleValue());
            reflesh();
        } catch (Exception exception) {
        }
    }

    void forceYTextField_textValueChanged(TextEvent event) {
        try {
            force.setForceY(new Double(forceYTextField.getText()).doubleValue());
            reflesh();
        } catch (Exception exception) {
        }
    }

    /**
     * Clamps the load position to 0 through the beam length. With a length of 100, text 150 sets
     * 100 and rewrites the field as 100, text -5 sets 0 and writes 0, and unparsable text such as
     * abc also resets to 0.
     */
    void forcepointTextField_textValueChanged(TextEvent event) {
        try {
            if (new Double(forcepointTextField.getText()).doubleValue() > structure.getLengthOfBeam()) {
                force.setForcepoint(structure.getLengthOfBeam());
                forcepointTextField.setText(df.format(structure.getLengthOfBeam()));
            } else if (new Double(forcepointTextField.getText()).doubleValue() < 0) {
                force.setForcepoint(0);
                forcepointTextField.setText("0");
            } else {
                force.setForcepoint(new Double(forcepointTextField.getText()).doubleValue());
            }
        } catch (Exception exception) {
            force.setForcepoint(0);
            forcepointTextField.setText("0");
        }

        // Unlike the X and Y handlers, this repaints on every path, including the reset after a
        // parse failure.
        reflesh();
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == propertyButton)
                propertyButton_ActionPerformed(event);
            else if (object == ebutton)
                ebutton_ActionPerformed(event);
            else if (object == about)
                aboutDialog_ActionPerformed(event);
            else if (object == hint)
                hintDialog_ActionPerformed(event);
        }
    }

    /**
     * Hands the shared structure and force instances to the property frame.
     */
    void propertyButton_ActionPerformed(ActionEvent event) {
        pFrame.setCantileverBeam(structure, force);
    }

    void hintDialog_ActionPerformed(ActionEvent event) {
        hintDialog.setVisible(true);
    }

    void aboutDialog_ActionPerformed(ActionEvent event) {
        aboutDialog.setVisible(true);
    }

    /**
     * Flips the display language, since setLang toggles.
     */
    void ebutton_ActionPerformed(ActionEvent event) {
        setLang();
    }


    /**
     * i must be 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
     */
    public Image getImage(int i) {
        return img[i];
    }


    /*
	 * マウスリスナーが定義されています。
	 */

    class SymMouse extends MouseAdapter {
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MousePressed(event);
        }

        public void mouseReleased(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MouseReleased(event);
        }
    }


    /**
     * The canvas handles the press itself; the following repaint redraws all five canvases, not
     * just this one, so the other diagrams reflect whatever the canvas changed.
     */
    void deformationCanvas_MousePressed(MouseEvent event) {
        deformationCanvas.mousePressed(event);
        reflesh();
    }

    void deformationCanvas_MouseReleased(MouseEvent event) {
        deformationCanvas.mouseReleased(event);
        reflesh();
    }

    /*
 	 * マウスモーションリスナーが定義されています。
	 */

    class SymMouseMotion extends MouseMotionAdapter {
        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if (object == deformationCanvas)
                deformationCanvas_MouseDragged(event);
        }
    }


    void deformationCanvas_MouseDragged(MouseEvent event) {
        deformationCanvas.mouseDragged(event);
        reflesh();
    }

}
