/*
 * Builds a fixed-layout AWT window that shows one loaded 2D beam and lets the user select, add,
 * remove and resize point loads on it, zoom the beam view and scale the drawn deformation.
 * newCantileverBeam or newSimpleBeam creates the LoadedBeam2D and hands it, together with one
 * shared DetailPartOfBeam, to the beam canvas, the detail canvas and the moment and shear diagram
 * canvases, so all four views read the same model. Listener inner classes route each AWT event by
 * its source to a handler method. That handler changes the model or the frame's state (editLoad,
 * zoomValue, language, beamType) and then calls reflesh or repaintCanvas. Labels switch between
 * two languages through parallel string arrays indexed by ENGLISH and JAPANESE.
 */
package ichi.cai.BendBeam;

import ichi.awt.AboutDialog;
import ichi.cai.MomentFigure.BeamPropertyFrame;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;
import ichi.util.Help;
import ichi.util.Language;
import ichi.util.SplashScreen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.text.DecimalFormat;

/**
 * The frame uses absolute bounds throughout. Every child's position is given in client-area
 * coordinates and is shifted by the window insets once, in addNotify.
 */
public class BendBeamFrame extends Frame {
/**
 * BendBeamFrame \u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf
 */
public BendBeamFrame() {
	 
	// NoFrameworks \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u521d\u671f\u5316
	super();
	// With a null layout the setBounds calls below are final positions. Nothing repositions the
	// children when the frame changes size, and the frame is also made non-resizable.
	setLayout(null);
	setBackground(new Color(240,240,240));
	// 770 by 536 is the client area the bounds below are laid out in. addNotify later grows the
	// frame by its insets so this whole area stays inside the borders.
	setSize(770,536);
	setVisible(false);
	setResizable(false);
	// The beam canvas sits inside a scroll pane so that reflesh can enlarge it past the 540 by 348
	// viewport when zooming.
	add(canvasScrollPane);
	canvasScrollPane.setBackground(Color.white);
	canvasScrollPane.setBounds(0,0,540,348);
	canvasScrollPane.add(beamCanvas);
	beamCanvas.setBounds(0,0,536,344);
	viewPanel.setLayout(null);
	add(viewPanel);
	viewPanel.setBackground(new Color(240,240,240));
	viewPanel.setBounds(144,468,169,84);
	percentLabel.setText("x");
	viewPanel.add(percentLabel);
	percentLabel.setBounds(120,6,24,24);
	zoominButton.setLabel("\u62e1\u5927");
	viewPanel.add(zoominButton);
	zoominButton.setBounds(0,36,72,24);
	zoomoutButton.setLabel("\u7e2e\u5c0f");
	viewPanel.add(zoomoutButton);
	zoomoutButton.setBounds(72,36,72,24);
	magnifyLabel.setText("\u5909\u5f62\u306e\u500d\u7387");
	viewPanel.add(magnifyLabel);
	magnifyLabel.setBounds(0,6,84,24);
	defineBeamPanel.setLayout(null);
	add(defineBeamPanel);
	defineBeamPanel.setBackground(new Color(240,240,240));
	defineBeamPanel.setBounds(0,468,150,96);
	simpleSelectButton.setLabel("Initialize");
	defineBeamPanel.add(simpleSelectButton);
	simpleSelectButton.setBounds(12,6,108,24);
	showBeamPropertyButton.setLabel("\u6881\u306e\u8a73\u7d30");
	defineBeamPanel.add(showBeamPropertyButton);
	showBeamPropertyButton.setForeground(Color.black);
	showBeamPropertyButton.setBounds(12,36,108,24);
	viewPanel.add(magnifyTextField);
	magnifyTextField.setBounds(84,6,36,24);
	magnifyTextField.setText("1");
	add(detailCanvas);
	detailCanvas.setBackground(Color.white);
	detailCanvas.setBounds(540,50,230,238);
	buttonPanel.setLayout(null);
	add(buttonPanel);
	buttonPanel.setBounds(540,294,228,48);
	forceShowButton.setCheckboxGroup(showSectionGroup);
	forceShowButton.setState(true);
	forceShowButton.setLabel("\u96c6\u4e2d\u529b (N)");
	buttonPanel.add(forceShowButton);
	forceShowButton.setBounds(5,0,114,24);
	stressShowButton.setCheckboxGroup(showSectionGroup);
	stressShowButton.setLabel("\u5fdc\u529b\u5ea6 (N/mm )");
	buttonPanel.add(stressSuperText);
	stressSuperText.setText("2");
	// stressSuperText is a separate label placed over the gap left in the stress checkbox text, 4
	// pixels higher, so the 2 reads as the exponent of mm.
	stressSuperText.setBounds(212,-4,10,24);
	buttonPanel.add(stressShowButton);
	stressShowButton.setBounds(120,0,114,24);
	strainShowButton.setCheckboxGroup(showSectionGroup);
	buttonPanel.add(strainSuperText);
	buttonPanel.add(strainShowButton);
	strainShowButton.setLabel("\u3072\u305a\u307f\u5ea6 (X10  )");
	strainSuperText.setText("-3");
	// Same technique as the stress label: the -3 label sits over the blank space in the strain
	// checkbox text to act as the exponent of 10.
	strainSuperText.setBounds(79,20,14,24);
	strainShowButton.setBounds(5,24,96,24);
	add(momentDiagramCanvas);
	momentDiagramCanvas.setBackground(Color.white);
	momentDiagramCanvas.setBounds(0,348,384,120);
	add(shearingForcedDiagramCanvas);
	shearingForcedDiagramCanvas.setBackground(Color.white);
	shearingForcedDiagramCanvas.setBounds(384,348,385,120);
	loadControllPanel.setLayout(null);
	add(loadControllPanel);
	loadControllPanel.setBounds(312,468,302,60);
	removeLoadButton.setLabel("\u9078\u629e\u8377\u91cd\u3092\u524a\u9664");
	loadControllPanel.add(removeLoadButton);
	removeLoadButton.setBounds(192,36,96,24);
	addLoadButton.setLabel("\u8377\u91cd\u8ffd\u52a0");
	loadControllPanel.add(addLoadButton);
	addLoadButton.setBounds(96,36,96,24);
	loadTextField.setText("10");
	// The load text field and scrollbar start disabled. setEditLoad enables them once a load is
	// selected, and removeEditLoad disables them again.
	loadTextField.setEnabled(false);
	loadControllPanel.add(loadTextField);
	loadTextField.setBounds(252,6,36,24);
	loadScrollbar.setEnabled(false);
	loadControllPanel.add(loadScrollbar);
	loadScrollbar.setForeground(Color.black);
	loadScrollbar.setBounds(96,6,146,24);
	loadSizeLabel.setText("\u8377\u91cd\u306e\u5927\u304d\u3055");
	loadControllPanel.add(loadSizeLabel);
	loadSizeLabel.setBounds(0,6,94,24);
	showNormalBeamRadioButton.setCheckboxGroup(shownBeamType);
	showNormalBeamRadioButton.setState(true);
	showNormalBeamRadioButton.setLabel("\u901a\u5e38\u306e\u6881");
	add(showNormalBeamRadioButton);
	showNormalBeamRadioButton.setBounds(630,474,140,24);
	showCutBeamRadioButton.setCheckboxGroup(shownBeamType);
	showCutBeamRadioButton.setLabel("\u5207\u65ad\u3055\u308c\u305f\u6881");
	add(showCutBeamRadioButton);
	showCutBeamRadioButton.setBounds(630,498,140,24);
	setTitle("\u6881\u306e\u5909\u5f62");

	// Each Sym listener object is shared by several components and dispatches on
	// event.getSource(). A new control therefore needs both a registration here and a branch in
	// the matching listener class.
	SymWindow aSymWindow = new SymWindow();
	this.addWindowListener(aSymWindow);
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
	simpleSelectButton.addActionListener(lSymAction);
	SymMouseMotion aSymMouseMotion = new SymMouseMotion();
	beamCanvas.addMouseMotionListener(aSymMouseMotion);
	SymMouse aSymMouse = new SymMouse();
	beamCanvas.addMouseListener(aSymMouse);
	removeLoadButton.addActionListener(lSymAction);
	showBeamPropertyButton.addActionListener(lSymAction);
	changeLanguageButton.addActionListener(lSymAction);
	magnifyTextField.addTextListener(lSymText);
	forceShowButton.addItemListener(lSymItem);
	stressShowButton.addItemListener(lSymItem);
	strainShowButton.addItemListener(lSymItem);
	showNormalBeamRadioButton.addItemListener(lSymItem);
	showCutBeamRadioButton.addItemListener(lSymItem);
	// Field initializers, including every component declared further down, run right after
	// super(), so they all exist before this body uses them. newCantileverBeam builds the model
	// and wires it into all canvases before beamCanvas.init runs.
	newCantileverBeam();
	initComponents();
	beamCanvas.init();
	// language starts as JAPANESE and changeLanguage toggles it. After these two calls the frame
	// shows the English labels and Language holds ENGLISH.
	Language.setLanguage(language);
	changeLanguage();
}
/**
 * BendBeamFrame \u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf
 */
public BendBeamFrame(String title) {
	// Delegates all setup to the no-argument constructor and then replaces the title. A later
	// changeLanguage call overwrites this title with the entry from the setTitle array.
	this();
	
	// \u30d5\u30ec\u30fc\u30e0\u6807\u9898\u306e\u8a2d\u5b9a
	setTitle(title);
}
/**
 * Clears the current load selection before the model is rebuilt. removeEditLoad only touches this
 * frame's fields and load controls.
 */
public void clean() {
	removeEditLoad();
}
/**
 * main \u30e1\u30bd\u30c3\u30c9
 */
public static void main(String args[]) {
	// Splash\u3001\u4ee5\u4e0b\u306e\u4e8c\u884c\u3092\u524a\u9664\u3059\u308b\u3068\u8868\u793a\u3055\u308c\u306a\u304f\u7d50\u69cb
	SplashScreen splash = new SplashScreen("/ichi/cai/Image/splash.png",
		"GOYA-C: Cantilever Beam",
		"(c) Copyright 2007. Example Authors", 3000, 400, 230); 
	splash.showSplashAndExit();

	// BendBeamFrame \u30af\u30e9\u30b9\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210
	BendBeamFrame frame = new BendBeamFrame();

	// \u30d5\u30ec\u30fc\u30e0\u3092\u8868\u793a
	frame.setVisible(true);
	
	// application \u3068\u3057\u3066\u8a2d\u5b9a
	frame.setAppFlag(true);
}
/**
 * Shows or hides the component depending on the boolean flag visible.
 * @param visible  if true, show the component; otherwise, hide the component.
 * @see java.awt.Component#isVisible
 */
public void setVisible(boolean visible) {
	// When showing the frame, it first asks the platform to choose the position. If that call
	// throws, the frame falls back to a fixed 50,50 location.
	if (visible) {
		try {
			setLocationByPlatform(true);
		} catch (Exception e) {
			setLocation(50, 50);
		}
	}
	super.setVisible(visible);
}
/**
 * \u3053\u306e\u30d5\u30ec\u30fc\u30e0\u3092\u8868\u793a\u3059\u308b\u3068\u304d\u3001NoFrameworks \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092
 * \u4f4d\u7f6e\u5408\u3055\u305b\u308b\u305f\u3081\u306e\u6b21\u306e\u30d5\u30e9\u30b0
 */
public void addNotify() {
	// \u30d5\u30ec\u30fc\u30e0\u306e\u30b5\u30a4\u30ba\u3092\u4fdd\u5b58
	Dimension d = getSize();
	
	// \u89aa\u30af\u30e9\u30b9\u306b addNotify \u3092\u30b3\u30fc\u30eb
	super.addNotify();
	
	// addNotify runs each time the frame becomes displayable, so this flag keeps the inset
	// correction from being applied twice. Example: with a 30 pixel top inset, the frame grows to
	// 566 high and every child moves down 30.
	if(fComponentsAdjusted) {
		return;
	}
	
	// \u30a4\u30f3\u30bb\u30c3\u30c8\u3092\u8003\u616e\u3057\u3066\u30b5\u30a4\u30ba\u3092\u518d\u8a2d\u5b9a
	Insets ins = getInsets();
	// d was read before super.addNotify, while the insets are still zero, so it is the client
	// area. The frame is then enlarged by the real insets.
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	
	// NoFrameworks \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f4d\u7f6e\u3092\u30a4\u30f3\u30bb\u30c3\u30c8\u5206\u79fb\u52d5
	Component components[] = getComponents();
	// Only direct children are moved. Components inside the panels keep their positions relative
	// to their panel.
	for (int i = 0; i < components.length; i++) {
		Point p = components[i].getLocation();
		p.translate(ins.left, ins.top);
		components[i].setLocation(p);
	}
	
	// \u8abf\u6574\u6e08\u307f\u30d5\u30e9\u30b0\u306e\u8a2d\u5b9a
	fComponentsAdjusted = true;
}
/**
 * Set once the inset correction in addNotify has been applied.
 */
boolean fComponentsAdjusted = false;
class SymWindow extends java.awt.event.WindowAdapter {
	public void windowClosing(java.awt.event.WindowEvent event) {
		Object object = event.getSource();
		if (object == BendBeamFrame. this)
			BendBeamFrame_WindowClosing(event);
	}
}
/**
 * \u30e6\u30fc\u30b6\u306e\u64cd\u4f5c\u3067\u30d5\u30ec\u30fc\u30e0\u3092\u9589\u3058\u3066\u7d42\u4e86
 */
void BendBeamFrame_WindowClosing(java.awt.event.WindowEvent event) {
	// dispose releases the window. The JVM exits only when appFlag is set, as main does, so code
	// that creates this frame without setting the flag keeps its process running.
	dispose();
	if (appFlag)
		System.exit(0);
}
void setAppFlag(boolean appFlag) {
	this.appFlag = appFlag;
}
/**
 * False unless setAppFlag(true) is called; it decides whether closing the window ends the JVM.
 */
boolean appFlag = false;

