/*
 * Builds a fixed 480-by-485 window that shows four diagrams of one L-shaped beam in a two-by-two
 * grid, above a control strip for the horizontal and vertical loads. One StructureBentBeam and one
 * ForceBentBeam are created here and handed by reference to all four canvases and, through
 * showFrameProperty, to the property window, so a change made through the controls is seen by
 * every diagram on its next repaint. Scrollbar, text-field, button, menu, mouse and window events
 * each reach a small inner listener that compares the event source and calls the matching handler.
 * The load and mouse handlers end by repainting all four canvases through reflesh. The constructor
 * must finish, including image loading and setMain, before the canvases paint.
 */
package ichi.cai.BentBeam;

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

public class MainFrameBentBeam extends Frame {

    public MainFrameBentBeam() {
        super("MainFrameBentBeam");
        // With a null layout every child is placed only by the absolute setBounds calls below;
        // addNotify later shifts them all by the frame insets.
        setLayout(null);
        setSize(480,485);
        setBackground(Color.white);
        setResizable(false);
        // The grid puts deformation top-left, moment top-right, axial bottom-left and shear
        // bottom-right, each 240 by 225, with the control strip starting at y 450 below them.
        add(controlPanel);
        controlPanel.setBackground(new Color(240,240,240));
        controlPanel.setBounds(0,450,480,35);
        controlPanel.setLayout(null);
        add(momentPanel);
        momentPanel.setBounds(240,0,240,225);
        add(axialPanel);
        axialPanel.setBounds(0,225,240,225);
        add(shearPanel);
        shearPanel.setBounds(240,225,240,225);
        add(deformationPanel);
        deformationPanel.setBounds(0,0,240,225);
        momentPanel.add(momentCanvas);
        momentCanvas.setBounds(0,0,240,225);
        // Every canvas receives the same structure and force instances, so all four draw the same
        // state.
        momentCanvas.setStructureBentBeam(structure);
        momentCanvas.setForceBentBeam(force);
        momentCanvas.setBackground(Color.white);
        shearPanel.add(shearingCanvas);
        shearingCanvas.setBounds(0,0,240,225);
        shearingCanvas.setStructureBentBeam(structure);
        shearingCanvas.setForceBentBeam(force);
        shearingCanvas.setBackground(Color.white);
        axialPanel.add(axialCanvas);
        axialCanvas.setBounds(0,0,240,225);
        axialCanvas.setStructureBentBeam(structure);
        axialCanvas.setForceBentBeam(force);
        axialCanvas.setBackground(Color.white);
        deformationPanel.add(deformationCanvas);
        deformationCanvas.setBounds(0,0,240,225);
        deformationCanvas.setStructureBentBeam(structure);
        deformationCanvas.setForceBentBeam(force);
        deformationCanvas.setBackground(Color.white);
        label8.setText("\u6C34\u5E73\u8377\u91CD");
        controlPanel.add(label8);
        label8.setBounds(6,6,110,20);
        controlPanel.add(forceXTextField);
        forceXTextField.setBounds(116,6,40,24);
        controlPanel.add(forceXUnitLabel);
        forceXUnitLabel.setBounds(156,6,24,24);
        forceXUnitLabel.setText("N");
        label9.setText("\u5782\u76F4\u8377\u91CD");
        controlPanel.add(label9);
        label9.setBounds(200,6,90,24);
        controlPanel.add(forceYTextField);
        forceYTextField.setBounds(296,6,40,24);
        controlPanel.add(forceYUnitLabel);
        forceYUnitLabel.setBounds(336,6,24,24);
        forceYUnitLabel.setText("N");
        propertyButton.setLabel("\u90E8\u6750\u306E\u8A73\u7D30");
        controlPanel.add(propertyButton);
        propertyButton.setBounds(370,3,96,24);
        // One listener instance of each kind serves several components and tells them apart by
        // comparing the event source.
        SymAdjustment lSymAdjustment = new SymAdjustment();
        forceXScrollbar.addAdjustmentListener(lSymAdjustment);
        forceYScrollbar.addAdjustmentListener(lSymAdjustment);
        SymText lSymText = new SymText();
        SymAction lSymAction = new SymAction();
        forceXTextField.addTextListener(lSymText);
        forceYTextField.addTextListener(lSymText);
        propertyButton.addActionListener(lSymAction);

        // The shortcut is the A key and is attached to the About item only.
        MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
        helpMenu = new Menu("Help");
        hint = new MenuItem("Hint");
        about = new MenuItem("About L-Shaped Beam", help1);
        helpMenu.add(hint);
        helpMenu.add(about);
        setMenuBar(menubar);
        menubar.setHelpMenu(helpMenu);
        about.addActionListener(lSymAction);
        hint.addActionListener(lSymAction);

		// Gives the property window a back-reference to this frame.
		propertyFrame.setMainFrame(this);
		setTitle("\u5c48\u6298\u6881");
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);

