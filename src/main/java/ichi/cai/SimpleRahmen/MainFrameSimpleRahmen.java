/*
 * Builds a fixed 600×400 AWT window for a portal-frame load demo: a settings panel of load inputs
 * at the top right, a deformation view at the top left, and moment, axial and shear diagrams along
 * the bottom. One SimpleRahmenStructure and one SimpleRahmenForce are shared by all four canvases.
 * Each input handler writes a value into that force, or hands the structure to the property frame,
 * and then calls reflesh so all four canvases repaint. Scrollbar, text, button, menu, window and
 * mouse events reach the handler methods through small inner listener classes that dispatch by
 * event source. The constructor wires the canvases, loads the four images and sets the labels;
 * main then marks the run as an application, so closing the window ends the VM.
 */
package ichi.cai.SimpleRahmen;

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
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

//ポータルラーメン
public class MainFrameSimpleRahmen extends Frame{

	Label label1=new Label();
	Label label2=new Label();
	Label label3=new Label();
	Label label4=new Label();

	Panel mainPanel=new Panel();
    Button langButton=new Button();
    DeformationSimpleRahmenCanvas deformationCanvas=new DeformationSimpleRahmenCanvas();
	MomentSimpleRahmenCanvas momentCanvas=new MomentSimpleRahmenCanvas();
	ShearingSimpleRahmenCanvas shearCanvas=new ShearingSimpleRahmenCanvas();
	AxialSimpleRahmenCanvas axialCanvas=new AxialSimpleRahmenCanvas();
	ScrollPane deformationPanel=new ScrollPane(ScrollPane.SCROLLBARS_NEVER);
	Panel momentPanel=new Panel();
	Panel axialPanel=new Panel();
	Panel shearPanel=new Panel();
	MediaTracker tracker;
	Image[] img=new Image[4];
	MenuBar menubar=new MenuBar();
    Menu helpMenu;
	MenuItem about;
	MenuItem hint;
	AboutDialog aboutDialog=new AboutDialog("Portal Frame","1.2");
	Help hintDialog=new Help("Gate Frame","/help/gate.htm");
	/**
	 * With a visible amount of 1, the reachable values run from minimum to maximum minus one:
	 * -20..20 for the two horizontal loads, -100..100 for the vertical load and 0..100 for its
	 * position.
	 */
	Scrollbar forceXupScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -20, 21);
	Scrollbar forceXdownScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -20, 21);
	Scrollbar forceYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, -100, 101);
	/**
	 * Its visible amount is 10, so the reachable values are -200..200. Its unit increment is set
	 * to 1 in the constructor so arrow clicks step by 1.
	 */
	Scrollbar uniformLoadScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10, -200, 210);
	Scrollbar forceYpointScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 50, 1, 0, 101);
	TextField forceXupTextField = new TextField("0");
    TextField forceXdownTextField = new TextField("0");
	TextField forceYTextField = new TextField("100");
	TextField forceYpointTextField = new TextField("50");

	Button propertyButton = new Button();
	Label horizontalUpperLoadLabel = new Label();
	Label horizontalBottomLoadLabel = new Label();
	Label verticalLoadLabel = new Label();
	Label verticalLoadPositionLabel = new Label();
	Label horizontalUpperLoadUnitLabel = new Label();
	Label horizontalBottomLoadUnitLabel = new Label();
	Label verticalLoadUnitLabel = new Label();
	Label verticalLoadPositionUnitLabel = new Label();
	Label uniformLoadLabel = new Label();
	TextField uniformLoadTextField = new TextField();
	Label uniformLoadUnitLabel = new Label();
	Label titleLabel =new Label();
	Panel settingPanel = new Panel();

	/**
	 * These numbers only feed the structure built on the next line; all four canvases and the
	 * property frame later share that single instance.
	 */
	double[] E={100.0, 100.0, 100.0};
	SimpleRahmenStructure structure=new SimpleRahmenStructure(100.0, 100.0, 100.0,
		   E, 
		   2812.5, 10.0, 15.0);
	/**
	 * Its numbers 0, 0, 100, 50 and 0 are the same as the initial values of the load scrollbars
	 * and text fields, so the controls and the drawn load agree at start.
	 */
	SimpleRahmenForce force=new SimpleRahmenForce(0.0,0.0,100.0,50.0, 0.0);
	SimpleRahmenPropertyFrame pFrame=new SimpleRahmenPropertyFrame();

	public MainFrameSimpleRahmen(String title) {
		this();
		setTitle(title);
	}

	/**This is the default constructor*/
	public MainFrameSimpleRahmen() {
		super("MainFrameSimpleRahmen");
        setBackground(Color.white);
		// Every child is placed with absolute setBounds, so sizes and positions here are the only
		// layout. addNotify later shifts them by the window insets.
		setLayout(null);
		setSize(600,400);
		setResizable(false);
		// The settings panel fills x 380..600 beside the 380-pixel-wide deformation view, and the
		// three 200-pixel diagram panels tile the lower half.
		add(settingPanel);
		settingPanel.setBackground(new Color(240,240,240));
        settingPanel.setLayout(null);
		settingPanel.setBounds(380,0,220,200);
		mainPanel.setLayout(null);
		mainPanel.setBackground(Color.white);
		mainPanel.setBounds(0,0,600,400);
		add(deformationPanel);
		deformationPanel.add(deformationCanvas);
		deformationPanel.setBounds(0,0, 380,200);
		deformationCanvas.setBounds(0,0, 380,200);
        add(momentPanel);
		momentPanel.setBounds(0,200, 200,200);
		momentPanel.add(momentCanvas);
        momentCanvas.setBounds(0,0, 200,200);
		add(shearPanel);
		shearPanel.setBounds(400,200, 200,200);
		shearPanel.add(shearCanvas);
        shearCanvas.setBounds(0,0, 200,200);
		add(axialPanel);
		axialPanel.setBounds(200,200, 200,200);
		axialPanel.add(axialCanvas);
		axialCanvas.setBounds(0,0, 200,200);
        horizontalUpperLoadLabel.setText("\u4e0a\u7aef\u6c34\u5e73\u8377\u91cd");
        settingPanel.add(horizontalUpperLoadLabel);
		horizontalUpperLoadLabel.setBounds(6,6,144,24);
        settingPanel.add(forceXupTextField);
	    forceXupTextField.setBounds(150,6,42,24);
		horizontalUpperLoadUnitLabel.setText("N");
		settingPanel.add(horizontalUpperLoadUnitLabel);
		horizontalUpperLoadUnitLabel.setBounds(192,6,10,24);
		horizontalBottomLoadLabel.setText("\u4e0b\u7aef\u6c34\u5e73\u8377\u91cd");
        settingPanel.add(horizontalBottomLoadLabel);
		horizontalBottomLoadLabel.setBounds(6,32,144,24);
		horizontalBottomLoadUnitLabel.setText("N");
		settingPanel.add(forceXdownTextField);
		forceXdownTextField.setBounds(150,32,42,24);
		settingPanel.add(horizontalBottomLoadUnitLabel);
		horizontalBottomLoadUnitLabel.setBounds(192,32,10,24);
		verticalLoadLabel.setText("\u5782\u76f4\u8377\u91cd");
		settingPanel.add(verticalLoadLabel);
        verticalLoadLabel.setBounds(6,58,144,24);
		settingPanel.add(forceYTextField);
		forceYTextField.setBounds(150,58,42,24);
		verticalLoadUnitLabel.setText("N");
        settingPanel.add(verticalLoadUnitLabel);
		verticalLoadUnitLabel.setBounds(192,58,10,24);
        verticalLoadPositionLabel.setText("\u5782\u76f4\u8377\u91cd\u4f4d\u7f6e");
        settingPanel.add(verticalLoadPositionLabel);
		verticalLoadPositionLabel.setBounds(6,84,144,24);
		settingPanel.add(forceYpointTextField);
		forceYpointTextField.setBounds(150,84,42,24);
		verticalLoadPositionUnitLabel.setText("mm");
		settingPanel.add(verticalLoadPositionUnitLabel);
		verticalLoadPositionUnitLabel.setBounds(192,84,24,24);
		uniformLoadLabel.setText("\u5206\u5e03\u8377\u91cd");
		settingPanel.add(uniformLoadLabel);
        uniformLoadLabel.setBounds(6,110,144,24);
		uniformLoadScrollbar.setUnitIncrement(1);
        settingPanel.add(uniformLoadScrollbar);
        uniformLoadScrollbar.setBounds(6,136,140,24);
		settingPanel.add(uniformLoadTextField);
		uniformLoadTextField.setText("0");
		uniformLoadTextField.setBounds(150,136,42,24);
		uniformLoadUnitLabel.setText("N/m");
		settingPanel.add(uniformLoadUnitLabel);
		uniformLoadUnitLabel.setBounds(192,136,42,24);
        propertyButton.setLabel("\u8a73\u7d30\u8a2d\u5b9a");
		settingPanel.add(propertyButton);
        propertyButton.setBounds(116,168,96,24);
		//Canvasに構造をセット
		deformationCanvas.setSimpleRahmenStructure(structure);
		momentCanvas.setSimpleRahmenStructure(structure);
		shearCanvas.setSimpleRahmenStructure(structure);
		axialCanvas.setSimpleRahmenStructure(structure);
		//Canvasに荷重をセット
		deformationCanvas.setSimpleRahmenForce(force);
		momentCanvas.setSimpleRahmenForce(force);
		shearCanvas.setSimpleRahmenForce(force);
		axialCanvas.setSimpleRahmenForce(force);

		//AdjustmentListenerをinstance化
		SymAdjustment lSymAdjustment = new SymAdjustment();
		forceXupScrollbar.addAdjustmentListener(lSymAdjustment);
		forceXdownScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYScrollbar.addAdjustmentListener(lSymAdjustment);
		forceYpointScrollbar.addAdjustmentListener(lSymAdjustment);
		uniformLoadScrollbar.addAdjustmentListener(lSymAdjustment);
		//ActionListenerをinstance化
		SymAction lSymAction = new SymAction();
		//TextListenerをinstance化
		SymText lSymText = new SymText();
		forceXupTextField.addTextListener(lSymText);
		forceXdownTextField.addTextListener(lSymText);
		forceYTextField.addTextListener(lSymText);
		forceYpointTextField.addTextListener(lSymText);
		uniformLoadTextField.addTextListener(lSymText);
		//イベントをActionListenerとして登録
		propertyButton.addActionListener(lSymAction);
		langButton.addActionListener(lSymAction);
		//ヘルプメニュー
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		hint = new MenuItem("Hint");
		about = new MenuItem("About Portal Frame", help1);
		helpMenu.add(hint);
		helpMenu.add(about);
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);
		about.addActionListener(lSymAction);
		hint.addActionListener(lSymAction);
		//画像の読み込み
		MediaTracker tracker=new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		
		img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/m.gif"));
		img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/p.gif"));
		img[2] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/v.gif"));
		img[3] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/d.gif"));
		tracker.addImage(img[0], 0);
		tracker.addImage(img[1], 0);
		tracker.addImage(img[2], 0);
		tracker.addImage(img[3], 0);
		try{
		// Blocks the constructor until the four images finish loading or fail. If the thread is
		// interrupted, the constructor returns here and skips the window listener, language
		// switch, canvas back-links and mouse listeners below.
		tracker.waitForID(0);	
		}catch(InterruptedException e){return;}
		//プロパティフレームに親フレームをセット
		pFrame.setMainFrame(this);
		// This Japanese title holds only until setLang runs a few lines later.
		setTitle("\u9580\u5f62\u30e9\u30fc\u30e1\u30f3");
		//ウィンドウリスナーをインスタンス化
		SymWindow aSymWindow = new SymWindow();
		//ウィンドウリスナーを追加
		this.addWindowListener(aSymWindow);
		// language starts as JAPANESE, and setLang toggles it, so this call switches every label,
		// the title and the property frame to English. The window therefore opens in English.
		setLang();
		//CanvasにMainFrameをセット
		momentCanvas.setMain(this);
		axialCanvas.setMain(this);
		shearCanvas.setMain(this);
		deformationCanvas.setMain(this);
		//マウスリスナーをインスタンス化
		SymMouse aSymMouse = new SymMouse();
		//マウスリスナーを追加
		deformationCanvas.addMouseListener(aSymMouse);
		//マウスモーションリスナーをインスタンス化
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		//マウスモーションリスナーを追加
		deformationCanvas.addMouseMotionListener(aSymMouseMotion);
		
	}//コンストラクター終わり

