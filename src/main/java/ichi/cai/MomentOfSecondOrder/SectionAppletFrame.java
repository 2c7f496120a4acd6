/*
 * Runs an AWT window that computes the second moment of area of a cross section built from cells
 * on a grid canvas. Each canvas click goes to the canvas first. Then reflesh builds a
 * GridSectionWithRow from the canvas parts and writes the per-row moments, the total moment and
 * the section modulus into text fields. It also hands that section to the bending and shear
 * canvases. The bending and shear buttons open companion frames seeded with values taken from the
 * current section, and one language flag switches labels here and in both companion frames.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.AboutDialog;
import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSection;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;
import ichi.util.Help;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class SectionAppletFrame extends Frame implements SectionWindow {

	/**
	* 断面二次モーメント計算アプリケーションのフレーム.
	*/

	public SectionAppletFrame(){
		//
		// initialize GUI
		//
		setTitle("断面二次モーメント");
		// With a null layout each component keeps the bounds set here; addNotify later shifts them
		// all by the window insets so they clear the title bar and menu bar.
		setLayout(null);
		setBackground(Color.white);
		// 337x355 is the intended client area; addNotify grows the outer size by the insets.
		setSize(337,355);
		setVisible(false);
		setResizable(false);

		add(defineGridSectionCanvas);
		defineGridSectionCanvas.setBounds(5,24,241,241);
		// Eight rows of one text field each, stacked beside the 241-pixel-high canvas;
		// setValueToTextFields fills field i with the moment of grid row i.
		valueTextFieldPanel.setLayout(new GridLayout(8, 1, 10, 2));
		add(valueTextFieldPanel);
		valueTextFieldPanel.setBounds(245,25,30,241);
		add(valueTextField);
		valueTextField.setBounds(245,274,30,22);
		add(modulusTextField);
		modulusTextField.setBounds(137,274,36,22);
		label2.setText(" mm3");
		add(label2);
		label2.setBounds(173,274,36,12);
		amountLabel.setText("I =");
		add(amountLabel);
		amountLabel.setBounds(221,274,24,21);
    modulusLabel.setText("Z =");
		add(modulusLabel);
		modulusLabel.setBounds(113,274,40,24);
		dimensionILabel.setText("10  mm4");
		add(dimensionILabel);
		dimensionILabel.setBounds(281,274, 50, 15);
		// A small-font 3 sits in the gap of the "10  mm4" label, so the unit reads as ten to the
		// third mm4, matching the division by 1000 in setValueToTextFields.
		label1.setText("3");
		add(label1);
		label1.setFont(new Font("Dialog", Font.PLAIN, 10));
		label1.setBounds(293, 276, 12, 12);
		changeLanguageButton.setLabel("English");
		add(changeLanguageButton);
		changeLanguageButton.setBounds(5,300,96,24);
		bendingButton.setLabel("曲げ応力度");
		add(bendingButton);
		bendingButton.setBounds(113,300,96,24);
		shearButton.setLabel("せん断応力度");
		add(shearButton);
		shearButton.setBounds(220,300,96,24);

		// Creates eight fields, matching the eight-row GridLayout and the loop bound in
		// setValueToTextFields.
		for (int i = 0; i < 8; i++) {
			valueOfPartTextField[i] = new TextField();
			valueTextFieldPanel.add(valueOfPartTextField[i]);
		}
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		// The same listener is also registered on the frame, but SymMouse forwards only clicks
		// whose source is the canvas.
		SymMouse aSymMouse = new SymMouse();
		defineGridSectionCanvas.addMouseListener(aSymMouse);
		this.addMouseListener(aSymMouse);

		SymAction lSymAction = new SymAction();
		changeLanguageButton.addActionListener(lSymAction);

		SymAdjustment lSymAdjustment = new SymAdjustment();
		bendingButton.addActionListener(lSymAction);
		shearButton.addActionListener(lSymAction);


		// Key A becomes the menu shortcut for the About item.
		MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
		helpMenu = new Menu("Help");
		hint    = new MenuItem("Hint");
		about   = new MenuItem("About Moment of Inertia", help1);
		helpMenu.add(hint);
		helpMenu.add(about);
		this.setMenuBar(menubar);
		menubar.setHelpMenu(helpMenu);

		about.addActionListener(lSymAction);
		hint.addActionListener(lSymAction);

		// 応力度のフレームと図はこのフレームの横に並び，その画像を描く
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// getImage(i) returns these by index, 0 to 2, in the order loaded here.
		img[0] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/sigma.gif"));
		img[1] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/tau.gif"));
		img[2] = toolkit.createImage(getClass().getResource("/ichi/cai/Image/nmm2.gif"));
		// Links both companion frames and their canvases back to this frame, and gives the shear
		// frame a reference to the stress frame.
		stressFrame.setSectionFrame(this);
		stressCanvas.setSectionFrame(this);
		shearFrame.setSectionFrame(this);
		shearFrame.setStressFrame(stressFrame);
		shearCanvas.setSectionFrame(this);
		// start seeds a default section and runs the first calculation, so the fields are filled
		// before the frame is first shown.
		this.start();
	}

	public SectionAppletFrame(String title){
		// Builds the full GUI first, then replaces the default title.
		this();
		setTitle(title);
	}

    /**
     * Main()
     * アプリケーションの開始.
     */
    public static void main(String[] args) {
		SectionAppletFrame frame = new SectionAppletFrame();
		frame.setVisible(true);
    }

    /**
    * 表示状態の設定.
    * @param b
    * true : 表示状態
    * false :非表示状態
    */
	public void setVisible(boolean b) {
		// Only when showing does the code ask the platform to choose a position; if that call
		// throws, it falls back to fixed coordinates (50, 50).
		if(b) {
			try {
				this.setLocationByPlatform(true);
			} catch(Exception e) {
				this.setLocation(50, 50);
			};
		}
		super.setVisible(b);
	}

    /**
      * インセット分だけフレームの大きさとコンポーネントの位置を調整する.
      */
     public void addNotify() {
         // The size is read before super.addNotify because insets are only known once the native
         // peer exists; d is the client size set in the constructor.
         Dimension d = getSize();
         super.addNotify();
         // addNotify can run again if the frame is disposed and shown again; the flag stops the
         // size and positions from being shifted twice.
         if (fComponentsAdjusted)
             return;
         Insets ins = getInsets();
         // Example: insets of 4 left and right, 30 top and 4 bottom turn 337x355 into 345x389.
         setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
         Component components[] = getComponents();
         for (int i = 0; i < components.length; i++) {
             Point p = components[i].getLocation();
             // Each component moves by the top-left inset, so with those insets the canvas set at
             // (5,24) lands at (9,54).
             p.translate(ins.left, ins.top);
             components[i].setLocation(p);
         }
         fComponentsAdjusted = true;
     }
     boolean fComponentsAdjusted;
     {
         fComponentsAdjusted = false;
     }

     class SymWindow extends WindowAdapter {
         public void windowClosing(WindowEvent event) {
             Object object = event.getSource();
             if (object == SectionAppletFrame.this)
                 SectionAppletFrame_WindowClosing(event);
         }
     }

     void SectionAppletFrame_WindowClosing(WindowEvent event) {
         // Releases this window only; the companion frames are not disposed here and the VM is not
         // exited.
         dispose();
     }

     DefineGridSectionCanvas defineGridSectionCanvas = new DefineGridSectionCanvas();
     Panel valueTextFieldPanel = new Panel();
     TextField valueTextField = new TextField();
     TextField modulusTextField = new TextField();
     Label label2 = new Label();
     Label amountLabel = new Label();
     Label modulusLabel = new Label();
     Label dimensionILabel = new Label();
     Label label1 = new Label();

     Button changeLanguageButton = new Button();
     Button bendingButton = new Button();
     Button shearButton = new Button();

     /**
      * Declared before stressCanvas, and shearFrame before shearCanvas, because field initializers
      * run in textual order and each canvas is taken from its already built frame.
      */
     StressFrame stressFrame = new StressFrame();
     StressCanvas stressCanvas = stressFrame.getStressCanvas();

     ShearFrame shearFrame = new ShearFrame();
     ShearCanvas shearCanvas = shearFrame.getShearCanvas();


     /**
      * Pattern "0" rounds to a whole number with no grouping, so every value shown by this frame
      * is an integer.
      */
     DecimalFormat df = new DecimalFormat("0");

     TextField[] valueOfPartTextField = new TextField[10];

    MenuBar menubar = new MenuBar();
    Menu helpMenu;
	MenuItem about;
	MenuItem  hint;
	Image[] img = new Image[3];

	public Image getImage(int i) {
		return img[i];
	}

	AboutDialog aboutDialog = new AboutDialog("Moment of Inertia", "1.3");
	Help hintDialog = new Help("Moment of Inertia", "/help/inertia.htm");

	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;

	public void start() {
		// Seeds twelve cells, first argument 3 to 5 and second argument 2 to 5, as the default
		// section.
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


     class SymMouse extends MouseAdapter {
         public void mouseClicked(MouseEvent event) {
             Object object = event.getSource();
             if (object == SectionAppletFrame.this.defineGridSectionCanvas)
                 SectionAppletFrame.this.defineGridSectionCanvas_MouseClicked(event);
         }
     }

     void defineGridSectionCanvas_MouseClicked(MouseEvent event) {
         // The canvas handles the click itself first, so reflesh reads the updated set of parts.
         defineGridSectionCanvas.mouseClicked(event);
         reflesh();
     }


    protected void setValueToTextFields(GridSectionWithRow section) {
	   	for (int i = 0; i < 8; i++) {
   			// Row i is looked up by its coordinate, i times the grid cell length, and its moment
   			// is taken about the neutral axis of the whole section.
   			GridSectionPart[] pRowGrid = section.getGridSectionPartsInRow(defineGridSectionCanvas.getLengthAGrid() * i);
   			// Dividing by 1000 shows values in units of ten to the third mm4: a row moment of
   			// 123456.0 becomes 123.456 and displays as 123.
   			valueOfPartTextField[i].setText(df.format(GridSection.getMomentOfSecondOrder(pRowGrid, section.getNeutralAxis() ) / 1000.0));
   		}
    	valueTextField.setText(df.format(section.getMomentOfSecondOrder() / 1000.0));
    	// The section modulus is shown unscaled, matching the mm3 label.
    	modulusTextField.setText(df.format(section.getSectionModulus()));
	}

     protected void reflesh() {
   		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
   		// A new section is built from the current parts on every call, and this one object is then
   		// shared by all three canvases before they repaint.
   		GridSectionWithRow section = new GridSectionWithRow(parts);
     	setValueToTextFields(section);
     	defineGridSectionCanvas.setGridSection(section);
     	stressCanvas.setGridSection(section);
     	shearCanvas.setGridSection(section);
		defineGridSectionCanvas.repaint();
		stressCanvas.repaint();
		shearCanvas.repaint();
	}


     class SymAction implements ActionListener {
         public void actionPerformed(ActionEvent event) {
             Object object = event.getSource();
             // Dispatches on the event source, since this one listener serves all three buttons
             // and both menu items.
             if (object == SectionAppletFrame.this.changeLanguageButton)
                 SectionAppletFrame.this.changeLanguageButton_ActionPerformed(event);
             else if (object == SectionAppletFrame.this.bendingButton)
                 SectionAppletFrame.this.bendingButton_ActionPerformed(event);
             else if (object == SectionAppletFrame.this.shearButton)
                 SectionAppletFrame.this.shearButton_ActionPerformed(event);
             else if (object == SectionAppletFrame.this.about)
 				SectionAppletFrame.this.aboutDialog_ActionPerformed(event);
             else if (object == SectionAppletFrame.this.hint)
 				SectionAppletFrame.this.hintDialog_ActionPerformed(event);
         }
     }

     void aboutDialog_ActionPerformed(ActionEvent event) {
     	aboutDialog.setVisible(true);
     }

     void hintDialog_ActionPerformed(ActionEvent event) {
     	hintDialog.setVisible(true);
     }

     void changeLanguageButton_ActionPerformed(ActionEvent event) {
     	changeLanguage();
     }

     int language = JAPANESE;
     
     public void changeLanguage() {
     	// Toggles between the two language constants; any other value of language leaves
     	// everything unchanged.
     	if (language == ENGLISH) {
    		changeLanguageToJapanese();
     	} else if (language == JAPANESE){
    		changeLanguageToEnglish();
     	}
     }
     
     public void changeLanguageToEnglish() {
         amountLabel.setText("I =");
         language = ENGLISH;
         changeLanguageButton.setLabel("Japanese");
      	 bendingButton.setLabel("Bending Stress");
     	 shearButton.setLabel("Shear Stress");
     	 // The companion frames are switched in the same call so all windows show the same
     	 // language.
     	 shearFrame.changeLanguageToEnglish();
     	 stressFrame.changeLanguageToEnglish();
     	 setTitle("Moment of Inertia");//断面二次モーメント
     }

     public void changeLanguageToJapanese() {
         amountLabel.setText("I =");
         language = JAPANESE;
         changeLanguageButton.setLabel("English");
      	 bendingButton.setLabel("曲げ応力度");
     	 shearButton.setLabel("せん断応力度");
     	 shearFrame.changeLanguageToJapanese();
     	 stressFrame.changeLanguageToJapanese();
     	 setTitle("断面二次モーメント");
     }

     class SymAdjustment implements AdjustmentListener {
         public void adjustmentValueChanged(AdjustmentEvent event) {
        	}
    	}

     int frameStatus = 0;

     public void setStressStatus() {
         // Each call lowers frameStatus by one; setShearStatus lowers it by two.
         frameStatus--;
     }

     public void setShearStatus() {
         frameStatus = frameStatus -2;
     }


    void bendingButton_ActionPerformed(ActionEvent event) {
   		// Rebuilds the section from the canvas instead of reusing the one from reflesh, so the
   		// stress canvas receives a fresh object.
   		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
   		GridSectionWithRow section = new GridSectionWithRow(parts);
		stressCanvas.setGridSection(section);
     	stressCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
    	// The moment from the stress canvas is divided by 1000 and truncated by the int cast
    	// before formatting: 2345678.9 gives 2345, and the scrollbar is set to the same value so
    	// both controls agree.
    	stressFrame.stressTextField.setText(df.format((int) (stressCanvas.getMoment()/1000.0)));
    	stressFrame.stressScrollbar.setValue((int) (stressCanvas.getMoment()/1000.0));
		stressFrame.setVisible(true);
   }

    void shearButton_ActionPerformed(ActionEvent event) {
   		GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
   		GridSectionWithRow section = new GridSectionWithRow(parts);
		shearCanvas.setGridSection(section);
     	shearCanvas.setDefineGridSectionCanvas(defineGridSectionCanvas);
    	// The shear value is scaled by 100 rather than 1000: 12345.6 gives 123 in both the text
    	// field and the scrollbar.
    	shearFrame.shearTextField.setText(df.format((int) (shearCanvas.getShear()/100.0)));
    	shearFrame.shearScrollbar.setValue((int) (shearCanvas.getShear()/100.0));
		shearFrame.setVisible(true);
    }

}
