/*
 * Builds a fixed-layout AWT window for Mohr's circle of strain. The left half holds a strain
 * canvas, a rotation checkbox and reset button, and three text fields with scrollbars for εx, εy
 * and γxy. The right half holds the Mohr's circle canvas with zoom and pan buttons and a
 * principal-strain checkbox. One MohrStrain object is shared by both canvases: scrollbars write
 * into the text fields, the text listeners parse them into that object, and reflesh repaints both
 * views. Mouse presses and drags on the circle canvas are forwarded to that canvas, followed by
 * the same refresh.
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

public class MohrStrainApplication extends Frame  {
   	/**
   	 * The splash is shown first, then the frame is built and shown. appFlag is set to true only
   	 * here, so closing a frame started from main ends the JVM. A frame constructed any other way
   	 * only disposes itself on close.
   	 */
   	public static void main(String args[]) {
	    SplashScreen spl = new SplashScreen("/ichi/cai/Image/splash.png","GOYA-ME: Mohr's Circle for Strain","(c) Copyright 2007. J. Doe & R. Roe",3000,400,230);
        spl.showSplashAndExit();
		MohrStrainApplication aMohrCircleApplication = new MohrStrainApplication();
		aMohrCircleApplication.setVisible(true);
        aMohrCircleApplication.setAppFlag(true);
	}
	/**
	 * The layout is null, so every child is placed by setBounds in frame coordinates that ignore
	 * the insets; addNotify shifts them later. The constructor sets Japanese labels first, and
	 * changeLanguageToEnglish at the end overwrites them to match the initial language value.
	 */
	public MohrStrainApplication() {
		setLayout(null);
		setBackground(Color.white);
		setBackground(new Color(208,232,255));
		setSize(600,425);
		mohrCirclePanel.setLayout(null);
		setResizable(false);
		add(mohrCirclePanel);
		// The right panel spans x 300 to 600 and the left control panel spans x 0 to 300, together
		// filling the 600-wide frame.
		mohrCirclePanel.setBounds(300,0,300,396);
		showMainStrainCheckbox.setLabel("常に主ひずみを表示");
		mohrCirclePanel.add(showMainStrainCheckbox);
		showMainStrainCheckbox.setBounds(60,372,140,22);
		mohrCirclePanel.add(mohrsStrainCircleCanvas);
		mohrsStrainCircleCanvas.setBackground(Color.white);
		mohrsStrainCircleCanvas.setBounds(0,0,300,300);
		controlMohrsStrainCircleCanvas.setLayout(null);
		mohrCirclePanel.add(controlMohrsStrainCircleCanvas);
		controlMohrsStrainCircleCanvas.setBackground(new Color(208,232,255));
		controlMohrsStrainCircleCanvas.setBounds(60,312,192,60);
		zoomOutButton.setLabel("縮小");
		controlMohrsStrainCircleCanvas.add(zoomOutButton);
		zoomOutButton.setBounds(96,24,60,24);
		zoomInButton.setLabel("拡大");
		controlMohrsStrainCircleCanvas.add(zoomInButton);
		zoomInButton.setBounds(36,24,60,24);
		transLeftButton.setLabel("左へ");
		controlMohrsStrainCircleCanvas.add(transLeftButton);
		transLeftButton.setBounds(0,24,36,24);
		transRightButton.setLabel("右へ");
		controlMohrsStrainCircleCanvas.add(transRightButton);
		transRightButton.setBounds(156,24,36,24);
		controlStrainCircleCanvasLabel.setText("モールのひずみ円の操作");
		controlMohrsStrainCircleCanvas.add(controlStrainCircleCanvasLabel);
		controlStrainCircleCanvasLabel.setBackground(Color.gray);
		controlStrainCircleCanvasLabel.setForeground(Color.white);
		controlStrainCircleCanvasLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		controlStrainCircleCanvasLabel.setBounds(0,0,192,24);
		strainControlPanel.setLayout(null);
		add(strainControlPanel);
		strainControlPanel.setBounds(0,0,300,432);
		strainControlPanel.add(strainCanvas);
		strainCanvas.setBackground(Color.white);
		strainCanvas.setBounds(0,0,300,300);
		drawADirectionOfStrainCheckbox.setLabel("回転面のひずみ表示");
		strainControlPanel.add(drawADirectionOfStrainCheckbox);
		drawADirectionOfStrainCheckbox.setBounds(12,300,144,24);
		resetThetaButton.setLabel("回転角度のリセット");
		strainControlPanel.add(resetThetaButton);
		resetThetaButton.setBounds(156,300,120,24);
		defineStrainPanel.setLayout(null);
		strainControlPanel.add(defineStrainPanel);
		defineStrainPanel.setBackground(new Color(208,232,255));
		defineStrainPanel.setBounds(12,324,276,96);
		strainXField.setText("0");
		defineStrainPanel.add(strainXField);
		strainXField.setBounds(36,24,48,24);
		strainYField.setText("0");
		defineStrainPanel.add(strainYField);
		strainYField.setBounds(36,48,48,24);
		strainXYField.setText("0");
		defineStrainPanel.add(strainXYField);
		strainXYField.setBounds(36,72,48,24);
		defineStrainPanel.add(strainXScrollbar);
		strainXScrollbar.setBounds(144,24,132,24);
		defineStrainPanel.add(strainYScrollbar);
		strainYScrollbar.setBounds(144,48,132,24);
		defineStrainPanel.add(strainXYScrollbar);
		strainXYScrollbar.setBounds(144,72,132,24);
		defineStrainLabel.setText("ひずみの設定");
		defineStrainPanel.add(defineStrainLabel);
		defineStrainLabel.setBackground(Color.gray);
		defineStrainLabel.setForeground(Color.white);
		defineStrainLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		defineStrainLabel.setBounds(0,1,276,22);
		
		// All three images share tracker id 0, so waitForID blocks until each has finished loading
		// or failed. If the wait is interrupted the constructor returns at once, and nothing after
		// this point runs: no language button, no listeners and no strain hookup.
		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		images[0] = toolkit.createImage(getClass().getResource("ex.gif"));
		images[1] = toolkit.createImage(getClass().getResource("ey.gif"));
		images[2] = toolkit.createImage(getClass().getResource("ganmma.gif"));
		for(int i = 0; i<images.length;i++) {
			tracker.addImage(images[i],0);
		}
		try {
			tracker.waitForID(0);
		}
		catch(InterruptedException eee) {
			return;
		}
		// The images are passed in the order εx, εy, γ, matching the order of the three rows in
		// defineStrainPanel.
		defineStrainPanel.setImages(images[0],images[1],images[2]);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(475,396,75,24);
		
		setTitle("モールのひずみ円");
		// One listener instance per event kind serves several components, and each listener
		// dispatches by comparing the event source against the fields.
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		strainXScrollbar.addAdjustmentListener(lSymAdjustment);
		strainYScrollbar.addAdjustmentListener(lSymAdjustment);
		strainXYScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		strainXField.addTextListener(lSymText);
		strainYField.addTextListener(lSymText);
		strainXYField.addTextListener(lSymText);
		SymItem lSymItem = new SymItem();
		drawADirectionOfStrainCheckbox.addItemListener(lSymItem);
		SymMouse aSymMouse = new SymMouse();
		mohrsStrainCircleCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		mohrsStrainCircleCanvas.addMouseMotionListener(aSymMouseMotion);
		SymAction lSymAction = new SymAction();
		resetThetaButton.addActionListener(lSymAction);
		zoomOutButton.addActionListener(lSymAction);
		zoomInButton.addActionListener(lSymAction);
		transRightButton.addActionListener(lSymAction);
		transLeftButton.addActionListener(lSymAction);
		showMainStrainCheckbox.addItemListener(lSymItem);
		changeLanguageButton.addActionListener(lSymAction);

		// Both canvases receive the same MohrStrain instance, so a value set through one path
		// shows up in both views on the next repaint.
		mohrsStrainCircleCanvas.setMohrStrain(strain);
		strainCanvas.setStrain(strain);
		changeLanguageToEnglish();
	}
	
	/**
	 * Filled in the constructor with the εx, εy and γ label images, in that order.
	 */
	Image[] images = new Image[3];

	Panel mohrCirclePanel = new Panel();
	Checkbox showMainStrainCheckbox = new Checkbox();
	MohrsStrainCircleCanvas mohrsStrainCircleCanvas = new MohrsStrainCircleCanvas();
	Panel controlMohrsStrainCircleCanvas = new Panel();
	Button zoomOutButton = new Button();
	Button zoomInButton = new Button();
	Button transLeftButton = new Button();
	Button transRightButton = new Button();
	Label controlStrainCircleCanvasLabel = new Label();
	Panel strainControlPanel = new Panel();
	StrainCanvas strainCanvas = new StrainCanvas();
	Checkbox drawADirectionOfStrainCheckbox = new Checkbox();
	Button resetThetaButton = new Button();
	DefineStrainPanel defineStrainPanel = new DefineStrainPanel();
	TextField strainXField = new TextField();
	TextField strainYField = new TextField();
	TextField strainXYField = new TextField();
	/**
	 * With a visible amount of 10 and a maximum of 110, the reachable values run from -100 to 100.
	 * The adjustment handlers divide by 500, so the fields receive values from -0.2 to 0.2 in
	 * steps of 0.002.
	 */
	Scrollbar strainXScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	Scrollbar strainYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	Scrollbar strainXYScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,10,-100,110);
	Label defineStrainLabel = new Label();
	Label epsXLabel = new Label();
	Label epsYLabel = new Label();
	Label gammaLabel = new Label();
	Button changeLanguageButton = new Button();
	/**
	 * Lets the platform choose the window position. If that call throws, the window falls back to
	 * a fixed spot near the top-left corner.
	 */
	public void setVisible(boolean b) {
		if(b) {
			try {
				this.setLocationByPlatform(true);
			}
			catch(Exception ex) {
				setLocation (50, 50);
			}
		}
		super.setVisible(b);
	}
	/**
	 * The size is read before super.addNotify because the insets are only known once the peer
	 * exists. The frame then grows by the insets so the client area keeps its designed 600x425,
	 * and every child is moved right and down by the left and top insets. For example, insets of
	 * left 4, right 4, top 30 and bottom 4 give a 608x459 frame and move the panel at (300,0) to
	 * (304,30). fComponentsAdjusted stops the shift from being applied twice if addNotify runs
	 * again.
	 */
	public  void addNotify() {
		// Recalculate the frame size
		Dimension d = getSize();
		super.addNotify();
	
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
	
	
	/** 言語 */
	
	public static final int ENGLISH = 1;
	public static final int JAPANESE = 2;
	/**
	 * Records which label set is showing. changeLanguage reads it to pick the other set, so it
	 * must start as ENGLISH to match the constructor's final call.
	 */
	int language = ENGLISH;
	
	/** ひずみ */

	MohrStrain strain = new MohrStrain();
	
	
	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == MohrStrainApplication.this)
				MohrCircleApplication_WindowClosing(event);
		}
	}
	
	/**
	 * Exits the whole program only when launched through main; otherwise it releases just this
	 * frame.
	 */
	void MohrCircleApplication_WindowClosing(java.awt.event.WindowEvent event) {
		if (appFlag) {
			System.exit(0);
		}
		else {
			dispose();
		}
	}
	
	/** アプリケーションフラグ */
	
	boolean appFlag = false;
	
	void setAppFlag(boolean b) {
		appFlag = b;
	}
	
	/** 画面再描画 */
	
	void reflesh() {
		// While the principal-strain box is checked, every refresh overwrites theta with the
		// negated principal direction. As a result, edits, drags and the reset button cannot move
		// the rotation away from the principal axes.
		if(showMainStrainCheckbox.getState() == true) {
			strain.setTheta(- strain.getDirectionOfPrincipalStrain());
		}
		strainCanvas.repaint();
		mohrsStrainCircleCanvas.repaint();
	}

	/**
	 * Routes each scrollbar to its own handler. The handlers only update text, and the resulting
	 * text event carries the value into the model.
	 */
	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
		    if ( object == strainXScrollbar) {
		    	strainXScrollbar_AdjustmentValueChanged(event);
		    } else if ( object == strainYScrollbar) {
		    	strainYScrollbar_AdjustmentValueChanged(event);
		    } else if ( object == strainXYScrollbar) {
		    	strainXYScrollbar_AdjustmentValueChanged(event);
		    }
		}
	}
	
	void strainXScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainXScrollbar_AdjustmentValueChanged_Interaction1(event);
	}
	
	/**
	 * setText fires strainXField's text listener, which parses the string and calls reflesh. A
	 * scrollbar value of 25 therefore becomes the text "0.05" and then εx = 0.05. Any exception
	 * from setText is discarded.
	 */
	void strainXScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			strainXField.setText(String.valueOf(strainXScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	void strainYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}
	
	/**
	 * Same path as the εx scrollbar: value/500 into the εy field, whose text event updates the
	 * model.
	 */
	void strainYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			strainYField.setText(String.valueOf(strainYScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	
	void strainXYScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		strainXYScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	/**
	 * Same path for shear strain: value/500 into the γxy field.
	 */
	void strainXYScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			strainXYField.setText(String.valueOf(strainXYScrollbar.getValue() / 500.0));
		} catch (Exception e) {
		}
	}

	class SymText implements java.awt.event.TextListener {
		public void textValueChanged(java.awt.event.TextEvent event) {
			Object object = event.getSource();
		    if ( object == strainXField) {
		    	strainXField_TextValueChanged(event);
		    } else if ( object == strainYField) {
		    	strainYField_TextValueChanged(event);
		    } else if ( object == strainXYField) {
		    	strainXYField_TextValueChanged(event);
		    }
		}
	}

	/**
	 * Text that does not parse, such as an empty field or a lone "-" typed mid-entry, leaves εx at
	 * its previous value. The canvases are still refreshed either way. Typed values are not
	 * clamped to the scrollbar's ±0.2 range, and the scrollbar position is not updated from the
	 * text.
	 */
	void strainXField_TextValueChanged(java.awt.event.TextEvent event) {
	    try {
	    	strain.setEpsX(Double.valueOf(strainXField.getText()).doubleValue());
	    } catch (NumberFormatException e) {
	    }
		reflesh();
	}

	/**
	 * Same parse-or-keep rule as for εx, applied to εy.
	 */
	void strainYField_TextValueChanged(java.awt.event.TextEvent event) {
	    try {
	    	strain.setEpsY(Double.valueOf(strainYField.getText()).doubleValue());
	    } catch (NumberFormatException e) {
	    }
		reflesh();
	}

	/**
	 * Same parse-or-keep rule, applied to the shear strain γ.
	 */
	void strainXYField_TextValueChanged(java.awt.event.TextEvent event) {
	    try {
	    	strain.setGamma(Double.valueOf(strainXYField.getText()).doubleValue());
	    } catch (NumberFormatException e) {
	    }
		reflesh();
	}

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
            if ( object == drawADirectionOfStrainCheckbox) {
            	drawADirectionOfStrainCheckbox_ItemStateChanged(event);
		    } else if ( object == showMainStrainCheckbox) {
		    	showMainStrainCheckbox_ItemStateChanged(event);
		    }
		}
	}

	/**
	 * Passes the checkbox state to the strain canvas before refreshing, so the repaint uses the
	 * new setting.
	 */
	void drawADirectionOfStrainCheckbox_ItemStateChanged(java.awt.event.ItemEvent event) {
		strainCanvas.setDrawADrectionOfStrain(drawADirectionOfStrainCheckbox.getState());
		reflesh();
	}

	class SymMouse extends java.awt.event.MouseAdapter {
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if( object == mohrsStrainCircleCanvas) {
				mohrsStrainCircleCanvas_MousePressed(event);
			}
		}
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if( object == mohrsStrainCircleCanvas) {
				mohrsStrainCircleCanvas_MouseClicked(event);
			}
		}
	}

	/**
	 * Clicks have no effect here; presses and drags carry the interaction.
	 */
	void mohrsStrainCircleCanvas_MouseClicked(java.awt.event.MouseEvent event) {
	}

	/**
	 * The canvas handles the press itself. The refresh afterwards redraws both views and, while
	 * the principal box is checked, reasserts the principal theta.
	 */
	void mohrsStrainCircleCanvas_MousePressed(java.awt.event.MouseEvent event) {
		mohrsStrainCircleCanvas.mousePressed(event);
		reflesh();
	}

	class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		public void mouseDragged(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if( object == mohrsStrainCircleCanvas) {
				mohrsStrainCircleCanvas_MouseDragged(event);
			}
	    }
	}

	/**
	 * Each drag step is forwarded and followed by a full refresh, so the strain canvas tracks the
	 * circle canvas during the drag.
	 */
	void mohrsStrainCircleCanvas_MouseDragged(java.awt.event.MouseEvent event) {
		mohrsStrainCircleCanvas.mouseDragged(event);
		reflesh();
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
		    Object object = event.getSource();
			if (object == resetThetaButton) {
				resetThetaButton_ActionPerformed(event);
			} else if (object == zoomOutButton) {
				zoomOutButton_ActionPerformed(event);
			} else if (object == zoomInButton) {
				zoomInButton_ActionPerformed(event);
			} else if (object == transRightButton) {
				transRightButton_ActionPerformed(event);
			} else if (object == transLeftButton) {
				transLeftButton_ActionPerformed(event);
			} else if (object == changeLanguageButton) {
				changeLanguageButton_ActionPerformed(event);
			}
		}
	}

	void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
		changeLanguage();
	}

	/**
	 * Sets the rotation to zero. While the principal-strain box is checked, the following refresh
	 * immediately replaces it with the principal direction.
	 */
	void resetThetaButton_ActionPerformed(java.awt.event.ActionEvent event) {
		strain.setTheta(0);
		reflesh();
	}

	/**
	 * Halves the zoom level, for example from 1.0 to 0.5. Only the circle canvas is repainted,
	 * because the strain values are unchanged.
	 */
	void zoomOutButton_ActionPerformed(java.awt.event.ActionEvent event) {
		mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() / 2.0);
		mohrsStrainCircleCanvas.repaint();
	}

	/**
	 * Doubles the zoom level; repeated presses grow it geometrically, 1, 2, 4 and so on.
	 */
	void zoomInButton_ActionPerformed(java.awt.event.ActionEvent event) {
		mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() * 2.0);
		mohrsStrainCircleCanvas.repaint();
	}

	/**
	 * Shifts the circle view by 10 in x; the left button uses -10. Unlike the zoom buttons, both
	 * call reflesh, which also repaints the strain canvas.
	 */
	void transRightButton_ActionPerformed(java.awt.event.ActionEvent event) {
		mohrsStrainCircleCanvas.translate(10,0);
		reflesh();
	}

	void transLeftButton_ActionPerformed(java.awt.event.ActionEvent event) {
    	mohrsStrainCircleCanvas.translate(-10,0);
		reflesh();
	}

	/**
	 * Refreshes so that checking the box snaps theta to the principal direction at once rather
	 * than on the next edit.
	 */
	void showMainStrainCheckbox_ItemStateChanged(java.awt.event.ItemEvent event) {
		reflesh();
	}	
	
	/**
	 * The labels are switched first and language is updated afterwards. Any value other than the
	 * two constants changes nothing.
	 */
	void changeLanguage() {
		if(language == JAPANESE) {
			changeLanguageToEnglish();
			language = ENGLISH;
		}
		else if(language == ENGLISH) {
			changeLanguageToJapanese();
			language = JAPANESE;
		}
	}
	
	/**
	 * Changes only label text and the title, not positions or sizes. Some English labels may
	 * therefore be clipped in bounds sized for the Japanese text.
	 */
	void changeLanguageToEnglish() {
		showMainStrainCheckbox.setLabel("Show principal strain");
		zoomOutButton.setLabel("Zoom Out");
		zoomInButton.setLabel("Zoom In");
		transLeftButton.setLabel("Left");
		transRightButton.setLabel("Right");
		controlStrainCircleCanvasLabel.setText("Operation of Mohr's circle");
		drawADirectionOfStrainCheckbox.setLabel("Show strain");
		resetThetaButton.setLabel("Reset rotation");
		defineStrainLabel.setText("Definition of strain");
		setTitle("GOYA-ME: Mohr's Circle for Strain");
		changeLanguageButton.setLabel("Japanese");
	}

	/**
	 * Restores the same Japanese strings the constructor sets, so toggling twice returns every
	 * label to its original text.
	 */
	void changeLanguageToJapanese() {
		showMainStrainCheckbox.setLabel("常に主ひずみを表示");
		zoomOutButton.setLabel("縮小");
		zoomInButton.setLabel("拡大");
		transLeftButton.setLabel("左へ");
		transRightButton.setLabel("右へ");
		controlStrainCircleCanvasLabel.setText("モールのひずみ円の操作");
		drawADirectionOfStrainCheckbox.setLabel("回転面のひずみ表示");
		resetThetaButton.setLabel("回転角度のリセット");
		defineStrainLabel.setText("ひずみの設定");
		setTitle("モールのひずみ円");
		changeLanguageButton.setLabel("English");
	}
}