/////////////////////main///////////////////
public static void main(String[] args) {
	SplashScreen splash=new SplashScreen("/ichi/cai/Image/splash.png",
	"GOYA-F3: Portal Frame", "(c) Copyright 2007. A. Example & B. Sample", 3000, 400, 230); 
	// The splash call runs before the frame is built, so the constructor's image wait happens
	// after it.
	splash.showSplashAndExit();
	MainFrameSimpleRahmen frame = new MainFrameSimpleRahmen();
	frame.setVisible(true);
	// The flag is set after setVisible. A frame built without going through main keeps appFlag
	// false.
	frame.setAppFlag(true);	
}

public void setVisible(boolean b){
	if(b){
	// setLocationByPlatform throws if the window is already showing. The fallback then places it
	// at (50,50) instead of leaving the show call to fail.
	try{ setLocationByPlatform(true); }
	catch(Exception e){ setLocation(50,50); }
	}
	super.setVisible(b);
}


	/**ウィンドウが閉じられたときの処理*/
	void MainFrameSimpleRahmen_WindowClosing(WindowEvent event) {
		// Only a run started by main exits the VM; a frame opened by an applet is just disposed.
		this.dispose();
		if (appFlag)
			System.exit(0);
	}

	/**
	 * Defaults to false, so closing only disposes the frame unless setAppFlag(true) was called, as
	 * main does.
	 */
	boolean appFlag=false;

	void setAppFlag(boolean b){
	 appFlag=b;
	}