	BendBeamFrame frame;
	java.awt.Button changeLanguageButton = new java.awt.Button();
	java.awt.ScrollPane canvasScrollPane = new java.awt.ScrollPane(java.awt.ScrollPane.SCROLLBARS_AS_NEEDED);
	BeamCanvas beamCanvas = new BeamCanvas();
	viewPanel viewPanel = new viewPanel();
	java.awt.Label zoomLabel = new java.awt.Label();
	java.awt.Label zoomValueLabel = new java.awt.Label();
	java.awt.TextField zoomTextField = new java.awt.TextField();
	java.awt.Label percentLabel = new java.awt.Label();
	java.awt.Button zoominButton = new java.awt.Button();
	java.awt.Button zoomoutButton = new java.awt.Button();
	java.awt.Label magnifyLabel = new java.awt.Label();
	definePanel defineBeamPanel = new definePanel();
	java.awt.Label defineBeamLabel = new java.awt.Label();
	java.awt.Checkbox cantileverSelectButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup beamSelectionGroup = new java.awt.CheckboxGroup();
	java.awt.Button simpleSelectButton = new java.awt.Button();
	java.awt.Button showBeamPropertyButton = new java.awt.Button();
	java.awt.TextField magnifyTextField = new java.awt.TextField();
	/**
	 * The range is -2 to 5, because an AWT scrollbar's largest value is its maximum minus its
	 * visible amount (6 - 1). initComponents resets it to 0.
	 */
	java.awt.Scrollbar magnifyScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 0, 1, -2, 6);
	DetailPartOfBeamCanvas detailCanvas = new DetailPartOfBeamCanvas();
	java.awt.Panel buttonPanel = new java.awt.Panel();
	java.awt.Checkbox forceShowButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup showSectionGroup = new java.awt.CheckboxGroup();
	java.awt.Checkbox stressShowButton = new java.awt.Checkbox();
	java.awt.Checkbox strainShowButton = new java.awt.Checkbox();
	BendingMomentDiagramCanvasForBendBeam momentDiagramCanvas = new BendingMomentDiagramCanvasForBendBeam();
	ShearingForcedDiagramCanvasForBendBeam shearingForcedDiagramCanvas = new ShearingForcedDiagramCanvasForBendBeam();
	loadPanel loadControllPanel = new loadPanel();
	java.awt.Button removeLoadButton = new java.awt.Button();
	java.awt.Button addLoadButton = new java.awt.Button();
	java.awt.TextField loadTextField = new java.awt.TextField();
	/**
	 * The range is -100 to 100 (101 - 1). The value shown is the negated Y size of the selected
	 * load; see setLoadSize.
	 */
	java.awt.Scrollbar loadScrollbar = new java.awt.Scrollbar(java.awt.Scrollbar.HORIZONTAL, 10, 1, -100, 101);
	java.awt.Label loadSizeLabel = new java.awt.Label();
	java.awt.Label loadControllLabel = new java.awt.Label();
	java.awt.Checkbox showNormalBeamRadioButton = new java.awt.Checkbox();
	java.awt.CheckboxGroup shownBeamType = new java.awt.CheckboxGroup();
	java.awt.Checkbox showCutBeamRadioButton = new java.awt.Checkbox();
	java.awt.Label stressSuperText = new java.awt.Label();
	java.awt.Label strainSuperText = new java.awt.Label();

	DrawBeamPicture beamPicture;

	DetailPartOfBeam detailPart;
	/**
	 * The model currently shown. newCantileverBeam and newSimpleBeam replace it with a new object
	 * rather than editing it.
	 */
	LoadedBeam2D beam;

	/**
	 * The load that the load text field and scrollbar edit. It is null when nothing is selected,
	 * and in that case the text handler ignores input.
	 */
	ConcentratedLoad2D editLoad = null;

	/**
	 * The pattern "0" prints no decimals, so load sizes are rounded when shown.
	 */
	DecimalFormat intFormat = new DecimalFormat("0");
	/**
	 * One property window is reused for every beam; showBeamProperty passes it the current one.
	 */
	BeamPropertyFrame propertyFrame = new BeamPropertyFrame();
	public Help hintDialog = new Help("Beam", "/help/beam.htm");



	/**
	 * These constants double as indexes into the two-element label arrays below: 0 picks the first
	 * entry, 1 the second.
	 */
	public static final int ENGLISH = 0;
	public static final int JAPANESE = 1;
	int language = JAPANESE;