        // language starts as JAPANESE, so this toggle switches every label and the title to the
        // labelE strings, replacing the title set just above.
        setLang();
     //// \u753b\u50cf\u306e\u8aad\u307f\u8fbc\u307f  //////////
      MediaTracker tracker = new MediaTracker(this);
      Toolkit toolkit = Toolkit.getDefaultToolkit();

      img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/m.gif"));
      img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/p.gif"));
      img[2] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/v.gif"));
      img[3] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/d.gif"));

      // All four images share tracker ID 0, so waitForID blocks until every one has finished
      // loading or failed.
      tracker.addImage(img[0], 0);
      tracker.addImage(img[1], 0);
      tracker.addImage(img[2], 0);
      tracker.addImage(img[3], 0);
      try{
        tracker.waitForID(0);
	    }catch(InterruptedException e) {
	      // If the wait is interrupted the constructor returns here, before the canvases get their
	      // frame reference and before the mouse listeners are added.
	      return;
	    }
      // The moment canvas calls main.getImage(0) in paint, so this reference has to be in place
      // before it is painted.
      axialCanvas.setMain(this);
      momentCanvas.setMain(this);
      shearingCanvas.setMain(this);
      deformationCanvas.setMain(this);

		SymMouse aSymMouse = new SymMouse();
		// Only the deformation canvas is given mouse and drag listeners here.
		deformationCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		deformationCanvas.addMouseMotionListener(aSymMouseMotion);
    }

    public MainFrameBentBeam(String title) {
        // Builds the full frame first, then replaces the title that setLang set.
        this();
        setTitle(title);
    }

    static public void main(String args[]) {
    	// スプラッシュ・スクリーンを表示
	    SplashScreen splash = new SplashScreen(
	    		"/ichi/cai/Image/splash.png",
	    		 "GOYA-F1: L-Shaped Bent",
	    		 "(c) Copyright 2007. Example Authors",
	    		 3000, 400, 230);
	    splash.showSplashAndExit();
	    
        MainFrameBentBeam lF = new MainFrameBentBeam();
        lF.setVisible(true);
        // Marks this as the standalone application so closing the window ends the JVM; frames
        // created any other way keep appFlag false and are only disposed.
        lF.setAppFlag(true);
    }

    public void setVisible(boolean b) {
    	if(b) {
    		try {
    			// Lets the platform choose the position when the frame is shown; if that call
    			// throws, the fixed position 50,50 is used instead.
    			setLocationByPlatform(true);
     		} catch (Exception e) {
     		   setLocation(50, 50);
     		}
    	}
        super.setVisible(b);
    }


    void MainFrameBentBeam_WindowClosing(WindowEvent event) {
		if (appFlag)
     		System.exit(0);
		else
			dispose();

    }
	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}
	boolean appFlag = false;
	/**
	 * Diagram images in the order they are loaded in the constructor, indices 0 to 3, handed out
	 * by getImage.
	 */
	Image[] img = new Image[4];
	ScrollPane deformationPanel = new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
	Panel momentPanel = new Panel();
	Panel axialPanel = new Panel();
	Panel shearPanel = new Panel();
	Label label = new Label();
	Label label1 = new Label();
	Label label2 = new Label();
	Label label4 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label8 = new Label();
	Label label9 = new Label();
	Label forceXUnitLabel = new Label();
	Label forceYUnitLabel = new Label();
	Panel controlPanel = new Panel();
	Button propertyButton = new Button();
	Button eButton = new Button();
	/**
	 * Values run from -100 to 100, because the largest reachable value is the maximum 101 minus
	 * the visible amount 1; both start at 50.
	 */
	Scrollbar forceXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,50,1,-100,100+1);
	Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,50,1,-100,100+1);
	/**
	 * Both start at 5, matching the initial ForceBentBeam(5, 5).
	 */
	TextField forceXTextField = new TextField("5");
	TextField forceYTextField = new TextField("5");
	DeformationBentBeamCanvas deformationCanvas = new DeformationBentBeamCanvas();
	MomentBentBeamCanvas momentCanvas = new MomentBentBeamCanvas();
	ShearingBentBeamCanvas shearingCanvas = new ShearingBentBeamCanvas();
	AxialBentBeamCanvas axialCanvas = new AxialBentBeamCanvas();
	StructureBentBeam structure = new StructureBentBeam(100, 100, 100, 2812.5);
	ForceBentBeam force = new ForceBentBeam(5, 5);
	PropertyFrameBentBeam propertyFrame = new PropertyFrameBentBeam();
	MenuBar menubar = new MenuBar();
	Menu helpMenu;
	MenuItem about;
	MenuItem hint;
	AboutDialog aboutDialog = new AboutDialog("L-Shaped Beam", "1.2");
	Help hintDialog = new Help("L-Shaped Beam","/help/bbeam.htm");
	
	
	/**
	 * スクロールバーの変化イベント検出
	 */
	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == forceXScrollbar)
				forceXScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYScrollbar)
				forceYScrollbar_AdjustmentValueChanged(event);
		}
	}

	
	/**
	 * 荷重スクロールバーの変更処理
	 * @param event
	 */
	void forceXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		// The scrollbar is the source here: force is updated first, then the text field is
		// rewritten to the same integer so both controls agree, then all diagrams redraw.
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
	 * 再描画
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		axialCanvas.repaint();
	}
	
	
	/**
	 * 荷重テキストフィールドの変更イベント
	 */
	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == forceXTextField)
				try {
					// Text that fails to parse, such as an empty field, a lone minus sign or
					// letters, throws NumberFormatException, which is swallowed so force keeps its
					// last value. A number outside -100 to 100 is stored in force as typed while
					// setValue clamps the scrollbar, so 250 gives force 250 and scrollbar 100.
					force.setForceX(Integer.parseInt(forceXTextField.getText()));
					forceXScrollbar.setValue(Integer.parseInt(forceXTextField.getText()));
				} catch(Exception e){}
			else if (object == forceYTextField)
				try {
					force.setForceY(Integer.parseInt(forceYTextField.getText()));
					forceYScrollbar.setValue(Integer.parseInt(forceYTextField.getText()));
				} catch(Exception e){}
			// Runs for every text event from either field, whether or not the text parsed.
			reflesh();
		}
	}

	/**
	 * ボタンのイベント検出
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == eButton)
				eButton_ActionPerformed(event);
			else if (object == about)
				aboutDialog_ActionPerformed(event);
			else if (object == hint)
				hintDialog_ActionPerformed(event);
		}
	}

	// 「物性」ボタンを押した処理
	void propertyButton_ActionPerformed(ActionEvent event) {
		// Passes the shared instances, so the property window works on the same objects the
		// canvases draw.
		propertyFrame.showFrameProperty(structure, force);
	}

	// バージョン情報ダイアログを表示
	void aboutDialog_ActionPerformed(ActionEvent event) {
		aboutDialog.setVisible(true);
	}
	
	void hintDialog_ActionPerformed(ActionEvent event) {
		hintDialog.setVisible(true);
	}

	void eButton_ActionPerformed(ActionEvent event) {
		// Each press calls setLang, which flips to the other label set.
		try { // 言語を日/英交互に変える
			setLang();
		} catch (Exception e) {
		};
	}

	///// 言語切り替えの設定
	int language = JAPANESE;
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;

	/**
	 * labelJ and labelE are parallel arrays: index 0 is the title, 1 to 4 the four diagram
	 * captions, 5 and 6 the load labels, 7 the language button, 8 the property button and 9 the
	 * load-control caption.
	 */
	String[] labelJ = {"\u5c48\u6298\u6881",
	                       "\u5909\u5f62\u56f3",
		                   "\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3",
	                   "\u8ef8\u529b\u56f3", 
			   "\u305b\u3093\u65ad\u529b\u56f3",
				   "\u6C34\u5E73\u8377\u91CD: Px",
				   "\u5782\u76F4\u8377\u91CD: Py",
    			"English",
	                   "\u90e8\u6750\u306e\u8a73\u7d30",
		               "Load Contorl"};

	String[] labelE = {"GOYA-F1: L-Shaped Bent",
	                       "Deflection Shape",
		                 "Bending-Moment Diagram",
	                   "Axial-Force Diagram", 
			   "Shear-Force Diagram",
				   "Horizontal Force :",
				   "Vertical Force :",
			   "Japanese",
	                   "Properties",
		               "Load Control"};

	/**
	 * Works as a toggle: it reads language and switches to the other set; any value other than the
	 * two constants leaves the labels unchanged.
	 */
	void setLang() {
		if (language == JAPANESE)
			changeLabelToENGLISH();
		else if (language == ENGLISH)
			changeLabelToJAPANESE();
	}

    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        // The peer is created in super.addNotify, after which getInsets reports the border sizes,
        // and the size recorded before it is taken as the wanted client area. With insets of 30 at
        // the top and 4 on the other sides, the frame becomes 488 by 519 and the control panel
        // moves from (0,450) to (4,480).
        super.addNotify();

        // Guard so that the resize and shift happen once even if addNotify runs again.
        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets ins = getInsets();
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    /**
     * Sets every caption from labelJ, tells the property window to switch too, records the new
     * language, then sets the title.
     */
    void changeLabelToJAPANESE() {
    	 label.setText(labelJ[9]);
	 label4.setText(labelJ[1]);
	 label5.setText(labelJ[2]);
    	 label7.setText(labelJ[3]);

	 label6.setText(labelJ[4]);
	 label8.setText(labelJ[5]);
    	 label9.setText(labelJ[6]);

	 eButton.setLabel(labelJ[7]);
   	 propertyButton.setLabel(labelJ[8]);
    	 propertyFrame.setChangeLabelToJAPANESE();
    	 language = JAPANESE;
    	 setTitle(labelJ[0]);
	}

	/**
	 * Mirror of changeLabelToJAPANESE using labelE and the English state.
	 */
	void changeLabelToENGLISH() {
    	 label.setText(labelE[9]);
	 label4.setText(labelE[1]);
	 label5.setText(labelE[2]);
    	 label7.setText(labelE[3]);

	 label6.setText(labelE[4]);
 	 label8.setText(labelE[5]);
    	 label9.setText(labelE[6]);

	 eButton.setLabel(labelE[7]);
   	 propertyButton.setLabel(labelE[8]);
    	 propertyFrame.setChangeLabelToENGLISH();
    	 language = ENGLISH;
    	 setTitle(labelE[0]);
	}
	
    /**
     * Valid indices are 0 to 3; the moment canvas asks for index 0.
     */
    public Image getImage(int i) {
      return img[i];
    }

	/////// マウスのイベント検出
	class SymMouse extends java.awt.event.MouseAdapter {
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
	 * Each mouse handler forwards the event to the deformation canvas's own handler first, then
	 * repaints all four canvases so every diagram redraws after the canvas has handled the press,
	 * drag or release.
	 */
	void deformationCanvas_MousePressed(MouseEvent event) {
		deformationCanvas.mousePressed(event);
		reflesh();
	}

	void deformationCanvas_MouseReleased(MouseEvent event) {
		deformationCanvas.mouseReleased(event);
		reflesh();
	}

	class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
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

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			// Only a close request on this frame reaches the close handler.
			if (object == MainFrameBentBeam.this)
				MainFrameBentBeam_WindowClosing(event);
		}
	}


}
