/*
 * Builds the main AWT window of an interactive demo of a multi-story frame under three horizontal
 * loads P1 to P3, with a deformation canvas on the left and a bending-moment canvas on the right.
 * One StructureMultiStoryFrame and one ForceMultiStoryFrame are created here and handed to both
 * canvases and, on request, to the property window, so every view reads the same objects. Edits in
 * the load text fields and scrollbar moves update the shared force, mouse events on the
 * deformation canvas are forwarded to it, and each of these ends in reflesh, which repaints both
 * canvases. Inner listener classes dispatch by comparing the event source with the fields and call
 * the matching handler method.
 */
package ichi.cai.MultiStoryFrame;

import ichi.awt.AboutDialog;
import ichi.util.Help;
import ichi.util.SplashScreen;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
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

public class MainFrameMultiStoryFrame extends Frame {
    int x = 0;
    int y = 0;
    int yt = 0;
    /**
     * The canvases start at their containers' sizes: cx1 by cy1 fills the 420 by 400 deformation
     * panel, and cx2 by cy2 fills the 300 by 400 moment panel.
     */
    int cx1 = 420;
    int cy1 = 400;
    int cx2 = 300;
    int cy2 = 400;
    int l = 0;
    /**
     * Height in pixels of the load labels in the control row; the text fields and unit labels use
     * the literal 24 instead, so lh only sets the label heights.
     */
    int lh = 24;
    int p = 90;
    

