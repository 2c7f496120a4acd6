/*
 * Builds and runs the main window of a 2D truss editor: a scrollable drawing canvas on the left, a
 * column of mode buttons and zoom and displacement-amplification controls on the right, and a
 * message area below. Each mode button sets editStructureState, an integer mode, and every action
 * event ends in changeEditableCondition, which greys out the button of the active mode. Mouse
 * events on the canvas are forwarded to the canvas, which is handed this frame through
 * setMainPanel. The analyse button runs the finite-element analysis on the shared structure,
 * checks the determinant and reports in the message area, while labels switch between English and
 * Japanese from two parallel string arrays.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.awt.AboutDialog;
import ichi.structure.AnalyzableStructure;
import ichi.structure.VariableStructure;
import ichi.structure.fem.FEMAnalyzeTruss2D;
import ichi.structure.fem.FEMElement;
import ichi.util.Help;
import ichi.util.SplashScreen;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 have structureCanvas on mainPanel.
 - you can edit on the structureCanvas.
 - you can analysis the structure on the structureCanvas.

 this have VariableStructure. It's analyze structure, on this.
*/

public class MainPanel extends Frame {
  /**
   * Field initializers have already run, so every component, dialog and the structure exist here.
   * Components get absolute bounds in frame coordinates, and addNotify later shifts them by the
   * window insets. Listeners are attached after the layout, and the last two steps capture the
   * canvas base size for zooming and apply the first language switch.
   */
  public MainPanel() {
    // With a null layout every child needs an explicit setBounds, or it stays zero-sized and
    // invisible.
    setLayout(null);
    setBackground(new Color(240,240,240));
    setSize(paneXSize,paneYSize);
    setResizable(false);
    
    DefineStructurePanel.setLayout(null);
    add(DefineStructurePanel);
    DefineStructurePanel.setBackground(new Color(240,240,240));
    DefineStructurePanel.setBounds(600,0,150,488);
    
    // Six rows of two cells hold exactly twelve buttons, which is why a disabled blank dummy
    // button fills the last cell.
    ButtonPanel.setLayout(new GridLayout(6,2,0,0));
    DefineStructurePanel.add(ButtonPanel);
    // Each row is 24 pixels, so the grid is 144 pixels tall, and the analyse button, checkbox and
    // clear button below are placed relative to that height.
    final int rowsOfButtonPanel = 6;
    ButtonPanel.setBounds(0,0,150,24*rowsOfButtonPanel);
    createNodeButton.setLabel("節点作成");
    ButtonPanel.add(createNodeButton);
    deleteNodeButton.setLabel("節点削除");
    ButtonPanel.add(deleteNodeButton);
    createElementButton.setLabel("部材作成");
    ButtonPanel.add(createElementButton);
    deleteElementButton.setLabel("部材削除");
    ButtonPanel.add(deleteElementButton);
    createBoundaryButton.setLabel("支持追加");
    ButtonPanel.add(createBoundaryButton);
    deleteBoundaryButton.setLabel("支持削除");
    ButtonPanel.add(deleteBoundaryButton);
    createLoadButton.setLabel("荷重追加");
    ButtonPanel.add(createLoadButton);
    deleteLoadButton.setLabel("荷重削除");
    ButtonPanel.add(deleteLoadButton);
    moveNodeButton.setLabel("節点移動");
    ButtonPanel.add(moveNodeButton);
    nodePropertyButton.setLabel("節点詳細");
    ButtonPanel.add(nodePropertyButton);
    elementPropertyButton.setLabel("部材詳細");
    ButtonPanel.add(elementPropertyButton);    
    dummyButton1.setLabel("");
    dummyButton1.setEnabled(false);
    ButtonPanel.add(dummyButton1);    
    clearButton.setLabel("初期化");
    DefineStructurePanel.add(clearButton);
    // Clear lands at 144 + 72 = 216, directly under the checkbox, which spans 191 to 215.
    clearButton.setBounds(0,24*rowsOfButtonPanel + 24*3,150,24);
    analyzeButton.setLabel("解析実行");
    DefineStructurePanel.add(analyzeButton);
    analyzeButton.setBounds(0,24*rowsOfButtonPanel + 22,150,24);
    DefineStructurePanel.add(buckledStatusCheckbox);
    buckledStatusCheckbox.setLabel("座屈判定");
    buckledStatusCheckbox.setBounds(2,24*rowsOfButtonPanel + 47,148,24);    
    
    DefineStructurePanel.add(zoomTextLabel);
    zoomTextLabel.setText("拡大率");
    // Shifts the whole zoom and amplification block up by 71 pixels, so the zoom label sits at y
    // 289 and the scrollbar at y 364.
    int gapY = -71;
    zoomTextLabel.setBounds(5,360 + gapY,90,24);        
    
    DefineStructurePanel.add(zoomLabel);
    // The shown factor is the square of ratioOfZoom, matching reSizeCanvas, which scales each side
    // by the ratio twice; at the initial 1.0 it reads 1 X.
    zoomLabel.setText(Integer.toString((int)(ratioOfZoom*ratioOfZoom)) + " X");
    zoomLabel.setBounds(100,360 + gapY,50,24);        
        
    DefineStructurePanel.add(zoomInButton);
    zoomInButton.setLabel("拡大");
    zoomInButton.setBounds(76,385 + gapY,75,24);    
    
    DefineStructurePanel.add(zoomOutButton);
    zoomOutButton.setLabel("縮小");
    zoomOutButton.setBounds(0,385 + gapY,75,24);

    DefineStructurePanel.add(ampTextLabel);
    ampTextLabel.setBounds(5,411 + gapY,90,24);        
    ampTextLabel.setText("変形倍率");

    DefineStructurePanel.add(ampLabel);
    ampLabel.setBounds(100,411 + gapY,50,24);        
    // Amplification is also shown squared: the scrollbar starts at 10, so the label starts at 100
    // X.
    ampLabel.setText(Integer.toString(ampDispScrollbar.getValue() * ampDispScrollbar.getValue()) + " X" );

    DefineStructurePanel.add(ampDispScrollbar);
    ampDispScrollbar.setBounds(0,435 + gapY,150,24);    
    
    add(structurePanel);
    structurePanel.setBackground(Color.white);
    structurePanel.setBounds(0,0,600,400);
    structurePanel.add(structureCanvas);
    // The canvas starts 4 pixels smaller than the 600 x 400 scroll pane in each direction, and
    // this size becomes the zoom base in defaultCanvasSize.
    structureCanvas.setBounds(0,0,596,396);
    
    add(messageArea);
    messageArea.setBounds(0,401,601,98);
    
    // One SymAction instance dispatches every button and menu item by comparing the event source;
    // the other Sym adapters do the same for their event types.
    SymWindow aSymWindow = new SymWindow();
    addWindowListener(aSymWindow);
    SymAction lSymAction = new SymAction();
    createNodeButton.addActionListener(lSymAction);
    deleteNodeButton.addActionListener(lSymAction);
    createElementButton.addActionListener(lSymAction);
    deleteElementButton.addActionListener(lSymAction);
    createBoundaryButton.addActionListener(lSymAction);
    deleteBoundaryButton.addActionListener(lSymAction);
    createLoadButton.addActionListener(lSymAction);
    deleteLoadButton.addActionListener(lSymAction);
    moveNodeButton.addActionListener(lSymAction);

    zoomInButton.addActionListener(lSymAction);
    zoomOutButton.addActionListener(lSymAction);

    SymItem lSymItem = new SymItem();
    buckledStatusCheckbox.addItemListener(lSymItem);

    SymMouse aSymMouse = new SymMouse();
    structureCanvas.addMouseListener(aSymMouse);
    SymMouseMotion aSymMouseMotion = new SymMouseMotion();
    structureCanvas.addMouseMotionListener(aSymMouseMotion);

    analyzeButton.addActionListener(lSymAction);
    clearButton.addActionListener(lSymAction);
    elementPropertyButton.addActionListener(lSymAction);
    nodePropertyButton.addActionListener(lSymAction);
    changeLanguageButton.addActionListener(lSymAction);
    

    SymAdjustment lSymAdjustment = new SymAdjustment();
    ampDispScrollbar.addAdjustmentListener(lSymAdjustment);

    // The About item gets the A key as its menu shortcut, and the Help menu is installed as the
    // menu bar's dedicated help menu.
    MenuShortcut help1 = new MenuShortcut(KeyEvent.VK_A);
    helpMenu = new Menu("Help");
    hint    = new MenuItem("Hint");
    about   = new MenuItem("About Truss Analysis", help1);
    helpMenu.add(hint);
    helpMenu.add(about);
    this.setMenuBar(menubar);
    menubar.setHelpMenu(helpMenu);

    about.addActionListener(lSymAction);
    hint.addActionListener(lSymAction);

    structureCanvas.setMainPanel(this);
    setTitle("トラス解析");
    
    // Read after setBounds, so the base size is 596 x 396; reSizeCanvas always scales from this
    // value and not from the current size, so repeated zooms do not compound.
    defaultCanvasSize = structureCanvas.getSize();
    // language starts as JAPANESE, so this toggle relabels everything, including the child
    // dialogs, in English and leaves language set to ENGLISH.
    changeLanguage();
  }

