/*
 * Shows one truss node's name, coordinates, supports, loads, reactions and displacements in a
 * fixed-size AWT window, and writes edited values back to a FEMNode. setNode fills the fields from
 * a node and remembers it, Update then passes that node to setPropertyToNode, and Close forgets it
 * and hides the window. The changeStateTo methods pick which panels are visible for each editing
 * mode. When the window is built with a MainPanel, each button press also passes -1 to its
 * setEditStructureState and repaints its structure canvas.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.structure.fem.FEMNode;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class NodePropertyFrame extends Frame {
	/**
	 * Every panel uses a null layout, so each child is placed by absolute bounds inside its panel,
	 * and each panel by bounds inside the frame; addNotify later shifts the panels by the frame
	 * insets.
	 */
	public NodePropertyFrame() {
		setLayout(null);
		setSize(234,412);
		setVisible(false);
		setResizable(false);
		setBackground(new Color(240,240,240));
		FixConditionPanel.setLayout(null);
		add(FixConditionPanel);
		FixConditionPanel.setBounds(12,100,204,48);
		fixXButton.setLabel("Fix X");
		FixConditionPanel.add(fixXButton);
		fixXButton.setBounds(132,6,60,24);
		fixYButton.setLabel("Fix Y");
		FixConditionPanel.add(fixYButton);
		fixYButton.setBounds(132,30,60,24);
		fixConditionLabel.setText("支持条件");
		FixConditionPanel.add(fixConditionLabel);
		fixConditionLabel.setBounds(12,12,108,24);
		LoadConditionPanel.setLayout(null);
		add(LoadConditionPanel);
		LoadConditionPanel.setBounds(12,168,204,48);
		LoadConditionPanel.add(loadXTextField);
		loadXTextField.setBounds(108,0,84,24);
		LoadConditionPanel.add(loadYTextField);
		loadYTextField.setBounds(108,24,84,24);
		loadConditionLabel.setText("荷重条件");
		LoadConditionPanel.add(loadConditionLabel);
		loadConditionLabel.setBounds(12,12,60,24);
		loadConditionXLabel.setText("X:");
		LoadConditionPanel.add(loadConditionXLabel);
		loadConditionXLabel.setBounds(84,0,24,24);
		loadConditionYLabel.setText("Y:");
		LoadConditionPanel.add(loadConditionYLabel);
		loadConditionYLabel.setBounds(84,24,24,24);
		ButtonPanel.setLayout(null);
		add(ButtonPanel);
		ButtonPanel.setBounds(12,372,204,24);
		updateButton.setLabel("Update");
		ButtonPanel.add(updateButton);
		updateButton.setBounds(18,0,84,24);
		cancelButton.setLabel("Close");
		ButtonPanel.add(cancelButton);
		cancelButton.setBounds(108,0,84,24);
		CoordinatePanel.setLayout(null);
		add(CoordinatePanel);
		CoordinatePanel.setBounds(12,48,204,48);
		coordinateLabel.setText("座標");
		CoordinatePanel.add(coordinateLabel);
		coordinateLabel.setBounds(12,12,60,24);
		coordinateXLabel.setText("X:");
		CoordinatePanel.add(coordinateXLabel);
		coordinateXLabel.setBounds(84,0,24,24);
		coordinateYLabel.setText("Y:");
		CoordinatePanel.add(coordinateYLabel);
		coordinateYLabel.setBounds(84,24,24,24);
		CoordinatePanel.add(coordinateXTextField);
		coordinateXTextField.setBounds(108,0,84,24);
		coordinateXTextField.setEditable(false);
		CoordinatePanel.add(coordinateYTextField);
		coordinateYTextField.setBounds(108,24,84,24);
		coordinateYTextField.setEditable(false);
		NodeNamePanel.setLayout(null);
		add(NodeNamePanel);
		NodeNamePanel.setBounds(12,12,204,48);
		nodeNamePanel.setText("節点名");
		NodeNamePanel.add(nodeNamePanel);
		nodeNamePanel.setBounds(12,0,120,24);
		NodeNamePanel.add(nodeNameTextField);
		nodeNameTextField.setBounds(144,0,48,24);
		nodeNameTextField.setEditable(false);
		// The reaction panel also holds the displacement fields, so hiding it with
		// setVisibleReactionPanel hides both result groups together.
		add(reactionPanel);
		reactionPanel.setLayout(null);
		reactionPanel.setBounds(12,236,204,120);
		reactionPanel.add(reactionXTextField);
		reactionPanel.add(reactionYTextField);
		reactionXTextField.setBounds(108,0,84,24);
		reactionYTextField.setBounds(108,24,84,24);
		reactionXTextField.setEditable(false);
		reactionYTextField.setEditable(false);
		reactionPanel.add(reactionLabel);
		reactionLabel.setBounds(12,12,64,24);
		reactionLabel.setText("Reaction:");
		reactionPanel.add(reactionXLabel);
		reactionPanel.add(reactionYLabel);
		reactionXLabel.setBounds(84,0,24,24);
		reactionYLabel.setBounds(84,24,24,24);
		reactionXLabel.setText("X:");
		reactionYLabel.setText("Y:");
		reactionPanel.add(displacementXTextField);
		reactionPanel.add(displacementYTextField);
		displacementXTextField.setBounds(108,72,84,24);
		displacementYTextField.setBounds(108,96,84,24);
		displacementXTextField.setEditable(false);
		displacementYTextField.setEditable(false);
		reactionPanel.add(displacementXLabel);
		reactionPanel.add(displacementYLabel);
		reactionPanel.add(displacementLabel);
		displacementXLabel.setBounds(84,72,24,24);
		displacementYLabel.setBounds(84,96,24,24);
		displacementLabel.setBounds(12,84,60,24);
		displacementXLabel.setText("X:");
		displacementYLabel.setText("Y:");
		displacementLabel.setText("Disp.:");
		setTitle("節点詳細");
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		updateButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);

	}

	public NodePropertyFrame(String title) {
		this();
		setTitle(title);
	}
	
	/**
	 * Without this constructor mainPanel stays null, and the button handlers then skip every
	 * MainPanel call.
	 */
	public NodePropertyFrame(MainPanel mainPanel){
		this();
		this.mainPanel = mainPanel;
	}

	/**
	 * setLocationByPlatform throws if the window is already showing, so showing it a second time
	 * falls back to the fixed position (50, 50).
	 */
	public void setVisible(boolean b){
		if (b){
			try{
				setLocationByPlatform(true);
			} catch (Exception e){
				setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}

	public static void main(String args[]) {
		(new NodePropertyFrame()).setVisible(true);
	}

	/**
	 * The size read before super.addNotify is the client area set in the constructor; after the
	 * peer exists, the insets are known and are added around it.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The flag makes the inset shift run once, so a later addNotify call does not move the
		// panels a second time.
		if (fComponentsAdjusted){
			return;
		}
		
		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top
				+ insets.bottom + d.height);
		// Only the frame's direct children, the five panels, are shifted; their own children keep
		// coordinates relative to the panel. With a left inset of 8 and a top inset of 30, the
		// name panel at (12,12) moves to (20,42).
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	boolean fComponentsAdjusted = false;
	
	Panel FixConditionPanel = new Panel();
	Checkbox fixXButton = new Checkbox();
	Checkbox fixYButton = new Checkbox();
	Label fixConditionLabel = new Label();
	Panel LoadConditionPanel = new Panel();
	TextField loadXTextField = new TextField();
	TextField loadYTextField = new TextField();
	Label loadConditionLabel = new Label();
	Label loadConditionXLabel = new Label();
	Label loadConditionYLabel = new Label();
	Panel ButtonPanel = new Panel();
	Button updateButton = new Button();
	Button cancelButton = new Button();
	Panel CoordinatePanel = new Panel();
	Label coordinateLabel = new Label();
	Label coordinateXLabel = new Label();
	Label coordinateYLabel = new Label();
	TextField coordinateXTextField = new TextField();
	TextField coordinateYTextField = new TextField();
	Panel NodeNamePanel = new Panel();
	Label nodeNamePanel = new Label();
	TextField nodeNameTextField = new TextField();
	Panel reactionPanel = new Panel();
	TextField reactionXTextField = new TextField();
	TextField reactionYTextField = new TextField();
	Label reactionLabel = new Label();
	Label reactionXLabel = new Label();
	Label reactionYLabel = new Label();
	TextField displacementXTextField = new TextField();
	TextField displacementYTextField = new TextField();
	Label displacementXLabel = new Label();
	Label displacementYLabel = new Label();
	Label displacementLabel = new Label();

	/**
	 * Optional back reference, set only by the MainPanel constructor and checked for null before
	 * every use.
	 */
	MainPanel mainPanel;
	
	/**
	 * Node last loaded by setNode, the target of Update; it is cleared by Close.
	 */
	FEMNode node;
	/**
	 * 浮動小数点書式用
	 */
	DecimalFormat doubleFormat = new DecimalFormat("0.####");

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == NodePropertyFrame.this)
				NodePropertyFrame_WindowClosing(event);
		}
	}

	/**
	 * Closing from the title bar only hides the window; unlike Close it keeps the stored node and
	 * does not touch mainPanel.
	 */
	void NodePropertyFrame_WindowClosing(WindowEvent event) {
		System.out.println("Close window");
		setVisible(false);
	}

	public String getName(){
		return nodeNameTextField.getText();
	}
	
	/**
	 * Empty or unparsable text makes Double.valueOf throw, and the method then returns 0.0 instead
	 * of failing; the other number getters work the same way.
	 */
	public double getPositionX(){
		double x;
		try{
			x = Double.valueOf(coordinateXTextField.getText());
		} catch (Exception e){
			x = 0.0;
		}
		return x;
	}
	
	public double getPositionY(){
		double y;
		try{
			y = Double.valueOf(coordinateYTextField.getText());
		} catch (Exception e){
			y = 0.0;
		}
		return y;
	}

	public boolean getFixX(){
		return fixXButton.getState();
	}
	
	public boolean getFixY(){
		return fixYButton.getState();
	}
	
	/**
	 * A blank load field is therefore written to the node as a load of 0.0.
	 */
	public double getLoadX(){
		double x;
		try{
			x = Double.valueOf(loadXTextField.getText());
		} catch (Exception e){
			x = 0.0;
		}
		return x;
	}
	
	public double getLoadY(){
		double y;
		try{
			y = Double.valueOf(loadYTextField.getText());
		} catch (Exception e){
			y = 0.0;
		}
		return y;
	}
	
	/**
	 * 節点のプロパティを表示する
	 * @param node
	 */
	public void setNode(FEMNode node){
		// Index 0 of each array from the node is taken as X and index 1 as Y.
		try{
			nodeNameTextField.setText(node.getName());
			
			// 座標の表示
			double[] position = node.getPosition();
			coordinateXTextField.setText((doubleFormat.format(position[0])));
			coordinateYTextField.setText((doubleFormat.format(position[1])));
	
			// 境界条件の表示
			boolean[] fix = node.getBoundary();
			if(fix[0]){
				fixXButton.setState(true);
			} else {
				fixXButton.setState(false);
			}
			if(fix[1]){
				fixYButton.setState(true);
			} else {
				fixYButton.setState(false);
			}
			
			// 荷重の表示
			double[] force = node.getForce();
			loadXTextField.setText(doubleFormat.format(force[0]));
			loadYTextField.setText(doubleFormat.format(force[1]));
			
			// 反力の表示
			double[] reaction = node.getReaction();
			reactionXTextField.setText(doubleFormat.format(reaction[0]));
			reactionYTextField.setText(doubleFormat.format(reaction[1]));
			
			// 変位の表示 (解析前の節点には変位がない)
			double[] displacement = node.getDisplacement();
			if (displacement != null){
				displacementXTextField.setText(doubleFormat.format(displacement[0]));
				displacementYTextField.setText(doubleFormat.format(displacement[1]));
			} else {
				displacementXTextField.setText("");
				displacementYTextField.setText("");
			}
			
		} catch (RuntimeException runException) {
			// 例外処理
			node = null;
			return;
		}
		this.node = node;
	}
	
	
	public void setCoordinateTextField(double x, double y){
		// 座標の表示
		setCoordinateXTextField(x);
		setCoordinateYTextField(y);
	}
	
	public void setCoordinateXTextField(double x){
		coordinateXTextField.setText(doubleFormat.format(x));
	}
	
	public void setCoordinateYTextField(double y){
		coordinateYTextField.setText(doubleFormat.format(y));
	}

	/**
	 * ダイアログに入力された値を境界条件及び荷重条件に設定する
	 */
	public void setPropertyToNode(FEMNode node){
		// 名前
		node.setName(getName());
		// 座標の設定 (表示が節点の値のままなら丸めた値で上書きしない)
		double[] position = node.getPosition();
		// The field is compared with the node's value formatted the same way, so an unchanged
		// 1.234567 shown as "1.2346" matches and the node keeps its full precision; only text
		// changed through setCoordinateTextField is parsed and written.
		if(!coordinateXTextField.getText().equals(doubleFormat.format(position[0]))){
			node.setX(getPositionX());
		}
		if(!coordinateYTextField.getText().equals(doubleFormat.format(position[1]))){
			node.setY(getPositionY());
		}
		
		// 境界条件の設定
		boolean fixX = getFixX();
		boolean fixY = getFixY();
		node.setFixX(fixX);
		node.setFixY(fixY);
		
		// 荷重
		double loadX = getLoadX();
		double loadY = getLoadY();
		node.setForceX(loadX);
		node.setForceY(loadY);
	}
	
	/*
	 * 各modeに対応する表示の切り替えを見易くするためのメソッド群
	 */
	/**
	 * 情報を決定するボタンの表示/非表示に変更する<br>
	 * （true：表示　false：非表示）
	 * @param b
	 */
	public void setVisibleButtonPanel(boolean b){
		// Hiding the button panel leaves the window with no Update or Close button; it can then
		// only be closed from the title bar.
		ButtonPanel.setVisible(b);
	}
	
	public void setVisibleCoordinatePanel(boolean b){
		CoordinatePanel.setVisible(b);
	}
	
	public void setVisibleFixConditionPanel(boolean b){
		FixConditionPanel.setVisible(b);
	}
	
	public void setVisibleLoadConditionPanel(boolean b){
		LoadConditionPanel.setVisible(b);
	}
	
	public void setVisibleReactionPanel(boolean b){
		reactionPanel.setVisible(b);
	}
	
	/**
	 * 節点の作成モードで使用する表示に変更する<br>
	 * (座標，支持条件，荷重条件の表示，情報決定ボタンの非表示)
	 */
	public void changeStateToCreateNode(){
		// Buttons are hidden in this mode, so values entered here reach a node only through a
		// caller invoking setPropertyToNode directly.
		setVisibleCoordinatePanel(true);
		setVisibleFixConditionPanel(true);
		setVisibleLoadConditionPanel(true);
		setVisibleButtonPanel(false);
		setVisibleReactionPanel(false);
	}
	
	/**
	 * 支持条件設定モードで使用する表示に変更する<br>
	 * (支持条件の表示，座標，荷重条件等の非表示)
	 */
	public void changeStateToSetBoundary(){
		// Only the support checkboxes stay visible in this mode.
		setVisibleCoordinatePanel(false);
		setVisibleFixConditionPanel(true);
		setVisibleLoadConditionPanel(false);
		setVisibleButtonPanel(false);
		setVisibleReactionPanel(false);
	}

	/**
	 * 荷重設定モードで使用する表示に変更する<br>
	 * (荷重条件の表示，座標，支持条件等の非表示)
	 */
	public void changeStateToSetLoad(){
		// Only the load fields stay visible in this mode.
		setVisibleCoordinatePanel(false);
		setVisibleFixConditionPanel(false);
		setVisibleLoadConditionPanel(true);
		setVisibleButtonPanel(false);
		setVisibleReactionPanel(false);
	}

	
	/**
	 * The full view is the only mode that shows the Update and Close buttons and the reaction and
	 * displacement results.
	 */
	public void changeStateToNodeProperty(){
		setVisibleCoordinatePanel(true);
		setVisibleFixConditionPanel(true);
		setVisibleLoadConditionPanel(true);
		setVisibleButtonPanel(true);
		setVisibleReactionPanel(true);
	}
	
	
	/*
	 * 以下,ボタン等の入力に対する処理を実行するメソッド
	 */

	class SymAction implements ActionListener {
		/**
		 * Both buttons share this listener; after either handler runs, the canvas is repainted so
		 * that node changes or a reset edit state show at once.
		 */
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == updateButton)
				updateButton_actionPerformed(event);
			else if (object == cancelButton)
				cancelButton_actionPerformed(event);

			if(mainPanel != null){
				mainPanel.structureCanvas.repaint();
			}
		}
	}

	/**
	 * Update leaves the window open and keeps the stored node, so pressing it again reapplies the
	 * current form values to the same node.
	 */
	void updateButton_actionPerformed(ActionEvent event) {
		if(node != null){
			setPropertyToNode(node);
		}
		
		// Without a MainPanel the node is still updated, but no edit state is reset.
		if(mainPanel != null){
			mainPanel.setEditStructureState(-1);
		}
	}

	void cancelButton_actionPerformed(ActionEvent event) {
		// The node is cleared before hiding, so a later Update before another setNode call changes
		// no node.
		node = null;
		if(mainPanel != null){
			mainPanel.setEditStructureState(-1); 
		}
		setVisible(false);
	}
	
	/**
	 * 表示の初期化を行う
	 */
	public void format(){
		// Coordinate fields are not cleared here; they keep their last values until setNode or
		// setCoordinateTextField replaces them.
		nodeNameTextField.setText("");
		fixXButton.setState(false);
		fixYButton.setState(false);
		loadXTextField.setText("");
		loadYTextField.setText("");
		
		reactionXTextField.setText("");
		reactionYTextField.setText("");
		
		displacementXTextField.setText("");
		displacementYTextField.setText("");
	}
	
	/**
	 * Any value other than 2 selects the English texts. Only the three section labels, the name
	 * label and the title change; the axis labels, the button labels and the reaction and
	 * displacement labels keep the texts set in the constructor.
	 */
	public void changeLang(int lang) {
		// 2: 日本語
		if(lang==2){
			fixConditionLabel.setText("支持条件");
			coordinateLabel.setText("座標");
			loadConditionLabel.setText("荷重条件");
			setTitle("節点の詳細");
			nodeNamePanel.setText("節点名");
		} else {
			fixConditionLabel.setText("Supports:");
			coordinateLabel.setText("Grid:");
			loadConditionLabel.setText("Loads:");
			setTitle("Node Property:");
			nodeNamePanel.setText("Node Identification:");
		}
	}
}
