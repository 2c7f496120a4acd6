/*
 * An AWT applet that lets the user build a cantilever or simply supported beam, place and resize
 * point loads on it, and watch the bent shape alongside moment, shear and detail windows. init
 * places every control at fixed pixel positions, wires one instance of each Sym* listener class,
 * and then builds the default cantilever. Each beam rebuild replaces the shared beam, detailPart
 * and beamPicture fields and rebinds the canvas and all three frames to them. User events go
 * through the Sym* dispatchers to handler methods that change the beam or the view and then call
 * reflesh or repaintCanvas to redraw. editLoad holds the selected load, and the load scrollbar and
 * text field are enabled only while one is selected.
 */
package ichi.cai.BendBeam;

import ichi.cai.MomentFigure.BeamPropertyFrame;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;
import ichi.util.Language;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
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
import java.text.DecimalFormat;

public class BendBeamApplet extends Applet {
	/**
	 * The null layout makes every setBounds call an absolute pixel position, so moving a control
	 * means editing its numbers here. The closing steps run in a fixed order: the beam is built
	 * first, detailCanvas is fetched next, and only then is the magnification text written,
	 * because that write reaches code that uses detailCanvas.
	 */
	public void init() {
		setLayout( null );
		setBackground( new Color( 208, 232, 255 ) );
		setSize( 600, 470 );

		// The canvas sits inside a scroll pane so that reflesh can grow it past the 600 by 348
		// viewport when zooming and then scroll it.
		add( canvasScrollPane );
		canvasScrollPane.setBounds( 0, 0, 600, 348 );
		canvasScrollPane.add( beamCanvas );
		beamCanvas.setBackground( Color.white );
		beamCanvas.setBounds( 0, 0, 596, 344 );

		defineBeamPanel.setLayout( null );
		add( defineBeamPanel );
		defineBeamPanel.setBackground( new Color( 208, 232, 255 ) );
		defineBeamPanel.setBounds( 0, 348, 132, 108 );
		defineBeamLabel.setText( "　梁の定義" );
		defineBeamPanel.add( defineBeamLabel );
		defineBeamLabel.setBackground( new Color( 208, 232, 255 ) );
		defineBeamLabel.setForeground( Color.black );
		defineBeamLabel.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
		defineBeamLabel.setBounds( 0, 0, 120, 24 );
		cantileverSelectButton.setCheckboxGroup( beamSelectionGroup );
		cantileverSelectButton.setState( true );
		cantileverSelectButton.setLabel( "片持梁" );
		defineBeamPanel.add( cantileverSelectButton );
		cantileverSelectButton.setBackground( new Color( 208, 232, 255 ) );
		cantileverSelectButton.setBounds( 12, 24, 108, 24 );
		simpleSelectButton.setCheckboxGroup( beamSelectionGroup );
		simpleSelectButton.setLabel( "単純梁" );
		defineBeamPanel.add( simpleSelectButton );
		simpleSelectButton.setBackground( new Color( 208, 232, 255 ) );
		simpleSelectButton.setBounds( 12, 48, 108, 24 );
		showBeamPropertyButton.setLabel( "梁の詳細" );
		defineBeamPanel.add( showBeamPropertyButton );
		showBeamPropertyButton.setBackground( new Color( 128, 191, 255 ) );
		showBeamPropertyButton.setForeground( Color.black );
		showBeamPropertyButton.setFont( new Font( "Dialog", Font.PLAIN, 12 ) );
		showBeamPropertyButton.setBounds( 12, 72, 96, 24 );

		viewPanel.setLayout( null );
		add( viewPanel );
		viewPanel.setBounds( 132, 348, 156, 84 );
		zoomLabel.setText( "画面表示" );
		viewPanel.add( zoomLabel );
		zoomLabel.setFont( new Font( "Dialog", Font.BOLD, 12 ) );
		zoomLabel.setBounds( 0, 0, 96, 24 );
		zoomValueLabel.setText( "拡大率" );
		viewPanel.add( zoomValueLabel );
		zoomValueLabel.setBounds( 0, 24, 84, 24 );
		zoomTextField.setText( "100" );
		viewPanel.add( zoomTextField );
		zoomTextField.setBounds( 84, 24, 36, 24 );
		percentLabel.setText( "%" );
		viewPanel.add( percentLabel );
		percentLabel.setBounds( 120, 24, 24, 24 );
		zoominButton.setLabel( "Zoom In" );
		viewPanel.add( zoominButton );
		zoominButton.setBackground( new Color( 128, 191, 255 ) );
		zoominButton.setBounds( 0, 48, 72, 24 );
		zoomoutButton.setLabel( "Zoom Out" );
		viewPanel.add( zoomoutButton );
		zoomoutButton.setBackground( new Color( 128, 191, 255 ) );
		zoomoutButton.setBounds( 72, 48, 72, 24 );

		momentFrameVisibleButton.setLabel( "モーメント図を表示" );
		add( momentFrameVisibleButton );
		momentFrameVisibleButton.setBackground( new Color( 128, 191, 255 ) );
		momentFrameVisibleButton.setBounds( 348, 420, 120, 24 );

		shearFrameVisibleButton.setLabel( "せん断力図を表示" );
		add( shearFrameVisibleButton );
		shearFrameVisibleButton.setBackground( new Color( 128, 191, 255 ) );
		shearFrameVisibleButton.setBounds( 468, 420, 120, 24 );
		detailFrameVisibleButton.setLabel( "詳細領域を表示" );
		add( detailFrameVisibleButton );
		detailFrameVisibleButton.setBackground( new Color( 128, 191, 255 ) );
		detailFrameVisibleButton.setBounds( 468, 444, 120, 24 );
		changeLanguageButton.setLabel( "English" );
		add( changeLanguageButton );
		changeLanguageButton.setBackground( new Color( 128, 191, 255 ) );
		changeLanguageButton.setBounds( 204, 432, 72, 24 );
		load.setLabel( "荷重追加" );
		add( load );
		load.setBackground( new Color( 128, 191, 255 ) );
		load.setBounds( 300, 348, 96, 24 );
		removeLoadButton.setLabel( "選択荷重を削除" );
		add( removeLoadButton );
		removeLoadButton.setBackground( new Color( 128, 191, 255 ) );
		removeLoadButton.setBounds( 396, 348, 96, 24 );
		loadSizeLabel.setText( "荷重の大きさ" );
		add( loadSizeLabel );
		loadSizeLabel.setBounds( 300, 372, 84, 24 );
		// These start disabled, but newCantileverBeam adds a default load through setEditLoad,
		// which enables them again before init returns.
		loadScrollbar.setEnabled( false );
		add( loadScrollbar );
		loadScrollbar.setForeground( Color.black );
		loadScrollbar.setBounds( 384, 372, 156, 24 );
		loadTextField.setText( "100" );
		loadTextField.setEnabled( false );
		add( loadTextField );
		loadTextField.setBounds( 552, 372, 36, 24 );

		magnifyLabel.setText( "変形の倍率" );
		add( magnifyLabel );
		magnifyLabel.setBounds( 300, 396, 84, 24 );
		// The range runs from -3 to 3 and each step doubles or halves the deformation scale, so an
		// increment of 1 moves exactly one power of two.
		magnifyScrollbar.setBlockIncrement( 1 );
		add( magnifyScrollbar );
		magnifyScrollbar.setBounds( 384, 396, 156, 24 );

		add( magnifyTextField );
		magnifyTextField.setBounds( 552, 396, 36, 24 );

		// A single listener instance serves many sources; each listener class tells them apart by
		// comparing event.getSource() against the fields.
		SymAction lSymAction = new SymAction();
		load.addActionListener( lSymAction );
		SymAdjustment lSymAdjustment = new SymAdjustment();
		loadScrollbar.addAdjustmentListener( lSymAdjustment );
		SymText lSymText = new SymText();
		loadTextField.addTextListener( lSymText );
		magnifyTextField.addTextListener( lSymText );
		magnifyScrollbar.addAdjustmentListener( lSymAdjustment );
		zoomTextField.addActionListener( lSymAction );
		zoominButton.addActionListener( lSymAction );
		zoomoutButton.addActionListener( lSymAction );
		SymItem lSymItem = new SymItem();
		cantileverSelectButton.addItemListener( lSymItem );
		simpleSelectButton.addItemListener( lSymItem );
		SymMouseMotion lSymMouseMotion = new SymMouseMotion();
		beamCanvas.addMouseMotionListener( lSymMouseMotion );
		SymMouse lSymMouse = new SymMouse();
		beamCanvas.addMouseListener( lSymMouse );
		removeLoadButton.addActionListener( lSymAction );
		momentFrameVisibleButton.addActionListener( lSymAction );
		detailFrameVisibleButton.addActionListener( lSymAction );
		showBeamPropertyButton.addActionListener( lSymAction );
		shearFrameVisibleButton.addActionListener( lSymAction );
		changeLanguageButton.addActionListener( lSymAction );
		magnifyTextField.addActionListener( lSymAction );

		// The shared pictures and calculators read this to know which end is fixed; 1 (JAPANESE)
		// fixes the left end, so the first load sits at the free end.
		Language.setLanguage( language );
		newCantileverBeam();
		// Assigned before setMagnifyTextFieldFromScrollbar, so the text listener finds it.
		detailCanvas = detailFrame.getDetailCanvas();
		setMagnifyTextFieldFromScrollbar();
		beamCanvas.init();
	}
	public void start() {
	}
	/**
	 * The three diagram frames are separate windows, so they are hidden here rather than left on
	 * screen when the applet stops.
	 */
	public void stop() {
		momentFrame.setVisible( false );
		shearFrame.setVisible( false );
		detailFrame.setVisible( false );
	}
	/**
	 * Only the selection is cleared; the old beam and its loads are dropped when the next new*Beam
	 * call replaces the beam field.
	 */
	public void clean() {
		removeEditLoad();
	}
	/**
	 * Builds a fresh LoadedBeam2D with fixed properties, adds one default load, and points the
	 * canvas, detail frame and both diagram frames at the new beam and detail part. The section
	 * figures agree with each other: area 100 × 150 = 15000 mm² and inertia 100 × 150³ / 12 =
	 * 28125000 mm⁴.
	 */
	public Beam newCantileverBeam() { //片持ち梁の作成
		beamType = CANTILEVER_BEAM;

		double length = 1000; //梁の長さ(mm)
		double area = 1.5 * 10000; //断面積(mm^2)
		double young = 2 * 1000; //縦弾性係数(N/mm^2)
		double inertia = 2.8125 * 10000000;
		double height = 150; //断面の高さ

		double width = 100;

		beam = new LoadedBeam2D();
		beam.setLength( length );
		beam.setArea( area );
		beam.setE( young );
		beam.setIx( inertia );

		// beam and beamType must already be set here, because addLoadOnBeam reads the beam length
		// and uses beamType to decide where the load goes.
		addLoadOnBeam();
		beam.setSection( width, height );

		detailPart = new DetailPartOfBeam( beam, numberOfDistribution );
		detailPart.setDetailPart( 2, 3 ); //詳細領域の設定
		beamPicture = new CantileverBeamPicture( beam );
		beamPicture.setDetailPartOfBeam( detailPart );
		beamCanvas.setDetailPartOfBeam( detailPart );
		beamCanvas.setPicture( beamPicture );
		beamCanvas.setBeam( beam );
		beamCanvas.setBeamType( beamType );

		// One bending calculator feeds the detail picture and both diagrams, so all three views
		// compute from the same beam and detail part.
		BendingCantileverBeam2DHasDetailPart cantileverBeam =
			new BendingCantileverBeam2DHasDetailPart( beam, detailPart );
		DetailPartOfBeamPicture detailPicture =
			(DetailPartOfBeamPicture)new DetailPartOfBeamPicture(
				cantileverBeam,
				detailPart );
		detailFrame.setDetailPartOfBeamPicture( detailPicture );
		detailFrame.setDetailPartOfBeam( detailPart );

		BendingMomentDiagram momentDiagram =
			(BendingMomentDiagram)new BendingMomentDiagramOfCantileverBeam(
				cantileverBeam );
		momentFrame.momentDiagramCanvas.setBendingMomentDiagram( momentDiagram );
		momentFrame.momentDiagramCanvas.setDetailPartBeam( detailPart );

		ShearingForcedDiagram shearDiagram =
			(ShearingForcedDiagram)new ShearingForcedDiagramOfCantileverBeam(
				cantileverBeam );
		shearFrame.shearingForcedDiagramCanvas.setShearingForcedDiagram(
			shearDiagram );
		shearFrame.shearingForcedDiagramCanvas.setDetailPartBeam( detailPart );

		return beam;
	}
	/**
	 * Mirrors newCantileverBeam with the same beam properties. It differs in the beam type, the
	 * picture class, the calculator and diagram classes, and the detail-part bounds of 5 and 6
	 * instead of 2 and 3.
	 */
	public Beam newSimpleBeam() { //単純梁の作成
		beamType = SIMPLE_BEAM;

		double length = 1000; //梁の長さ(mm)
		double area = 1.5 * 10000; //断面積(mm^2)
		double young = 2 * 1000; //縦弾性係数(N/mm^2)
		double inertia = 2.8125 * 10000000;
		double height = 150; //断面の高さ
		double width = 100;

		beam = new LoadedBeam2D();
		beam.setLength( length );
		beam.setArea( area );
		beam.setE( young );
		beam.setIx( inertia );

		// Because beamType is already SIMPLE_BEAM, the default load is moved to mid-span, here
		// 1000 / 2 = 500.
		addLoadOnBeam();
		beam.setSection( width, height );
		beamPicture = new SimpleBeamPicture( beam );
		detailPart = new DetailPartOfBeam( beam, numberOfDistribution );
		detailPart.setDetailPart( 5, 6 ); //詳細領域の設定

		beamPicture.setDetailPartOfBeam( detailPart );
		beamCanvas.setDetailPartOfBeam( detailPart );
		beamCanvas.setPicture( beamPicture );
		beamCanvas.setBeam( beam );
		beamCanvas.setBeamType( beamType );

		BendingSimpleBeam2DHasDetailPart simpleBeam =
			new BendingSimpleBeam2DHasDetailPart( beam, detailPart );
		DetailPartOfBeamPicture detailPicture =
			(DetailPartOfBeamPicture)new DetailPartOfBeamPicture(
				simpleBeam,
				detailPart );
		detailFrame.setDetailPartOfBeamPicture( detailPicture );
		detailFrame.setDetailPartOfBeam( detailPart );

		BendingMomentDiagram momentDiagram =
			(BendingMomentDiagram)new BendingMomentDiagramOfSimpleBeam(
				simpleBeam );
		momentFrame.momentDiagramCanvas.setBendingMomentDiagram( momentDiagram );
		momentFrame.momentDiagramCanvas.setDetailPartBeam( detailPart );

		ShearingForcedDiagram shearDiagram =
			(ShearingForcedDiagram)new ShearingForcedDiagramOfSimpleBeam(
				simpleBeam );
		shearFrame.shearingForcedDiagramCanvas.setShearingForcedDiagram(
			shearDiagram );
		shearFrame.shearingForcedDiagramCanvas.setDetailPartBeam( detailPart );

		return beam;
	}
	/**
	 * Run after a rebuild because the text value depends on beamType: scrollbar 0 gives 2⁰ × 100 =
	 * 100 for a cantilever and 1000 for a simple beam.
	 */
	void initComponents() {
		magnifyScrollbar.setValue( 0 );
		setMagnifyTextFieldFromScrollbar();
	}
	ScrollPane canvasScrollPane = new ScrollPane( ScrollPane.SCROLLBARS_AS_NEEDED );
	BeamCanvas beamCanvas = new BeamCanvas();
	Panel defineBeamPanel = new Panel();
	Label defineBeamLabel = new Label();
	Checkbox cantileverSelectButton = new Checkbox();
	CheckboxGroup beamSelectionGroup = new CheckboxGroup();
	Checkbox simpleSelectButton = new Checkbox();
	Button showBeamPropertyButton = new Button();
	Panel viewPanel = new Panel();
	Label zoomLabel = new Label();
	Label zoomValueLabel = new Label();
	TextField zoomTextField = new TextField();
	Label percentLabel = new Label();
	Button zoominButton = new Button();
	Button zoomoutButton = new Button();
	Button momentFrameVisibleButton = new Button();
	Button shearFrameVisibleButton = new Button();
	Button detailFrameVisibleButton = new Button();
	Button changeLanguageButton = new Button();
	Button load = new Button();
	Button removeLoadButton = new Button();
	Label loadSizeLabel = new Label();
	/**
	 * Value 10, visible amount 1, min -50 and max 51 give usable values from -50 to 50. Shown ×10,
	 * that is -500 to 500 in the text field, and the start value of 10 matches the text "100".
	 */
	Scrollbar loadScrollbar =
		new Scrollbar( Scrollbar.HORIZONTAL, 10, 1, -50, 51 );
	TextField loadTextField = new TextField();
	Label magnifyLabel = new Label();
	/**
	 * Usable values run from -3 to 3 (max 4 minus visible amount 1), starting at 1.
	 */
	Scrollbar magnifyScrollbar =
		new Scrollbar( Scrollbar.HORIZONTAL, 1, 1, -3, 4 );
	TextField magnifyTextField = new TextField();
	/**
	 * Stays null until init fetches it from detailFrame, which is why repaintCanvas checks it.
	 */
	DetailPartOfBeamCanvas detailCanvas;
	BendingMomentDiagramFrame momentFrame = new BendingMomentDiagramFrame();
	ShearingForcedDiagramFrame shearFrame = new ShearingForcedDiagramFrame();
	DetailFrame detailFrame = new DetailFrame();
	CheckboxGroup beamGroup = new CheckboxGroup();
	DrawableBendingBeam2D drawingBeam;
	DrawBeamPicture beamPicture;
	DetailPartOfBeam detailPart;
	LoadedBeam2D beam;
	ConcentratedLoad2D editLoad = null;
	/**
	 * The "0" pattern prints whole numbers only, rounding any fraction away.
	 */
	DecimalFormat intFormat = new DecimalFormat( "0" );
	public static final int JAPANESE = 1;
	public static final int ENGLISH = 2;
	int language = JAPANESE;
	/**
	 * Zoom as a percentage; the text-field setter and zoom-out both keep it at 100 or more.
	 */
	double zoomValue = 100.0;
	public static final int numberOfDistribution = 10;
	public static final int CANTILEVER_BEAM = 0;
	public static final int SIMPLE_BEAM = 1;
	int beamType = CANTILEVER_BEAM;
	public Beam getBeam() {
		return beam;
	}
	/**
	 * Values under 100 and text that does not parse are ignored, so zoomValue keeps its old value.
	 * The following reflesh then writes that old value back into the field; typing 50 shows the
	 * previous zoom again.
	 */
	public void setZoomValueFromTextField() {
		try {
			double zoom = Double.valueOf( zoomTextField.getText() ).doubleValue();
			if ( zoom >= 100.0 )
				zoomValue = zoom;
		} catch ( NumberFormatException NE ) {
		}
	}
	/**
	 * A non-null load is recorded, handed to the canvas, and copied into the scrollbar and text
	 * field. A null load takes the removeEditLoad path, which disables the controls instead.
	 */
	public void setEditLoad( ConcentratedLoad2D load ) {
		if ( load == null ) {
			removeEditLoad();
			return;
		}
		loadScrollbar.setEnabled( true );
		loadTextField.setEnabled( true );
		editLoad = load;
		beamCanvas.setEdittingLoad( load );
		setLoadSize( load );
	}
	public Load getEditLoad() {
		return editLoad;
	}
	public void removeEditLoad() {
		editLoad = null;
		loadScrollbar.setEnabled( false );
		loadTextField.setEnabled( false );
	}
	/**
	 * Loads are stored with negative y for downward force and shown as positive numbers. For ySize
	 * -100 the scrollbar gets -(-100) / 10 = 10 and the text shows "100"; for -155 integer
	 * division gives 15. The text change passes through the text listener, which writes the same
	 * size back into the load.
	 */
	public void setLoadSize( Load2D load ) {
		loadScrollbar.setValue( -(int)load.getYSize() / 10 );
		loadTextField.setText( intFormat.format( -load.getYSize() ) );
	}
	/**
	 * Resizes the canvas to its default size times zoom/100 and scrolls so the point at the
	 * viewport centre stays centred. For example, pane width 600, scroll x 0, canvas 596 growing
	 * to 1192 (200%): (0 + 300) × 1192 / 596 − 300 = 300.
	 */
	public void reflesh() {
		double zoom = zoomValue;
		zoomTextField.setText( String.valueOf( (int)zoom ) );
		zoom /= 100.0;

		Dimension d = beamCanvas.getDefaultSize(); //CanvasのデフォルトSize
		Point oldp = canvasScrollPane.getScrollPosition(); //Zoom前のスクロールパネルの位置
		Dimension oldSize = beamCanvas.getSize(); //Zoom前のCanvasのSize
		Dimension paneSize = canvasScrollPane.getSize(); //スクロールパネルのSize
		beamCanvas.setSize( (int)( d.width * zoom ), (int)( d.height * zoom ) );
		// Lays out the pane again so its scroll range covers the new canvas size before the new
		// position is set.
		canvasScrollPane.doLayout();
		Dimension newSize = beamCanvas.getSize(); //Zoom後のCanvasのSize
		int x =
			( oldp.x + paneSize.width / 2 ) * newSize.width / oldSize.width
				- paneSize.width / 2;
		int y =
			( oldp.y + paneSize.height / 2 ) * newSize.height / oldSize.height
				- paneSize.height / 2;
		oldp.setLocation( x, y );
		canvasScrollPane.setScrollPosition( oldp );
		canvasScrollPane.repaint();
		repaintCanvas();
	}
	/**
	 * Repaints the main canvas and all three secondary canvases, so any change to the shared beam
	 * shows up in every window. The null checks cover detailCanvas, which is unset until the end
	 * of init.
	 */
	public void repaintCanvas() {
		if ( beamCanvas != null )
			beamCanvas.repaint();
		if ( detailCanvas != null )
			detailCanvas.repaint();
		if ( momentFrame != null )
			momentFrame.momentDiagramCanvas.repaint();
		if ( shearFrame != null )
			shearFrame.shearingForcedDiagramCanvas.repaint();
	}

