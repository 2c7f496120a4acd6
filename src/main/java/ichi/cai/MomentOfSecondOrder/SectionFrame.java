/*
 * Builds an AWT window where the user edits a cross-section on a grid canvas. The window shows the
 * section's second moment of area, its section modulus and the contribution of each row, beside
 * stress and shear plots. Each mouse press, release or click on the grid canvas goes to that
 * canvas first. Then reflesh builds a new GridSectionWithRow from the current parts and hands that
 * one object to the text fields and all three canvases. Scrollbars and text fields feed a bending
 * moment into the stress plot and a shear force into the shear plot, scaled by 1000 and by 100. A
 * button toggles the title and its own label between two languages.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.structure.section.GridSection;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;
import ichi.util.SplashScreen;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.TextField;
import java.text.DecimalFormat;

/**
 * The layout is null, so each control's place comes from the setBounds calls below. addNotify
 * later shifts those places by the frame insets.
 */
public class SectionFrame extends java.awt.Frame implements SectionWindow {
   public SectionFrame() {
      //{{INIT_CONTROLS
      setTitle("断面二次モーメント");
      setLayout(null);
      setSize(740,316);
      setVisible(false);
      setResizable(false);
      add(defineGridSectionCanvas);
      defineGridSectionCanvas.setBackground(java.awt.Color.white);
      defineGridSectionCanvas.setBounds(5,24,271,241);
      // The eight rows hold the eight per-row moment fields created in the loop below, stacked
      // down the panel's 241-pixel height.
      valueTextFieldPanel.setLayout(new java.awt.GridLayout(8,1,10,2));
      add(stressCanvas);
      stressCanvas.setBounds(330,4,200,268);
      stressCanvas.setBackground(java.awt.Color.white);
      add(shearCanvas);
      shearCanvas.setBounds(530,4,200,268);
      shearCanvas.setBackground(java.awt.Color.white);
      add(valueTextFieldPanel);
      valueTextFieldPanel.setBounds(278,26,48,241);
      add(valueTextField);
      valueTextField.setBounds(215,280,48,24);
      valueTextField.setEditable(false);
      add(modulusTextField);
      modulusTextField.setBounds(84,280,48,24);
      modulusTextField.setEditable(false);
      label2.setText("mm^3");
      add(label2);
      label2.setBounds(132,280,36,24);
      amountLabel.setText("I =");
      add(amountLabel);
      amountLabel.setBounds(186,280,24,24);
      modulusLabel.setText("Z =");
      add(modulusLabel);
      modulusLabel.setBounds(52,280,40,24);
      dimensionILabel.setText("x10 mm^4");
      add(dimensionILabel);
      dimensionILabel.setBounds(266,280,64,24);
      label1.setText("3");
      add(label1);
      label1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
      label1.setBounds(293,280,12,12);
      add(stressScrollbar);
      stressScrollbar.setBounds(336,280,100,24);
      add(stressTextField);
      stressTextField.setBounds(438,280,40,24);
      // Starts at 10 to match the scrollbar's start value. The text listener is not registered
      // yet, so this sets no moment on the canvas.
      stressTextField.setText("10");
      add(momentLabel);
      momentLabel.setBounds(478,280,40,24);
      momentLabel.setText("Nmm");
      add(shearScrollbar);
      shearScrollbar.setBounds(536,280,100,24);
      add(shearTextField);
      shearTextField.setBounds(638,280,40,24);
      shearTextField.setText("10");
      add(shearLabel);
      shearLabel.setBounds(678,280,40,24);
      shearLabel.setText("N");
      add(changeLanguageButton);
      changeLanguageButton.setBounds(5,0,96,22);
      //}}

      for (int i = 0; i < 8; i++) {
         // Only the first eight slots of the ten-slot array are filled, and setValueToTextFields
         // reads exactly these eight.
         valueOfPartTextField[i] = new TextField();
         valueTextFieldPanel.add(valueOfPartTextField[i]);
         (valueOfPartTextField[i]).setEditable(false);
      }

      // for Applet Resources
      java.awt.MediaTracker tracker = new java.awt.MediaTracker(this);
      java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
      img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/sigma.gif"));
      img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/tau.gif"));
      tracker.addImage(img[0], 0);
      tracker.addImage(img[1], 0);

      // Blocks until both images have loaded. If the thread is interrupted, the constructor
      // returns here, before any listener is registered and before start() fills the grid.
      try {
           tracker.waitForID(0);
      }
      catch (InterruptedException e) {return;}

      //{{REGISTER_LISTENERS
      SymWindow aSymWindow = new SymWindow();
      this.addWindowListener(aSymWindow);
      SymMouse aSymMouse = new SymMouse();
      defineGridSectionCanvas.addMouseListener(aSymMouse);
      this.addMouseListener(aSymMouse);
      SymAction lSymAction = new SymAction();
      changeLanguageButton.addActionListener(lSymAction);
      SymText lSymText = new SymText();
      stressTextField.addTextListener(lSymText);
      shearTextField.addTextListener(lSymText);
      SymAdjustment lSymAdjustment = new SymAdjustment();
      stressScrollbar.addAdjustmentListener(lSymAdjustment);
      shearScrollbar.addAdjustmentListener(lSymAdjustment);
      SymMouseMotion aSymMouseMotion = new SymMouseMotion();
      defineGridSectionCanvas.addMouseMotionListener(aSymMouseMotion);
      //}}
      GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
      GridSectionWithRow section = new GridSectionWithRow(parts);
      stressCanvas.setGridSection(section);
      stressCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
      shearCanvas.setGridSection(section);
      shearCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
	  shearCanvas.setSectionFrame(this);
	  stressCanvas.setSectionFrame(this);

      // language starts as JAPANESE, so this first toggle switches to English: the window opens
      // with the English title and a button labelled Japanese.
      changeLanguage();
      start();
   }