  /**
   * Writes the Japanese guide text only when Japanese is active; in English mode the message area
   * keeps whatever it holds.
   */
  public void start() {
    if (language == 2)
      initMessage();
  }
  
  /**
   * Guide text for an empty model; clearStructure also calls this after wiping the structure.
   */
  void initMessage() {
    messageArea.setText("節点を作成してください。\n");
    messageArea.append("「節点作成」ボタンを押し、上のキャンバスをクリックすると節点が作成できます。\n");
    messageArea.append("節点を作成した後は、「部材作成」ボタンを押し、部材を作成してください。\n");
    messageArea.append("部材を作成したい節点間をドラッグすると部材が作成されます。");
  }

  /**
   * Runs the full no-argument setup first, then replaces the title that changeLanguage set.
   */
  public MainPanel(String title) {
	this();
	setTitle(title);
  }
  /**
   * When showing, asks the platform to choose the window position, and if that call throws, the
   * frame is placed at 50, 50 instead. Hiding passes straight through.
   */
  public void setVisible(boolean b) {
		if(b==true){
		      try{
			  this.setLocationByPlatform(true);
		      }
		      catch (Exception e){
			  this.setLocation(50, 50);
		      }
		}
		super.setVisible(b);
	}

  /**
   * Standalone entry point: shows the splash, opens the frame and sets appFlag, so closing the
   * window ends the JVM rather than only disposing the frame.
   */
  public static void main(String[] args){
		SplashScreen splash = new SplashScreen(
			"/ichi/cai/Image/splash.png",
			"GOYA-A: Truss Analysis",
			"(c) Copyright 2007. A. Sample & B. Example",
			3000,
			400,
			230
			);
		splash.showSplashAndExit();
		MainPanel frame = new MainPanel();
		frame.setVisible(true);
		frame.setAppFlag(true);
	}  

