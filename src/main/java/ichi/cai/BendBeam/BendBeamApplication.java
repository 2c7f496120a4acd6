/*
 * Builds a window in which the user chooses a cantilever or a simple beam, places concentrated
 * loads on it, resizes them, and sees the bent beam, a detail view of one part, and the moment and
 * shear diagrams. The frame owns the single LoadedBeam2D and one DetailPartOfBeam.
 * newCantileverBeam and newSimpleBeam rebuild both of these and pass them to every canvas and
 * diagram. Inner listener classes send each AWT event, chosen by its source, to a handler. The
 * handler changes the beam, the edited load or the view settings, then calls reflesh or
 * repaintCanvas. Label text for both languages is kept in two-element arrays indexed by ENGLISH
 * and JAPANESE.
 */
package ichi.cai.BendBeam;

import ichi.cai.MomentFigure.BeamPropertyFrame;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.text.DecimalFormat;

import javax.swing.JFrame;

public class BendBeamApplication extends JFrame {
  
  public BendBeamApplication() {
    //{{INIT_CONTROLS
    getContentPane().setLayout(null);
    setBackground(new Color(208, 232, 255));
    setSize(770,570);
    changeLanguageButton.setLabel("English");
    getContentPane().add(changeLanguageButton);
    changeLanguageButton.setBackground(new Color(128, 191, 255));
    changeLanguageButton.setBounds(684,540,72,24);
    getContentPane().add(canvasScrollPane);
    canvasScrollPane.setBackground(Color.white);
    canvasScrollPane.setBounds(0,0,540,348);
    canvasScrollPane.add(beamCanvas);
    beamCanvas.setBounds(0,0,536,344);
    viewPanel.setLayout(null);
    getContentPane().add(viewPanel);
    viewPanel.setBackground(new Color(208, 232, 255));
    viewPanel.setBounds(144,468,156,84);
    zoomLabel.setText("画面表示");
    viewPanel.add(zoomLabel);
    zoomLabel.setFont(new Font("Dialog", Font.BOLD, 12));
    zoomLabel.setBounds(0,0,72,24);
    zoomValueLabel.setText("拡大率");
    viewPanel.add(zoomValueLabel);
    zoomValueLabel.setBounds(0,24,84,24);
    zoomTextField.setText("100");
    viewPanel.add(zoomTextField);
    zoomTextField.setBounds(84,24,36,24);
    percentLabel.setText("%");
    viewPanel.add(percentLabel);
    percentLabel.setBounds(120,24,24,24);
    zoominButton.setLabel("拡大");
    viewPanel.add(zoominButton);
    zoominButton.setBackground(new Color(128, 191, 255));
    zoominButton.setBounds(0,48,72,24);
    zoomoutButton.setLabel("縮小");
    viewPanel.add(zoomoutButton);
    zoomoutButton.setBackground(new Color(128, 191, 255));
    zoomoutButton.setBounds(72,48,72,24);
    magnifyLabel.setText("変形の倍率");
    getContentPane().add(magnifyLabel);
    magnifyLabel.setBounds(312,540,84,24);
    defineBeamPanel.setLayout(null);
    getContentPane().add(defineBeamPanel);
    defineBeamPanel.setBackground(new Color(208, 232, 255));
    defineBeamPanel.setBounds(0,468,132,96);
    defineBeamLabel.setText("梁の定義");
    defineBeamPanel.add(defineBeamLabel);
    defineBeamLabel.setBackground(new Color(208, 232, 255));
    defineBeamLabel.setForeground(Color.black);
    defineBeamLabel.setFont(new Font("Dialog", Font.BOLD, 12));
    defineBeamLabel.setBounds(0,0,120,24);
    cantileverSelectButton.setCheckboxGroup(beamSelectionGroup);
    cantileverSelectButton.setState(true);
    cantileverSelectButton.setLabel("片持梁");
    defineBeamPanel.add(cantileverSelectButton);
    cantileverSelectButton.setBackground(new Color(208, 232, 255));
    cantileverSelectButton.setBounds(12,24,112,24);
    simpleSelectButton.setCheckboxGroup(beamSelectionGroup);
    simpleSelectButton.setLabel("単純梁");
    defineBeamPanel.add(simpleSelectButton);
    simpleSelectButton.setBackground(new Color(208, 232, 255));
    simpleSelectButton.setBounds(12,48,108,24);
    showBeamPropertyButton.setLabel("梁の詳細");
    defineBeamPanel.add(showBeamPropertyButton);
    showBeamPropertyButton.setBackground(new Color(128, 191, 255));
    showBeamPropertyButton.setForeground(Color.black);
    showBeamPropertyButton.setFont(new Font("Dialog", Font.PLAIN, 12));
    showBeamPropertyButton.setBounds(12,72,96,24);
    getContentPane().add(magnifyTextField);
    magnifyTextField.setBounds(564,540,36,24);
    magnifyScrollbar.setBlockIncrement(1);
    getContentPane().add(magnifyScrollbar);
    magnifyScrollbar.setBounds(396,540,156,24);
    getContentPane().add(detailCanvas);
    detailCanvas.setBackground(Color.white);
    detailCanvas.setBounds(540,0,228,288);
    buttonPanel.setLayout(null);
    getContentPane().add(buttonPanel);
    buttonPanel.setBounds(540,288,228,48);
    forceShowButton.setCheckboxGroup(showSectionGroup);
    forceShowButton.setState(true);
    forceShowButton.setLabel("集中力 (N)");
    buttonPanel.add(forceShowButton);
    forceShowButton.setBounds(0,0,114,24);
    stressShowButton.setCheckboxGroup(showSectionGroup);
    stressShowButton.setLabel("応力度 (N/mm2)");
    buttonPanel.add(stressShowButton);
    stressShowButton.setBounds(114,0,114,24);
    strainShowButton.setCheckboxGroup(showSectionGroup);
    strainShowButton.setLabel("ひずみ度 (X10^ -3)");
    buttonPanel.add(strainShowButton);
    strainShowButton.setBounds(0,24,144,24);
    getContentPane().add(momentDiagramCanvas);
    momentDiagramCanvas.setBackground(Color.white);
    momentDiagramCanvas.setBounds(0,348,384,120);
    getContentPane().add(shearingForcedDiagramCanvas);
    shearingForcedDiagramCanvas.setBackground(Color.white);
    shearingForcedDiagramCanvas.setBounds(384,348,384,120);
    loadControllPanel.setLayout(null);
    getContentPane().add(loadControllPanel);
    loadControllPanel.setBounds(312,468,302,48);
    removeLoadButton.setLabel("選択荷重を削除");
    loadControllPanel.add(removeLoadButton);
    removeLoadButton.setBackground(new Color(128, 191, 255));
    removeLoadButton.setBounds(192,0,96,24);
    addLoadButton.setLabel("荷重追加");
    loadControllPanel.add(addLoadButton);
    addLoadButton.setBackground(new Color(128, 191, 255));
    addLoadButton.setBounds(96,0,96,24);
    loadTextField.setText("10");
    loadTextField.setEnabled(false);
    loadControllPanel.add(loadTextField);
    loadTextField.setBounds(252,24,36,24);
    loadScrollbar.setEnabled(false);
    loadControllPanel.add(loadScrollbar);
    loadScrollbar.setForeground(Color.black);
    loadScrollbar.setBounds(84,24,156,24);
    loadSizeLabel.setText("荷重の大きさ");
    loadControllPanel.add(loadSizeLabel);
    loadSizeLabel.setBounds(0,24,84,24);
    loadControllLabel.setText("荷重の操作");
    loadControllPanel.add(loadControllLabel);
    loadControllLabel.setFont(new Font("Dialog", Font.BOLD, 12));
    loadControllLabel.setBounds(0,0,96,24);
    showNormalBeamRadioButton.setCheckboxGroup(shownBeamType);
    showNormalBeamRadioButton.setState(true);
    showNormalBeamRadioButton.setLabel("通常の梁");
    getContentPane().add(showNormalBeamRadioButton);
    showNormalBeamRadioButton.setBounds(636,480,96,24);
    showCutBeamRadioButton.setCheckboxGroup(shownBeamType);
    showCutBeamRadioButton.setLabel("切断された梁");
    getContentPane().add(showCutBeamRadioButton);
    showCutBeamRadioButton.setBounds(636,504,96,24);
    setTitle("梁の仮想曲げ実験");
    //}}

    //{{REGISTER_LISTENERS
    SymWindow aSymWindow = new SymWindow();
    addWindowListener(aSymWindow);
    SymAction lSymAction = new SymAction();
    addLoadButton.addActionListener(lSymAction);
    SymAdjustment lSymAdjustment = new SymAdjustment();
    loadScrollbar.addAdjustmentListener(lSymAdjustment);
    SymText lSymText = new SymText();
    loadTextField.addTextListener(lSymText);
    magnifyTextField.addTextListener(lSymText);
    magnifyScrollbar.addAdjustmentListener(lSymAdjustment);
    zoomTextField.addActionListener(lSymAction);
    zoominButton.addActionListener(lSymAction);
    zoomoutButton.addActionListener(lSymAction);
    SymItem lSymItem = new SymItem();
    cantileverSelectButton.addItemListener(lSymItem);
    simpleSelectButton.addItemListener(lSymItem);
    SymMouseMotion aSymMouseMotion = new SymMouseMotion();
    beamCanvas.addMouseMotionListener(aSymMouseMotion);
    SymMouse aSymMouse = new SymMouse();
    beamCanvas.addMouseListener(aSymMouse);
    removeLoadButton.addActionListener(lSymAction);
    showBeamPropertyButton.addActionListener(lSymAction);
    changeLanguageButton.addActionListener(lSymAction);
    magnifyTextField.addActionListener(lSymAction);
    forceShowButton.addItemListener(lSymItem);
    stressShowButton.addItemListener(lSymItem);
    strainShowButton.addItemListener(lSymItem);
    showNormalBeamRadioButton.addItemListener(lSymItem);
    showCutBeamRadioButton.addItemListener(lSymItem);
    //}}
    newCantileverBeam();
    setMagnifyTextFieldFromScrollbar();
    beamCanvas.init();
    changeLanguage();
  }

  
  public void setVisible(boolean b)
  {
    // Only showing is handled here. If setLocationByPlatform throws, the frame falls back to a
    // fixed position of (50, 50).
    if ( b )
    {
    	try {
			setLocationByPlatform(true);
		} catch (Exception e) {
			setLocation(50, 50);
		}
    }
    super.setVisible(b);
  }
  