//ウィンドウリスナー
class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			// The listener is attached only to this frame, but the source check keeps the handler
			// from running for any other window it might be added to.
			if (object == MainFrameSimpleRahmen.this)
				MainFrameSimpleRahmen_WindowClosing(event);
		}
	}




public void addNotify() {
	// The size is read before the peer exists, so it is still the 600×400 client size set in the
	// constructor.
	Dimension d = getSize();
	super.addNotify();
	// addNotify can run again, for example after dispose and a later show. The flag stops the
	// insets from being added a second time.
	if (fComponentsAdjusted)
		return;
	// Adjust components according to the insets
	Insets ins = getInsets();
	// Grows the window so the area inside the borders stays 600×400. For example, insets of 30
	// top, 8 left, 8 right and 8 bottom give a 616×438 frame.
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++) {
		Point p = components[i].getLocation();
		// Moves each child down and right by the insets so the absolute positions from the
		// constructor are measured inside the border. With the insets above, momentPanel moves
		// from (0,200) to (8,230).
		p.translate(ins.left, ins.top);
		components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
}

// Used for addNotify check.
boolean fComponentsAdjusted = false;


//language変数
public static final int JAPANESE=1;
public static final int ENGLISH=2;
int language=JAPANESE;

/**
 * The pattern "0.#" prints at most one decimal and drops a trailing zero: 100.0 prints as "100"
 * and 12.34 prints as "12.3".
 */
