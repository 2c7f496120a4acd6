/*
 * Builds a fixed-size AWT window for Mohr's circle of plane stress: a stress-element view on the
 * left, the circle view on the right, and controls below each. One MohrStress object is shared by
 * both canvases, and every control changes it or a view setting, then calls reflesh to repaint
 * both views. Scrollbars write their value into the matching text field, and the field's text
 * listener parses the text into the stress, so a field always holds the value being drawn. Label
 * text comes from two parallel arrays, english and japanese, swapped as a whole by the language
 * button.
 */
package ichi.cai.MohrCircle;

import ichi.util.SplashScreen;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;

public class MohrCircleApplication  extends Frame {

	/**
	 * Shows the splash screen before the frame is built, then marks the frame as the program's
	 * main window so closing it ends the JVM.
	 */
	public static void main(String[] args) {
	    SplashScreen splash = new SplashScreen(
	      		"/ichi/cai/Image/splash.png"
	            , "GOYA-MS: Mohr's Circle for Stress"
	            , "(c) Copyright 2007. J. Doe & R. Roe"
	            , 3000
	            , 400
	            , 230);

	    splash.showSplashAndExit();

		MohrCircleApplication frame = new MohrCircleApplication();
		frame.setVisible(true);
		// Set after setVisible, so only a window launched through main exits the process on close;
		// other creators get dispose only.
		frame.setAppFlag(true);
	}