  /**
   * The size is read before super.addNotify because getInsets returns the border and title bar
   * sizes only once the native peer exists. The frame then grows by the insets and every child
   * moves by the left and top inset, so the constructor's bounds refer to the client area; a 20
   * pixel title bar, for example, moves messageArea from y 401 to 421.
   */
  public void addNotify() {
    Dimension d = getSize();
    super.addNotify();
    // addNotify can run again if the peer is recreated, and this flag keeps the growth and shift
    // from being applied twice.
    if (fComponentsAdjusted)
      return;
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
  boolean fComponentsAdjusted = false;

  /**
   * Closes either the whole application or just this frame when the window's close button is used,
   * depending on appFlag.
   */
  class SymWindow extends WindowAdapter {
    public void windowClosing(WindowEvent event) {
      Object object = event.getSource();
      if (object == MainPanel.this)
        MainPanel_WindowClosing(event);
      System.out.println("OK");
    }
  }

  /**
   * When appFlag is true, as main sets it, this ends the JVM; otherwise only this window and its
   * resources are released.
   */
  void MainPanel_WindowClosing(WindowEvent event) {
    if (appFlag) System.exit(0);
    else dispose();
  }

  void setAppFlag(boolean flag) { appFlag = flag; }
  /**
   * Stays false unless main runs, so a frame created by other code only disposes itself on close.
   */
  boolean appFlag = false;

  MenuBar menubar = new MenuBar();

  Menu helpMenu;
  MenuItem about;
  MenuItem hint;
  
  /**
   * Right-hand control column, 150 pixels wide, starting at x 600.
   */
  Panel DefineStructurePanel = new Panel();
  /**
   * Holds the canvas; scrollbars appear once zooming makes the canvas larger than the 600 x 400
   * viewport.
   */
  ScrollPane structurePanel = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
  Panel ButtonPanel = new Panel();
  
  Button createNodeButton = new Button();
  Button deleteNodeButton = new Button();
  Button createElementButton = new Button();
  Button deleteElementButton = new Button();
  Button createBoundaryButton = new Button();
  Button deleteBoundaryButton = new Button();
  Button createLoadButton = new Button();
  Button deleteLoadButton = new Button();
  Button moveNodeButton = new Button();
  /**
   * Disabled blank button that only fills the twelfth cell of the grid.
   */
  Button dummyButton1 = new Button();
  Button nodePropertyButton = new Button();
  Button elementPropertyButton = new Button();
  Button clearButton = new Button();
  Button analyzeButton = new Button();
  /**
   * Calls changeLanguage when it fires an action; its label always names the other language.
   */
  Button changeLanguageButton = new Button();

  StructureCanvas structureCanvas = new StructureCanvas();
  
  TextArea messageArea = new TextArea();

  Checkbox buckledStatusCheckbox = new Checkbox();

  Button zoomInButton = new Button();
  Button zoomOutButton = new Button();

  /**
   * Horizontal, initial value 10, visible amount 1, range 1 to 21; with a visible amount of 1 the
   * reachable values are 1 to 20, giving displayed amplifications of 1 X to 400 X.
   */
  Scrollbar ampDispScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,10,1,1,10 + 10 + 1);
  Label zoomLabel = new Label();
  Label zoomTextLabel = new Label();
  Label ampTextLabel = new Label();
  Label ampLabel = new Label();


  public FEMElement fem = new FEMElement();

  public NodePropertyFrame nodePropertyFrame = new NodePropertyFrame(this);
  public ElementPropertyFrame elementPropertyFrame = new ElementPropertyFrame(this);

  /**
   * The model being edited and analysed: it is declared as VariableStructure and cast to
   * AnalyzableStructure in analysis, so the object assigned here must implement both.
   */
  public VariableStructure structure = new FEMAnalyzeTruss2D();   
  /**
   * Opened by the clear button; detDialog below is shown when the determinant check in analysis
   * fails.
   */
  public InitNotifyDialog dialog = new InitNotifyDialog(this);
  public DeterminantDialog detDialog = new DeterminantDialog(this);  
  public Help hintDialog = new Help("Truss Analysis",
                                    "/help/atruss.htm");
  
  /**
   * Current editing mode, one of the state constants; both 0 and NONE_STATE mean no mode, and in
   * either case changeEditableCondition leaves every mode button enabled.
   */
  int editStructureState = 0;
  public static final int CREATE_NODE_STATE = 1;
  public static final int DELETE_NODE_STATE = 2;
  public static final int CREATE_ELEMENT_STATE = 3;
  public static final int DELETE_ELEMENT_STATE = 4;
  public static final int CREATE_BOUNDARY_STATE = 5;
  public static final int DELETE_BOUNDARY_STATE = 6;
  public static final int CREATE_LOAD_STATE = 7;
  public static final int DELETE_LOAD_STATE = 8;
  public static final int MOVE_NODE_STATE = 9;
  public static final int NODE_PROPERTY_STATE = 10;
  public static final int ELEMENT_PROPERTY_STATE = 11;