    public MainFrameMultiStoryFrame() {
        super("MainFrameMultiStoryFrame");


        setBackground( Color.WHITE );
        // With a null layout every child keeps the bounds set below, and addNotify later shifts
        // them all by the frame insets.
        setLayout( null );
        setSize( 720, 436);
        setVisible( false );
        setResizable( false );
        setTitle( "GOYA-F4: Multi-Story Frame" );

        add( deformationPanel );
        deformationPanel.setBounds( 0, 0, 420, 400 );
        deformationPanel.add( deformationCanvas );
        deformationCanvas.setBounds( 0, 0, cx1, cy1 );

        add( momentPanel );
        momentPanel.setBounds( 420, 0, 300, 400);
        momentPanel.add( momentCanvas );
        momentCanvas.setBounds( 0, 0, cx2, cy2);

        add( controlPanel );
        controlPanel.setLayout( null );
        controlPanel.setBounds( 0, 400, 720, 100 );
        controlPanel.setBackground( new Color( 240, 240, 240 ) );

        // mainPanel covers the same area as the two diagram panels; added after them, it is lower
        // in the AWT z-order and stays behind them.
        add( mainPanel );
        mainPanel.setLayout( null );
        mainPanel.setBackground( Color.white );
        mainPanel.setBounds( 0, 0, 720, 400 );

        // The control row uses fixed pixel positions: each load has a 120-wide label, a 40-wide
        // field and a 24-wide unit label, e.g. P1 spans x 6 to 190 and P2 starts at 190.
        label4.setText( "水平荷重 P1" );
        controlPanel.add( label4 );
        label4.setBounds( 6, 6, 120, lh );

        controlPanel.add( firstTextField );
        firstTextField.setBounds( 126, 6, 40, 24 );

        controlPanel.add( p1UnitLabel );
        p1UnitLabel.setBounds(166, 6, 24, 24);
        p1UnitLabel.setText( "N" );

        label5.setText( "水平荷重 P2" );
        controlPanel.add( label5 );
        label5.setBounds( 190, 6, 120, lh );

        controlPanel.add( secondTextField );
        secondTextField.setBounds(310, 6, 40, 24);

        controlPanel.add( p2UnitLabel );
        p2UnitLabel.setBounds(350, 6, 24, 24);
        p2UnitLabel.setText( "N" );

        label6.setText( "水平荷重 P3" );
        controlPanel.add( label6 );
        label6.setBounds( 384, 6, 120, lh );

        controlPanel.add( thirdTextField );
        thirdTextField.setBounds( 504, 6, 40, 24 );

        controlPanel.add( p3UnitLabel );
        p3UnitLabel.setBounds(544, 6, 24, 24);
        p3UnitLabel.setText( "N" );





        propertyButton.setLabel( "詳細設定" );
        controlPanel.add( propertyButton );
        propertyButton.setBounds( 580, 6, 96, 24 );



        // One SymAction instance serves the property button, the language button and both Help
        // items, telling them apart by event source.
        SymAction lSymAction = new SymAction();
        propertyButton.addActionListener(lSymAction);
        eButton.addActionListener(lSymAction);
        // This shortcut makes the About item reachable with the platform's menu shortcut modifier
        // plus A.
        MenuShortcut help1 = new MenuShortcut( KeyEvent.VK_A );
        helpMenu = new Menu( "Help" );
        hint = new MenuItem( "Hint" );
        about = new MenuItem( "About Multi-Story Frame", help1 );
        helpMenu.add( hint );
        helpMenu.add( about );
        setMenuBar( menubar );
        menubar.setHelpMenu( helpMenu );
        about.addActionListener( lSymAction );
        hint.addActionListener( lSymAction );
        SymText lSymText = new SymText();
        firstTextField.addTextListener(lSymText);
        secondTextField.addTextListener(lSymText);
        thirdTextField.addTextListener(lSymText);
        // The initial text of 100 matches the 100 passed to ForceMultiStoryFrame and the
        // scrollbars' starting value, so fields, bars and force agree at startup.
        firstTextField.setText(Integer.toString(100));
        secondTextField.setText(Integer.toString(100));
        thirdTextField.setText(Integer.toString(100));
        SymAdjustment lSymAdjustment = new SymAdjustment();
        firstScrollbar.addAdjustmentListener(lSymAdjustment);
        secondScrollbar.addAdjustmentListener(lSymAdjustment);
        thirdScrollbar.addAdjustmentListener(lSymAdjustment);
        magScrollbar.addAdjustmentListener(lSymAdjustment);

        // Both canvases receive the same structure and force instances, which is what lets one
        // edit show in both diagrams after reflesh.
        deformationCanvas.setStructureMultiStoryFrame( structure );
        momentCanvas.setStructureMultiStoryFrame( structure );

        deformationCanvas.setForceMultiStoryFrame( force );
        momentCanvas.setForceMultiStoryFrame( force );

        // Both images are registered under tracker ID 0, so waitForID blocks until each has loaded
        // or failed; createImage alone returns before the pixels exist.
        MediaTracker tracker = new MediaTracker( this );
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        img[0] = toolkit.createImage( this.getClass().getResource( "/ichi/cai/Image/m.gif" ) );
        img[1] = toolkit.createImage( this.getClass().getResource( "/ichi/cai/Image/d.gif" ) );

        tracker.addImage( img[0], 0);
        tracker.addImage( img[1], 0);

        try {
            tracker.waitForID(0);
        } catch ( InterruptedException e ) {
            // On interruption the constructor returns here, leaving the property frame link, the
            // window listener, the language labels and the mouse listeners unset.
            return;
        }

        propertyFrame.setMainFrame( this );
        
       	SymWindow aSymWindow = new SymWindow();
      	addWindowListener(aSymWindow);
       	// language starts as JAPANESE, so this first toggle switches the labels to English and
       	// sets language to ENGLISH.
       	changeLanguage();


       	momentCanvas.setMain( this );
       	deformationCanvas.setMain( this );

        // Mouse listeners go only on the deformation canvas; the moment canvas is only repainted.
        SymMouse aSymMouse = new SymMouse();
        deformationCanvas.addMouseListener( aSymMouse );
       	SymMouseMotion aSymMouseMotion = new SymMouseMotion();
        deformationCanvas.addMouseMotionListener( aSymMouseMotion );
    }
    Panel mainPanel = new Panel();
    Label label1 = new Label();
    Label label2 = new Label();
    Label label3 = new Label();
    Label label4 = new Label();
    Label label5 = new Label();
    Label label6 = new Label();
    Label label7 = new Label();
    Label label8 = new Label();
    Label label9 = new Label();
    Label label12 = new Label();
    Label p1UnitLabel = new Label();
    Label p2UnitLabel = new Label();
    Label p3UnitLabel = new Label();
    Button eButton = new Button();
    Button propertyButton = new Button();
    TextField firstTextField = new TextField();
    TextField secondTextField = new TextField();
    TextField thirdTextField = new TextField();
    TextField magTextField = new TextField();
    /**
     * The range is -100 to 100: with max 101 and a visible amount of 1, the largest reachable
     * value is 101 - 1 = 100. The start value of 100 matches the initial loads.
     */
    Scrollbar firstScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 100, 1, -100, 100 + 1 );
    Scrollbar secondScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 100, 1, -100, 100 + 1 );
    Scrollbar thirdScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 100, 1, -100, 100 + 1 );
    /**
     * Allows values 1 to 10, since max 11 minus visible amount 1 is 10.
     */
    Scrollbar magScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 1, 1, 1, 11 );
    Image[] img = new Image[2];
    ScrollPane deformationPanel = new ScrollPane( 2 );
    Panel momentPanel = new Panel();
    DeformationCanvasMultiStoryFrame deformationCanvas = new DeformationCanvasMultiStoryFrame();
    MomentCanvasMultiStoryFrame momentCanvas = new MomentCanvasMultiStoryFrame();
    StructureMultiStoryFrame structure = new StructureMultiStoryFrame( 100, 100, 100, 150, 100, 2812.5, 10, 15 );
	ForceMultiStoryFrame force = new ForceMultiStoryFrame( 100, 100, 100 );
    PropertyFrameMultiStoryFrame propertyFrame = new PropertyFrameMultiStoryFrame();
    controlPanel controlPanel = new controlPanel();
    MenuBar menubar = new MenuBar();
    Menu helpMenu;
    MenuItem about, hint;
    AboutDialog aboutDialog = new AboutDialog( "Mult-Story Frame", "1.3");
    Help hintDialog = new Help( "Multi-Story Frame", "/help/multi.htm" );

    /**
     * Language codes; language holds the one currently shown.
     */
    public static final int JAPANESE = 1;
    public static final int ENGLISH = 2;
    int language = JAPANESE;
    /**
     * Toggles between the two label sets. From ENGLISH it applies the Japanese text, and from
     * JAPANESE the English text, passing the previous code to propertyFrame.changeLang and then
     * storing the new one. Any other value changes nothing.
     */
    public void changeLanguage(){
    	if( language == ENGLISH ){
    		changeLanguageToJapanese();
    		propertyFrame.changeLang( ENGLISH );
    		language = JAPANESE;
    	}else if( language == JAPANESE ){
    		changeLanguageToEnglish();
    		propertyFrame.changeLang( JAPANESE );
    		language = ENGLISH;
    	}
    }
    public void changeLanguageToEnglish(){

        label1.setText( "Deformation" );
        label2.setText( "Bending Moment" );
        label4.setText( "Horizontal Load P1:" );
        label5.setText( "Horizontal Load P2:" );
        label6.setText( "Horizontal Load P3:" );
        label12.setText( "GOYA-M" );
        propertyButton.setLabel("Properties");
        // eButton names the language a press switches to, so in English mode it reads Japanese.
        eButton.setLabel( "Japanese" );
    }
    public void changeLanguageToJapanese(){
        label1.setText( "変形図" );
        label2.setText( "曲げモーメント図" );
        label4.setText( "水平荷重 P1" );
        label5.setText( "水平荷重 P2" );
        label6.setText( "水平荷重 P3" );
        label12.setText( "多層骨組              条件： 梁が剛であり（変形しない）、柱の伸縮が無視できるものとする" );
        propertyButton.setLabel( "詳細設定" );
        eButton.setLabel( "English" );
    }
    /**
     * Repaints both canvases so the deformation and moment diagrams are redrawn from the current
     * shared structure and force.
     */
    public void reflesh(){
        deformationCanvas.repaint();
        momentCanvas.repaint();
    }