DecimalFormat df= new DecimalFormat("0.#");

//各ラベル
String[] labelJ={"\u5909\u5f62\u56f3","\u30e2\u30fc\u30e1\u30f3\u30c8\u56f3","\u305b\u3093\u65ad\u529b\u56f3","\u8ef8\u529b\u56f3","\u4e0a\u7aef\u6c34\u5e73\u8377\u91cd","\u4e0b\u7aef\u6c34\u5e73\u8377\u91cd","\u5782\u76f4\u8377\u91cd","\u5782\u76f4\u8377\u91cd\u4f4d\u7f6e","English","\u8a73\u7d30\u8a2d\u5b9a","\u9580\u5f62\u30e9\u30fc\u30e1\u30f3","\u5206\u5e03\u8377\u91cd"};
/**
 * labelE and labelJ are read at the same indexes by the two label-switching methods, so an entry
 * added to one must be added at the same index to the other.
 */
String[] labelE={"Deflection","Bending-Moment Diagram","Shear-Force Diagram","Axial-Force Diagram","Upper Horizontal Load:","Bottom Horizontal Load:","Vertical Load:","Vertical Load Position:","Japanese","Properties","GOYA-F3: Portal Frame","Uniform Distributed Load:"};

//Labelの日英切り替え
void setLang(){
 // Switches to the other language and records the new one, so each call toggles. Any other value
 // of language leaves the labels unchanged.
 if(language==JAPANESE) changeLabelToENGLISH();
 else if(language==ENGLISH) changeLabelToJAPANESE();}