/**
 * Beam canvas zoom, in percent. The handlers keep it at 100 or above, and reflesh divides it by
 * 100 to get the scale factor.
 */
double zoomValue=100;
/**
 * Passed to every DetailPartOfBeam this frame creates.
 */
public static final int numberOfDistribution=10;

public static final int CANTILEVER_BEAM = 0;
public static final int SIMPLE_BEAM = 1;

/**
 * Selects which builder changeState calls.
 */
int beamType = CANTILEVER_BEAM;

AboutDialog aboutDialog = new AboutDialog("GOYA-C","1.4");
/**
 * Builds a fresh cantilever model from fixed sample values and rewires every view to it, so any
 * earlier loads and selection are dropped. The section is 15 high and 10 wide, giving an area of
 * 150 and a second moment of 15*15*15*10/12 = 2812.5. Each call creates new picture, detail-part
 * and diagram objects. The beam canvas, detail canvas and both diagram canvases all receive the
 * same detailPart instance.
 */
public Beam newCantileverBeam() {
	beam = new LoadedBeam2D();
			
	//sample data

	double length = 100.0;
	double young = 100.0;

	double height = 15.0;
	double width  = 10.0;
	double area  = height*width;
	double inertia  = height*height*height*width/12;

	//\u6881\u306e\u8a2d\u5b9a
	//set parameters

	beam.setLength( length );
	beam.setArea( area );
	beam.setE( young );
	beam.setIx( inertia );

	//\u8377\u91cd\u3092\u6881\u306b\u51e6\u7406\u3059\u308b
	addLoadOnBeam();

	// addLoadOnBeam, called just above, reads beam.getLength(), so the length must already be set.
	// It also selects the new load, which enables the load controls.
	beam.setSection(width, height);
		
	detailPart = new DetailPartOfBeam(beam,numberOfDistribution);
	detailPart.setDetailPart( 7 ,8 );


	// setPicture and setCutPicture give the canvas both drawings of the same beam and detail part.
	// The radio-button handlers choose between them with setShowingType.
	beamPicture = new CantileverBeamPicture(beam);
	beamPicture.setDetailPartOfBeam(detailPart);
	
	CutCantileverBeamPicture cutBeamPicture = new CutCantileverBeamPicture(beam);
	cutBeamPicture.setDetailPartOfBeam(detailPart);
	
	beamCanvas.setDetailPartOfBeam(detailPart);
	beamCanvas.setPicture(beamPicture);
	beamCanvas.setBeam(beam);
	beamCanvas.setCutPicture(cutBeamPicture);

	// Combines the beam and the shared detail part, and feeds the detail picture and both diagrams
	// below.
	BendingCantileverBeam2DHasDetailPart cantileverBeam = new BendingCantileverBeam2DHasDetailPart(beam,detailPart);

	DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(cantileverBeam,detailPart);
	detailCanvas.setDetailPartOfBeamPicture(detailPicture);
	detailCanvas.setDetailPartOfBeam(detailPart);

	BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfCantileverBeam(cantileverBeam);
	momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
	momentDiagramCanvas.setDetailPartBeam(detailPart);

	ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfCantileverBeam(cantileverBeam);
	shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
	shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);

	// Magnifications are reset to 1 and 10, the same pair that magnifyTextField_TextValueChanged
	// applies for an input of 1.
	beamCanvas.setMagnification(1.0);
	detailCanvas.setMagnification(10.0);

	return beam;
	
}
/**
 * Follows the same steps as newCantileverBeam but with simple-beam pictures, diagrams and
 * detail-part arguments. The sample values, and so the area of 150 and second moment of 2812.5,
 * are identical.
 */