class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			// Only the three load bars are dispatched; events from any other source are ignored
			// here.
			if (object == firstScrollbar) firstScrollbar_AdjustmentValueChanged(event);
			else if (object == secondScrollbar) secondScrollbar_AdjustmentValueChanged(event);
			else if (object == thirdScrollbar) thirdScrollbar_AdjustmentValueChanged(event);
		}
	}

	void firstScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
			 
		// The scrollbar value goes into the force first and is then mirrored into the text field,
		// e.g. a bar at -40 sets force component 1 to -40 and the field text to -40.
		force.setForceX1( firstScrollbar.getValue() );
		firstTextField.setText(Integer.toString(firstScrollbar.getValue()));
		reflesh();
			 
	}

	void secondScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
			 
		force.setForceX2( secondScrollbar.getValue() );
		secondTextField.setText(Integer.toString(secondScrollbar.getValue()));
			 
		reflesh();
	}

	void thirdScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
			 
		force.setForceX3( thirdScrollbar.getValue() );
		thirdTextField.setText(Integer.toString(thirdScrollbar.getValue()));
			 
		reflesh();
	}




		
	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();
			if (object == firstTextField) firstTextField_TextValueChanged(event);
			else if (object == secondTextField) secondTextField_TextValueChanged(event);
			else if (object == thirdTextField) thirdTextField_TextValueChanged(event);
		}
	}
		
	void firstTextField_TextValueChanged(TextEvent event) {
			 try {
			 	// The text is parsed as a double, so decimals like 12.5 are accepted. An empty or
			 	// non-numeric entry throws, and the field is reset to 0 while the force keeps its
			 	// previous value at this point. reflesh runs in both cases.
			 	force.setForceX1( new Double(firstTextField.getText()).doubleValue());
			 }catch (Exception e) {
			 	firstTextField.setText("0");
			 }
		 reflesh();
	}

	void secondTextField_TextValueChanged(TextEvent event) {
			 
			 try {
			 	// Same parsing and fallback as for P1, applied to force component 2.
			 	force.setForceX2( new Double(secondTextField.getText()).doubleValue());
			 }catch (Exception e) {
			 	secondTextField.setText("0");
			 }
			 
		 	reflesh();
	}

	void thirdTextField_TextValueChanged(TextEvent event) {
			 try {
			 	// Same parsing and fallback as for P1, applied to force component 3.
			 	force.setForceX3( new Double(thirdTextField.getText()).doubleValue() );
			 }catch (Exception e) {
			 	thirdTextField.setText("0");
			 }
			 
		 reflesh();
	}

		
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
				Object object = event.getSource();
				if (object == propertyButton) propertyButton_ActionPerformed(event);
				else if (object == eButton) eButton_ActionPerformed(event);
				else if ( object == hint ) hintDialog_ActionPerformed( event );
				else if ( object == about ) aboutDialog_ActionPerformed( event );
		}
	}
		
	void propertyButton_ActionPerformed(ActionEvent event) {
			 // Passes the same structure and force instances that the canvases draw from.
			 propertyFrame.setMultiStoryFrame( structure, force  );
	}

	void aboutDialog_ActionPerformed( ActionEvent event ){
		aboutDialog.setVisible( true );
	}

	void hintDialog_ActionPerformed( ActionEvent event ){
		hintDialog.setVisible( true );
	}
	class controlPanel extends Panel{
		@Override
		public void paint( Graphics g ){
			g.setColor( Color.LIGHT_GRAY );
		}
	}

	void eButton_ActionPerformed(ActionEvent event) {
		 // Any exception from the language switch is swallowed, so a failed toggle leaves the
		 // window running.
		 try {
			 changeLanguage();
		 }catch (Exception e ) {
		}		 
	}

    /**
     * Builds the full window through the no-argument constructor, then replaces the title set
     * there.
     */
    public MainFrameMultiStoryFrame( String title ) {
        this();
        this.setTitle(title);
    }

    @Override
    public void setVisible(boolean b) {
        if ( b ) {
            try {
                // setLocationByPlatform(true) throws IllegalComponentStateException when the
                // window is already showing; in that case the window is placed at 50,50 instead.
                setLocationByPlatform(true);
            } catch (Exception ex) {
                setLocation(50, 50);
            }
        }
        super.setVisible(b);
    }

    static public void main(String args[]) {
        SplashScreen splash = new SplashScreen( "/ichi/cai/Image/splash.png", "GOYA-F4: Multi-Story Frame", "(c) Copyright 2007. A. Sample & B. Example", 3000, 400, 230 );
        splash.showSplashAndExit();
        
        MainFrameMultiStoryFrame mainFrame = new MainFrameMultiStoryFrame();
        mainFrame.setVisible( true );
        // appFlag is set only on this standalone start, so closing this window ends the JVM; a
        // frame created without setAppFlag(true) keeps it false, and closing only disposes it.
        mainFrame.setAppFlag( true );
    }

    boolean fComponentsAdjusted = false;

    // Grows the frame by its insets once and shifts the children so the layout stays inside the border
    @Override
    public void addNotify() {
        // The size is read before super.addNotify because insets are only valid once the native
        // peer exists; the stored width and height are the client area to keep. Example: insets of
        // 30 on top and 4 elsewhere turn 720x436 into 728x470 and move controlPanel from (0,400)
        // to (4,430).
        Dimension d = getSize();
        super.addNotify();
        // addNotify can run again after the peer is recreated; the flag stops the insets from
        // being added a second time.
        if (fComponentsAdjusted) return;
        Insets ins = getInsets();
        setSize( ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(ins.left, ins.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    boolean appFlag = false;

    class SymWindow extends WindowAdapter {
        @Override
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            // Acts only when the closing window is this frame itself.
            if (object == MainFrameMultiStoryFrame.this) {
                MainFrameMultiStoryFrame_WindowClosing(event);
            }
        }
    }

    void MainFrameMultiStoryFrame_WindowClosing(WindowEvent event) {

        // System.exit ends the whole JVM, so only a run started by main (appFlag) calls it.
        dispose();
        if (appFlag) System.exit(0);
    }

    void setAppFlag( boolean f ){
        appFlag = f;
    }

    public Image getImage( int i ){
        // Index 0 is m.gif and 1 is d.gif, as loaded in the constructor; any other index throws
        // ArrayIndexOutOfBoundsException.
        return img[i];
    }
	class SymMouse extends MouseAdapter
		{
			@Override
			public void mousePressed(MouseEvent event)
			{
				Object object = event.getSource();
				if (object == deformationCanvas) deformationCanvas_MousePressed(event);
			}

			@Override
			public void mouseReleased(MouseEvent event)
			{
				Object object = event.getSource();
				if (object == deformationCanvas) deformationCanvas_MouseReleased(event);
			}
		}

		/**
		 * Forwards the press to the canvas's own handler, then repaints both canvases so the
		 * moment diagram is redrawn as well.
		 */
		void deformationCanvas_MousePressed(MouseEvent event)
		{
			deformationCanvas.mousePressed( event );
			 reflesh();
		}

		void deformationCanvas_MouseReleased(MouseEvent event)
		{
			deformationCanvas.mouseReleased( event );
			 reflesh();
		}

			
		class SymMouseMotion extends MouseMotionAdapter
		{
			@Override
			public void mouseDragged(MouseEvent event)
			{
				Object object = event.getSource();
				if (object == deformationCanvas) deformationCanvas_MouseDragged(event);
			}
		}

		/**
		 * Each drag step is forwarded to the canvas and followed by a repaint of both canvases.
		 */
		void deformationCanvas_MouseDragged(MouseEvent event)
		{
			deformationCanvas.mouseDragged( event );
			reflesh();
		}

}