/**
 * Only schedules repaints. Each canvas draws from the shared structure and force, so this is
 * called after every change to those objects.
 */
public void reflesh(){
 deformationCanvas.repaint();
 momentCanvas.repaint();
 shearCanvas.repaint();
 axialCanvas.repaint();}


//スクロールバーのリスナー
class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == forceXupScrollbar)
				forceXupScrollbar_AdjustmentValueChanged(event);
                        else if (object == forceXdownScrollbar)
				forceXdownScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYScrollbar)
				forceYScrollbar_AdjustmentValueChanged(event);
			else if (object == forceYpointScrollbar)
				forceYpointScrollbar_AdjustmentValueChanged(event);
			else if (object==uniformLoadScrollbar)
				uniformLoadScrollbar_AdjustmentValueChanged(event);
		}
	}

/**上端水平荷重を変化*/
void forceXupScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
	//スクロールバーの値を荷重Xにセット
	force.setForceXup(forceXupScrollbar.getValue());
	//フォースXのテキストフィールドに数値をセット
	forceXupTextField.setText(Integer.toString(forceXupScrollbar.getValue()));
	//再描画
	reflesh();}

/**下端水平荷重を変化*/
void forceXdownScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
	force.setForceXdown(forceXdownScrollbar.getValue());
	forceXdownTextField.setText(Integer.toString(forceXdownScrollbar.getValue()));
	reflesh();}

/**垂直荷重を変化*/
void forceYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		//スクロールバーの値を荷重Yにセット
		force.setForceY(forceYScrollbar.getValue());
		//フォースYのテキストフィールドに数値をセット
		forceYTextField.setText(Integer.toString(forceYScrollbar.getValue()));
		// A vertical load of 0 makes its position meaningless, so both position controls are
		// disabled until the load is nonzero again.
		if(forceYScrollbar.getValue()==0){forceYpointScrollbar.setEnabled(false);
		 forceYpointTextField.setEnabled(false);}
		else{forceYpointScrollbar.setEnabled(true);
		 forceYpointTextField.setEnabled(true);}
		//再描画
		reflesh();}

/**鉛直荷重位置を変化*/
void forceYpointScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		//スクロールバーの値を荷重位置Yにセット
		force.setForceYpoint(forceYpointScrollbar.getValue());
		//フォースYのテキストフィールドに数値をセット
		forceYpointTextField.setText(Integer.toString(forceYpointScrollbar.getValue()));
		//再描画
		reflesh();}