  static public void main(String args[])
  {
    BendBeamApplication frame = new BendBeamApplication();
    Container cnp = frame.getContentPane();
    cnp.setBackground(new Color(208, 232, 255));
    frame.setSize(770, 570);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
  
  public void addNotify()
  {
    // The size is read before super.addNotify because only after that call does the peer report
    // real insets.
    Dimension d = getSize();
    super.addNotify();
    
    // The flag makes the size growth and the shift happen once, even if addNotify runs again after
    // the frame is made undisplayable.
    if (fComponentsAdjusted)
      return;

    Insets ins = getInsets();
    
    // Grows the frame by its borders so the requested size stays the usable inner area. For
    // example, with 8-pixel side insets the width goes from 770 to 786.
    setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);

    Component[] components = getComponents();
    
    // Each direct child of the frame is moved right and down by the insets so it sits inside the
    // borders.
    for (int i = 0; i < components.length; i++)
    {
      Point p = components[i].getLocation();
      p.translate(ins.left, ins.top);
      components[i].setLocation(p);
    }

    fComponentsAdjusted = true;
  }
  
  /**
   * Set by addNotify once the frame size and child positions have been corrected for insets.
   */
  boolean fComponentsAdjusted = false;

  class SymWindow extends java.awt.event.WindowAdapter {
    public void windowClosing(java.awt.event.WindowEvent event)
    {
      Object object = event.getSource();
      if (object == BendBeamApplication.this)
        BendBeamFrame_WindowClosing(event);
    }
  }