   /**
    * this() ends in changeLanguage(), so the given title is set afterwards and stays until the
    * language button is next pressed.
    */
   public SectionFrame(String title) {
      this();
      setTitle(title);
   }

   /**
    * Shows or hides the component depending on the boolean flag b.
    * @param b  if true, show the component; otherwise, hide the component.
    * @see java.awt.Component#isVisible
    */
   public void setVisible(boolean b) {
      if(b)
      {
         // setLocationByPlatform throws if the frame is already showing, in which case the frame
         // is placed at 50,50 instead.
         try {
            setLocationByPlatform(true);
         } catch (Exception e) {
            setLocation(50, 50);
         }
      }
      super.setVisible(b);
   }

   public static void main(String args[]) {
	   SplashScreen sc = new SplashScreen(
		 "/ichi/cai/Image/splash.png",
		 "GOYA-I: Moment of Inertia", "(c) Copyright 2007. Example Author & Sample Author", 3000, 400,230);
	   
	   // スプラッシュスクリーン出してアプリが起動できるのを待つ
	   sc.showSplashAndExit();
      // appFlag is set here, so closing this standalone window ends the JVM rather than only
      // disposing the frame.
      SectionFrame SectionFrame = new SectionFrame();
      SectionFrame.setVisible(true);
		SectionFrame.setAppFlag(true);
   }

   /**
    * The requested size is read before super.addNotify, because the insets are only known once the
    * native peer exists. The frame then grows by the insets and every child shifts by the left and
    * top inset. For example, with insets of 4 on the left and 23 on top, the grid canvas moves
    * from (5,24) to (9,47). fComponentsAdjusted keeps a second call from shifting everything
    * twice.
    */
   public void addNotify() {
      // Record the size of the window prior to calling parents addNotify.
      Dimension d = getSize();

      super.addNotify();

      if (fComponentsAdjusted)
         return;

      // Adjust components according to the insets

      setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
      Component components[] = getComponents();
      for (int i = 0; i < components.length; i++) {
         Point p = components[i].getLocation();
         p.translate(getInsets().left, getInsets().top);
         components[i].setLocation(p);
      }
      fComponentsAdjusted = true;
   }

   // Used for addNotify check.
   boolean fComponentsAdjusted = false;

   // Used when called as Application
   boolean appFlag = false;

   class SymWindow extends java.awt.event.WindowAdapter {
      public void windowClosing(java.awt.event.WindowEvent event) {
         Object object = event.getSource();
         if (object == SectionFrame.this)
            SectionAppletFrame_WindowClosing(event);
      }
   }

   /**
    * When appFlag is true the whole JVM exits. Otherwise only this frame is disposed.
    */
   void SectionAppletFrame_WindowClosing(java.awt.event.WindowEvent event) {
      if (appFlag) System.exit(0);
      else dispose();
   }

   void setAppFlag(boolean appFlag){
      this.appFlag = appFlag;
   }