public Beam newSimpleBeam() {

	double length = 100.0;
	double young = 100.0;

	double height = 15.0;
	double width  = 10.0;
	double area  = height*width;
	double inertia  = height*height*height*width/12;

	beam = new LoadedBeam2D();

	beam.setLength( length );
	beam.setArea( area );
	beam.setE( young );
	beam.setIx( inertia );

	addLoadOnBeam();

	beam.setSection(width, height);
		
	// Here the picture is created before detailPart, so its setDetailPartOfBeam call comes further
	// down, once detailPart exists.
	beamPicture = new SimpleBeamPicture(beam);
	
	detailPart = new DetailPartOfBeam(beam,numberOfDistribution);
	detailPart.setDetailPart( 5,6 );

	CutSimpleBeamPicture cutBeamPicture = new CutSimpleBeamPicture(beam);
	cutBeamPicture.setDetailPartOfBeam(detailPart);

	beamPicture.setDetailPartOfBeam(detailPart);
	beamCanvas.setDetailPartOfBeam(detailPart);
	beamCanvas.setPicture(beamPicture);
	beamCanvas.setBeam(beam);
	beamCanvas.setCutPicture(cutBeamPicture);

	BendingSimpleBeam2DHasDetailPart simpleBeam = new BendingSimpleBeam2DHasDetailPart(beam,detailPart);

	DetailPartOfBeamPicture detailPicture = new DetailPartOfBeamPicture(simpleBeam,detailPart);
	detailCanvas.setDetailPartOfBeamPicture(detailPicture);
	detailCanvas.setDetailPartOfBeam(detailPart);

	BendingMomentDiagram momentDiagram = new BendingMomentDiagramOfSimpleBeam(simpleBeam);
	momentDiagramCanvas.setBendingMomentDiagram(momentDiagram);
	momentDiagramCanvas.setDetailPartBeam(detailPart);

	ShearingForcedDiagram shearDiagram = new ShearingForcedDiagramOfSimpleBeam(simpleBeam);
	shearingForcedDiagramCanvas.setShearingForcedDiagram(shearDiagram);
	shearingForcedDiagramCanvas.setDetailPartBeam(detailPart);

	beamCanvas.setMagnification(1.0);
	detailCanvas.setMagnification(10.0);

	return beam;
	
}
/**
 * NoFrameworks \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u521d\u671f\u5316
 */