  void BendBeamFrame_WindowClosing(java.awt.event.WindowEvent event)
  {
    dispose();
  }
  
  Button changeLanguageButton = new Button();
  ScrollPane canvasScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
  BeamCanvas beamCanvas = new BeamCanvas();
  Panel viewPanel = new Panel();
  Label zoomLabel = new Label();
  Label zoomValueLabel = new Label();
  TextField zoomTextField = new TextField();
  Label percentLabel = new Label();
  Button zoominButton = new Button();
  Button zoomoutButton = new Button();
  Label magnifyLabel = new Label();
  Panel defineBeamPanel = new Panel();
  Label defineBeamLabel = new Label();
  Checkbox cantileverSelectButton = new Checkbox();
  CheckboxGroup beamSelectionGroup = new CheckboxGroup();
  Checkbox simpleSelectButton = new Checkbox();
  Button showBeamPropertyButton = new Button();
  TextField magnifyTextField = new TextField();
  /**
   * With a visible amount of 1, the reachable values are -2 to 5. setMagnifyTextFieldFromScrollbar
   * uses the value as a power of two, giving 0.25 to 32.
   */
  Scrollbar magnifyScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, -2, 6);
  DetailPartOfBeamCanvas detailCanvas = new DetailPartOfBeamCanvas();
  Panel buttonPanel = new Panel();
  Checkbox forceShowButton = new Checkbox();
  CheckboxGroup showSectionGroup = new CheckboxGroup();
  Checkbox stressShowButton = new Checkbox();
  Checkbox strainShowButton = new Checkbox();
  BendingMomentDiagramCanvasForBendBeam momentDiagramCanvas = new BendingMomentDiagramCanvasForBendBeam();
  ShearingForcedDiagramCanvasForBendBeam shearingForcedDiagramCanvas = new ShearingForcedDiagramCanvasForBendBeam();
  Panel loadControllPanel = new Panel();
  Button removeLoadButton = new Button();
  Button addLoadButton = new Button();
  TextField loadTextField = new TextField();
  /**
   * The reachable values are -100 to 100. The value is the negated y size of the edited load, so
   * 10 means a load of -10.
   */
  Scrollbar loadScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 1, -100, 101);
  Label loadSizeLabel = new Label();
  Label loadControllLabel = new Label();
  Checkbox showCutBeamRadioButton = new Checkbox();
  Checkbox showNormalBeamRadioButton = new Checkbox();
  CheckboxGroup shownBeamType = new CheckboxGroup();

  /**
   * Replaced on every beam rebuild. These two fields always describe the current beam.
   */
  DrawBeamPicture beamPicture;
  DetailPartOfBeam detailPart;
  
  LoadedBeam2D beam;

  /**
   * The load that the scrollbar and text field act on. While it is null, both controls are
   * disabled and text changes are ignored.
   */
  ConcentratedLoad2D editLoad = null;
  DecimalFormat intFormat = new DecimalFormat("0");
  BeamPropertyFrame propertyFrame = new BeamPropertyFrame();

  public static final int ENGLISH = 0;
  public static final int JAPANESE = 1;
  /**
   * Holds the language currently shown. changeLanguage switches to the other one.
   */
  int language = JAPANESE;
  /**
   * Zoom of the beam canvas, in percent. reflesh divides it by 100. The zoom buttons and the text
   * field never leave it below 100.
   */
  double zoomValue = 100.0;
	/**
	 * Passed to DetailPartOfBeam. It also multiplies the magnification sent to detailCanvas, so a
	 * beam magnification of 2 becomes 20 there.
	 */
	public static final int numberOfDistribution = 10;
	
	/**
	 * Called before a beam is rebuilt, so that no load of the old beam stays selected.
	 */
	public void clean()
	{
		removeEditLoad();
	}
	
	public static final int CANTILEVER_BEAM = 0;
	public static final int SIMPLE_BEAM = 1;
	
	int beamType = CANTILEVER_BEAM;
	/**
	 * Builds a 100-long beam with a section 10 wide and 15 high. That gives an area of 150 and a
	 * second moment of 15³·10/12 = 2812.5. It then links the beam, one shared detail part, the
	 * normal and cut pictures, and both diagrams. beamType is set first because addLoadOnBeam
	 * reads it, and here it places the starting load at x = 0.
	 */
	public Beam newCantileverBeam()
	{
		beamType = CANTILEVER_BEAM;
		double length = 100.0;
		double young = 100.0;
		double height = 15.0;
		double width = 10.0;
		double area = height * width;
		double inertia = height * height * height * width / 12.0;
		beam = new LoadedBeam2D();
		beam.setLength(length);
		beam.setArea(area);
		beam.setE(young);
		beam.setIx(inertia);
		addLoadOnBeam();
		beam.setSection(width, height);
		// The same detailPart instance goes to the pictures, both canvases and both diagram
		// canvases, so they all show one part of the beam.
		detailPart = new DetailPartOfBeam(beam, numberOfDistribution);
		detailPart.setDetailPart(2, 3);
		beamPicture = new CantileverBeamPicture(beam);
		beamPicture.setDetailPartOfBeam(detailPart);
		CutCantileverBeamPicture cutBeamPicture = new CutCantileverBeamPicture(beam);
		cutBeamPicture.setDetailPartOfBeam(detailPart);
		beamCanvas.setDetailPartOfBeam(detailPart);
		beamCanvas.setPicture(beamPicture);
		beamCanvas.setBeam(beam);
		beamCanvas.setBeamType(beamType);
		beamCanvas.setCutPicture(cutBeamPicture);
		// Both the detail picture and the two cantilever diagrams are built from this bending
		// model.
		BendingCantileverBeam2DHasDetailPart cantileverBeam = new BendingCantileverBeam2DHasDetailPart(beam, detailPart);
		DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(cantileverBeam, detailPart);
		detailCanvas.setDetailPartOfBeamPicture(detailPicture);
		detailCanvas.setDetailPartOfBeam(detailPart);

		BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfCantileverBeam(cantileverBeam);
		momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
		momentDiagramCanvas.setDetailPartBeam(detailPart);

		ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfCantileverBeam(cantileverBeam);
		shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
		shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);

		return beam;
	}

	/**
	 * Builds the same beam as newCantileverBeam, with simple-beam pictures and diagrams and a
	 * different detail part. Because beamType is SIMPLE_BEAM, the starting load lands at mid-span,
	 * x = 50.
	 */
	public Beam newSimpleBeam()
	{
		beamType = SIMPLE_BEAM;
		double length = 100.0;
		double young = 100.0;
		double height = 15.0;
		double width = 10.0;
		double area = height * width;
		double inertia = height * height * height * width / 12.0;
		beam = new LoadedBeam2D();
		beam.setLength(length);
		beam.setArea(area);
		beam.setE(young);
		beam.setIx(inertia);
		addLoadOnBeam();
		beam.setSection(width, height);
		beamPicture = new SimpleBeamPicture(beam);
		detailPart = new DetailPartOfBeam(beam, numberOfDistribution);
		detailPart.setDetailPart(5, 6);
		CutSimpleBeamPicture cutBeamPicture = new CutSimpleBeamPicture(beam);
		cutBeamPicture.setDetailPartOfBeam(detailPart);
		beamPicture.setDetailPartOfBeam(detailPart);
		beamCanvas.setDetailPartOfBeam(detailPart);
		beamCanvas.setPicture(beamPicture);
		beamCanvas.setBeam(beam);
		beamCanvas.setBeamType(beamType);
		beamCanvas.setCutPicture(cutBeamPicture);
		BendingSimpleBeam2DHasDetailPart simpleBeam = new BendingSimpleBeam2DHasDetailPart(beam, detailPart);
		DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(simpleBeam, detailPart);
		detailCanvas.setDetailPartOfBeamPicture(detailPicture);
		detailCanvas.setDetailPartOfBeam(detailPart);
		
		BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfSimpleBeam(simpleBeam);
		momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
		momentDiagramCanvas.setDetailPartBeam(detailPart);
		ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfSimpleBeam(simpleBeam);
		shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
		shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);
		return beam;
	}

	/**
	 * A programmatic setValue on an AWT Scrollbar sends no AdjustmentEvent. The text field and
	 * canvases are therefore updated by calling setMagnifyTextFieldFromScrollbar directly. Value 0
	 * gives a magnification of 1.
	 */
	void initComponents()
	{
		magnifyScrollbar.setValue(0);
		setMagnifyTextFieldFromScrollbar();
	}
	
	public Beam getBeam()
	{
		return beam;
	}
	
	/**
	 * A value below 100 is ignored, and so is text that does not parse. The next reflesh then
	 * rewrites the field with the zoom that was kept, for example "50" goes back to "100".
	 */
	public void setZoomValueFromTextField()
	{
		try {
			double zoom = Double.valueOf(zoomTextField.getText());
			if(zoom >= 100.0)
				zoomValue = zoom;
		} catch (NumberFormatException ignore)
		{
		}
	}

	/**
	 * A null load, such as a click that hits no load, deselects through removeEditLoad. Any other
	 * load is selected, enables the size controls, and copies its size into them.
	 */
	public void setEditLoad(ConcentratedLoad2D load)
	{
		if(load == null)
		{
			removeEditLoad();
			return;
		}
		loadScrollbar.setEnabled(true);
		loadTextField.setEnabled(true);
		editLoad = load;
		beamCanvas.setEdittingLoad(load);
		setLoadSize(load);
	}
	
	public Load  getEditLoad()
	{
		return editLoad;
	}

	public void removeEditLoad()
	{
		editLoad = null;
		loadScrollbar.setEnabled(false);
		loadTextField.setEnabled(false);
	}
	
	/**
	 * The y size is negated for display, so the default load of -10 shows as 10 on both controls.
	 * Downward loads therefore read as positive numbers.
	 */
	public void setLoadSize(Load2D load)
	{
		loadScrollbar.setValue(- (int)load.getYSize());
		loadTextField.setText(intFormat.format(- load.getYSize()));
	}
	
	/**
	 * Resizes the beam canvas to its default size times zoomValue/100. It then scrolls so that the
	 * point at the center of the pane stays centered. doLayout runs first so the new canvas size
	 * is in effect before it is read.
	 */
	public void reflesh()
	{ 
		double zoom = zoomValue;
		zoomTextField.setText(String.valueOf((int)zoom));
		zoom /= 100.0;
		

		Dimension d = beamCanvas.getDefaultSize();
		Point oldp = canvasScrollPane.getScrollPosition();
		Dimension oldSize = beamCanvas.getSize();
		Dimension paneSize = canvasScrollPane.getSize();
		beamCanvas.setSize((int)(d.width * zoom), (int)(d.height * zoom));
		canvasScrollPane.doLayout();
		Dimension newSize = beamCanvas.getSize();
		// The old center is scaled by the size ratio and then moved back by half the pane. For
		// example, scroll x 0 with a 540-wide pane and width going from 536 to 1072 gives
		// (0+270)·1072/536 − 270 = 270.
		int x = (oldp.x + paneSize.width/2)*newSize.width/oldSize.width - paneSize.width/2;
		int y = (oldp.y + paneSize.height/2)*newSize.height/oldSize.height - paneSize.height/2;
		oldp.setLocation(x, y);
		canvasScrollPane.setScrollPosition(oldp);
		canvasScrollPane.repaint();
		repaintCanvas();
	}
	
	public void repaintCanvas()
	{
		beamCanvas.repaint();
		detailCanvas.repaint();
		momentDiagramCanvas.repaint();
		shearingForcedDiagramCanvas.repaint();
	}
	 

  /**
   * Sends each checkbox change to its handler by comparing the event source with each field.
   */
  class SymItem implements java.awt.event.ItemListener {
    public void itemStateChanged(java.awt.event.ItemEvent event) {
      Object object = event.getSource();
      if (object == cantileverSelectButton)
        cantileverSelectButton_ItemStateChanged(event);
      else if (object == simpleSelectButton)
        simpleSelectButton_ItemStateChanged(event);
      else if (object == forceShowButton)
        forceShowButton_ItemStateChanged(event);
      else if (object == stressShowButton)
        stressShowButton_ItemStateChanged(event);
      else if (object == strainShowButton)
        strainShowButton_ItemStateChanged(event);
      else if (object == showNormalBeamRadioButton)
        showNormalBeamRadioButton_ItemStateChanged(event);
      else if (object == showCutBeamRadioButton)
        showCutBeamRadioButton_ItemStateChanged(event);
    }
  }

  /**
   * The order matters. clean drops the old selection, newCantileverBeam builds the beam and its
   * new load, initComponents resets the magnification, and reflesh redraws at the current zoom.
   */
  void cantileverSelectButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	clean();
  	newCantileverBeam();
  	initComponents();
  	reflesh();
  }

  void simpleSelectButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	clean();
	newSimpleBeam();
	initComponents();
	reflesh();
  }

  /**
   * Sends button presses and Enter in a text field to the handler for the component that produced
   * the event.
   */
  class SymAction implements java.awt.event.ActionListener {
    public void actionPerformed(java.awt.event.ActionEvent event) {
      Object object = event.getSource();
      if (object == addLoadButton)
        addLoadButton_ActionPerformed(event);
      else if (object == zoomTextField)
        zoomTextField_ActionPerformed(event);
      else if (object == zoominButton)
        zoominButton_ActionPerformed(event);
      else if (object == zoomoutButton)
        zoomoutButton_ActionPerformed(event);
	  if (object == removeLoadButton)
        removeLoadButton_ActionPerformed(event);
      else if (object == showBeamPropertyButton)
        showBeamPropertyButton_ActionPerformed(event);
      else if (object == changeLanguageButton)
        changeLanguageButton_ActionPerformed(event);
      else if (object == magnifyTextField)
        magnifyTextField_ActionPerformed(event);
    }
  }

  void addLoadButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	addLoadOnBeam();
  	reflesh();
  }
  
  /**
   * Creates a load of size -10 and adds it to the current beam. The load is at x = 0 on a
   * cantilever or at mid-span on a simple beam. It then becomes the edited load, so the size
   * controls act on it at once.
   */
  void addLoadOnBeam()
  {
  	double loadSize = - 10.0;
  	ConcentratedLoad2D load = new ConcentratedLoad2D(0.0, loadSize, 0.0, 0.0);
  	if(beamType == SIMPLE_BEAM)
  		load.setX(beam.getLength()/2.0);
  	beam.addLoad(load);
  	setEditLoad(load);
  }

  class SymAdjustment implements java.awt.event.AdjustmentListener {
    public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
      Object object = event.getSource();
      if (object == loadScrollbar)
        loadScrollbar_AdjustmentValueChanged(event);
      else if (object == magnifyScrollbar)
        magnifyScrollbar_AdjustmentValueChanged(event);
    }
  }
  void loadScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
  {
  	loadScrollbar_AdjustmentValueChanged_Interaction1(event);
  }

  /**
   * Writes the scrollbar value into the load text field. loadTextField_TextValueChanged reads that
   * field when it turns the number into the load's y size.
   */
  void loadScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
  {
    try {
			loadTextField.setText(intFormat.format(loadScrollbar.getValue()));
    } catch (Exception ignore)
    {
    }
  }

  class SymText implements java.awt.event.TextListener {
    public void textValueChanged(java.awt.event.TextEvent event) {
      Object object = event.getSource();
      if (object == loadTextField)
        loadTextField_TextValueChanged(event);
      else if (object == magnifyTextField)
        magnifyTextField_TextValueChanged(event);
    }
  }

  /**
   * The typed number is negated before it is stored, matching setLoadSize. For example, "25" gives
   * a y size of -25. Text that does not parse leaves the load unchanged, but the canvases are
   * still repainted.
   */
  void loadTextField_TextValueChanged(java.awt.event.TextEvent event)
  {
  	if(editLoad == null)
  		return;
    try {
			double loadSize = - Double.valueOf(loadTextField.getText()).doubleValue();
			editLoad.setYSize(loadSize);
    } catch (NumberFormatException ignore)
    {
    } catch(NullPointerException ignore){
    }
    repaintCanvas();
  }

  void magnifyTextField_TextValueChanged(java.awt.event.TextEvent event)
  {
  }



  void magnifyScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
  {
  	magnifyScrollbar_AdjustmentValueChanged_Interaction1(event);
  }

  void magnifyScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event)
  {
	setMagnifyTextFieldFromScrollbar();
  }


  /**
   * The magnification is 2 raised to the scrollbar value. Negative values show as a decimal
   * ("0.25" for -2) and others are formatted as whole numbers ("8" for 3). Any exception skips the
   * updates and the repaint.
   */
  protected void setMagnifyTextFieldFromScrollbar()
  {
	  try {
	  	double magnification = 0.0;
		if(beamType == CANTILEVER_BEAM)
			magnification = Math.pow(2.0, magnifyScrollbar.getValue());
		else if(beamType == SIMPLE_BEAM)
			magnification = Math.pow(2.0, magnifyScrollbar.getValue());
	  	if(magnifyScrollbar.getValue() < 0)
			magnifyTextField.setText(Double.toString(magnification));
	  	else if(magnifyScrollbar.getValue() >= 0)
			magnifyTextField.setText(intFormat.format(magnification));
		beamCanvas.setMagnification(magnification);
		detailCanvas.setMagnification(magnification * numberOfDistribution);
	    repaintCanvas();
	  } catch (Exception ignore)
	  {
	  }
  }

  /**
   * Runs when Enter is pressed in the zoom field.
   */
  void zoomTextField_ActionPerformed(java.awt.event.ActionEvent event)
  {
	setZoomValueFromTextField();
	reflesh();
  }

  /**
   * Each press doubles the zoom, with no upper limit here, for example 100 → 200 → 400.
   */
  void zoominButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	zoomValue *= 2.0;
  	reflesh();
  }

  /**
   * Halves the zoom but keeps it at 100 or more, for example 400 → 200 → 100 → 100.
   */
  void zoomoutButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	zoomValue /= 2.0;
  	if(zoomValue < 100.0)
	  	zoomValue = 100.0;
  	reflesh();
  }
  
  class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
    public void mouseDragged(java.awt.event.MouseEvent event) {
      Object object = event.getSource();
      if (object == beamCanvas)
        beamCanvas_MouseDragged(event);
    }
  }

  /**
   * The canvas handles the drag itself. The whole view is then refreshed so the diagrams and
   * detail follow the change.
   */
  void beamCanvas_MouseDragged(java.awt.event.MouseEvent event)
  {
  	beamCanvas.mouseDragged(event);
  	reflesh();
  }

  class SymMouse extends java.awt.event.MouseAdapter {
    public void mouseReleased(java.awt.event.MouseEvent event) {
      Object object = event.getSource();
      if (object == beamCanvas)
        beamCanvas_MouseReleased(event);
    }

    public void mousePressed(java.awt.event.MouseEvent event) {
      Object object = event.getSource();
      if (object == beamCanvas)
        beamCanvas_MousePressed(event);
    }
  }

  /**
   * The canvas reports the load under the pointer, or null. That result becomes the edited load,
   * or clears the selection when it is null.
   */
  void beamCanvas_MousePressed(java.awt.event.MouseEvent event)
  {
  	ConcentratedLoad2D load = beamCanvas.mousePressed(event);
  	setEditLoad(load);
  	reflesh();
  }

  void beamCanvas_MouseReleased(java.awt.event.MouseEvent event)
  {
  	beamCanvas.mouseReleased(event);
  }

  /**
   * After the edited load is removed, the beam is asked for the load that follows it, and that
   * load becomes the edited one. A null answer disables the size controls through setEditLoad.
   */
  void removeLoadButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	beam.removeLoad(editLoad);
  	setEditLoad(beam.nextLoad(editLoad));

  	reflesh();
  }

  void showBeamPropertyButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	propertyFrame.showBeamProperty(beam);
  }

  void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event)
  {
	  changeLanguage();
  }

  /**
   * Toggles between the two languages. The language field is updated inside each branch, after the
   * labels change.
   */
  void changeLanguage()
  {
	  if(language == JAPANESE)
	  {
		  changeLanguageToEnglish();
	  } else if(language == ENGLISH)
	  {
		  changeLanguageToJapanese();
	  }
  }
  
  String[] defineBeamLabelText = { "Definition of beam", "梁の定義" };
  String[] cantileverSelectButtonLabel = { "Cantilever beam" , "片持梁" };
  String[] simpleSelectButtonLabel = { "Simple beam" , "単純梁" };
  String[] showBeamPropertyButtonLabel = { "Detail of beam" , "梁の詳細" };

  String[] zoomLabelText = { "View", "画面表示"};
  String[] zoomValueLabelText = { "Zoom ratio", "拡大率"};
  String[] zoominButtonLabel = { "Zoom in", "拡大"};
  String[] zoomoutButtonLabel = { "Zoom out", "縮小"};
  
  String[] loadControllLabelText = { "Controll load", "荷重の操作"};
  String[] addLoadButtonLabel = { "Add load", "荷重追加"};
  String[] removeLoadButtonLabel = { "Remove load", "選択荷重を削除"};
  String[] loadSizeLabelText = { "Size of load", "荷重の大きさ"};
  String[] magnifyLabelText = { "Amplification", "変形の倍率"};

  String[] forceShowButtonLabel = { "Force (N)" , "集中力 (N)" };
  String[] stressShowButtonLabel = { "Stress (N/mm2)" , "応力度 (N/mm2)" };
  String[] strainShowButtonLabel = { "Strain (X10^ -3)" , "ひずみ度 (X10^ -3)" };
  String[] showNormalBeamRadioButtonLabel = { "Normal Beam" , "通常の梁" };
  String[] showCutBeamRadioButtonLabel = { "Cut Beam" , "切断された梁" };

  String[] setTitle = { "Beam" , "梁の仮想曲げ実験" };

  
  /**
   * The parameter is used as the index into each two-element label array, so only ENGLISH (0) and
   * JAPANESE (1) are valid. It relabels the controls without changing the language field.
   */
  void changeLanguage(int language)
  {
	  defineBeamLabel.setText(defineBeamLabelText[language]);
	  cantileverSelectButton.setLabel(cantileverSelectButtonLabel[language]);
	  simpleSelectButton.setLabel(simpleSelectButtonLabel[language]);
	  showBeamPropertyButton.setLabel(showBeamPropertyButtonLabel[language]);
	  
	  zoomLabel.setText(zoomLabelText[language]);
	  zoomValueLabel.setText(zoomValueLabelText[language]);
	  zoominButton.setLabel(zoominButtonLabel[language]);
	  zoomoutButton.setLabel(zoomoutButtonLabel[language]);
	  
	  loadControllLabel.setText(loadControllLabelText[language]);
	  addLoadButton.setLabel(addLoadButtonLabel[language]);
	  removeLoadButton.setLabel(removeLoadButtonLabel[language]);

	  loadSizeLabel.setText(loadSizeLabelText[language]);
	  magnifyLabel.setText(magnifyLabelText[language]);
	
	  forceShowButton.setLabel(forceShowButtonLabel[language]);
	  stressShowButton.setLabel(stressShowButtonLabel[language]);
	  strainShowButton.setLabel(strainShowButtonLabel[language]);
	  
	  showNormalBeamRadioButton.setLabel(showNormalBeamRadioButtonLabel[language]);
	  showCutBeamRadioButton.setLabel(showCutBeamRadioButtonLabel[language]);

	  setTitle(setTitle[language]);	  
  }
  
  /**
   * The language button is given the name of the other language, the one a press switches to. The
   * property frame is switched along with this window.
   */
  void changeLanguageToEnglish()
  {
	  changeLanguage(ENGLISH);
	  propertyFrame.changeLanguageToEnglish();
	  changeLanguageButton.setLabel("Japanese");
	  
	  language = ENGLISH; 
  }

  void changeLanguageToJapanese()
  {
	  changeLanguage(JAPANESE);
	  propertyFrame.changeLanguageToJapanese();
	  changeLanguageButton.setLabel("English");
      
	  language = JAPANESE; 
  }

  /**
   * Runs on Enter in the magnify field. The typed number is used as the magnification directly,
   * not as a power of two, and the magnify scrollbar does not move. Text that does not parse
   * leaves the magnification unchanged, but the canvases are still repainted.
   */
  void magnifyTextField_ActionPerformed(java.awt.event.ActionEvent event)
  {
  	try {
		double magnification = Double.valueOf(magnifyTextField.getText()).doubleValue();
		beamCanvas.setMagnification(magnification);
		detailCanvas.setMagnification(magnification * numberOfDistribution);
    } catch (NumberFormatException ignore)
    {
    }
    repaintCanvas();
  }

  // showing types of the detail canvas: 0 = stress, 1 = force, 2 = strain
  void stressShowButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	  detailCanvas.setShowingType(0);		  
	  detailCanvas.repaint();
  }

  void strainShowButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	  detailCanvas.setShowingType(2);
	  detailCanvas.repaint();
  }

  void forceShowButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	  detailCanvas.setShowingType(1);
	  detailCanvas.repaint();
  }

  // showing types of the beam canvas: 0 = normal beam, 1 = cut beam
  void showNormalBeamRadioButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	  beamCanvas.setShowingType(0);
	  beamCanvas.repaint();
  }

  void showCutBeamRadioButton_ItemStateChanged(java.awt.event.ItemEvent event)
  {
	  beamCanvas.setShowingType(1);
	  beamCanvas.repaint();
  }

}
