/*
 * Dialog for editing the three story heights, the moment of inertia and Young's modulus of the
 * shared structure object. setMultiStoryFrame stores the structure, fills the text fields from it
 * and shows the window. After that, pressing Enter in a field writes that one value back, and the
 * update button writes all five; each is followed by a redraw through the main frame. setMainFrame
 * must have been called before any edit, because every handler calls reflesh on it. Components are
 * placed with absolute bounds that are shifted once by the window insets when the native window is
 * created.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class PropertyFrameMultiStoryFrame extends Frame{
	
	PropertyFrameMultiStoryFrame (){
		
		super ("PropertyFrameMultiStoryFrame");
		
		// With no layout manager these bounds are final and are given relative to the client area;
		// addNotify later moves each component by the insets and grows the 226×186 size to fit.
		setLayout(null);
		setSize (226,186);
		setVisible (false);
		setResizable (false);
		setBackground (new Color (240,240,240));
		
		label1.setText("3階の柱の長さ");
		label1.setAlignment(Label.LEFT);
		add (label1);
		label1.setBounds(6,6,96,24);
		
		label2.setText("2階の柱の長さ");
		label2.setAlignment(Label.LEFT);
		add (label2);
		label2.setBounds(6,32,96,24);
		
		label3.setText("1階の柱の長さ");
		label3.setAlignment(Label.LEFT);
		add (label3);
		label3.setBounds(6,58,96,24);
		
		label4.setText("断面2次モーメント I");
		label4.setAlignment(Label.LEFT);
		add (label4);
		label4.setBounds(6,94,108,24);
		
		label5.setText("ヤング弾性係数 E");
		label5.setAlignment(Label.LEFT);
		add (label5);
		label5.setBounds(6,118,108,24);
		
		label6.setText("mm");
		label6.setAlignment(Label.LEFT);
		add (label6);
		label6.setBounds(168,6,30,24);
		
		label7.setText("mm");
		label7.setAlignment(Label.LEFT);
		add (label7);
		label7.setBounds(168,32,60,24);
		
		label8.setText("mm");
		label8.setAlignment(Label.LEFT);
		add (label8);
		label8.setBounds(168,58,60,24);
		
		label9.setText("mm^4");
		label9.setAlignment(Label.LEFT);
		add (label9);
		label9.setBounds(168,94,100,24);

		label11.setText("N/mm^2");
		label11.setAlignment(Label.LEFT);
		add (label11);
		label11.setBounds(168,118,100,24);
		
		setTitle("構造物の詳細設定");
		
		add (lengthOfColumn3TextField);
		lengthOfColumn3TextField.setBounds(120,6,48,24);
		
		add (lengthOfColumn2TextField);
		lengthOfColumn2TextField.setBounds(120,32,48,24);
	
		add (lengthOfColumn1TextField);
		lengthOfColumn1TextField.setBounds(120,58,48,24);
		
		add (ITextField);
		ITextField.setBounds(120,94,48,24);
		
		add (ETextField);
		ETextField.setBounds(120,118,48,24);
		
		propertyButton.setLabel("更新");
		add (propertyButton);
		propertyButton.setBounds(28,150,80,24);
	
		cancelButton.setLabel("Close");
		add (cancelButton);
		cancelButton.setBounds(124,150,80,24);
		
		// One listener serves all five text fields and both buttons, telling them apart by event
		// source.
		SymAction lSymAction = new SymAction();
		lengthOfColumn1TextField.addActionListener(lSymAction);
		lengthOfColumn2TextField.addActionListener(lSymAction);
		lengthOfColumn3TextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		propertyButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		
		SymWindow aSymWindow  = new SymWindow();
		this.addWindowListener(aSymWindow);
	}
	
	Label label1 = new Label();
	Label label2 = new Label();
	Label label3 = new Label();
	Label label4 = new Label();
	Label label5 = new Label();
	Label label6 = new Label();
	Label label7 = new Label();
	Label label8 = new Label();
	Label label9 = new Label();
	Label label10 = new Label();
	Label label11 = new Label();
	
	Button propertyButton = new Button ();
	
	TextField lengthOfColumn1TextField = new TextField ();
	TextField lengthOfColumn2TextField = new TextField ();
	TextField lengthOfColumn3TextField = new TextField ();
	TextField ETextField = new TextField ();
	TextField ITextField = new TextField ();
	
	Button cancelButton = new Button ();
	
	public PropertyFrameMultiStoryFrame(String title) {
		this();
		setTitle(title);
	}
	
	/**
	 * Lets the platform choose the position when the window is shown; if that call throws, the
	 * window falls back to (50,50). Hiding skips placement entirely.
	 */
	public void setVisible(boolean b) {
		if ( b){
			try {
				setLocationByPlatform(true);
			}catch (Exception e){
				setLocation(50,50);
			}
		}
		super.setVisible(b);
	}
	
	/**
	 * Standalone launch: no structure or main frame is set, so the fields start empty.
	 */
	public static void main(String args[]) {
		(new PropertyFrameMultiStoryFrame()).setVisible(true);
	}
	
	public void addNotify() {
		// The size is read before the native window exists, while it is still the client size set
		// in the constructor; insets are only known after super.addNotify. With left and right
		// insets of 8 and a top inset of 30, the width becomes 242 and label1 moves from (6,6) to
		// (14,36).
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;
		// getInsets()の利用
		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width,
		ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	
	boolean fComponentsAdjusted = false;
	
	StructureMultiStoryFrame structure;
	ForceMultiStoryFrame force;
	MainFrameMultiStoryFrame mainFrame;
	
	/**
	 * After dispose, showing the dialog again recreates the native window and runs addNotify
	 * again, where the flag prevents a second inset shift.
	 */
	void PropertyFrameMultiStoryFrame_WindowClosing(WindowEvent event){
		dispose();
	}
	
	class SymWindow extends WindowAdapter{
		public void windowClosing(WindowEvent event){
			Object object = event.getSource();
			if (object == PropertyFrameMultiStoryFrame.this)
				PropertyFrameMultiStoryFrame_WindowClosing(event);
		}
	}
	
	public void setMainFrame (MainFrameMultiStoryFrame mainFrame){
		this.mainFrame = mainFrame;
	}
	
	/**
	 * 1 selects the English texts and any other value the Japanese ones. Only the row labels, the
	 * title and the update button change; the unit labels and the Close button keep their text.
	 */
	void changeLang(int lang){
		
		if(lang == 1) {
			label1.setText("3rd Story Height:");
			label2.setText("2nd Story Height:");
			label3.setText("1st Story Height:");
			label4.setText("Moment of Inertia:");
			label5.setText("Young's Modulus:");
			label10.setText("Properties");
			this.setTitle("Properties");
			propertyButton.setLabel("Update");
		}else {
			label1.setText("3階の柱の長さ");
			label2.setText("2階の柱の長さ");
			label3.setText("1階の柱の長さ");
			label4.setText("断面2次モーメント I");
			label5.setText("ヤング弾性係数 E");
			label10.setText("構造物の詳細設定");
			this.setTitle("構造物の詳細設定");
			propertyButton.setLabel("更新");
		}
	}
	
	/**
	 * Must run before any field or button action, since the handlers write to this structure.
	 */
	public void setMultiStoryFrame (StructureMultiStoryFrame structure, ForceMultiStoryFrame force){	
		this.structure = structure;
		this.force = force;
		setMultiStoryFrameProperty();
		this.setVisible(true);
	}
	
	/**
	 * Copies the current values with String.valueOf, so a height of 300 shows as "300.0".
	 */
	public void setMultiStoryFrameProperty () {
		lengthOfColumn1TextField.setText(String.valueOf(structure.getLengthOfColumn1()));
		lengthOfColumn2TextField.setText(String.valueOf(structure.getLengthOfColumn2()));
		lengthOfColumn3TextField.setText(String.valueOf(structure.getLengthOfColumn3()));
		ITextField.setText(String.valueOf(structure.getI()));
		ETextField.setText(String.valueOf(structure.getE()));
	}
	
	class SymAction implements ActionListener{
		public void actionPerformed(ActionEvent event){
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == lengthOfColumn1TextField)
				lengthOfColumn1TextField_ActionPerformed(event);
			else if (object == lengthOfColumn2TextField)
				lengthOfColumn2TextField_ActionPerformed(event);
			else if (object == lengthOfColumn3TextField)
				lengthOfColumn3TextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == cancelButton)
				dispose();
		}
	}
	
	
	/**
	 * Double.valueOf throws NumberFormatException on text that is not a number, which leaves the
	 * structure unchanged and skips the redraw. The other single-field handlers behave the same
	 * way.
	 */
	void lengthOfColumn1TextField_ActionPerformed(ActionEvent event){
		double LC1 = Double.valueOf(lengthOfColumn1TextField.getText());
		structure.setLengthOfColumn1 (LC1);
		mainFrame.reflesh();
	}
	
	void lengthOfColumn2TextField_ActionPerformed(ActionEvent event){
		double LC2 = Double.valueOf(lengthOfColumn2TextField.getText());
		structure.setLengthOfColumn2 (LC2);
		mainFrame.reflesh();
	}
	
	void lengthOfColumn3TextField_ActionPerformed(ActionEvent event){
		double LC3 = Double.valueOf(lengthOfColumn3TextField.getText());
		structure.setLengthOfColumn3 (LC3);
		mainFrame.reflesh();
	}
	
	
	void ITextField_ActionPerformed(ActionEvent event){
		structure.setI (Double.valueOf(ITextField.getText()));
		mainFrame.reflesh();
	}
	
	
	void ETextField_ActionPerformed(ActionEvent event){
		structure.setE (Double.valueOf(ETextField.getText()));
		mainFrame.reflesh();
	}
	
	
	/**
	 * All fields are parsed before any is written. If one fails to parse, nothing is stored and
	 * the refresh is skipped.
	 */
	void propertyButton_ActionPerformed(ActionEvent event){
		//Propertyボタンを押したときの挙動
		double LC1 = Double.valueOf(lengthOfColumn1TextField.getText());
		double LC2 = Double.valueOf(lengthOfColumn2TextField.getText());
		double LC3 = Double.valueOf(lengthOfColumn3TextField.getText());
		double E = Double.valueOf(ETextField.getText());
		double I = Double.valueOf(ITextField.getText());
		structure.setLengthOfColumn1(LC1);
		structure.setLengthOfColumn2(LC2);
		structure.setLengthOfColumn3(LC3);
		structure.setE(E);
		structure.setI(I);
		mainFrame.reflesh();
		
	}
}