void initComponents() {
	// Resets the deformation scrollbar to 0 after each model rebuild.
	magnifyScrollbar.setValue(0);
}
public Beam getBeam(){
	return beam;
}
/**
 * Reads a percentage from zoomTextField. Values under 100, and text that does not parse such as an
 * empty field, leave zoomValue unchanged. The caller still runs reflesh, which writes the current
 * value back into the field.
 */
public void setZoomValueFromTextField() {

	try{
		double zoom;
		zoom = Double.valueOf(zoomTextField.getText()).doubleValue();
		if (zoom >=100){
			zoomValue = zoom;
		}

	}catch (NumberFormatException e){
	 	return;
	}

}
/**
 * Selecting a load enables both controls and fills them from that load. A null load goes through
 * removeEditLoad, so callers can pass a lookup result directly.
 */
public void setEditLoad(ConcentratedLoad2D load){

	if ( load == null ){
		removeEditLoad();
		return;
	}
	
	loadScrollbar.setEnabled(true);
	loadTextField.setEnabled(true);

	editLoad = load;
	beamCanvas.setEdittingLoad(load);
	setLoadSize(load);
 }
public Load getEditLoad() {return editLoad;}
/**
 * Clears the selection and disables both load controls. From then on, the text handler ignores
 * edits.
 */
