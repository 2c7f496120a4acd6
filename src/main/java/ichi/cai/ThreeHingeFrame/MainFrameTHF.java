/*
 * Builds a fixed-size AWT window for a three-hinged frame. It stacks three canvases (deformation,
 * bending moment, shear) above a control panel with fields for horizontal load, vertical load,
 * load position and pin position. All three canvases share one StructureForceTHF object. Each text
 * edit or mouse press, drag or release on the deformation canvas updates that object and then
 * repaints all three canvases. Small inner listener classes route events by source to named
 * handler methods. The constructor must finish its image loading and listener wiring before the
 * window is shown; main shows it and then sets the flag that lets closing end the JVM.
 */
package ichi.cai.ThreeHingeFrame;

import ichi.awt.AboutDialog;
import ichi.util.Help;
import ichi.util.SplashScreen;

import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * 3ヒンジラーメン
 */

public class MainFrameTHF extends java.awt.Frame {
	

	// ---- レイアウト用の値 ---------------------------------------------------
	//
	int x = 0;
	int y = 0;
	int yt = 0;
	int cx = 350;
	int cy = 200;
	int l	= 0;
	/**
	 * Row height of the control panel; with mt and ml at 0 the rows sit at y = 6, lh + 8 = 32, 2 *
	 * lh + 10 = 58 and 60 + lh = 84.
	 */
	int lh	= 24;
	int ml 	= 0;
	int mt	= 0;
	int sl	= 120;

	/* ---------------------------------------------------------------------- */

	public MainFrameTHF() {
		super("MainFrameTHF");

		// このフォームではnullLayoutを使用します。
		setLayout(null);
		setSize(350, 714);

		setResizable(false);
		
		add(controlPanel);
		controlPanel.setLayout(null);
		controlPanel.setBackground(new java.awt.Color(240, 240, 240));
		// The panel starts below the three 200-pixel diagram rows at 3 * cy = 600 and is 200 - 86
		// = 114 high, so it fills the 714-pixel height set above exactly.
		controlPanel.setBounds(0, 3 * cy, 350, 200 - 86);

		// 画面中央
		add(deformationPanel);
		deformationPanel.setBounds(0, 0, cx, cy);
		deformationPanel.add(deformationCanvas);
		deformationCanvas.setBounds(0, 0, cx, cy);
		// The same sf instance goes to every canvas, so a value any handler stores in sf is what
		// each canvas sees on its next paint.
		deformationCanvas.setThreeHingeStructure(sf);
		deformationCanvas.setBackground(java.awt.Color.white);
		
		add(momentPanel);
		momentPanel.setBounds(0, cy, cx, cy);
		momentPanel.add(momentCanvas);
		momentCanvas.setBounds(0, 0, cx, cy);
		momentCanvas.setThreeHingeStructure(sf);
		momentCanvas.setBackground(java.awt.Color.white);
		
		add(shearPanel);
		shearPanel.setBounds(0, cy + cy, cx, cy);
		shearPanel.add(shearingCanvas);
		shearingCanvas.setBounds(0, 0, cx, cy);
		shearingCanvas.setThreeHingeStructure(sf);
		shearingCanvas.setBackground(java.awt.Color.white);

		// 画面下部
		propertyButton.setLabel("部材の詳細");
		controlPanel.add(propertyButton);
		propertyButton.setBounds(240, 60 + lh, 96, lh);
		controlPanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(240, mt + 6, 96, lh);

		// テキスト
		label8.setText("垂直荷重");
		controlPanel.add(label8);
		label8.setBounds(l + 6, mt + lh + 8, 140, lh);
		controlPanel.add(vForceTextField);
		vForceTextField.setBounds(ml + 166, mt + lh + 8, 40, lh);
		
		controlPanel.add(verticalForceUnitLabel);
		verticalForceUnitLabel.setText("N");
		verticalForceUnitLabel.setBounds(ml + 206, mt + lh + 8, 24, lh);

		label5.setText("垂直荷重の位置");
		controlPanel.add(label5);
		label5.setBounds(l + 6, mt + lh + lh + 10, 140, lh);
		controlPanel.add(forcePointTextField);
		forcePointTextField.setBounds(ml + 166, mt + lh + lh + 10, 40, lh);

		controlPanel.add(verticalForcePositionUnitLabel);
		verticalForcePositionUnitLabel.setText("mm");
		verticalForcePositionUnitLabel.setBounds(ml + 206, mt + lh + lh + 10, 24, lh);
		
		label7.setText("水平荷重");
		controlPanel.add(label7);
		label7.setBounds(l + 6, mt + 6, 140, lh);
		controlPanel.add(hForceTextField);
		hForceTextField.setBounds(ml + 166, mt + 6, 40, lh);
		controlPanel.add(horizontalForceUnitLabel);
		horizontalForceUnitLabel.setText("N");
		horizontalForceUnitLabel.setBounds(ml + 206, mt + 6, 24, lh);

		controlPanel.add(label6);
		label6.setText("Pin Position:");
		label6.setBounds(l + 6, 60 + lh, 140, lh);
		controlPanel.add(hingePointTextField);
		hingePointTextField.setBounds(ml + 166, 60 + lh, 40, lh);
		controlPanel.add(pinPositionUnitLabel);
		pinPositionUnitLabel.setText("mm");
		pinPositionUnitLabel.setBounds(ml + 206, 60 + lh, 24, lh);
			
		// One SymText instance serves all four fields and picks the handler by comparing the event
		// source.
		SymText lSymText = new SymText();
		vForceTextField.addTextListener(lSymText);
		forcePointTextField.addTextListener(lSymText);
		hingePointTextField.addTextListener(lSymText);
		hForceTextField.addTextListener(lSymText);
		
		SymAction lSymAction = new SymAction();
		propertyButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);