  public static final int NONE_STATE = -1;

  /**
   * 0 draws members normally; ELEMENT_BUCKLED_STATE is set while the buckling checkbox is ticked.
   */
  int elementViewStatus = 0;
  public static final int ELEMENT_BUCKLED_STATE = 1;

  /**
   * True only after a successful analysis. The buttons that change the model reset it to false,
   * while move node, node details and member details leave it alone.
   */
  boolean analysisStatus = false;


  /**
   * Linear zoom step from 1.0 to 10.0 in steps of 1.0; the canvas side lengths scale by its
   * square.
   */
  double ratioOfZoom = 1.0;

  /**
   * Initial frame size, before addNotify adds the window insets.
   */
  int paneXSize = 750;
  int paneYSize = 402;

  /**
   * Canvas size at zoom 1, captured at the end of the constructor.
   */
  Dimension defaultCanvasSize;
  AboutDialog aboutDialog = new AboutDialog("GOYA-A","1.0");

  /**
   * Routes action events to the matching handler by the identity of their source; a source
   * matching none of them only triggers the final refresh.
   */
  class SymAction implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      Object object = event.getSource();
      {
        if (object == createNodeButton)
          createNodeButton_actionPerformed(event);
        else if (object == deleteNodeButton)
          deleteNodeButton_actionPerformed(event);
        else if (object == createElementButton)
          createElementButton_actionPerformed(event);
        else if (object == deleteElementButton)
          deleteElementButton_actionPerformed(event);
        else if (object == createBoundaryButton)
          createBoundaryButton_actionPerformed(event);
        else if (object == deleteBoundaryButton)
          deleteBoundaryButton_actionPerformed(event);
        else if (object == createLoadButton)
          createLoadButton_actionPerformed(event);
        else if (object == deleteLoadButton)
          deleteLoadButton_actionPerformed(event);
        else if (object == moveNodeButton)
          moveNodeButton_actionPerformed(event);
        else if (object == analyzeButton)
          analyzeButton_actionPerformed(event);
        else if (object == clearButton)
          clearButton_actionPerformed(event);
        else if (object == elementPropertyButton)
          elementPropertyButton_actionPerformed(event);
        else if (object == nodePropertyButton)
          nodePropertyButton_actionPerformed(event);
        else if (object == changeLanguageButton) 
          changeLanguageButton_ActionPerformed(event);

        else if (object == about) 
          aboutDialog_ActionPerformed(event);
        else if (object == hint) 
          hintDialog_ActionPerformed(event);