public void removeEditLoad() {
	editLoad = null;
	loadScrollbar.setEnabled(false);
	loadTextField.setEnabled(false);
}
/**
 * Displays the load's Y size with its sign flipped. The scrollbar gets the value truncated to int,
 * while the field gets it rounded by intFormat: a Y size of -12.6 shows 12 on the scrollbar and 13
 * in the field. Magnitudes past 100 are held at the scrollbar's limit.
 */
public void setLoadSize(Load2D load){
	loadScrollbar.setValue(-(int)load.getYSize());
	loadTextField.setText(intFormat.format(- load.getYSize()));
}
/**
 * Resizes the beam canvas to the zoom value and keeps the view centred.
 */
public void reflesh() {

	// The scale is zoomValue/100 applied to the canvas's default size. For example, at 200 a
	// default width of 500 becomes 1000.
	double zoom = zoomValue;
	// Writes zoomValue back, truncated, so the field shows the value in use, even after rejected
	// input.
	zoomTextField.setText(String.valueOf((int)zoom));
	
	zoom = zoom/100.0;
	
	Dimension d = beamCanvas.getDefaultSize();
	
	Point oldp = canvasScrollPane.getScrollPosition();
	Dimension oldSize = beamCanvas.getSize();
	Dimension paneSize = canvasScrollPane.getSize();
	beamCanvas.setSize((int)(d.width*zoom),(int)(d.height*zoom));
	
	// Lays the pane out now so the child's size and the scrollbars are updated before the scroll
	// position is computed. The size is then read back rather than reusing the computed one.
	canvasScrollPane.doLayout();
	
	Dimension newSize = beamCanvas.getSize();
	
	// Keeps the point at the centre of the viewport centred: the old centre is scaled by
	// newSize/oldSize, minus half the viewport. Example: pane width 540, scroll x 0, width 536 to
	// 1072 gives (0 + 270) * 1072 / 536 - 270 = 270. The long cast keeps the product from
	// overflowing int at large zooms.
	int x=(int)((long)(oldp.x + paneSize.width/2)
				*newSize.width/oldSize.width
				-paneSize.width/2);
	int y=(int)((long)(oldp.y + paneSize.height/2)
				*newSize.height/oldSize.height
				-paneSize.height/2);
				
		
	oldp.setLocation(x,y);

	// The scroll pane adjusts a position outside its scrollable range, such as a negative one, to
	// the nearest valid position.
	canvasScrollPane.setScrollPosition(oldp);

	canvasScrollPane.repaint();
	
	// Repaints the other views as well, since reflesh is also the refresh path after load edits
	// and drags.
	repaintCanvas();
}


class definePanel extends Panel{
	public void paint(Graphics g){
		g.setColor(Color.LIGHT_GRAY);
	}
}
class loadPanel extends Panel{
	public void paint(Graphics g){
		g.setColor(Color.LIGHT_GRAY);
	}
}
class viewPanel extends Panel{
	public void paint(Graphics g){
		g.setColor(Color.LIGHT_GRAY);
	}
}
public void paint(Graphics g){
	g.setColor(Color.LIGHT_GRAY);
}
/**
 * Asks all four views that read the shared beam and detail part to repaint; nothing is resized.
 */
public void repaintCanvas() {
	beamCanvas.repaint();
	detailCanvas.repaint();
	momentDiagramCanvas.repaint();
	shearingForcedDiagramCanvas.repaint();
}
/**
 * The first three checkboxes pick the quantity shown in the detail view, and the last two pick the
 * drawing on the beam canvas.
 */