		// Ctrl/Cmd+A becomes the shortcut of the About item.
		java.awt.MenuShortcut help1 = new java.awt.MenuShortcut(java.awt.event.KeyEvent.VK_A);
		helpMenu = new java.awt.Menu("Help");
		hint     = new java.awt.MenuItem("Hint");
		about    = new java.awt.MenuItem("About 3-Hinge Frame", help1);
		helpMenu.add(hint);
		helpMenu.add(about);
		// The menu bar carries only the help menu, installed through setHelpMenu.
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		hint.addActionListener(lSymAction);
		
		// 画像の読み込み (0: モーメント, 1: 鉛直力, 2: 変形)
		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit      = Toolkit.getDefaultToolkit();

		// Images come from classpath resources; the array order is 0 moment, 1 vertical force, 2
		// deformation, the same indexes getImage serves.
		img[0] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/m.gif"));
		img[1] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/v.gif"));
		img[2] = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/d.gif"));
		
		// All three images share tracker ID 0, so waitForID(0) blocks until every one of them has
		// finished loading or failed.
		tracker.addImage(img[0], 0);
		tracker.addImage(img[1], 0);
		tracker.addImage(img[2], 0);
		
		try {
			tracker.waitForID(0);
		} catch (InterruptedException e) {
			// An interrupt ends construction here, so the property frame link, window listener,
			// language switch and mouse wiring below do not happen.
			return; 
		}
	
		propertyFrame.setMainFrame(this);
		setTitle("3ヒンジラーメン");
		
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		// language starts as JAPANESE, so this first call applies the English texts and leaves
		// language at ENGLISH; the Japanese texts set above are replaced before the window
		// appears.
		changeLanguage();
		