        else if (object == zoomInButton) 
          zoomInButton_ActionPerformed(event);
        else if (object == zoomOutButton) 
          zoomOutButton_ActionPerformed(event);
      }
      // Runs after every action, whatever its source, so the disabled button always follows
      // editStructureState.
      changeEditableCondition();
    }
  }

  /**
   * Single-source adapter that passes amplification scrollbar changes to its handler.
   */
  class SymAdjustment implements AdjustmentListener {
    public void adjustmentValueChanged(AdjustmentEvent e) {
      Object object = e.getSource();
      if (object == ampDispScrollbar)
        ampDispScrollbar_AdjustmentValueChanged(e);
    }
  }
  
  /**
   * Squares the scrollbar value for the canvas displacement amplification (value 7 gives 49),
   * updates the label the same way and redraws.
   */
  void ampDispScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
    structureCanvas.setRatioOfAmpOfDisp(ampDispScrollbar.getValue() * ampDispScrollbar.getValue());
    ampLabel.setText(Integer.toString(ampDispScrollbar.getValue() * ampDispScrollbar.getValue()) + " X" );
    
    structureCanvas.repaint();
  }

  /**
   * Sets the zoom value and its label without resizing the canvas, because unlike the zoom buttons
   * it does not call reSizeCanvas; the value is not range-checked.
   */
  public void setRatioOfZoom(double zoom) {
    ratioOfZoom = zoom;
    zoomLabel.setText(Integer.toString((int)(ratioOfZoom * ratioOfZoom)) + " X");
  }
  
  /**
   * Scales the canvas from defaultCanvasSize by ratioOfZoom squared, then scrolls so the point
   * that was in the middle of the viewport stays there.
   */
  void reSizeCanvas() {
    Point oldp = structurePanel.getScrollPosition();
    Dimension oldSize = structureCanvas.getSize();
    Dimension paneSize = structurePanel.getSize();

    structureCanvas.setZoomRatio(ratioOfZoom);
    
    Dimension d = defaultCanvasSize;
    // Each side is multiplied by the ratio twice; ratio 3 gives 596 x 9 = 5364 by 396 x 9 = 3564.
    structureCanvas.setSize((int)((d.width * ratioOfZoom/1.0) * ratioOfZoom/1.0),
                            (int)((d.height * ratioOfZoom/1.0) * ratioOfZoom/1.0)
                            );
    // Lays out the scroll pane at once, so its scroll range matches the new canvas size before the
    // scroll position is set.
    structurePanel.doLayout();

    // keep the centre of the visible area fixed while zooming
    Dimension newSize = structureCanvas.getSize();
    int x,y;
    // Maps the old centre into the new size by the size ratio. Going from zoom 1 to 2 (a factor of
    // 4) with the view at 0,0 and a 600 pixel wide pane gives (0 + 300) * 2384 / 596 - 300 = 900.
    // The multiplication comes before the integer division, which limits truncation.
    x = (oldp.x + paneSize.width/2)*newSize.width/oldSize.width - paneSize.width/2;
    y = (oldp.y + paneSize.height/2)*newSize.height/oldSize.height - paneSize.height/2;
    oldp.setLocation(x,y);
    structurePanel.setScrollPosition(oldp);
  
    structurePanel.repaint();
    structureCanvas.repaint();      
  }

  void aboutDialog_ActionPerformed(ActionEvent event) {
    aboutDialog.setVisible(true);
  }
  
  void hintDialog_ActionPerformed(ActionEvent event) {
    hintDialog.setVisible(true);
  }  
  
  /**
   * Steps the ratio up by one while it is below 10, so the largest is 10 (100 X); at the limit the
   * click changes nothing.
   */
  void zoomInButton_ActionPerformed(ActionEvent event) {

    if (ratioOfZoom < 10.0) {
      ratioOfZoom += 1.0;
      zoomLabel.setText(Integer.toString((int)(ratioOfZoom * ratioOfZoom)) + " X");
      reSizeCanvas();
    }
    
  }

  /**
   * Steps the ratio down by one, to a minimum of 1.0 (1 X).
   */
  void zoomOutButton_ActionPerformed(ActionEvent event) {

    if (ratioOfZoom > 1.0) {
      ratioOfZoom -= 1.0;
      zoomLabel.setText(Integer.toString((int)(ratioOfZoom * ratioOfZoom)) + " X");
      reSizeCanvas();
    }
    
  }
  
  
  class SymItem implements ItemListener {
    public void itemStateChanged(ItemEvent event) {
      Object object = event.getSource();
      if (object == buckledStatusCheckbox)
        buckledStatusCheckbox_ItemStateChanged(event);
    }
  }
  
  /**
   * Only changes how the canvas draws members; the model and the analysis flag are untouched.
   */
  void buckledStatusCheckbox_ItemStateChanged(ItemEvent event) {
    if (buckledStatusCheckbox.getState()) {
      elementViewStatus = ELEMENT_BUCKLED_STATE;
    } else
      elementViewStatus = 0;
    
    structureCanvas.repaint();
  }
  
  /**
   * Switches to node creation: clears the analysis flag, prepares the node property frame for
   * creating nodes and hides both property frames.
   */
  void createNodeButton_actionPerformed(ActionEvent event) {
    editStructureState = CREATE_NODE_STATE;
    
    analysisStatus = false;
    nodePropertyFrame.changeStateToCreateNode();
    
    nodePropertyFrame.format();
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
    if (language == JAPANESE) toCreateNodeMessage();
  }
  
  /**
   * Japanese guide text, written only when language is JAPANESE, as with every to...Message method
   * here.
   */
  void toCreateNodeMessage() {
    messageArea.setText("キャンバスをクリックすると節点が作成できます。\n");
    messageArea.append("必要のない節点は、「節点削除」ボタンをクリックして、削除してください。\n");
    messageArea.append("節点作成後は、「部材作成」ボタンをクリックして、部材の作成を行ってください。\n");
    messageArea.append("また、節点に荷重をかけたい場合は「荷重追加」、\n");
    messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
  }
  
  
  void deleteNodeButton_actionPerformed(ActionEvent event) {
    editStructureState = DELETE_NODE_STATE;
    
    analysisStatus = false;
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
    if (language == JAPANESE) toDeleteNodeMessage();
  }
  
  void toDeleteNodeMessage() {
    messageArea.setText("節点をクリックすると、節点を削除することが出来ます。\n");
    messageArea.append("削除する節点に部材が接続されている場合、部材も削除されます。");
  }

  /**
   * Unlike the other create modes, this one shows the member property frame and hides the node
   * frame.
   */
  void createElementButton_actionPerformed(ActionEvent event) {
    editStructureState = CREATE_ELEMENT_STATE;
    
    analysisStatus = false;
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(true);
    if (language == JAPANESE) toCreateElementMessage();
  }

  void toCreateElementMessage() {
    messageArea.setText("節点間をドラッグすると部材が作成できます。\n");
    messageArea.append("節点を作成していない場合は、「節点作成」ボタンを押して節点を作成してください。\n");
    messageArea.append("節点に荷重をかけたい場合は「荷重追加」、\n");
    messageArea.append("支持状態を追加したい場合は「支持追加」ボタンをクリックしてください。");
  }
  
  void deleteElementButton_actionPerformed(ActionEvent event) {
    editStructureState = DELETE_ELEMENT_STATE;

    analysisStatus = false;
    
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);    
    if (language == JAPANESE) toDeleteElementMessage();
  }
  
  void toDeleteElementMessage() {
    messageArea.setText("削除したい部材の両端の節点間をドラッグしてください。");
  }
  
  /**
   * Puts the node frame in its support-input form, shows it and focuses its X coordinate field, so
   * typing can start at once.
   */
  void createBoundaryButton_actionPerformed(ActionEvent event) {
    editStructureState = CREATE_BOUNDARY_STATE;

    analysisStatus = false;
    
    elementPropertyFrame.setVisible(false);
    nodePropertyFrame.changeStateToSetBoundary();

    nodePropertyFrame.setVisible(true);
    if (language == JAPANESE) toCreateBoundaryMessage();
    nodePropertyFrame.coordinateXTextField.requestFocus();    
  }
  
  void toCreateBoundaryMessage() {
    messageArea.setText("別ウィンドウの X, Y 方向の固定の有無を入力し、節点をクリックしてください。\n");
    messageArea.append("荷重を追加したい場合は、「荷重追加」ボタンを押してください。\n");
    messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
  }
  
  
  void deleteBoundaryButton_actionPerformed(ActionEvent event) {
    editStructureState = DELETE_BOUNDARY_STATE;    

    analysisStatus = false;
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
    if (language == JAPANESE) toDeleteBoundaryMessage();
  }
  
  void toDeleteBoundaryMessage() {
    messageArea.setText("固定条件の付加された節点をクリックすることで、固定条件を削除できます。");
  }
  
  /**
   * Same pattern as support mode, but with the load form and the X load field focused.
   */
  void createLoadButton_actionPerformed(ActionEvent event) {
    editStructureState = CREATE_LOAD_STATE;

    analysisStatus = false;
    
    elementPropertyFrame.setVisible(false);
    nodePropertyFrame.changeStateToSetLoad();

    nodePropertyFrame.setVisible(true);
    if (language == JAPANESE) toCreateLoadMessage();
    nodePropertyFrame.loadXTextField.requestFocus();    
  }
  
  void toCreateLoadMessage() {
    messageArea.setText("X, Y 方向の荷重を入力し、節点をクリックしてください。\n");
    messageArea.append("固定条件を追加したい場合は、「支持追加」ボタンをクリックしてください。\n");
    messageArea.append("全ての条件がそろったら、解析実行ボタンをクリックしてください。");
  }
  
  
  void deleteLoadButton_actionPerformed(ActionEvent event) {
    editStructureState = DELETE_LOAD_STATE;    

    analysisStatus = false;
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
    if (language == JAPANESE) toDeleteLoadMessage();
  }
  
  void toDeleteLoadMessage() {
    messageArea.setText("荷重を削除したい節点をクリックすることで、荷重を削除できます。");
  }
  
  /**
   * Unlike the other edit modes, moving a node does not reset analysisStatus here.
   */
  void moveNodeButton_actionPerformed(ActionEvent event) {
    editStructureState = MOVE_NODE_STATE;

    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
    if (language == JAPANESE) toMoveNodeMessage();
  }
  
  void toMoveNodeMessage() {
    messageArea.setText("節点をドラッグ＆ドロップすることで、節点位置を移動できます。\n");
    messageArea.append("節点に接続された部材も、同時に移動します。");
  }

  /**
   * Hides both property frames.
   */
  void setVisiblePropertyFrame() {
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);
  }
  
  /**
   * Forwards press and release on the canvas to the canvas's own handlers.
   */
  class SymMouse extends MouseAdapter {
    public void mouseReleased(MouseEvent event) {
      Object object = event.getSource();
      if (object == structureCanvas)
        structureCanvas_MouseReleased(event);
    }

    public void mousePressed(MouseEvent event) {
      Object object = event.getSource();
      if (object == structureCanvas)
        structureCanvas_MousePressed(event);
      // Runs on every press after the canvas has handled it, so property frames that are open are
      // raised again.
      showPropertyFrame();         
    }
  }

  /**
   * The canvas is redrawn after each press, so the result of the press appears at once.
   */
  void structureCanvas_MousePressed(MouseEvent event) {
    structureCanvas.mousePressed(event);
    structureCanvas.repaint();
  }

  void structureCanvas_MouseReleased(MouseEvent event) {
    structureCanvas.mouseReleased(event);
  }

  /**
   * Accessors through which other code reads and changes the edit mode, view mode and analysis
   * flag.
   */
  public void setEditStructureState(int state) { editStructureState = state; }
  public int getEditStructureState() { return editStructureState;}
  public int getElementViewStatus() { return elementViewStatus; }
  public boolean getAnalysisStatus() { return analysisStatus; }
  public void setAnalysisStatus(boolean status) { analysisStatus = status; }
  
  /**
   * Forwards pointer movement and drags on the canvas to the canvas.
   */
  class SymMouseMotion extends MouseMotionAdapter {
    public void mouseMoved(MouseEvent event) {
      Object object = event.getSource();
      if (object == structureCanvas)
        structureCanvas_MouseMoved(event);
    }
    
    public void mouseDragged(MouseEvent event) {
      Object object = event.getSource();
      if (object == structureCanvas)
        structureCanvas_MouseDragged(event);
    }
  }

  void structureCanvas_MouseDragged(MouseEvent event) {
    structureCanvas.mouseDragged(event);
  }
  
  /**
   * setVisible(true) on a window that is already showing brings it to the front; frames that are
   * hidden stay hidden.
   */
  public void showPropertyFrame() {
    if (nodePropertyFrame.isShowing()) nodePropertyFrame.setVisible(true);
    if (elementPropertyFrame.isShowing()) elementPropertyFrame.setVisible(true);
  }

  public void analyzeButton_actionPerformed(ActionEvent event) {
    // Set before analysis(), which clears it again when the check fails.
    analysisStatus = true;
    analysis();
  }

  /**
   * Runs the analysis on the structure, sizes the stress colour scale from the element results and
   * redraws. A determinant below 1.0, or NaN, opens the determinant dialog, clears analysisStatus
   * and replaces the progress text with the interruption text. In both cases the mode returns to
   * NONE_STATE and the property frames close.
   */
  public void analysis() {
    if (language == JAPANESE) analyzingMessage();
    ((AnalyzableStructure)structure).analyze();

    // Runs before the determinant test, so the colour scale is updated even when the result is
    // then rejected.
    structureCanvas.calculateMaxValueOfStressGauge(structure.getElements());
    structureCanvas.repaint();

    // NaN needs its own test because every comparison with NaN, including < 1.0, is false.
    if(structure.getDeterminant() < 1.0 || Double.isNaN(structure.getDeterminant())){
		detDialog.setVisible(true);
		if (language == JAPANESE) interruptedMessage();
		analysisStatus = false;
    }
    else{
    	if (language == JAPANESE) analyzedMessage();
    }
    // With no mode active, changeEditableCondition enables every mode button.
    editStructureState = NONE_STATE;
    changeEditableCondition();
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);    
  }
  
  void analyzingMessage() {
    messageArea.setText("解析を実行しています。しばらくお待ちください。");
  }

  void analyzedMessage() {
    messageArea.setText("解析が終了しました。\n");
    messageArea.append("引張は青、圧縮は赤で軸力を表示しています。緑は軸力が小さい部材です。\n");
  }
  
  /**
   * Clears nothing itself; it opens the confirmation dialog.
   */
  void clearButton_actionPerformed(ActionEvent event) {
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(false);    
    dialog.setVisible(true);
  }

  /**
   * Member details mode, like node details, keeps analysisStatus as it is.
   */
  void elementPropertyButton_actionPerformed(ActionEvent event) {
    editStructureState = ELEMENT_PROPERTY_STATE;
    nodePropertyFrame.setVisible(false);
    elementPropertyFrame.setVisible(true);
    if (language == JAPANESE) toElementPropertyMessage();
  }
  
  void toElementPropertyMessage() {
    messageArea.setText("詳細を表示したい部材の節点間をドラッグしてください。");
  }

  /**
   * Puts the node frame in its property-display form and shows it.
   */
  void nodePropertyButton_actionPerformed(ActionEvent event) {
    editStructureState = NODE_PROPERTY_STATE;
    elementPropertyFrame.setVisible(false);
    nodePropertyFrame.changeStateToNodeProperty();
    
    nodePropertyFrame.setVisible(true);
    if (language == JAPANESE) toNodePropertyMessage();    
  }
  
  void toNodePropertyMessage() {
    messageArea.setText("詳細を表示したい節点をクリックしてください。");
  }
  
  void structureCanvas_MouseMoved(MouseEvent event) {
    structureCanvas.mouseMoved(event);
  }

  /**
   * Active language; it starts as JAPANESE, but the constructor toggles it to ENGLISH.
   */
  int language = JAPANESE;
  public static final int ENGLISH = 1;
  public static final int JAPANESE = 2;

  /**
   * Labels by index, parallel to japanese: 0 to 8 are the edit buttons in grid order, 9 is the
   * blank dummy cell, which is never applied, 10 and 11 the detail buttons, 12 clear, 13 analyse,
   * 14 and 15 zoom, 16 the checkbox, 17 and 18 the two text labels. Both arrays must keep this
   * order and length.
   */
  String[] english = {
    "+ Node"    ,
    "- Node"    ,
    "+ Member"  ,
    "- Member"  ,
    "+ Support" ,
    "- Support" ,
    "+ Load"    ,
    "- Load"    ,
    "-> Node"   ,
    ""          ,
    "* Node"    ,
    "* Member"  ,
    "Initialize",
    "Analyze"   ,
    "Zoom In"   ,
    "Zoom Out"  ,
	"View Buckled Members",
	"Zoom Ratio",
	"Amplification"
    };

  String[] japanese = {
    "節点作成",
    "節点削除",
    "部材作成",
    "部材削除",
    "支持追加",
    "支持削除",
    "荷重追加",
    "荷重削除",
    "節点移動",
    "",
    "節点詳細",
    "部材詳細",
    "初期化"  ,
    "解析実行",
    "拡大"    ,
    "縮小"    ,
	"座屈判定",
	"拡大率",
	"変形倍率"
    };

  // toggles between the two languages
  void changeLanguage() {
    // Only the two known values switch; each branch also tells the clear dialog, both property
    // frames and the determinant dialog to relabel.
    if (language == JAPANESE) {
      changeLanguageToEnglish();
      dialog.changeLang(ENGLISH);
      elementPropertyFrame.changeLang(ENGLISH);
      nodePropertyFrame.changeLang(ENGLISH);
      detDialog.changeLabel(ENGLISH);
    } else if (language == ENGLISH) {
      changeLanguageToJapanese();
      dialog.changeLang(JAPANESE);
      elementPropertyFrame.changeLang(JAPANESE);
      nodePropertyFrame.changeLang(JAPANESE);
      detDialog.changeLabel(JAPANESE);
    }
  }
  
  /**
   * Index 9 is skipped because the dummy button has no label. The message area is emptied, and no
   * English guide text is written in its place.
   */
  void changeLanguageToEnglish() {
    createNodeButton.setLabel(english[0]);
    deleteNodeButton.setLabel(english[1]);
    createElementButton.setLabel(english[2]);
    deleteElementButton.setLabel(english[3]);
    createBoundaryButton.setLabel(english[4]);
    deleteBoundaryButton.setLabel(english[5]);
    createLoadButton.setLabel(english[6]);
    deleteLoadButton.setLabel(english[7]);
    moveNodeButton.setLabel(english[8]);
    nodePropertyButton.setLabel(english[10]);
    elementPropertyButton.setLabel(english[11]);
    clearButton.setLabel(english[12]);
    analyzeButton.setLabel(english[13]);
    zoomInButton.setLabel(english[14]);
    zoomOutButton.setLabel(english[15]);
    messageArea.setText("");

	buckledStatusCheckbox.setLabel(english[16]);

	zoomTextLabel.setText(english[17]);
	ampTextLabel.setText(english[18]);
    
    changeLanguageButton.setLabel("Japanese");

    setTitle("GOYA-A: Truss Analysis");

    language = ENGLISH;
  }
  
  /**
   * Unlike the English switch, this leaves the message area as it was.
   */
  void changeLanguageToJapanese() {
    createNodeButton.setLabel(japanese[0]);
    deleteNodeButton.setLabel(japanese[1]);
    createElementButton.setLabel(japanese[2]);
    deleteElementButton.setLabel(japanese[3]);
    createBoundaryButton.setLabel(japanese[4]);
    deleteBoundaryButton.setLabel(japanese[5]);
    createLoadButton.setLabel(japanese[6]);
    deleteLoadButton.setLabel(japanese[7]);
    moveNodeButton.setLabel(japanese[8]);
    nodePropertyButton.setLabel(japanese[10]);
    elementPropertyButton.setLabel(japanese[11]);
    clearButton.setLabel(japanese[12]);
    analyzeButton.setLabel(japanese[13]);
    zoomInButton.setLabel(japanese[14]);
    zoomOutButton.setLabel(japanese[15]);
	buckledStatusCheckbox.setLabel(japanese[16]);

	zoomTextLabel.setText(japanese[17]);
	ampTextLabel.setText(japanese[18]);
    changeLanguageButton.setLabel("English");

    setTitle("トラス解析");
    
    language = JAPANESE;    
  }
  
  void changeLanguageButton_ActionPerformed(ActionEvent event) {
    changeLanguage();
  }
  
  /**
   * Empties both the model and the canvas's own drawing data, then returns to no mode with all
   * mode buttons enabled.
   */
  public void clearStructure() {
    structure.allClear();
    structureCanvas.clear();
    structureCanvas.repaint();
    if (language == JAPANESE) initMessage();
    editStructureState = NONE_STATE;
    changeEditableCondition();
  }

  public void interruptedMessage() {
    messageArea.setText("解析を中断しました。\n");
    messageArea.append("モデルの設定を確認してもう一度実行してください。");
  }
  
  Color defaultColor = createNodeButton.getBackground();
  
  // disables the button of the current edit mode, enables all others
  void changeEditableCondition() {
    // Enables everything first and then disables at most one button, so the previous mode's button
    // never stays greyed out.
    createNodeButton.setEnabled(true);
    deleteNodeButton.setEnabled(true);
    createElementButton.setEnabled(true);
    deleteElementButton.setEnabled(true);
    createBoundaryButton.setEnabled(true);
    deleteBoundaryButton.setEnabled(true);
    createLoadButton.setEnabled(true);
    deleteLoadButton.setEnabled(true);
    moveNodeButton.setEnabled(true);
    nodePropertyButton.setEnabled(true);
    elementPropertyButton.setEnabled(true);
    
    if (editStructureState == CREATE_NODE_STATE) {
      createNodeButton.setEnabled(false);
    } else if (editStructureState == DELETE_NODE_STATE) {
      deleteNodeButton.setEnabled(false);
    } else if (editStructureState == CREATE_ELEMENT_STATE) {
      createElementButton.setEnabled(false);
    } else if (editStructureState == DELETE_ELEMENT_STATE) {
      deleteElementButton.setEnabled(false);
    } else if (editStructureState == CREATE_BOUNDARY_STATE) {
      createBoundaryButton.setEnabled(false);
    } else if (editStructureState == DELETE_BOUNDARY_STATE) {
      deleteBoundaryButton.setEnabled(false);
    } else if (editStructureState == CREATE_LOAD_STATE) {
      createLoadButton.setEnabled(false);
    } else if (editStructureState == DELETE_LOAD_STATE) {
      deleteLoadButton.setEnabled(false);
    } else if (editStructureState == MOVE_NODE_STATE) {
      moveNodeButton.setEnabled(false);
    } else if (editStructureState == NODE_PROPERTY_STATE) {
      nodePropertyButton.setEnabled(false);
    } else if (editStructureState == ELEMENT_PROPERTY_STATE) {
      elementPropertyButton.setEnabled(false);
    }
    // Raises both property frames above the main window after each refresh; a hidden frame is not
    // shown by toFront.
    nodePropertyFrame.toFront();
    elementPropertyFrame.toFront();
  }

}
