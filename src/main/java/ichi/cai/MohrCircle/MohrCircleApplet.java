/*
 * Builds a two-half stress applet: the left ControlPanel holds a StressCanvas and inputs for
 * sigma-x, sigma-y and tau-xy, and the right panel holds a MohrCircleCanvas with pan, zoom and
 * principal-stress controls. One MohrStress instance is handed to both canvases. Values flow from
 * scrollbar to text field to model, and every handler except the scrollbar and language ones ends
 * in reflesh, which may pin theta and then repaints both canvases. Inner Sym* listeners dispatch
 * by event source to per-component methods, and a language flag swaps every fixed label between
 * Japanese and English.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class MohrCircleApplet extends Applet{
    @Override
    public void init(){
        // layout
        setLayout( null );

        // attribute
        setBackground( Color.white );
        // With a null layout each child below needs explicit setBounds, or it stays zero-sized.
        // The 600x420 size fits the 300-wide control half at x=0 and the 300-wide circle half at
        // x=300.
        setSize( 600, 420 );

        // mohrCirclePanel
        mohrCirclePanel.setLayout( null );
        add( mohrCirclePanel );
        // Height 396 leaves the bottom 24-pixel strip of the right half free for the language
        // button, which is placed on the applet itself at y=396.
        mohrCirclePanel.setBounds( 300, 0, 300, 396 );
        mohrCirclePanel.add( mohrCircleCanvas );
        mohrCircleCanvas.setBackground( Color.white );
        mohrCircleCanvas.setBounds(0, 0, 300, 300);

        // mainStressCheckbox
        showMainStressCheckbox.setLabel( "常に主応力を表示" );
        mohrCirclePanel.add( showMainStressCheckbox );
        // Sits at y=372, directly under the operation box, which spans y=312 to 312+60=372.
        showMainStressCheckbox.setBounds( 108, 372, 140, 22 );

        // controllMohrsStressCircleCanvas
        controlMohrsStressCircleCanvas.setLayout( null );
        mohrCirclePanel.add( controlMohrsStressCircleCanvas );
        controlMohrsStressCircleCanvas.setBackground( new Color((int)(0xdf),(int)(0xff),(int)(0xff)) );
        // Inside this 168x60 box, the title takes y=0..24 and the four 36-wide buttons sit side by
        // side at x=12, 48, 84 and 120 on the next row.
        controlMohrsStressCircleCanvas.setBounds( 84, 312, 168, 60 );

        // controlStressCircleCanvasLabel
        controlStressCircleCanvasLabel.setText("モールの応力円の操作");
        controlMohrsStressCircleCanvas.add(controlStressCircleCanvasLabel);
        controlStressCircleCanvasLabel.setBackground(Color.blue);
        controlStressCircleCanvasLabel.setForeground(Color.white);
        controlStressCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        controlStressCircleCanvasLabel.setBounds(0, 0, 168, 24);

        // transLeftButton
        transLeftButton.setLabel( "左へ" );
        controlMohrsStressCircleCanvas.add( transLeftButton );
        transLeftButton.setBackground( Color.lightGray );
        transLeftButton.setBounds( 12, 24, 36, 24 );

        // zoomInButton
        zoomInButton.setLabel( "拡大" );
        controlMohrsStressCircleCanvas.add( zoomInButton );
        zoomInButton.setBackground( Color.lightGray );
        zoomInButton.setBounds( 48, 24, 36, 24 );

        // zoomOutButton
        zoomOutButton.setLabel( "縮小" );
        controlMohrsStressCircleCanvas.add( zoomOutButton );
        zoomOutButton.setBackground( Color.lightGray );
        zoomOutButton.setBounds( 84, 24, 36, 24 );

        // transRightButton
        transRightButton.setLabel( "右へ" );
        controlMohrsStressCircleCanvas.add( transRightButton );
        transRightButton.setBackground( Color.lightGray );
        transRightButton.setBounds( 120, 24, 36, 24 );

        // controlPanel
        controlPanel.setLayout( null );
        add( controlPanel );
        // Full height split: the canvas takes y=0..300, the checkbox and reset button row takes
        // 300..324, and the stress input panel takes 324..420.
        controlPanel.setBounds( 0, 0, 300, 420 );
        controlPanel.add( stressCanvas );
        stressCanvas.setBackground( Color.white );
        stressCanvas.setBounds( 0, 0, 300, 300 );

        // drawADirectionOfStressCheckbox
        drawADirectionOfStressCheckbox.setLabel( "回転面の応力表示" );
        controlPanel.add( drawADirectionOfStressCheckbox );
        drawADirectionOfStressCheckbox.setBounds( 12, 300, 156, 24 );

        // resetThetaButton
        resetThetaButton.setLabel( "回転角度のリセット" );
        controlPanel.add( resetThetaButton );
        resetThetaButton.setBackground( Color.lightGray );
        resetThetaButton.setBounds( 168 , 300, 120, 24 );

        // defineStressPanel
        defineStressPanel.setLayout( null );
        controlPanel.add( defineStressPanel );
        defineStressPanel.setBackground( new Color((int)(0xbf),(int)(0xff),(int)(0xff)) );
        // The 96 pixels hold a 24-pixel title and three 24-pixel input rows at y=24, 48 and 72.
        // DefineStressPanel paints its symbol images at x=7 and the unit image at x=90 on those
        // rows, which is why the fields use x=36..84 and the scrollbars x=168..300.
        defineStressPanel.setBounds( 0, 324, 300, 96 );

        // defineStressLabel
        defineStressLabel.setText("応力度の設定");
        defineStressPanel.add(defineStressLabel);
        defineStressLabel.setBackground(Color.blue);
        defineStressLabel.setForeground(Color.white);
        defineStressLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        defineStressLabel.setBounds(0, 0, 300, 24);

        // sigmaXScrollbar
        defineStressPanel.add( sigmaXScrollbar );
        sigmaXScrollbar.setBounds( 168, 24, 132, 24 );

        // sigmaYScrollbar
        defineStressPanel.add( sigmaYScrollbar );
        sigmaYScrollbar.setBounds( 168, 48, 132, 24 );

        // tauXYScrollbar
        defineStressPanel.add( tauXYScrollbar );
        tauXYScrollbar.setBounds( 168, 72, 132, 24 );

        // sigmaXField
        sigmaXField.setText( "0" );
        defineStressPanel.add( sigmaXField );
        sigmaXField.setBounds( 36, 24, 48, 24 );

        // sigmaYField
        sigmaYField.setText( "0" );
        defineStressPanel.add( sigmaYField );
        sigmaYField.setBounds( 36, 48, 48, 24 );

        // tauXYField
        tauXYField.setText( "0" );
        defineStressPanel.add( tauXYField );
        tauXYField.setBounds( 36, 72, 48, 24 );

        // changeLanguageButton
        changeLanguageButton.setLabel( "English" );
        add( changeLanguageButton );
        changeLanguageButton.setBackground( Color.lightGray );
        changeLanguageButton.setBounds( 492, 396, 96, 24 );

        // add event handler
        SymAdjustment lSymAdjustment = new SymAdjustment();
        sigmaXScrollbar.addAdjustmentListener( lSymAdjustment );
        sigmaYScrollbar.addAdjustmentListener( lSymAdjustment );
        tauXYScrollbar.addAdjustmentListener( lSymAdjustment );

        SymText lSymText = new SymText();
        sigmaXField.addTextListener( lSymText );
        sigmaYField.addTextListener( lSymText );
        tauXYField.addTextListener( lSymText );

        SymMouse aSymMouse = new SymMouse();
        mohrCircleCanvas.addMouseListener( aSymMouse );

        SymMouseMotion aSymMouseMotion = new SymMouseMotion();
        mohrCircleCanvas.addMouseMotionListener( aSymMouseMotion );

        SymAction lSymAction = new SymAction();
        transRightButton.addActionListener( lSymAction );
        transLeftButton.addActionListener( lSymAction );

        SymItem lSymItem = new SymItem();
        drawADirectionOfStressCheckbox.addItemListener( lSymItem );

        resetThetaButton.addActionListener( lSymAction );
        showMainStressCheckbox.addItemListener( lSymItem );
        zoomInButton.addActionListener( lSymAction );
        zoomOutButton.addActionListener( lSymAction );
        changeLanguageButton.addActionListener( lSymAction );

        // both canvases share the same stress model
        stressCanvas.setMohrStress( stress );
        mohrCircleCanvas.setMohrStress( stress );

        // images
        Image sigmaxImg = getImage(getDocumentBase(),  "ichi/cai/MohrCircle/sigmax.gif");
        Image sigmayImg = getImage(getDocumentBase(),  "ichi/cai/MohrCircle/sigmay.gif");
        Image tauxyImg = getImage(getDocumentBase(),  "ichi/cai/MohrCircle/tauxy.gif");
        Image nmm2Img = getImage(getDocumentBase(),  "ichi/cai/MohrCircle/nmm2.gif");

        defineStressPanel.setImages( sigmaxImg, sigmayImg, tauxyImg, nmm2Img );
    }

	// components
	Panel 		               mohrCirclePanel = new Panel();
	MohrCircleCanvas           mohrCircleCanvas = new MohrCircleCanvas();
	Checkbox                   showMainStressCheckbox = new Checkbox();

	Panel 					   controlMohrsStressCircleCanvas = new java.awt.Panel();
	Label	 				   controlStressCircleCanvasLabel = new java.awt.Label();
	Button 	 	               transLeftButton = new Button();
	Button 	 	               zoomInButton    = new Button();
	Button 	 	               zoomOutButton   = new Button();
	Button 	 	               transRightButton = new Button();

	ControlPanel               controlPanel = new ControlPanel();
	StressCanvas               stressCanvas = new StressCanvas();
	Checkbox 	               drawADirectionOfStressCheckbox = new Checkbox();
	Button	 	               resetThetaButton = new Button();

	DefineStressPanel 	       defineStressPanel = new DefineStressPanel();
	Label 		               defineStressLabel = new Label();
	/**
	 * Starts at 0 with a visible amount of 10, so with maximum 110 the largest reachable value is
	 * 110 - 10 = 100, giving the range -100 to 100.
	 */
	Scrollbar 	               sigmaXScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 0, 10, -100, 100+10 );
	Scrollbar 	               sigmaYScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 0, 10, -100, 100+10 );
	Scrollbar 	               tauXYScrollbar = new Scrollbar( Scrollbar.HORIZONTAL, 0, 10, -100, 100+10 );
	TextField                  sigmaXField = new TextField();
	TextField                  sigmaYField = new TextField();
	TextField                  tauXYField = new TextField();

	Button 		               changeLanguageButton = new Button();

	// models
	MohrStress                 stress = new MohrStress();

    // Language
    public static final int ENGLISH  =1;
    public static final int JAPANESE =2;
    /**
     * Starts as JAPANESE to match the Japanese labels set in init; changeLanguage reads it to
     * choose the direction.
     */
    int language = JAPANESE;

	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged(AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == sigmaXScrollbar)
				sigmaXScrollbar_AdjustmentValueChanged(event);
			else if (object == sigmaYScrollbar)
				sigmaYScrollbar_AdjustmentValueChanged(event);
			else if (object == tauXYScrollbar)
				tauXYScrollbar_AdjustmentValueChanged(event);
		}
	}

    void sigmaXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        sigmaXScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    /**
     * Copies the integer scrollbar value into the field only; the model is set in the field's text
     * handler, not here. Typing in the field never moves the scrollbar, so the two can disagree.
     */
    void sigmaXScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            sigmaXField.setText( String.valueOf( sigmaXScrollbar.getValue() ) );
        } catch (Exception e) {
        }
    }

    void sigmaYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        sigmaYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    void sigmaYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            sigmaYField.setText( String.valueOf( sigmaYScrollbar.getValue() ) );
        } catch (Exception e) {
        }
    }

    void tauXYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        tauXYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    void tauXYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            tauXYField.setText( String.valueOf( tauXYScrollbar.getValue() ) );
        } catch (Exception e) {
        }
    }

	class SymText implements TextListener {
		public void textValueChanged(TextEvent event) {
			Object object = event.getSource();

			if ( object == sigmaXField )
				sigmaXField_TextValueChanged(event);
			else if ( object == sigmaYField )
				sigmaYField_TextValueChanged(event);
			else if ( object == tauXYField )
				tauXYField_TextValueChanged(event);

		}
	}

    /**
     * Parses the text as a double. On text that is not a number, such as empty or a lone "-" while
     * typing, the exception is swallowed, sigma-x keeps its previous value, and both canvases
     * still repaint. Typed values outside -100..100 are accepted, since nothing clamps them.
     */
    void sigmaXField_TextValueChanged(TextEvent event) {
        try {
            stress.setSigmaX(Double.valueOf(sigmaXField.getText()).doubleValue());
        } catch (NumberFormatException e) {
        }

        reflesh();
    }

    /**
     * Same parse-or-keep rule as sigma-x, applied to sigma-y.
     */
    void sigmaYField_TextValueChanged(TextEvent event) {
        try {
            stress.setSigmaY(Double.valueOf(sigmaYField.getText()).doubleValue());
        } catch (NumberFormatException e) {
        }

        reflesh();
    }

    /**
     * Same parse-or-keep rule, applied to tau-xy.
     */
    void tauXYField_TextValueChanged(TextEvent event) {
        try {
            stress.setTauXY(Double.valueOf(tauXYField.getText()).doubleValue());
        } catch (NumberFormatException e) {
        }
        reflesh();
    }

    /**
     * With the principal-stress checkbox on, theta is replaced by the negated principal direction
     * before every repaint, so any theta set earlier in the same handler is overridden. With it
     * off, theta is left as it is. Both canvases repaint because both read the shared model.
     */
    void reflesh() {
        if (showMainStressCheckbox.getState() == true)
            stress.setTheta(-stress.getDirectionOfPrincipalStress());

        stressCanvas.repaint();
        mohrCircleCanvas.repaint();
    }

    class SymMouse extends MouseAdapter {
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if (object == mohrCircleCanvas)
                mohrCircleCanvas_MousePressed(event);
        }
    }

    /**
     * The canvas handles the press first, then reflesh applies the checkbox rule and repaints both
     * views, so the stress canvas follows the circle.
     */
    void mohrCircleCanvas_MousePressed(MouseEvent event) {
        mohrCircleCanvas.mousePressed(event);
        reflesh();
    }

    class SymMouseMotion extends MouseMotionAdapter {
        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if (object == mohrCircleCanvas)
                mohrCircleCanvas_MouseDragged(event);
        }
    }

    /**
     * Same order as the press handler: canvas first, then reflesh on every drag event.
     */
    void mohrCircleCanvas_MouseDragged(MouseEvent event) {
        mohrCircleCanvas.mouseDragged(event);
        reflesh();
    }

    /**
     * Shared by all six buttons. It dispatches on source identity, so a button without a branch
     * here does nothing.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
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
     * Pans the circle view by 10 in x per click; the left button uses -10.
     */
    void transRightButton_ActionPerformed(ActionEvent event) {
        mohrCircleCanvas.translate(10, 0);
        reflesh();
    }

    void transLeftButton_ActionPerformed(ActionEvent event) {
        mohrCircleCanvas.translate(-10, 0);
        reflesh();
    }

    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == drawADirectionOfStressCheckbox)
                drawADirectionOfStressCheckbox_ItemStateChanged(event);
            else if (object == showMainStressCheckbox)
                showMainStressCheckbox_ItemStateChanged(event);
        }
    }

    /**
     * Passes the checkbox state to the stress canvas before reflesh repaints it.
     */
    void drawADirectionOfStressCheckbox_ItemStateChanged(ItemEvent event) {
        stressCanvas.setDrawADrectionOfStress(
            drawADirectionOfStressCheckbox.getState());

        reflesh();
    }

    /**
     * Sets theta to 0. If the principal-stress checkbox is on, reflesh immediately replaces that
     * with the principal direction, so the reset shows only with the checkbox off.
     */
    void resetThetaButton_ActionPerformed(ActionEvent event) {
        stress.setTheta(0);
        reflesh();
    }

    /**
     * Changes no state itself: reflesh applies the checkbox's new state. Unchecking leaves theta
     * at the last pinned value rather than restoring an earlier one.
     */
    void showMainStressCheckbox_ItemStateChanged(ItemEvent event) {
        reflesh();
    }

    /**
     * Doubles the circle zoom and the stress-arrow scale together so both views keep a matching
     * scale. Clicks compound: three clicks give 2*2*2 = 8 times the starting scale.
     */
    void zoomInButton_ActionPerformed(ActionEvent event) {
        mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel() * 2);
        stressCanvas.setArrowMagnification(
            stressCanvas.getArrowMagnification() * 2);

        reflesh();
    }

    /**
     * Inverse of zoom in: halves both scales together, then repaints.
     */
    void zoomOutButton_ActionPerformed(ActionEvent event) {
        mohrCircleCanvas.setZoomLevel(mohrCircleCanvas.getZoomLevel() / 2);
        stressCanvas.setArrowMagnification(
            stressCanvas.getArrowMagnification() / 2);

        reflesh();
    }

    /**
     * Parallel to japanese by index. Both changeLanguageTo methods read indexes 0 to 8 in the same
     * component order, so an entry must be added or moved in both arrays and both methods
     * together.
     */
    String[] english = {
        "Definition of stress",
            "Show stress on rotated surface",
            "Reset rotation",
            "Operation of Mohr's circle",
            "Left",
            "*2",
            "/2",
            "Right",
            "Show principal stress"
            };

    String[] japanese = {
            "応力度の設定",
            "回転面の応力表示",
            "回転角度のリセット",
            "モール円の操作",
            "左へ",
            "拡大",
            "縮小",
            "右へ",
            "常に主応力を表示"
            };

    /**
     * Toggles on the current flag; any value other than the two constants leaves the labels
     * unchanged.
     */
    void changeLanguage() {
        if ( language == JAPANESE )
            changeLanguageToEnglish();
        else if ( language == ENGLISH )
            changeLanguageToJapanese();
    }

    /**
     * Relabels every component that carries fixed text, then sets the flag so the next click goes
     * back to Japanese.
     */
    void changeLanguageToEnglish() {
        defineStressLabel.setText( english[0] );
        drawADirectionOfStressCheckbox.setLabel( english[1] );
        resetThetaButton.setLabel( english[2] );
        controlStressCircleCanvasLabel.setText( english[3] );
        transLeftButton.setLabel( english[4] );
        zoomInButton.setLabel( english[5] );
        zoomOutButton.setLabel( english[6] );
        transRightButton.setLabel( english[7] );
        showMainStressCheckbox.setLabel( english[8] );
        // The button always names the language it would switch to, not the current one.
        changeLanguageButton.setLabel("Japanese");

        language = ENGLISH;
    }

    /**
     * Mirror of changeLanguageToEnglish, reading the japanese array in the same index order.
     */
    void changeLanguageToJapanese() {
        defineStressLabel.setText( japanese[0] );
        drawADirectionOfStressCheckbox.setLabel( japanese[1] );
        resetThetaButton.setLabel( japanese[2] );
        controlStressCircleCanvasLabel.setText( japanese[3] );
        transLeftButton.setLabel( japanese[4] );
        zoomInButton.setLabel( japanese[5] );
        zoomOutButton.setLabel( japanese[6] );
        transRightButton.setLabel( japanese[7] );
        showMainStressCheckbox.setLabel( japanese[8] );
        changeLanguageButton.setLabel("English");

        language = JAPANESE;
    }

    void changeLanguageButton_ActionPerformed(ActionEvent event) {
        changeLanguage();
    }
}