	/**
	 * The second if-chain is separate from the first, but each event has one source, so at most
	 * one handler runs.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed( ActionEvent event ) {
			Object object = event.getSource();
			if ( object == load )
				load_ActionPerformed( event );
			else if ( object == zoomTextField )
				zoomTextField_ActionPerformed( event );
			else if ( object == zoominButton )
				zoominButton_ActionPerformed( event );
			else if ( object == zoomoutButton )
				zoomoutButton_ActionPerformed( event );
			if ( object == removeLoadButton )
				removeLoadButton_ActionPerformed( event );
			else if ( object == momentFrameVisibleButton )
				momentFrameVisibleButton_ActionPerformed( event );
			else if ( object == detailFrameVisibleButton )
				detailFrameVisibleButton_ActionPerformed( event );
			else if ( object == showBeamPropertyButton )
				showBeamPropertyButton_ActionPerformed( event );
			else if ( object == shearFrameVisibleButton )
				shearFrameVisibleButton_ActionPerformed( event );
			else if ( object == changeLanguageButton )
				changeLanguageButton_ActionPerformed( event );
		}
	}
	void load_ActionPerformed( ActionEvent event ) {
		addLoadOnBeam();
		reflesh();
	}
	/**
	 * Adds a downward load of 100 (stored as y = -100) and selects it, so the size controls edit
	 * it at once.
	 */
	void addLoadOnBeam() {
		double loadSize = -100.0;
		ConcentratedLoad2D load =
			new ConcentratedLoad2D( 0, loadSize, beam.getLength(), 0 );
		if ( beamType == SIMPLE_BEAM )
			load.setX( beam.getLength() / 2 );

		beam.addLoad( load );

		setEditLoad( load );
	}