		SymMouse aSymMouse = new SymMouse();
		deformationCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		deformationCanvas.addMouseMotionListener(aSymMouseMotion);
		// Each canvas gets a reference back to this frame, through which getImage is reachable.
		deformationCanvas.setMain(this);
		momentCanvas.setMain(this);
		shearingCanvas.setMain(this);
	} // End MainFrameTHF()

	// ---- GUIアイテム ------------------------------------------------------
	//
	// Panel
	java.awt.Label label = new java.awt.Label();
	java.awt.Label label1 = new java.awt.Label();
	java.awt.Label label2 = new java.awt.Label();
	java.awt.Label label3 = new java.awt.Label();
	java.awt.Label label4 = new java.awt.Label();
	java.awt.Label label5 = new java.awt.Label();
	java.awt.Label label6 = new java.awt.Label();
	java.awt.Label label7 = new java.awt.Label();
	java.awt.Label label8 = new java.awt.Label();
	java.awt.Button propertyButton 				= new java.awt.Button();
	java.awt.Button changeLanguageButton 		= new java.awt.Button();
	
	java.awt.Scrollbar vForceScrollbar 			= new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 100, 1, -100,  100 + 1  );
	java.awt.Scrollbar forcePointScrollbar 		= new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL,  30, 1,    0,  200 + 1  );
	java.awt.Scrollbar hingePointScrollbar 		= new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 100, 1,    0,  200 + 1  );
	java.awt.Scrollbar hForceScrollbar 			= new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL,   0, 1,    0,  100 + 1  );

	java.awt.TextField vForceTextField 			= new java.awt.TextField("100");
	java.awt.TextField forcePointTextField 		= new java.awt.TextField("30");
	java.awt.TextField hingePointTextField 		= new java.awt.TextField("100");
	java.awt.TextField hForceTextField 			= new java.awt.TextField("0");

	DeformationCanvasTHF	deformationCanvas 	= new DeformationCanvasTHF();
	MomentCanvasTHF 		momentCanvas 		= new MomentCanvasTHF();
	ShearingCanvasTHF		shearingCanvas 		= new ShearingCanvasTHF();
	
	java.awt.ScrollPane deformationPanel		= new java.awt.ScrollPane(java.awt.ScrollPane.SCROLLBARS_NEVER);
	java.awt.Panel momentPanel					= new java.awt.Panel();
	java.awt.Panel shearPanel					= new java.awt.Panel();

	controlPanel controlPanel					= new controlPanel();
	StructureForceTHF sf						= new StructureForceTHF(200, 100, 100, 0, 100, 30, 100, 2812.5);

	PropertyFrameTHF propertyFrame				= new PropertyFrameTHF();
	
	// MenuBar
	java.awt.MenuBar menubar 					= new java.awt.MenuBar();

	// Menu	
	java.awt.Menu helpMenu;
	
	// MenuItem
	java.awt.MenuItem about, hint;

	// Dialog
	AboutDialog aboutDialog						= new AboutDialog("3-Hinge Frame", "1.1");
	Help hintDialog								= new Help("3-Hinge Frame", "/help/3hinge.htm");

	// Label for units
	java.awt.Label verticalForceUnitLabel 		= new java.awt.Label();
	java.awt.Label verticalForcePositionUnitLabel = new java.awt.Label();
	java.awt.Label horizontalForceUnitLabel		= new java.awt.Label();
	java.awt.Label pinPositionUnitLabel			= new java.awt.Label();

	public MainFrameTHF(String sTitle) {
		// The no-argument constructor runs first and sets its own title, which this call then
		// overrides.
		this();
		setTitle(sTitle);
	}
	
	public static void main(String args[]) {
		SplashScreen splash = new SplashScreen("/ichi/cai/Image/splash.png", "GOYA-F5: Three-Hinged Frame", "(c) Copyright 2007. A. Example & B. Sample", 3000, 400, 230);
		splash.showSplashAndExit();
		MainFrameTHF frame = new MainFrameTHF();
		frame.setVisible(true);
		// appFlag becomes true only on this path, so a frame built by other code only disposes
		// itself when closed.
		frame.setAppFlag(true);
	}
	
	// 画像
	java.awt.Image[] img = new java.awt.Image[3];
	
	// 言語フラグ
	public static final int JAPANESE = 1;
	public static final int ENGLISH  = 2;
	/**
	 * Holds the language currently displayed; changeLanguage flips it between the two constants.
	 */
	int language = JAPANESE;
	boolean appFlag = false;

	void setAppFlag(boolean appFlag) {
		this.appFlag = appFlag;
	}

	class controlPanel extends java.awt.Panel {	
		public void paint(java.awt.Graphics g) {
			g.setColor(java.awt.Color.LIGHT_GRAY);
			g.drawLine(0, 0, 0, 200);
		}	

	}

	/**
	 * 言語を変更する メソッド
	 */
	public void changeLanguage() {
		// The value is the language now shown, so ENGLISH switches the texts to Japanese and
		// stores JAPANESE, and the reverse. Any other value changes nothing.
		if (language == ENGLISH) {
			changeLanguageToJapanese();
			propertyFrame.changeLanguage(ENGLISH);
			language = JAPANESE;
		} else if (language == JAPANESE) {
			changeLanguageToEnglish();
			propertyFrame.changeLanguage(JAPANESE);
			language = ENGLISH;
		}
	}
	
	/**
	 * 英語に変更する メソッド
	 */
	public void changeLanguageToEnglish() {
		label.setText("GOYA-F5: Three-Hinged Frame");
		label4.setText("Properties:");
		label5.setText("Vertical Force Positon:");
		label6.setText("Pin Position:");
		label7.setText("Horisontal Force:");
		label8.setText("Vertical Force:");
		propertyButton.setLabel("Properties");
		changeLanguageButton.setLabel("Japanese");
		setTitle("GOYA-F5: Three-Hinged Frame");
	}

	/**
	 * 日本語に変更する メソッド
	 */
	public void changeLanguageToJapanese() {
		label.setText("3ヒンジラーメン");
		label4.setText("設定");
		label5.setText("垂直荷重の位置");
		label6.setText("ピンの位置");
		label7.setText("水平荷重");
		label8.setText("垂直荷重");
		propertyButton.setLabel("部材の詳細");
		changeLanguageButton.setLabel("English");
		setTitle("3ヒンジラーメン");
	}

	//***************************************************************************
	public void setVisible( boolean b ) {
		// setLocationByPlatform throws if the window is already showing, so calling
		// setVisible(true) on a visible frame falls back to position (50, 50).
		if( b ){
			try	{
			setLocationByPlatform(true);
			}	
			catch ( Exception e) {
				setLocation( 50, 50 ); // デフォルトの位置.
			}
	}
		// 表示/非表示の切替
		super.setVisible(b);
	}

	void MainFrameTHF_WindowClosing(java.awt.event.WindowEvent event) {
	    // The window is disposed before the optional exit, so its native resources are released
	    // either way.
	    this.dispose();
		// Only a run started by main ends the JVM.
		if (appFlag)
			System.exit(0);
		return;
	}

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			// This listener is registered only on this frame, and it still checks that the event
			// source is the outer frame.
			if (object == MainFrameTHF.this)
				MainFrameTHF_WindowClosing(event);
		}
	}	

	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
			// Each branch handler stores the scrollbar value in sf, writes it into the matching
			// text field, then repaints.
			if (object == vForceScrollbar)
				vForceScrollbar_AdjustmentValueChanged(event);
			else if (object == forcePointScrollbar)
				forcePointScrollbar_AdjustmentValueChanged(event);
			else if (object == hingePointScrollbar)
				hingePointScrollbar_AdjustmentValueChanged(event);
			else if (object == hForceScrollbar)
				hForceScrollbar_AdjustmentValueChanged(event);
		}
	}

	/**
	 * 垂直荷重スクロールバーの値を変更する メソッド
	 * 
	 * @param event
	 */
	void vForceScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		sf.setForceYSize(vForceScrollbar.getValue());
		vForceTextField.setText(Integer.toString(vForceScrollbar.getValue()));
		reflesh();
		return;
	}

	/**
	 * 垂直荷重位置スクロールバーの値を変更する メソッド
	 * 
	 * @param event
	 */
	void forcePointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		sf.setForceYPosition(forcePointScrollbar.getValue());
		forcePointTextField.setText(Integer.toString(forcePointScrollbar.getValue()));
		reflesh();
		return;
	}

	/**
	 * ヒンジスクロールバーの値を変更する メソッド
	 */
	void hingePointScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		sf.setPinPosition(hingePointScrollbar.getValue());
		hingePointTextField.setText(Integer.toString(hingePointScrollbar.getValue()));
		reflesh();
		return;
	}

	/**
	 * 水平荷重スクロールバーの値を変更する メソッド
	 * 
	 * @param event
	 */
	void hForceScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		sf.setForceXSize(hForceScrollbar.getValue());
		hForceTextField.setText(Integer.toString(hForceScrollbar.getValue()));
		reflesh();
		return;
	}

	/**
	 * 画面を再描画する メソッド
	 */
	public void reflesh() {
		deformationCanvas.repaint();
		momentCanvas.repaint();
		shearingCanvas.repaint();
		return;
	}

	class SymText implements java.awt.event.TextListener {
		public void textValueChanged(java.awt.event.TextEvent event) {
			Object object = event.getSource();
			if (object == hForceTextField)
				hForceTextField_TextValueChanged(event);
			else if (object == vForceTextField)
				vForceTextField_TextValueChanged(event);
			else if (object == forcePointTextField)
				forcePointTextField_TextValueChanged(event);
			else if (object == hingePointTextField) {
			    hingePointTextField_TextValueChanged(event);
			}
		}
	}

	/**
	 * テキストが編集された際に起動される メソッド
	 */
	void hForceTextField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// An unparsable entry such as "", "-" or "abc" throws, so sf keeps its previous value
			// while the repaint still runs. There is no range check here, so negative loads are
			// stored as typed.
			sf.setForceXSize(new Double(hForceTextField.getText()).doubleValue());
		} catch (Exception e) {
		}
		reflesh();
	}

	void vForceTextField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			sf.setForceYSize(new Double(vForceTextField.getText()).doubleValue());
		} 
		catch (Exception e) {
		}
		reflesh();
	}

	/**
	 * テキストが編集された際に起動される メソッド
	 */
	void forcePointTextField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// The value is kept within 0 to sf.getLength() and the field is rewritten when it is
			// outside. For example, with a length of 200, typing 250 stores 200 and shows "200",
			// and typing -5 stores 0 and shows "0".
			if( new Double(forcePointTextField.getText()).doubleValue() < 0 ) {
				sf.setForceYPosition(0);
			    forcePointTextField.setText("0");
			}
			else if (new Double(forcePointTextField.getText()).doubleValue() > sf.getLength() ) {
				sf.setForceYPosition( sf.getLength() );
			    forcePointTextField.setText( Integer.toString( (int) sf.getLength() ) );
				}
			else 
				sf.setForceYPosition(new Double(forcePointTextField.getText()).doubleValue());
		} catch (Exception e) {
			// Unlike the load fields, an empty or non-numeric entry resets the position to 0 and
			// rewrites the field.
			sf.setForceYPosition(0);
		    forcePointTextField.setText("0");
		}
		reflesh();
	}

	/**
	 * テキストが編集された際に起動される メソッド
	 */
	void hingePointTextField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// The same clamping rule as the load position applies: below 0 becomes 0, above
			// sf.getLength() becomes the length, and unparsable text becomes 0.
			if( new Double(hingePointTextField.getText()).doubleValue() < 0 ) {
				sf.setPinPosition(0);
			    hingePointTextField.setText("0");
			}
			else if (new Double(hingePointTextField.getText()).doubleValue() > sf.getLength() ) {
				sf.setPinPosition( sf.getLength() );
			    hingePointTextField.setText( Integer.toString( (int) sf.getLength() ) );
				}
			else
			sf.setPinPosition(new Double(hingePointTextField.getText()).doubleValue());
		} catch (Exception e) {
			sf.setPinPosition(0);
		    hingePointTextField.setText("0");
		}
		reflesh();
	}	

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == about)
				aboutDialog_ActionPerformed(event);
			else if (object == hint)
				hintDialog_ActionPerformed(event);
			else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
			else if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			return;
		}
	}

	/**
	 * 部材の性質ボタンクリック時に起動される メソッド
	 */
	void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {		
		// The live sf object is handed over rather than a separate value, so the property frame
		// works on the same structure the canvases draw.
		propertyFrame.showFrameProperty(sf);
		return;
	}

	/**
	 * 言語切替ボタンクリック時に起動される メソッド
	 */
	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
		changeLanguage();
		return;
	}

	void aboutDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		aboutDialog.setVisible(true);
	}
     
	void hintDialog_ActionPerformed(java.awt.event.ActionEvent event) {
		hintDialog.setVisible(true);
	}

	public void addNotify() {
        // The size is read before the peer exists, so d is the client size set in the constructor
        // (350 by 714), not including decorations.
        java.awt.Dimension d = getSize();
        super.addNotify();
        // addNotify can run again, for example after dispose and a later show; the flag stops the
        // insets from being added a second time.
        if (fComponentsAdjusted)
                return; 
        // ユーザのコードが実行できるようにコンポーネントの位置をアダプトします。
        java.awt.Insets ins = getInsets();
        // The frame grows by its insets and each child moves by the left and top inset. For
        // example, with insets of 30 top and 4 left, the deformation panel moves from (0, 0) to
        // (4, 30) and the frame becomes 358 wide if the right inset is also 4.
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        java.awt.Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
                java.awt.Point p = components[i].getLocation();
                p.translate(ins.left, ins.top);
                components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
	}
	
	boolean fComponentsAdjusted = false;

	//************************************************************************************************************
	class SymMouse extends java.awt.event.MouseAdapter {
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == deformationCanvas)
				deformationCanvas_MousePressed(event);
		}
		
		public void mouseReleased(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == deformationCanvas)
				deformationCanvas_MouseReleased(event);
		}
	}

	void deformationCanvas_MousePressed(java.awt.event.MouseEvent event) {
		// The canvas handles the event first; then all three canvases repaint, so the moment and
		// shear views are redrawn together with the deformation view.
		deformationCanvas.mousePressed(event);
		reflesh();
	}
	
	void deformationCanvas_MouseReleased(java.awt.event.MouseEvent event) {
		deformationCanvas.mouseReleased(event);
		reflesh();
	}

	class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		public void mouseDragged(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == deformationCanvas)
				deformationCanvas_MouseDragged(event);
		}
	}

	void deformationCanvas_MouseDragged(java.awt.event.MouseEvent event) {
		deformationCanvas.mouseDragged(event);
		reflesh();
	}

	public java.awt.Image getImage(int i) {
		// Indexes 0 to 2 are valid; any other index throws ArrayIndexOutOfBoundsException.
		return (java.awt.Image) img[i];
	}

}