   //{{DECLARE_CONTROLS
   ichi.structure.section.DefineGridSectionCanvas defineGridSectionCanvas = new ichi.structure.section.DefineGridSectionCanvas();
   java.awt.Panel valueTextFieldPanel = new java.awt.Panel();
   java.awt.TextField valueTextField = new java.awt.TextField();
   java.awt.TextField modulusTextField = new java.awt.TextField();
   java.awt.Label label2 = new java.awt.Label();
   java.awt.Label amountLabel = new java.awt.Label();
   java.awt.Label modulusLabel = new java.awt.Label();
   java.awt.Label dimensionILabel = new java.awt.Label();
   java.awt.Label label1 = new java.awt.Label();
   Button changeLanguageButton = new Button();
   /**
    * The range is 0 to 22 with a visible amount of 2, so the user can reach values 0 to 20. The
    * start value of 10 matches the text field.
    */
   java.awt.Scrollbar stressScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 10, 2, 0, 22);
   java.awt.TextField stressTextField = new java.awt.TextField();
   java.awt.Label momentLabel = new java.awt.Label();
   java.awt.Scrollbar shearScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 10, 2, 0, 22);
   java.awt.TextField shearTextField = new java.awt.TextField();
   java.awt.Label shearLabel = new java.awt.Label();
   ichi.cai.MomentOfSecondOrder.StressCanvas stressCanvas = new ichi.cai.MomentOfSecondOrder.StressCanvas();
   ichi.cai.MomentOfSecondOrder.ShearCanvas shearCanvas = new ichi.cai.MomentOfSecondOrder.ShearCanvas();
   //}}

   DecimalFormat df = new DecimalFormat("0");

   TextField[] valueOfPartTextField = new TextField[10];

   /**
    * Images
    */
   java.awt.Image[] img = new java.awt.Image[2];

   /**
    * Values for the language field, which changeLanguage switches between.
    */
   public static final int JAPANESE = 1;
   public static final int ENGLISH = 2;
/**
 * Fills twelve cells as the starting section: every pair whose first value is 3 to 5 and whose
 * second value is 2 to 5. It then recomputes everything once.
 */
public void start() {
   defineGridSectionCanvas.addGridSectionPart(3,2);
   defineGridSectionCanvas.addGridSectionPart(4,2);
   defineGridSectionCanvas.addGridSectionPart(5,2);
   defineGridSectionCanvas.addGridSectionPart(3,3);
   defineGridSectionCanvas.addGridSectionPart(4,3);
   defineGridSectionCanvas.addGridSectionPart(5,3);
   defineGridSectionCanvas.addGridSectionPart(3,4);
   defineGridSectionCanvas.addGridSectionPart(4,4);
   defineGridSectionCanvas.addGridSectionPart(5,4);
   defineGridSectionCanvas.addGridSectionPart(3,5);
   defineGridSectionCanvas.addGridSectionPart(4,5);
   defineGridSectionCanvas.addGridSectionPart(5,5);
   reflesh();
}

   class SymMouse extends java.awt.event.MouseAdapter {
      public void mouseClicked(java.awt.event.MouseEvent event) {
         Object object = event.getSource();
         if (object == defineGridSectionCanvas)
            defineGridSectionCanvas_MouseClicked(event);
      }

      public void mousePressed(java.awt.event.MouseEvent event) {
         Object object = event.getSource();
         if (object == defineGridSectionCanvas)
            defineGridSectionCanvas_MousePressed(event);
      }

      public void mouseReleased(java.awt.event.MouseEvent event) {
         Object object = event.getSource();
         if (object == defineGridSectionCanvas)
            defineGridSectionCanvas_MouseReleased(event);
      }
   }

   /**
    * Each mouse handler passes the event to the canvas first so it can change its parts, then
    * rebuilds the section from the changed parts.
    */
   void defineGridSectionCanvas_MouseClicked(java.awt.event.MouseEvent event) {
      defineGridSectionCanvas.mouseClicked(event);
      reflesh();
   }

   void defineGridSectionCanvas_MousePressed(java.awt.event.MouseEvent event) {
      defineGridSectionCanvas.mousePressed(event);
      reflesh();
   }

   void defineGridSectionCanvas_MouseReleased(java.awt.event.MouseEvent event) {
      defineGridSectionCanvas.mouseReleased(event);
      reflesh();
   }
protected void setValueToTextFields(GridSectionWithRow section) {
   // Row i is looked up at height lengthAGrid * i. Its second moment is taken about the whole
   // section's neutral axis, not the row's own, so the eight values are the row contributions to
   // the total I. Dividing by 1000 matches the x10^3 mm^4 label; for example, 12345 mm^4 shows as
   // 12.
   for (int i = 0; i < 8; i++) {
      GridSectionPart[] parts = section.getGridSectionPartsInRow(defineGridSectionCanvas.getLengthAGrid() * i);
      (valueOfPartTextField[i]).setText(df.format((GridSection.getMomentOfSecondOrder(parts,
                                                                                      section.getNeutralAxis()) / 1000.0)));
   }
   valueTextField.setText(df.format(section.getMomentOfSecondOrder() / 1000.0));
   // The modulus is shown unscaled, matching the mm^3 label.
   modulusTextField.setText(df.format(section.getSectionModulus()));
}
/**
 * Builds a new GridSectionWithRow on each call and passes the same instance to the text fields and
 * all three canvases, so none of them shows an older state. Repaints are requested only after
 * every canvas holds the new section.
 */