	class SymAdjustment implements AdjustmentListener {
		public void adjustmentValueChanged( AdjustmentEvent event ) {
			Object object = event.getSource();
			if ( object == loadScrollbar )
				loadScrollbar_AdjustmentValueChanged( event );
			else if ( object == magnifyScrollbar )
				magnifyScrollbar_AdjustmentValueChanged( event );
		}
	}
	void loadScrollbar_AdjustmentValueChanged( AdjustmentEvent event ) {
		loadScrollbar_AdjustmentValueChanged_Interaction1( event );
	}
	/**
	 * Turns the scrollbar value into text ×10, for example 25 → "250"; the text listener then sets
	 * the load's y size to -250.
	 */
	void loadScrollbar_AdjustmentValueChanged_Interaction1( AdjustmentEvent
		event ) {
			try {
				loadTextField.setText(
					intFormat.format( loadScrollbar.getValue() * 10 ) );
			} catch ( Exception E ) {
			}
		}

	class SymText implements TextListener {
		public void textValueChanged( TextEvent event ) {
			Object object = event.getSource();
			if ( object == loadTextField )
				loadTextField_TextValueChanged( event );
			else if ( object == magnifyTextField )
				magnifyTextField_TextValueChanged( event );
		}
	}
	/**
	 * The typed number is negated into the stored y size. Partial input such as "-" or an empty
	 * field throws NumberFormatException, and the load keeps its old size. The repaint runs either
	 * way.
	 */
	void loadTextField_TextValueChanged( TextEvent event ) {
		if ( editLoad == null )
			return;
		try {
			double loadSize = -Double.valueOf( loadTextField.getText() ).
				doubleValue();
			editLoad.setYSize( loadSize );
		} catch ( NumberFormatException NE ) {
		} catch ( NullPointerException NE ) {
		}
		repaintCanvas();
	}
	/**
	 * The detail canvas gets ten times the main magnification, so text "200" gives 200 on the beam
	 * and 2000 on the detail view.
	 */
	void magnifyTextField_TextValueChanged( TextEvent event ) {
		try {
			double magnification = Double.valueOf( magnifyTextField.getText() ).
				doubleValue();
			beamCanvas.setMagnification( magnification );
			detailCanvas.setMagnification( magnification * 10 );
		} catch ( NumberFormatException NE ) {
		}
		repaintCanvas();
	}
	void magnifyScrollbar_AdjustmentValueChanged( AdjustmentEvent event ) {
		magnifyScrollbar_AdjustmentValueChanged_Interaction1( event );
	}
	void magnifyScrollbar_AdjustmentValueChanged_Interaction1( AdjustmentEvent
		event ) {
			setMagnifyTextFieldFromScrollbar();
		}
	/**
	 * The scale is 100 × 2^v for a cantilever and 1000 × 2^v for a simple beam. The starting v = 1
	 * gives 200 or 2000. At v = -3 the cantilever gets 12.5, which DecimalFormat's default
	 * half-even rounding prints as "12".
	 */
	protected void setMagnifyTextFieldFromScrollbar() {
		try {
			double magnification = 0.0;
			if ( beamType == CANTILEVER_BEAM )
				magnification = Math.pow( 2, magnifyScrollbar.getValue() ) * 100.;
			else if ( beamType == SIMPLE_BEAM )
				magnification = Math.pow( 2, magnifyScrollbar.getValue() ) * 1000.;
			magnifyTextField.setText( intFormat.format( magnification ) );
		} catch ( Exception E ) {
		}
	}
	void zoomTextField_ActionPerformed( ActionEvent event ) {
		setZoomValueFromTextField();
		reflesh();
	}
	void zoominButton_ActionPerformed( ActionEvent event ) {
		// No upper limit is set; each press doubles the zoom, 100 → 200 → 400.
		zoomValue *= 2.0;
		reflesh();
	}
	void zoomoutButton_ActionPerformed( ActionEvent event ) {
		// Halving stops at 100%, so 150 becomes 100 rather than 75.
		zoomValue /= 2.0;
		if ( zoomValue < 100.0 )
			zoomValue = 100.0;
		reflesh();
	}