/**分布荷重を変化*/
void uniformLoadScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
		//スクロールバーの値をuniformLoadにセット
		force.setUniformLoad(uniformLoadScrollbar.getValue());
		//uniformLoadのテキストフィールドに数値をセット
		uniformLoadTextField.setText(df.format(force.getUniformLoad()));
		//再描画
		reflesh();}


//テキストフィールドの値変化リスナー
class SymText implements TextListener{
		public void textValueChanged(TextEvent event){
		Object object = event.getSource();
		//上端水平荷重の場合///////////
	        if(object == forceXupTextField){
		  try{
		   // Text that does not parse as a double, including an empty field while typing, throws
		   // and is ignored, so the force keeps its last valid value.
		   force.setForceXup(new Double(forceXupTextField.getText()));
		     }catch(Exception e){};
		}//上端水平荷重の場合終わり////
		//下端水平荷重の場合///////////////
	        else if(object == forceXdownTextField){
		  try{
		   force.setForceXdown(new Double(forceXdownTextField.getText()));
                     }catch(Exception e){};
		}//下端水平荷重の場合終わり////
		//垂直荷重の場合//////////
	else if (object == forceYTextField) {
		try{
		//荷重に値をセット
		force.setForceY(new Double(forceYTextField.getText()));
		 }catch(Exception e){};
		try{
		// The parsed value is truncated to int before the zero test, so typing 0.5 or -0.9 also
		// disables the position field, while 1.2 enables it.
		if((int)Double.valueOf(forceYTextField.getText()).doubleValue()==0){forceYpointTextField.setEnabled(false);}
		else{forceYpointTextField.setEnabled(true);}
		 }catch(Exception e){};
	}//垂直荷重の場合終わり//

//垂直荷重位置の場合/////////////
	else if (object == forceYpointTextField) {
	try{
	//荷重位置を梁の範囲内に収めてセット
	double position=new Double(forceYpointTextField.getText()).doubleValue();
	// Positions are checked against the current beam length of the shared structure, so a beam
	// shortened in the property frame applies on the next edit.
	double length=structure.getLengthOfBeam();
	// If the beam length is 100 and the user types 150, the field is rewritten to "100" and the
	// force then takes its value from the rewritten text. Negative input becomes "0".
	if(position>length){
	 forceYpointTextField.setText(df.format(length));
	}else if(position<0){
	 forceYpointTextField.setText("0");
	}
	// The value is parsed again from the field text, so after clamping it is the clamped number
	// that reaches the force.
	force.setForceYpoint(new Double(forceYpointTextField.getText()).doubleValue());
	}catch(Exception e){forceYpointTextField.setText("0");}
}//垂直荷重位置の場合終わり//

//uniformLoadの場合////////////
	else if (object == uniformLoadTextField) {
		try{
		//荷重に値をセット
		force.setUniformLoad(new Double(uniformLoadTextField.getText()));
		//スクロールバーを更新
		uniformLoadScrollbar.setValue((int)new Double(uniformLoadTextField.getText()).doubleValue());
		 }catch(Exception e){};
	}//uniformLoadの場合終わり//
		// Runs for every text event, including parse failures, so the diagrams always redraw from
		// whatever the force currently holds.
		reflesh();
		}
		}


//ボタンリスナー///////////////
class SymAction  implements ActionListener{
	public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
			 propertyButton_ActionPerformed(event);
			else if (object == about)
			 aboutDialog_ActionPerformed(event);
			else if (object == hint)
			 hintDialog_ActionPerformed(event);
			else if (object == langButton)
			 langButton_ActionPerformed(event);
			// Repaints after every button or menu action, so diagrams update once the property
			// frame is opened or the language changes.
			reflesh();
		}
	}

//propertyButton のリスナー
	void propertyButton_ActionPerformed(ActionEvent event){
		// Passes the same structure object the canvases draw from. The property frame already
		// holds this frame through setMainFrame from the constructor.
		pFrame.setSimpleRahmen(structure);
	}