class SymItem implements java.awt.event.ItemListener {
	public void itemStateChanged(java.awt.event.ItemEvent event) {
		Object object = event.getSource();
		if (object == forceShowButton)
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
 * Clears the selection before changeState replaces the beam, because the selected load belongs to
 * the old model.
 */
void cantileverSelectButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	clean();
	beamType = CANTILEVER_BEAM;
	changeState();
}
/**
 * The Initialize button rebuilds the beam as a cantilever. This discards all current loads and
 * starts again with one new, selected load.
 */
void simpleSelectButton_ActionPerformed(java.awt.event.ActionEvent event) {
	clean();
	beamType = CANTILEVER_BEAM;
	changeState();
}
/**
 * Sets the canvas's type first, then replaces the model, resets the deformation scrollbar and runs
 * reflesh. reflesh keeps the current zoom and repaints every view. A beamType other than the two
 * constants does nothing.
 */
void changeState() {
	if (beamType == CANTILEVER_BEAM) {
		beamCanvas.setBeamType(CANTILEVER_BEAM);
		this.newCantileverBeam();
		initComponents();
		reflesh();
	}
	else if (beamType == SIMPLE_BEAM) {
		beamCanvas.setBeamType(SIMPLE_BEAM);
		this.newSimpleBeam();
		initComponents();
		reflesh();
	}
}
/**
 * Routes button clicks, and Enter pressed in zoomTextField, by source.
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
		else if (object == removeLoadButton)
			removeLoadButton_ActionPerformed(event);
		else if (object == showBeamPropertyButton)
			showBeamPropertyButton_ActionPerformed(event);
		else if (object == changeLanguageButton)
			changeLanguageButton_ActionPerformed(event);
		else if (object == simpleSelectButton)
			simpleSelectButton_ActionPerformed(event);
	}
}
void about_ActionPerformed(java.awt.event.ActionEvent event) {
	aboutDialog.setVisible(true);
}
void hint_ActionPerformed(java.awt.event.ActionEvent event) {
	hintDialog.setVisible(true);
}
/**
 * Adds another load, which becomes the selection, then redraws.
 */
void addLoadButton_ActionPerformed(java.awt.event.ActionEvent event) {
	addLoadOnBeam();
	reflesh();

}
/**
 * Creates a load from loadSize 10 and the beam length, places it at x 0, adds it to the beam and
 * selects it. Selecting it copies its Y size into the load controls.
 */
void addLoadOnBeam() {
	double loadSize = 10;

	ConcentratedLoad2D load = new ConcentratedLoad2D(0.0,loadSize,beam.getLength(),0.0);
	load.setX(0.0);
	beam.addLoad(load);
	this.setEditLoad(load);
}
class SymAdjustment implements AdjustmentListener {
	public void adjustmentValueChanged(AdjustmentEvent event) {
		Object object = event.getSource();
		if (object == loadScrollbar)
			loadScrollbar_AdjustmentValueChanged(event);
		else if (object == magnifyScrollbar)
			magnifyScrollbar_AdjustmentValueChanged(event);
	}
  }
void loadScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
	 loadScrollbar_AdjustmentValueChanged_Interaction1(event);
}
/**
 * Only writes the text field. The selected load itself is changed in
 * loadTextField_TextValueChanged, so both inputs end up in the same place.
 */
void loadScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
	try {
		loadTextField.setText(intFormat.format(loadScrollbar.getValue()));
	} catch (Exception e) {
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
 * The typed value is negated before it is stored, matching setLoadSize: entering 20 sets a Y size
 * of -20. Text that does not parse leaves the load unchanged, but the views still repaint. Nothing
 * happens when no load is selected.
 */
void loadTextField_TextValueChanged(java.awt.event.TextEvent event) {
	if ( editLoad == null )return;

	try {
		double d = - Double.valueOf(loadTextField.getText()).doubleValue();

		editLoad.setYSize(d);
	} catch (NumberFormatException e) {
	} catch (NullPointerException e) {
	}
	repaintCanvas();

}
void magnifyScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
	magnifyScrollbar_AdjustmentValueChanged_Interaction1(event);
}
void magnifyScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
}
/**
 * Enter in the zoom field applies the typed value if it is 100 or more, then redraws.
 */
void zoomTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	setZoomValueFromTextField();
	reflesh();
}
/**
 * Doubles the zoom, for example 100 to 200, then resizes the canvas around the view centre.
 */