protected void reflesh() {
   GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
   GridSectionWithRow section = new GridSectionWithRow(parts);
   setValueToTextFields(section);
   defineGridSectionCanvas.setGridSection(section);
   stressCanvas.setGridSection(section);
   shearCanvas.setGridSection(section);
   defineGridSectionCanvas.repaint();
   stressCanvas.repaint();
   shearCanvas.repaint();
}

   class SymText implements java.awt.event.TextListener {
      public void textValueChanged(java.awt.event.TextEvent event) {
         Object object = event.getSource();
         if (object == stressTextField)
            stressTextField_TextValueChanged(event);
         else if (object == shearTextField)
            shearTextField_TextValueChanged(event);
      }
   }

   class SymAction implements java.awt.event.ActionListener {
      public void actionPerformed(java.awt.event.ActionEvent event) {
         Object object = event.getSource();
         if (object == changeLanguageButton)
            changeLanguageButton_ActionPerformed(event);
      }
   }

   void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
      changeLanguage();
   }

   int language = JAPANESE;

/**
 * Toggles between the two languages. Any other value of language leaves everything unchanged.
 */
public void changeLanguage() {
   if (language == ENGLISH) {
      chageLanguageToJapanese();
   }
   else if (language == JAPANESE) {
      changeLanguageToEnglish();
   }
}

public void changeLanguageToEnglish() {
   amountLabel.setText("I =");
   language = ENGLISH;
   changeLanguageButton.setLabel("Japanese");
   setTitle("GOYA-I: Moment of Inertia");
}

public void chageLanguageToJapanese() {
   amountLabel.setText("I =");
   language = JAPANESE;
   changeLanguageButton.setLabel("English");
	setTitle("断面二次モーメント");
	}

   class SymAdjustment implements java.awt.event.AdjustmentListener {
      public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
         Object object = event.getSource();
         if (object == stressScrollbar)
            stressScrollbar_AdjustmentValueChanged(event);
         else if (object == shearScrollbar)
            shearScrollbar_AdjustmentValueChanged(event);
      }
   }
   /**
    * Returns one of the two images loaded in the constructor. Any index other than 0 or 1 throws
    * ArrayIndexOutOfBoundsException.
    */
   public java.awt.Image getImage(int i) {
      return(img[i]);
   }
   void stressTextField_TextValueChanged(java.awt.event.TextEvent event) {
      try {
	 // A negative entry is replaced by 0 and the moment set to 0. Text that does not parse throws
	 // and is ignored, leaving the last valid moment on the canvas. The entry is multiplied by
	 // 1000, so 10 becomes a moment of 10000.
	 if ( (Double.valueOf(stressTextField.getText())).doubleValue() >= 0) {
	    stressCanvas.setMoment((Double.valueOf(stressTextField.getText())).doubleValue() *1000);
	 }
	 else {
	    stressCanvas.setMoment(0);
	    stressTextField.setText("0");
	 }
	 stressCanvas.repaint();
      } catch (Exception e) {}
   }

void stressScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
   DecimalFormat df = new DecimalFormat("0");
   // A scrollbar value of 7 sets a moment of 7000 and writes 7 back into the text field, keeping
   // the two controls in step.
   stressCanvas.setMoment(stressScrollbar.getValue() * 1000);
   stressTextField.setText(df.format((int) (stressCanvas.getMoment() / 1000.0)));
   stressCanvas.repaint();
}



   void shearTextField_TextValueChanged(java.awt.event.TextEvent event) {
      try {
	 // Same rules as the moment field, but scaled by 100: 10 becomes a shear of 1000, negatives
	 // reset to 0, and text that does not parse is ignored.
	 if ( (Double.valueOf(shearTextField.getText())).doubleValue() >= 0) {
	    shearCanvas.setShear((Double.valueOf(shearTextField.getText())).doubleValue() *100);
	 }
	 else {
	    shearTextField.setText("0");
	    shearCanvas.setShear(0);
	 }
	 shearCanvas.repaint();

      } catch (Exception e) {}
   }

void shearScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
   DecimalFormat df = new DecimalFormat("0");
   // A scrollbar value of 20 gives a shear of 2000 and writes 20 back into the text field.
   shearCanvas.setShear(shearScrollbar.getValue() * 100);
   shearTextField.setText(df.format((int) (shearCanvas.getShear() / 100.0)));
   shearCanvas.repaint();
}

   class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
      public void mouseDragged(java.awt.event.MouseEvent event) {
         Object object = event.getSource();
         if (object == defineGridSectionCanvas)
            defineGridSectionCanvas_MouseDragged(event);
      }
   }

   /**
    * Dragging only updates the canvas. The section and values are rebuilt on the mouse release
    * that follows.
    */
   void defineGridSectionCanvas_MouseDragged(java.awt.event.MouseEvent event) {
      defineGridSectionCanvas.mouseDragged(event);
   }

}