//aboutDialog のリスナー
	void aboutDialog_ActionPerformed(ActionEvent event){
	aboutDialog.setVisible(true);}

//hintDialog のリスナー
	void hintDialog_ActionPerformed(ActionEvent event){
	hintDialog.setVisible(true);}
	

//Labelの日本語化
void changeLabelToJAPANESE(){
	label1.setText(labelJ[0]);
  label2.setText(labelJ[1]);
  label3.setText(labelJ[3]);
  label4.setText(labelJ[2]);
  horizontalUpperLoadLabel.setText(labelJ[4]);
  horizontalBottomLoadLabel.setText(labelJ[5]);
  verticalLoadLabel.setText(labelJ[6]);
  verticalLoadPositionLabel.setText(labelJ[7]);
  titleLabel.setText(labelJ[10]);
  this.setTitle(labelJ[10]);
  propertyButton.setLabel(labelJ[9]);
  langButton.setLabel(labelJ[8]);
  pFrame.changeLabelToJAPANESE();
  uniformLoadLabel.setText(labelJ[11]);
  language=JAPANESE;}
	
//Labelの英語化
void changeLabelToENGLISH(){
	label1.setText(labelE[0]);
  label2.setText(labelE[1]);
  label3.setText(labelE[3]);
  label4.setText(labelE[2]);
  horizontalUpperLoadLabel.setText(labelE[4]);
  horizontalBottomLoadLabel.setText(labelE[5]);
  verticalLoadLabel.setText(labelE[6]);
  verticalLoadPositionLabel.setText(labelE[7]);
  titleLabel.setText(labelE[10]);
  propertyButton.setLabel(labelE[9]);
  langButton.setLabel(labelE[8]);
  this.setTitle(labelE[10]);
    pFrame.changeLabelToENGLISH();
  uniformLoadLabel.setText(labelE[11]);
 	 language=ENGLISH;}


//日英切り替えボタン
void langButton_ActionPerformed(ActionEvent event){
	// The same toggle used at start-up. Any exception from relabelling, including from the
	// property frame, is swallowed so the button never breaks the window.
	try{setLang();}
	catch(Exception e){}
	}

//MainFrameの画像を返す
public Image getImage(int index){
  // Valid indexes are 0..3 in constructor load order; any other index throws
  // ArrayIndexOutOfBoundsException.
  return img[index];}

//マウスリスナー
class SymMouse extends java.awt.event.MouseAdapter {
	public void mousePressed(java.awt.event.MouseEvent event) {
		Object object = event.getSource();
		if (object == deformationCanvas)
			deformationCanvas_MousePressed(event);
		}//mousePressed()終わり
	public void mouseReleased(java.awt.event.MouseEvent event) {
		Object object = event.getSource();
		if (object == deformationCanvas)
			deformationCanvas_MouseReleased(event);
		}//mouseReleased()終わり
	}


//変形図のマウスリスナー
void deformationCanvas_MousePressed(MouseEvent event) {
	// The canvas handles the press itself; the repaint that follows redraws all four diagrams, not
	// just this one.
	deformationCanvas.mousePressed(event);
	reflesh();
	}

void deformationCanvas_MouseReleased(MouseEvent event) {
	deformationCanvas.mouseReleased(event);
	reflesh();
	}



//マウスモーションリスナー
class SymMouseMotion extends MouseMotionAdapter {
	public void mouseDragged(MouseEvent event) {
		Object object = event.getSource();
		if (object == deformationCanvas)
			deformationCanvas_MouseDragged(event);
		}
	}

/**
 * Each drag event is passed to the canvas and followed by a full repaint, so the other three
 * diagrams redraw while the drag is in progress.
 */
void deformationCanvas_MouseDragged(MouseEvent event) {
	deformationCanvas.mouseDragged(event);
	reflesh();
	}
}//クラスMainFrameSimpleRahmenの終わり