void zoominButton_ActionPerformed(java.awt.event.ActionEvent event) {
	zoomValue = zoomValue * 2;
	reflesh();
}
void zoomoutButton_ActionPerformed(java.awt.event.ActionEvent event) {
	// Halves the zoom but not below 100: 300 gives 150, and 150 gives 100 rather than 75.
	zoomValue = zoomValue/2;
	if (zoomValue < 100) zoomValue = 100;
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
 * The canvas handles the drag first, then reflesh resizes and repaints every view; this happens on
 * each drag event.
 */
void beamCanvas_MouseDragged(java.awt.event.MouseEvent event) {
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
 * The canvas returns the load under the press, or null. Passing it on either selects that load or
 * clears the selection.
 */
void beamCanvas_MousePressed(java.awt.event.MouseEvent event) {
	ConcentratedLoad2D load = beamCanvas.mousePressed(event);

	this.setEditLoad(load);
	reflesh();

}
void beamCanvas_MouseReleased(java.awt.event.MouseEvent event) {
	beamCanvas.mouseReleased(event);
}
/**
 * Removes the selected load, then selects whatever beam.nextLoad returns for it. A null result
 * clears the selection through setEditLoad.
 */
void removeLoadButton_ActionPerformed(java.awt.event.ActionEvent event) {
	beam.removeLoad(editLoad);
	setEditLoad(beam.nextLoad(editLoad));
	reflesh();
}
/**
 * Hands the current beam to the shared property window.
 */
void showBeamPropertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
	propertyFrame.showBeamProperty(beam);
}
/**
 * Toggles the language, then rebuilds the model with changeState. As a result, switching language
 * also resets the beam to a new cantilever with one load.
 */
void changeLanguageButton_ActionPerformed(java.awt.event.ActionEvent event) {
	changeLanguage();
	changeState();

}
/**
 * Switches to the other language and records the new value in Language. A language value other
 * than the two constants changes no labels but is still passed to Language.
 */
void changeLanguage(){

	if (language == JAPANESE){
		changeLanguageToEnglish();
	} else if (language == ENGLISH){
		changeLanguageToJapanese();
	}
	Language.setLanguage(language);

}
/**
 * Each label array holds the English text at index ENGLISH (0) and the other language's text at
 * index JAPANESE (1).
 */
String[] defineBeamLabelText = {"Beam Control","\u6881\u306e\u5b9a\u7fa9"};

String[] cantileverSelectButtonLabel = {"Cantilever Beam","\u7247\u6301\u6881"};
String[] simpleSelectButtonLabel = {"Initialize","\u5358\u7d14\u6881"};

String[] showBeamPropertyButtonLabel = {"Beam Details","\u6881\u306e\u8a73\u7d30"};

String[] zoomLabelText = {"View","\u6881\u306e\u5b9a\u7fa9"};
String[] zoomValueLabelText = {"Zoom Ratio","\u62e1\u5927\u7387"};
String[] zoominButtonLabel = {"Zoom In","\u62e1\u5927"};
String[] zoomoutButtonLabel = {"Zoom Out","\u7e2e\u5c0f"};

String[] loadControllLabelText = {"Load Control","\u8377\u91cd\u306e\u64cd\u4f5c"};
String[] addLoadButtonLabel = {"Add Load","\u8377\u91cd\u8ffd\u52a0"};
String[] removeLoadButtonLabel = {"Remove Load","\u9078\u629e\u8377\u91cd\u3092\u524a\u9664"};
String[] loadSizeLabelText = {"Load Magnitude:","\u8377\u91cd\u306e\u5927\u304d\u3055"};
String[] magnifyLabelText = {"Amplification:","\u5909\u5f62\u306e\u500d\u7387"};

String[] forceShowButtonLabel = {"Force (N)","\u96c6\u4e2d\u529b (N)"};
/**
 * The spaces inside the unit text leave room for the separate superscript labels placed over these
 * checkboxes.
 */
String[] stressShowButtonLabel = {"Stress (N/mm   )","\u5fdc\u529b\u5ea6 (N/mm )"};
String[] strainShowButtonLabel = {"Strain (x10     )","\u3072\u305a\u307f\u5ea6 (X10   )"};

String[] showNormalBeamRadioButtonLabel = {"Entire Beam","\u901a\u5e38\u306e\u6881"};
String[] showCutBeamRadioButtonLabel = {"Free-body Diagram","\u5207\u65ad\u3055\u308c\u305f\u6881"};

/**
 * Window titles per language. changeLanguage(int) applies them with setTitle, replacing any title
 * given to the String constructor.
 */
String[] setTitle = {"GOYA-C: Cantilever Beam","\u6881\u306e\u5909\u5f62"} ;

/**
 * Applies the entries at index language to every localized component and to the window title. Any
 * index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
 */
void changeLanguage(int language){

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
 * Applies the English labels, switches the property window as well, and labels the toggle button
 * with the language it will switch to next.
 */
void changeLanguageToEnglish(){

	changeLanguage(ENGLISH);

	propertyFrame.changeLanguageToEnglish();

	changeLanguageButton.setLabel("Japanese");
	language = ENGLISH;
}

void changeLanguageToJapanese(){

	changeLanguage(JAPANESE);

	propertyFrame.changeLanguageToJapanese();

	changeLanguageButton.setLabel("English");
	language = JAPANESE;
}
/**
 * The amplification must be at least 1. The beam canvas gets d and the detail canvas 10 times d,
 * so 2.5 gives 2.5 and 25. Anything under 1, or text that is not a number, resets both to 1 and 10
 * and rewrites the field as 1.
 */
void magnifyTextField_TextValueChanged(java.awt.event.TextEvent event) {
	try {
		double d = Double.valueOf(magnifyTextField.getText()).doubleValue();
		if ( d>= 1 ){
			beamCanvas.setMagnification( d );
			detailCanvas.setMagnification( d*10 );
		} else {
			beamCanvas.setMagnification( 1.0 );
			detailCanvas.setMagnification( 10.0 );
			magnifyTextField.setText("1");
		}
		
	} catch (Exception e) {
			beamCanvas.setMagnification( 1.0 );
			detailCanvas.setMagnification( 10.0 );
			magnifyTextField.setText("1");
	}
	repaintCanvas();
}
/**
 * In the detail canvas, showing type 0 is stress, 1 force and 2 strain, as these three handlers
 * set them.
 */
void stressShowButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	// show stress in the detail view
	detailCanvas.setShowingType(0);
	detailCanvas.repaint();
}
void strainShowButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	// show strain in the detail view
	detailCanvas.setShowingType(2);
	detailCanvas.repaint();
}
void forceShowButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	// show forces in the detail view
	detailCanvas.setShowingType(1);
	detailCanvas.repaint();
}
/**
 * On beamCanvas, showing type 0 draws the whole beam and 1 the cut beam.
 */
void showNormalBeamRadioButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	// show the entire beam
	beamCanvas.setShowingType(0);
	beamCanvas.repaint();
}
void showCutBeamRadioButton_ItemStateChanged(java.awt.event.ItemEvent event) {
	// show the cut (free-body) beam
	beamCanvas.setShowingType(1);
	beamCanvas.repaint();
}
}