	/**
	 * Lays every widget out in absolute pixel coordinates, wires one dispatcher object per event
	 * kind, hands the shared stress to both canvases, loads the four label images and switches
	 * labels to English.
	 */
	public MohrCircleApplication() {
		super();
		setBackground(new Color(208,232,255));
		// With a null layout nothing moves children, so the bounds below are final except for the
		// one inset shift done in addNotify.
		setLayout(null);
		setSize(600,425);
		mohrCirclePanel.setLayout(null);
		setResizable(false);
		add(mohrCirclePanel);
		// The circle panel takes the right half (x 300 to 600) and the control panel the left
		// half, each 300 wide.
		mohrCirclePanel.setBounds(300,0,300,396);
		mohrCirclePanel.add(mohrCircleCanvas);
		mohrCircleCanvas.setBackground(Color.white);
		mohrCircleCanvas.setBounds(0,0,300,300);
		showMainStressCheckbox.setLabel("\u5e38\u306b\u4e3b\u5fdc\u529b\u3092\u8868\u793a");
		mohrCirclePanel.add(showMainStressCheckbox);
		showMainStressCheckbox.setBounds(108,372,140,22);
		controlMohrsStressCircleCanvas.setLayout(null);
		mohrCirclePanel.add(controlMohrsStressCircleCanvas);
		controlMohrsStressCircleCanvas.setBackground(new Color(208,232,255));
		controlMohrsStressCircleCanvas.setBounds(84,312,192,60);
		controlStressCircleCanvasLabel.setText("\u30e2\u30fc\u30eb\u306e\u5fdc\u529b\u5186\u306e\u64cd\u4f5c");
		controlMohrsStressCircleCanvas.add(controlStressCircleCanvasLabel);
		controlStressCircleCanvasLabel.setBackground(Color.gray);
		controlStressCircleCanvasLabel.setForeground(Color.white);
		controlStressCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		controlStressCircleCanvasLabel.setBounds(0,0,192,24);
		transLeftButton.setLabel("\u5de6\u3078");
		controlMohrsStressCircleCanvas.add(transLeftButton);
		transLeftButton.setBounds(0,24,36,24);
		zoomInButton.setLabel("\u62e1\u5927");
		controlMohrsStressCircleCanvas.add(zoomInButton);
		zoomInButton.setBounds(36,24,60,24);
		zoomOutButton.setLabel("\u7e2e\u5c0f");
		controlMohrsStressCircleCanvas.add(zoomOutButton);
		zoomOutButton.setBounds(96,24,60,24);
		transRightButton.setLabel("\u53f3\u3078");
		controlMohrsStressCircleCanvas.add(transRightButton);
		transRightButton.setBounds(156,24,36,24);
		controlPanel.setLayout(null);
		add(controlPanel);
		controlPanel.setBounds(0,0,300,420);
		controlPanel.add(stressCanvas);
		stressCanvas.setBackground(Color.white);
		stressCanvas.setBounds(0,0,300,300);
		drawADirectionOfStressCheckbox.setLabel("\u56de\u8ee2\u9762\u306e\u5fdc\u529b\u8868\u793a");
		controlPanel.add(drawADirectionOfStressCheckbox);
		drawADirectionOfStressCheckbox.setBounds(12,300,156,24);
		resetThetaButton.setLabel("\u56de\u8ee2\u89d2\u5ea6\u306e\u30ea\u30bb\u30c3\u30c8");
		controlPanel.add(resetThetaButton);
		resetThetaButton.setBounds(180,300,120,24);
		defineStressPanel.setLayout(null);
		controlPanel.add(defineStressPanel);
		defineStressPanel.setBackground(new Color(208,232,255));
		defineStressPanel.setBounds(0,324,300,96);
		defineStressLabel.setText("\u5fdc\u529b\u5ea6\u306e\u8a2d\u5b9a");
		defineStressPanel.add(defineStressLabel);
		defineStressLabel.setBackground(Color.gray);
		defineStressLabel.setForeground(Color.white);
		defineStressLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineStressLabel.setBounds(0,0,300,24);
		defineStressPanel.add(sigmaXScrollbar);
		sigmaXScrollbar.setBounds(168,24,132,24);
		defineStressPanel.add(sigmaYScrollbar);
		sigmaYScrollbar.setBounds(168,48,132,24);
		defineStressPanel.add(tauXYScrollbar);
		tauXYScrollbar.setBounds(168,72,132,24);
		sigmaXField.setText("0");
		defineStressPanel.add(sigmaXField);
		sigmaXField.setBounds(36,24,48,24);
		sigmaYField.setText("0");
		defineStressPanel.add(sigmaYField);
		sigmaYField.setBounds(36,48,48,24);
		tauXYField.setText("0");
		defineStressPanel.add(tauXYField);
		tauXYField.setBounds(36,72,48,24);
		changeLanguageButton.setLabel("English");
		mohrCirclePanel.add(changeLanguageButton);
		changeLanguageButton.setBounds(12,372,84,22);
		setTitle("\u30e2\u30fc\u30eb\u306e\u5fdc\u529b\u5186");
		
		// Each Sym listener is shared by several sources and picks the handler by comparing the
		// event source with the fields.
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		sigmaXScrollbar.addAdjustmentListener(lSymAdjustment);
		sigmaYScrollbar.addAdjustmentListener(lSymAdjustment);
		tauXYScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		sigmaXField.addTextListener(lSymText);
		sigmaYField.addTextListener(lSymText);
		tauXYField.addTextListener(lSymText);
		SymMouse aSymMouse = new SymMouse();
		mohrCircleCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		mohrCircleCanvas.addMouseMotionListener(aSymMouseMotion);
		SymAction lSymAction = new SymAction();
		transRightButton.addActionListener(lSymAction);
		transLeftButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		drawADirectionOfStressCheckbox.addItemListener(lSymItem);
		resetThetaButton.addActionListener(lSymAction);
		showMainStressCheckbox.addItemListener(lSymItem);
		zoomInButton.addActionListener(lSymAction);
		zoomOutButton.addActionListener(lSymAction);
		changeLanguageButton.addActionListener(lSymAction);
		// Both canvases get the same object, so any setter called on stress is seen by both views
		// at their next repaint.
		stressCanvas.setMohrStress(stress);
		mohrCircleCanvas.setMohrStress(stress);
		
		// Blocks until all four images are loaded, so setImages below never receives a partly
		// loaded image.
		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		images[0] = toolkit.createImage(getClass().getResource("sigmax.gif"));
		images[1] = toolkit.createImage(getClass().getResource("sigmay.gif"));
		images[2] = toolkit.createImage(getClass().getResource("tauxy.gif"));
		images[3] = toolkit.createImage(getClass().getResource("nmm2.gif"));
		
		for(int i = 0; i < images.length; i++) {
			tracker.addImage(images[i], 0);
		}
		try {
			tracker.waitForID(0);
		} catch(InterruptedException e) {
			// Returning here skips setImages and changeLanguageToEnglish, leaving the labels set
			// above in place.
			return;
		}
		
		// Argument order follows the images array: sigma x, sigma y, tau xy, then the unit image.
		defineStressPanel.setImages(images[0], images[1], images[2], images[3]);
		// Called last, after every widget exists, so the window opens in English even though
		// language starts as JAPANESE.
		changeLanguageToEnglish();

	}

	// images are sigmax.gif,
	//            sigmay.gif, 
	//            tauxy.gif,
	//            nmm2.gif
	Image[]     images = new Image[4];
	