	class SymItem implements ItemListener {
		public void itemStateChanged( ItemEvent event ) {
			Object object = event.getSource();
			if ( object == cantileverSelectButton )
				cantileverSelectButton_ItemStateChanged( event );
			else if ( object == simpleSelectButton )
				simpleSelectButton_ItemStateChanged( event );
		}
	}
	/**
	 * Runs for the checkbox just selected. The order matters: the old selection is cleared, the
	 * new beam sets beamType and selects its own default load, then the magnification is reset for
	 * that beamType, and finally reflesh redraws.
	 */
	void cantileverSelectButton_ItemStateChanged( ItemEvent event ) {
		clean();
		newCantileverBeam();
		initComponents();
		reflesh();
	}
	void simpleSelectButton_ItemStateChanged( ItemEvent event ) {
		clean();
		newSimpleBeam();
		initComponents();
		reflesh();
	}
	class SymMouseMotion extends MouseMotionAdapter {
		public void mouseDragged( MouseEvent event ) {
			Object object = event.getSource();
			if ( object == beamCanvas )
				beamCanvas_MouseDragged( event );
		}
	}
	/**
	 * The canvas updates its own drag state first; reflesh then redraws every view with the
	 * changed beam.
	 */
	void beamCanvas_MouseDragged( MouseEvent event ) {
		beamCanvas.mouseDragged( event );
		reflesh();
	}
	class SymMouse extends MouseAdapter {
		public void mouseReleased( MouseEvent event ) {
			Object object = event.getSource();
			if ( object == beamCanvas )
				beamCanvas_MouseReleased( event );
		}
		public void mousePressed( MouseEvent event ) {
			Object object = event.getSource();
			if ( object == beamCanvas )
				beamCanvas_MousePressed( event );
		}
	}
	/**
	 * The canvas returns the load under the pointer or null, so clicking empty space clears the
	 * selection and disables the size controls.
	 */
	void beamCanvas_MousePressed( MouseEvent event ) {
		ConcentratedLoad2D load = beamCanvas.mousePressed( event );
		setEditLoad( load );
		reflesh();
	}
	void beamCanvas_MouseReleased( MouseEvent event ) {
		beamCanvas.mouseReleased( event );
	}
	/**
	 * After removal, whatever nextLoad returns for the removed load becomes the selection; a null
	 * result clears it.
	 */
	void removeLoadButton_ActionPerformed( ActionEvent event ) {
		beam.removeLoad( editLoad );
		setEditLoad( beam.nextLoad( editLoad ) );
		reflesh();
	}
	void momentFrameVisibleButton_ActionPerformed( ActionEvent event ) {
		momentFrame.setVisible( true );
	}
	void detailFrameVisibleButton_ActionPerformed( ActionEvent event ) {
		detailFrame.setVisible( true );
	}
	void showBeamPropertyButton_ActionPerformed( ActionEvent event ) {
		// Each press opens a new property frame for the current beam.
		new BeamPropertyFrame().showBeamProperty( beam );
	}
	void shearFrameVisibleButton_ActionPerformed( ActionEvent event ) {
		shearFrame.setVisible( true );
	}
	void changeLanguageButton_ActionPerformed( ActionEvent event ) {
		changeLanguage();
	}

