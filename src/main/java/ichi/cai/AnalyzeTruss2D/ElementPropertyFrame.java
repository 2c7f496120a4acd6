/*
 * Edits the properties of one finite element in a form. setElement copies the element's name, node
 * names, Young's modulus, area, moment of inertia, axial force and buckling strength into text
 * fields and remembers the element. Update writes name, modulus, area and inertia back through
 * setPropertyToElement. Close forgets the element and hides the window. When a MainPanel is
 * attached, both buttons reset its edit state to -1, refresh its editable condition and repaint
 * its structure canvas. Update changes nothing until setElement has succeeded.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.structure.fem.FEMElement;

import java.awt.Button;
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

// Shows the element property window
public class ElementPropertyFrame extends Frame {
	/**
	 * The defaults 10000, 9 and 6.75 stay visible until setElement overwrites them. Of all the
	 * fields, only modulus, area and inertia are editable.
	 */
	public ElementPropertyFrame() {
		setLayout(null);
		setSize(227,325);
		setVisible(false);
		setResizable(false);
		setBackground(new Color(240,240,240));
		node1NameLabel.setText("節点 1:");
		add(node1NameLabel);
		node1NameLabel.setBounds(18,60,72,24);
		node2NameLabel.setText("節点 2:");
		add(node2NameLabel);
		node2NameLabel.setBounds(18,84,72,24);
		add(node1NameTextField);
		node1NameTextField.setBounds(132,60,72,24);
		node1NameTextField.setEditable(false);
		add(node2NameTextField);
		node2NameTextField.setBounds(132,84,72,24);
		node2NameTextField.setEditable(false);
		youngLabel.setText("ヤング係数");
		add(youngTextField);
		youngTextField.setBounds(132,120,72,24);
		add(youngLabel);
		youngLabel.setBounds(18,120,120,24);
		youngTextField.setText("10000");
		areaLabel.setText("断面積");
		add(areaLabel);
		areaLabel.setBounds(18,144,60,24);
		areaTextField.setText("9");
		add(areaTextField);
		areaTextField.setBounds(132,144,72,24);
		inertiaMomentLabel.setText("断面2次モーメント");
		add(inertiaMomentLabel);
		inertiaMomentLabel.setBounds(18,168,108,24);
		inertiaMomentTextField.setText("6.75");
		add(inertiaMomentTextField);
		inertiaMomentTextField.setBounds(132,168,72,24);
		// The buttons' bounds are relative to ButtonPanel; addNotify shifts only the frame's
		// direct children, so the buttons move with the panel.
		ButtonPanel.setLayout(null);
		add(ButtonPanel);
		ButtonPanel.setBounds(18,284,204,24);
		updateButton.setLabel("Update");
		ButtonPanel.add(updateButton);
		updateButton.setBounds(0,0,84,24);
		cancelButton.setLabel("Close");
		ButtonPanel.add(cancelButton);
		cancelButton.setBounds(98,0,84,24);
		axialForceLabel.setText("軸力");
		add(axialForceLabel);
		axialForceLabel.setBounds(18,204,84,24);
		add(axialForceTextField);
		axialForceTextField.setBounds(132,204,72,24);
		axialForceTextField.setEditable(false);
		add(bucklingStressLabel);
		bucklingStressLabel.setText("座屈強度");
		bucklingStressLabel.setBounds(18,240,108,24);
		add(bucklingStressTextField);
		bucklingStressTextField.setBounds(132,240,72,24);
		bucklingStressTextField.setEditable(false);
		nameLabel.setText("部材名");
		add(nameLabel);
		nameLabel.setBounds(18,24,128,24);
		add(nameTextField);
		nameTextField.setBounds(156,24,48,24);
		nameTextField.setEditable(false);
		setTitle("部材詳細");

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		updateButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);

	}

	public ElementPropertyFrame(String title) {
		this();
		setTitle(title);
	}
	
	public ElementPropertyFrame(MainPanel mainPanel) {
		this();
		this.mainPanel = mainPanel;
	}

	/**
	 * Positions the window the same way as the other dialogs: platform placement, with (50,50) if
	 * that throws.
	 */
	public void setVisible(boolean b){
		if (b){
			try {
				setLocationByPlatform(true);
			} catch (Exception e){
				setLocation(50,50);
			}
		}
		super.setVisible(b);
	}
	
	public static void main(String args[]) {
		(new ElementPropertyFrame()).setVisible(true);
	}

	/**
	 * Grows the frame by its insets and shifts the children once; the flag prevents repeated
	 * growth on later addNotify calls.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	Label		node1NameLabel = new Label();
	Label		node2NameLabel = new Label();
	TextField	node1NameTextField = new TextField();
	TextField	node2NameTextField = new TextField();
	Label		youngLabel = new Label();
	TextField	youngTextField = new TextField();
	Label		areaLabel = new Label();
	TextField	areaTextField = new TextField();
	Label		inertiaMomentLabel = new Label();
	TextField	inertiaMomentTextField = new TextField();
	Panel		ButtonPanel = new Panel();
	Button		updateButton = new Button();
	Button		cancelButton = new Button();
	Label		axialForceLabel = new Label();
	TextField	axialForceTextField = new TextField();
	Label		nameLabel = new Label();
	TextField	nameTextField = new TextField();
	Label		bucklingStressLabel = new Label();
	TextField	bucklingStressTextField = new TextField();
	
	MainPanel mainPanel;
	FEMElement element;
	
	/**
	 * doubleFormat keeps up to six fraction digits and drops trailing zeros, so 6.75 gives "6.75"
	 * and 10000.0 gives "10000". pointFormat keeps one digit, so 12.34 gives "12.3".
	 */
	DecimalFormat doubleFormat = new DecimalFormat("0.######");
	DecimalFormat pointFormat = new DecimalFormat("0.#");
	
	/**
	 * This overrides Component.getName, so AWT callers of getName on this frame get the element
	 * name text, not the component name.
	 */
	public String getName(){
		return nameTextField.getText();
	}
	
	/**
	 * Any parse failure, such as empty or non-numeric text, yields 0. For example, "abc" gives
	 * 0.0, while " 1e4 " parses to 10000.0.
	 */
	public double getYoung(){
		double young;
		try {
			young = Double.valueOf(youngTextField.getText()).doubleValue();
		}
		catch(Exception e) {
			young = 0;
		}
		return young;
	}

	/**
	 * Same parsing rule as getYoung: unparsable text becomes 0.
	 */
	public double getArea(){
		double area;
		try {
			area = Double.valueOf(areaTextField.getText()).doubleValue();
		}
		catch(Exception e) {
			area = 0;
		}
		return area;
	}

	/**
	 * Same parsing rule: unparsable text becomes 0.
	 */
	public double getInertia(){
		double inertia;
		try {
			inertia = Double.valueOf(inertiaMomentTextField.getText()).doubleValue();
		}
		catch(Exception e) {
			inertia = 0;
		}
		return inertia;
	}

	/**
	 * Only 2 selects Japanese; every other value gives English labels and title.
	 */
	public void changeLang(int lang){
		if (lang == 2){//JAPANESE
			node1NameLabel.setText("節点 1:");
			node2NameLabel.setText("節点 2:");
			youngLabel.setText("ヤング係数");
			areaLabel.setText("断面積");
			inertiaMomentLabel.setText("断面二次モーメント");
			axialForceLabel.setText("軸力");
			setTitle("部材詳細");
			nameLabel.setText("部材名");
			bucklingStressLabel.setText("座屈強度");
		} else {// ENGLISH
			node1NameLabel.setText("Node 1:");
			node2NameLabel.setText("Node 2:");
			youngLabel.setText("Young's Modulus:");
			areaLabel.setText("Area:");
			inertiaMomentLabel.setText("Moment of Inertia:");
			axialForceLabel.setText("Axial Force:");
			setTitle("Element Identification:");
			nameLabel.setText("Element Identification:");
			bucklingStressLabel.setText("Buckling Strength:");
		}
	}
	
	/**
	 * Fields are filled in order. this.element is assigned last and is cleared if any read above
	 * fails; fields written before a failure keep their new text.
	 */
	public void setElement(FEMElement element){
		try {
			nameTextField.setText(element.getName());
			node1NameTextField.setText(element.getNode1().getName());
			node2NameTextField.setText(element.getNode2().getName());
			youngTextField.setText(doubleFormat.format(element.getYoung()));
			areaTextField.setText(doubleFormat.format(element.getArea()));
			inertiaMomentTextField.setText(doubleFormat.format(element.getInertiaZ()));

			// The axial force is taken from stress[1][0]. If stress is null, the axial field keeps
			// its previous text. If the array has fewer than two rows, the index exception is
			// caught below and the element is not kept.
			double stress[][] = element.getStress(),
				   buckled = element.getBucklingStress();
			if (stress != null){
				axialForceTextField.setText(pointFormat.format(stress[1][0]));
			}
			// The buckling value is shown as a magnitude, so -120.26 displays as "120.3".
			bucklingStressTextField.setText(pointFormat.format(Math.abs(buckled)));
			this.element = element;
		} catch(RuntimeException e) {
			this.element = null;
		}
	}
	
	/**
	 * Text that fails to parse is written as 0. The buckling field is re-read only after the
	 * setters, so it reflects the updated element. Here it uses six-digit formatting, not the one
	 * digit that setElement uses.
	 */
	public void setPropertyToElement(FEMElement element){
		element.setName(getName());
		element.setYoung(getYoung());
		element.setArea(getArea());
		element.setInertiaZ(getInertia());

		bucklingStressTextField.setText(doubleFormat.format(Math.abs(element.getBucklingStress())));
	}

	/**
	 * Routes each button to its handler; the repaint below follows either one.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == updateButton)
				updateButton_actionPerformed(event);
			else if (object == cancelButton)
				cancelButton_actionPerformed(event);
			// Runs after either button, whenever a main panel is attached.
			if (mainPanel != null)
				mainPanel.structureCanvas.repaint();
		}
	}

	/**
	 * Update leaves the window open, so further edits can be applied to the same element.
	 */
	void updateButton_actionPerformed(ActionEvent event) {
		if (element != null) setPropertyToElement(element);
		if (mainPanel == null) return;
		this.mainPanel.setEditStructureState(-1);
		mainPanel.changeEditableCondition();
	}

	/**
	 * Clearing element makes any later Update a no-op until setElement is called again. The edit
	 * state is reset before hiding, and the editable condition is refreshed after.
	 */
	void cancelButton_actionPerformed(ActionEvent event) {
		// Just return to former state
		element = null;
		if (mainPanel != null) this.mainPanel.setEditStructureState(-1);
		this.setVisible(false);
		if (mainPanel != null) mainPanel.changeEditableCondition();
	}

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == ElementPropertyFrame.this)
				ElementPropertyFrame_WindowClosing(event);
		}
	}

	/**
	 * Closing from the title bar only hides the window. Unlike Close, it keeps element and leaves
	 * the main panel's state alone.
	 */
	void ElementPropertyFrame_WindowClosing(WindowEvent event) {

		// to close the window, set visible to false
		this.setVisible(false);
	}
}