	Panel mohrCirclePanel = new Panel();
	MohrCircleCanvas mohrCircleCanvas = new MohrCircleCanvas();
	Checkbox showMainStressCheckbox = new Checkbox();
	Panel controlMohrsStressCircleCanvas = new Panel();
	Label controlStressCircleCanvasLabel = new Label();
	Button transLeftButton = new Button();
	Button zoomInButton = new Button();
	Button zoomOutButton = new Button();
	Button transRightButton = new Button();
	ControlPanel controlPanel = new ControlPanel();
	StressCanvas stressCanvas = new StressCanvas();
	Checkbox drawADirectionOfStressCheckbox = new Checkbox();
	Button resetThetaButton = new Button();
	DefineStressPanel defineStressPanel = new DefineStressPanel();
	Label defineStressLabel = new Label();
	/**
	 * Minimum -100, maximum 110 and visible amount 10 give a reachable value range of -100 to 100,
	 * since AWT caps the value at maximum minus visible amount.
	 */
	Scrollbar sigmaXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10,-100,110);
	Scrollbar sigmaYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10,-100,110);
	Scrollbar tauXYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 10,-100,110);
	TextField sigmaXField = new TextField();
	TextField sigmaYField = new TextField();
	TextField tauXYField = new TextField();            
	Button changeLanguageButton = new Button();
	/**
	 * The one stress state for the window; text handlers, the theta reset and reflesh all read or
	 * write it.
	 */
	MohrStress stress = new MohrStress();
	
	/**
	 * If the platform rejects setLocationByPlatform by throwing, the window falls back to the
	 * fixed position 50,50.
	 */
	public void setVisible(boolean b) {
		if(b)
			try {
				setLocationByPlatform(true);
			}
		catch(Exception e) {
			setLocation(50,50);
		}
		super.setVisible(b);
	}
	
	// Once, grow the frame by its insets and shift the children past them.
	public void addNotify() {
		
		// The size must be read before super.addNotify, because insets are only known once the
		// native peer exists and the frame was sized without them. Example: insets left 4, right
		// 4, top 30, bottom 4 turn 600 by 425 into 608 by 459 and move controlPanel from 0,0 to
		// 4,30.
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted) {
			return;
		}
		Insets ins = getInsets();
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
	 * Keeps addNotify from growing the frame and shifting the children a second time if the peer
	 * is created again.
	 */
	boolean fComponentsAdjusted = false;
	
	// This application ends if its variable appFlag is true.
	// Otherwise it doesn't end.
	boolean appFlag = false;
	
	//   languages
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;


	/**
	 * Only close requests from this frame itself are handled; other window events are ignored.
	 */
	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			if (object == MohrCircleApplication.this)
				MohrCircleApplication_WindowClosing(event);
		}
	}
	
	/**
	 * Exits the whole JVM only when appFlag is set; otherwise just this window is released.
	 */
	void MohrCircleApplication_WindowClosing(java.awt.event.WindowEvent event)
	{
		if(appFlag) System.exit(0);
		else this.dispose();
	}

	void setAppFlag(boolean appFlag){
		this.appFlag = appFlag;
	}

	/**
	 * Holds the language now shown; changeLanguage reads it to pick the other one, and each
	 * changeLanguageTo method sets it.
	 */
	int language = JAPANESE;
	
	/**
	 * Sends each scrollbar's events to the handler for its own component.
	 */
	class SymAdjustment implements java.awt.event.AdjustmentListener
	{
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event)
		{
			Object object = event.getSource();
			if (object == sigmaXScrollbar)
				sigmaXScrollbar_AdjustmentValueChanged(event);
			else if (object == sigmaYScrollbar)
				sigmaYScrollbar_AdjustmentValueChanged(event);
			else if (object == tauXYScrollbar)
				tauXYScrollbar_AdjustmentValueChanged(event);
		}
	}
	
	void sigmaXScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		sigmaXScrollbar_AdjustmentValueChanged_Interaction1(event);
	}
	
	/**
	 * Copies the scrollbar value into the text field; the stress itself is updated by the field's
	 * text handler, so typing and dragging share one path.
	 */
	void sigmaXScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
	{
		try {
			sigmaXField.setText(String.valueOf(sigmaXScrollbar.getValue()));
		} catch (Exception e) {
		}
	}
	
	void sigmaYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		sigmaYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}
	
	void sigmaYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
	{
		try {
			sigmaYField.setText(String.valueOf(sigmaYScrollbar.getValue()));
		} catch (Exception e) {
		}
	}
	
	void tauXYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		tauXYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}
	
	void tauXYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
	{
		try {
			tauXYField.setText(String.valueOf(tauXYScrollbar.getValue()));
		} catch (Exception e) {
		}
	}
	
	/**
	 * Sends text changes from the three stress fields to their parsers.
	 */
	class SymText implements java.awt.event.TextListener
	{
		public void textValueChanged(java.awt.event.TextEvent event)
		{
			Object object = event.getSource();
			if (object == sigmaXField)
				sigmaXField_TextValueChanged(event);
			else if (object == sigmaYField)
				sigmaYField_TextValueChanged(event);
			else if (object == tauXYField)
				tauXYField_TextValueChanged(event);
		}
	}
	
	/**
	 * Text that does not parse as a double, such as an empty field or a lone minus sign, leaves
	 * the previous sigma x in stress, but the views are still repainted.
	 */
	void sigmaXField_TextValueChanged(java.awt.event.TextEvent event)
	{
		try{
			stress.setSigmaX(Double.valueOf(sigmaXField.getText()).doubleValue());
		} catch(NumberFormatException e){
		}
		reflesh();
	}
	
	void sigmaYField_TextValueChanged(java.awt.event.TextEvent event)
	{
		try{
			stress.setSigmaY(Double.valueOf(sigmaYField.getText()).doubleValue());
		} catch(NumberFormatException e){
		}
		reflesh();
	}
	
	void tauXYField_TextValueChanged(java.awt.event.TextEvent event)
	{
		try{
			stress.setTauXY(Double.valueOf(tauXYField.getText()).doubleValue());
		} catch(NumberFormatException e){
		}
		reflesh();
	}
	
	/**
	 * With the principal-stress box checked, theta is reset on every refresh to the negative
	 * principal direction, so any change of stress, rotation or view ends up showing the principal
	 * axes. Both canvases are then repainted from the shared stress.
	 */
	void reflesh(){
		if(showMainStressCheckbox.getState()){
			stress.setTheta(-stress.getDirectionOfPrincipalStress());
		}
		
		stressCanvas.repaint();
		mohrCircleCanvas.repaint();
	}

	class SymMouse extends java.awt.event.MouseAdapter
	{
		public void mousePressed(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			if (object == mohrCircleCanvas)
				mohrCircleCanvas_MousePressed(event);
		}
	}
	
	/**
	 * The canvas handles the press first, and reflesh then repaints both views so they agree with
	 * it.
	 */
	void mohrCircleCanvas_MousePressed(java.awt.event.MouseEvent event)
	{
		mohrCircleCanvas.mousePressed(event);

		reflesh();
	}
	
	class SymMouseMotion extends java.awt.event.MouseMotionAdapter
	{
		public void mouseDragged(java.awt.event.MouseEvent event)
		{
			Object object = event.getSource();
			if (object == mohrCircleCanvas)
				mohrCircleCanvas_MouseDragged(event);
		}
	}
	
	void mohrCircleCanvas_MouseDragged(java.awt.event.MouseEvent event)
	{
		mohrCircleCanvas.mouseDragged(event);

		reflesh();
	}
	
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == transRightButton)
				transRightButton_ActionPerformed(event);
			else if (object == transLeftButton)
				transLeftButton_ActionPerformed(event);
			else if (object == resetThetaButton)
				resetThetaButton_ActionPerformed(event);
			else if (object == zoomInButton)
				zoomInButton_ActionPerformed(event);
			else if (object == zoomOutButton)
				zoomOutButton_ActionPerformed(event);
			else if (object == changeLanguageButton)
				changeLanguageButton_ActionPerformed(event);
		}
	}
	
	/**
	 * Shifts the circle view right by 10 canvas units; the left button uses -10.
	 */
	void transRightButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		mohrCircleCanvas.translate(10, 0);
		reflesh();
	}
	
	void transLeftButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		mohrCircleCanvas.translate(-10, 0);
		reflesh();
	}
	
	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();
			if (object == drawADirectionOfStressCheckbox)
				drawADirectionOfStressCheckbox_ItemStateChanged(event);
			else if (object == showMainStressCheckbox)
				showMainStressCheckbox_ItemStateChanged(event);
		}
	}
	
	/**
	 * Passes the checkbox state to the stress canvas, then repaints so the rotated-face stress is
	 * shown or hidden at once.
	 */
	void drawADirectionOfStressCheckbox_ItemStateChanged(java.awt.event.ItemEvent event)
	{
		stressCanvas.setDrawADrectionOfStress(drawADirectionOfStressCheckbox.getState());
		reflesh();
	}
	
	void resetThetaButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		stress.setTheta(0);
		reflesh();
	}
	
	/**
	 * Only a refresh is needed, because reflesh itself reads the checkbox and applies the
	 * principal direction when it is checked.
	 */
	void showMainStressCheckbox_ItemStateChanged(java.awt.event.ItemEvent event)
	{
		reflesh();
	}
	
	/**
	 * Circle zoom and arrow size are doubled together so both views stay at the same relative
	 * scale.
	 */
	void zoomInButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel()*2);
		stressCanvas.setArrowMagnification(stressCanvas.getArrowMagnification()*2);
		reflesh();
	}
	
	/**
	 * Halves both scales together, the inverse of zoom in, so a zoom in then a zoom out returns to
	 * the start.
	 */
	void zoomOutButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel()/2);
		stressCanvas.setArrowMagnification(stressCanvas.getArrowMagnification()/2);
		reflesh();
	}
	
	// for language chage
	String[] english = { "Definition of stress"         // for defineStressLabel
			                 , "Show stress"            // for drawADirectionOfStressCheckbox
			                 , "Reset rotation"         // for resetThetaButton
			                 , "Operation of Mohr's circle"
			                 // for controlStressCircleCanvasLabel
			                 , "Left" // for transLeftButton
			                 , "Zoom In"                // for zoomInButton
			                 , "Zoom Out"               // for zoomOutButton
			                 , "Right"                  // for transRightButton
			                 , "Show principal stress"  // for showMainStressCheckbox
			                 , "GOYA-MS: Mohr's Circle for Stress"
	                 }
	                 , japanese = { "\u5fdc\u529b\u5ea6\u306e\u8a2d\u5b9a"            // "Definition of stress" for defineStressLabel
	                             , "\u56de\u8ee2\u9762\u306e\u5fdc\u529b\u8868\u793a"          // "Show stress" for drawADirectionOfStressCheckbox
	                             , "\u56de\u8ee2\u89d2\u5ea6\u306e\u30ea\u30bb\u30c3\u30c8"         // "Reset rotation" for resetThetaButton
	                             , "\u30e2\u30fc\u30eb\u5186\u306e\u64cd\u4f5c"              // "Operation of Mohr's circle"
	                             // for controlStressCircleCanvasLabel
	                             , "\u5de6\u3078"                        // "Left" // for transLeftButton
	                             , "\u62e1\u5927"                        // "Zoom In"                for zoomInButton
	                             , "\u7e2e\u5c0f"                        // "Zoom Out"               for zoomOutButton
	                             , "\u53f3\u3078"                       // "Right"                  for transRightButton
	                             , "\u5e38\u306b\u4e3b\u5fdc\u529b\u3092\u8868\u793a"             //"Show principal stress"            for showMainStressCheckbox
	                             , "\u30e2\u30fc\u30eb\u306e\u5fdc\u529b\u5186"        // "GOYA-MS: Mohr's Circle for Stress" 
	                 };
	
	/**
	 * Toggles between the two languages; any other value of language leaves the labels unchanged.
	 */
	void changeLanguage(){
		if(language == JAPANESE){
			changeLanguageToEnglish();
		} else if(language == ENGLISH){
			changeLanguageToJapanese();
		}
	}
	
	/**
	 * Index i of english labels the same widget in both change methods, with index 9 as the window
	 * title. The button is then labelled with the language it will switch to next.
	 */
	void changeLanguageToEnglish(){
		defineStressLabel.setText(english[0]);
		drawADirectionOfStressCheckbox.setLabel(english[1]);
		resetThetaButton.setLabel(english[2]);
		controlStressCircleCanvasLabel.setText(english[3]);
		transLeftButton.setLabel(english[4]);
		zoomInButton.setLabel(english[5]);
		zoomOutButton.setLabel(english[6]);
		transRightButton.setLabel(english[7]);
		showMainStressCheckbox.setLabel(english[8]);
		setTitle(english[9]);
		changeLanguageButton.setLabel("Japanese");
		language = ENGLISH;
	}
	
	/**
	 * Mirrors changeLanguageToEnglish index for index, so a label added to one array needs its
	 * entry in the other and a line in both methods.
	 */
	void changeLanguageToJapanese(){
		defineStressLabel.setText(japanese[0]);
		drawADirectionOfStressCheckbox.setLabel(japanese[1]);
		resetThetaButton.setLabel(japanese[2]);
		controlStressCircleCanvasLabel.setText(japanese[3]);
		transLeftButton.setLabel(japanese[4]);
		zoomInButton.setLabel(japanese[5]);
		zoomOutButton.setLabel(japanese[6]);
		transRightButton.setLabel(japanese[7]);
		showMainStressCheckbox.setLabel(japanese[8]);
		setTitle(japanese[9]);
		changeLanguageButton.setLabel("English");
		language = JAPANESE;
	}
	
	/**
	 * Delegates to changeLanguage, which reads the current language to choose the direction.
	 */
	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		changeLanguage();
	}


}