	/**
	 * Toggles between the two languages using the language field.
	 */
	void changeLanguage() {
		if ( language == JAPANESE )
			changeLanguageToEnglish();
		else if ( language == ENGLISH )
			changeLanguageToJapanese();
	}
	/**
	 * Entries are matched by index to japanese[] and to the control order in both changeLanguageTo
	 * methods, so the three must be edited together.
	 */
	String english[] = { "Definition of beam", //0
		"Cantilever beam", //1
		"Simple beam", //2
		"Detail of beam", //3
		"View", //4
		"Zoom ratio", //5
		"Zoom in", //6
		"Zoom out", //7
		"Add load", //8
		"Remove load", //9
		"Size of load", //10
		"Amplification", //11
		"Show B.M.D.", //12
		"Show S.F.D.", //13
		"Show Yellow Zone" //14
	};

	String japanese[] = { "梁の定義", "片持梁", "単純梁", "梁の詳細", "画面表示", "拡大率",
		"Zoom In", "Zoom Out", "荷重追加", "選択荷重を削除", "荷重の大きさ", "変形の倍率",
		"モーメント図を表示", "せん断力図を表示", "詳細領域を表示"};

	/**
	 * Relabels the controls here and then in the three frames, and updates the language field
	 * last. The global Language setting made in init is not changed.
	 */
	void changeLanguageToEnglish() {
		defineBeamLabel.setText( english[0] );

		cantileverSelectButton.setLabel( english[1] );
		simpleSelectButton.setLabel( english[2] );
		showBeamPropertyButton.setLabel( english[3] );

		zoomLabel.setText( english[4] );
		zoomValueLabel.setText( english[5] );

		zoominButton.setLabel( english[6] );
		zoomoutButton.setLabel( english[7] );

		load.setLabel( english[8] );
		removeLoadButton.setLabel( english[9] );
		loadSizeLabel.setText( english[10] );
		magnifyLabel.setText( english[11] );
		momentFrameVisibleButton.setLabel( english[12] );
		shearFrameVisibleButton.setLabel( english[13] );
		detailFrameVisibleButton.setLabel( english[14] );
		detailFrame.changeLanguageToEnglish();
		shearFrame.changeLanguageToEnglish();
		momentFrame.changeLanguageToEnglish();

		changeLanguageButton.setLabel( "Japanese" );
		language = ENGLISH;
	}
	/**
	 * Mirror of changeLanguageToEnglish using the japanese[] entries.
	 */
	void changeLanguageToJapanese() {
		defineBeamLabel.setText( japanese[0] );

		cantileverSelectButton.setLabel( japanese[1] );
		simpleSelectButton.setLabel( japanese[2] );
		showBeamPropertyButton.setLabel( japanese[3] );

		zoomLabel.setText( japanese[4] );
		zoomValueLabel.setText( japanese[5] );

		zoominButton.setLabel( japanese[6] );
		zoomoutButton.setLabel( japanese[7] );

		load.setLabel( japanese[8] );
		removeLoadButton.setLabel( japanese[9] );
		loadSizeLabel.setText( japanese[10] );
		magnifyLabel.setText( japanese[11] );
		momentFrameVisibleButton.setLabel( japanese[12] );
		shearFrameVisibleButton.setLabel( japanese[13] );
		detailFrameVisibleButton.setLabel( japanese[14] );

		changeLanguageButton.setLabel( "English" );

		detailFrame.changeLanguageToJapanese();
		shearFrame.changeLanguageToJapanese();
		momentFrame.changeLanguageToJapanese();

		language = JAPANESE;
	}
}
