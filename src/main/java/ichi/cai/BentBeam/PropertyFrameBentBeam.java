package ichi.cai.BentBeam;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class PropertyFrameBentBeam extends Frame{
	public PropertyFrameBentBeam() {
		setTitle("PropertyFrameBentBeam");
		// With a null layout every child keeps the exact pixel bounds given below; addNotify later
		// shifts them by the window insets.
		setLayout(null);
		setSize(240,174);
		setVisible(false);
		setResizable(false);
		setBackground(new java.awt.Color(240,240,240));
		pPanel = new java.awt.Panel();
		add(pPanel);
		pPanel.setLayout(null);
		pPanel.setBackground(new java.awt.Color(240,240,240));
		pPanel.setBounds(0,4,240,162);
		FrameLengthLabel.setText("横棒の長さ");
		pPanel.add(FrameLengthLabel);
		FrameLengthLabel.setBounds(6, 6, 96, 24);
		FrameHeightLabel.setText("縦棒の長さ");
		pPanel.add(FrameHeightLabel);
		FrameHeightLabel.setBounds(6, 36, 108, 24);
		FrameHorizontalEILabel.setText("ヤング係数 E");
		pPanel.add(FrameHorizontalEILabel);
		FrameHorizontalEILabel.setBounds(6, 66, 116, 24);
		FrameVerticalEILabel.setText("断面2次モーメント I");
		pPanel.add(FrameVerticalEILabel);
		FrameVerticalEILabel.setBounds(6, 96, 116, 24);
		FramePropertyButton.setLabel("更新");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(22, 132, 84, 24);
		cancelButton.setLabel("Close");
		pPanel.add(cancelButton);
		cancelButton.setBounds(130,132,84,24);
		pPanel.add(FrameLengthTextField);
		FrameLengthTextField.setBounds(130,6,48,24);
		pPanel.add(widthUnitLabel);
		widthUnitLabel.setBounds(180,6,48,24);
		widthUnitLabel.setText("mm");
		pPanel.add(FrameHeightTextField);
		FrameHeightTextField.setBounds(130,36,48,24);
		pPanel.add(heightUnitLabel);
		heightUnitLabel.setBounds(180,36,48,24);
		heightUnitLabel.setText("mm");
		pPanel.add(ETextField);
		ETextField.setBounds(130,66,48,24);
		pPanel.add(eUnitLabel);
		eUnitLabel.setBounds(180,66,48,24);
		eUnitLabel.setText("N/mm^2");
		pPanel.add(ITextField);
		ITextField.setBounds(130,96,48,24);
		pPanel.add(iUnitLabel);
		iUnitLabel.setBounds(180,96,48,24);
		iUnitLabel.setText("mm^4");
		//Localization, etc
		setTitle("部材の詳細");
		//register the listener to the buttons
		SymAction lSymAction = new SymAction();
		FrameLengthTextField.addActionListener(lSymAction);
		FrameHeightTextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		//register the window listener to the window
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);		
	}
	
	Label Framelabel = new Label();
	Label FrameLengthLabel = new Label();
	Label FrameHeightLabel = new Label();
	Label FrameHorizontalEILabel = new Label();
	Label FrameVerticalEILabel = new Label();
	java.awt.Button FramePropertyButton = new java.awt.Button();
	java.awt.Button cancelButton = new java.awt.Button();
	java.awt.Panel pPanel;
	java.awt.TextField FrameLengthTextField = new java.awt.TextField();
	java.awt.TextField FrameHeightTextField = new java.awt.TextField();
	java.awt.TextField ETextField = new java.awt.TextField();
	java.awt.TextField ITextField = new java.awt.TextField();
	Label widthUnitLabel = new Label();
	Label heightUnitLabel = new Label();
	Label eUnitLabel = new Label();
	Label iUnitLabel = new Label();
	
	public PropertyFrameBentBeam(String title){
		this();
		setTitle(title);
	}
	/**
	 * Before showing, the window asks the platform to choose its position; if that call throws, it
	 * falls back to a fixed 50,50 screen position. Hiding skips positioning entirely.
	 */
	public void setVisible(boolean b){
		if(b){
			try{
				this.setLocationByPlatform(true);
			}catch(Exception ex){
				this.setLocation(50,50);
			}
		}
		super.setVisible(b);
	}
	/**
	 * The size is read before super.addNotify creates the peer, because insets are only known
	 * after that. On the first call the window grows by the insets, so the 240x174 content area
	 * survives the borders and title bar, and each child moves right and down by the same amounts.
	 * For example, with insets left 4 and top 30, the panel at 0,4 moves to 4,34. The flag makes
	 * later calls skip this step, so components are never shifted twice.
	 */
	public void addNotify(){
		java.awt.Dimension d = getSize();
		date:{
			super.addNotify();
			if(fComponentsAdjusted)
				break date;
			java.awt.Insets ins = getInsets();
			setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
			java.awt.Component components[] = getComponents();
			for(int i = 0; i < components.length; i++){
				java.awt.Point p = components[i].getLocation();
				p.translate(ins.left, ins.top);
				components[i].setLocation(p);
			}
		fComponentsAdjusted = true;
	 }
	}
	/**
	 * Becomes true once addNotify has applied the inset adjustment.
	 */
	boolean fComponentsAdjusted;
	StructureBentBeam structure;
	ForceBentBeam force;
	void PropertyFrameBentBeam_WindowClosing(WindowEvent event){
		dispose();
	}
	class SymWindow extends WindowAdapter{
		public void windowClosing(WindowEvent event){
			Object object = event.getSource();
			if(object == PropertyFrameBentBeam.this)
				PropertyFrameBentBeam_WindowClosing(event);
		}
	}
	MainFrameBentBeam mainFrame;
	public void setMainFrame(MainFrameBentBeam mainFrame){
		this.mainFrame = mainFrame;
	}
	/**
	 * The fields are filled from the structure before the window is shown, so it opens with the
	 * current values.
	 */
	public void showFrameProperty(StructureBentBeam structure, ForceBentBeam force){
		this.structure = structure;
		this.force = force;
		setBentBeamProperty();
		setVisible(true);
	}
	public void setBentBeamProperty(){
		FrameLengthTextField.setText(String.valueOf(structure.getLength()));
		FrameHeightTextField.setText(String.valueOf(structure.getHeight()));
		ETextField.setText(String.valueOf(structure.getE()));
		ITextField.setText(String.valueOf(structure.getI()));
	}
	class SymAction implements ActionListener{
		public void actionPerformed(ActionEvent event){
			Object object = event.getSource();
			if(object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if (object == FrameHeightTextField)
				FrameHeightTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
			else if (object == FrameLengthTextField)
				FrameLengthTextField_ActionPerformed(event);
			else if(object == cancelButton)
				dispose();
		}
	}
	public void paint(java.awt.Graphics g){
		java.awt.Insets ins = getInsets();
		g.translate(ins.left,ins.top);
		g.setColor(Color.LIGHT_GRAY);
	}
	/**
	 * The two arrays run in parallel: index 0 is Framelabel's text, indexes 1 to 4 are the four
	 * row labels, 5 is the update button and 6 is the window title.
	 */
	String[] labelJ = {"部材の詳細","横棒の長さ","縦棒の長さ","ヤング係数 E","断面2次モーメント I","更新","構造物の詳細"};
	String[] labelE = {"Properties","Beam Length:","Column Height:","Young's Modulus:","Moment of Inertia:","Update","Properties"};
	/**
	 * Switches the row labels, the update button and the title; the Close button and the unit
	 * labels keep their text.
	 */
	void setChangeLabelToJAPANESE(){
		Framelabel.setText(labelJ[0]);
		FrameLengthLabel.setText(labelJ[1]);
		FrameHeightLabel.setText(labelJ[2]);
		FrameHorizontalEILabel.setText(labelJ[3]);
		FrameVerticalEILabel.setText(labelJ[4]);
		FramePropertyButton.setLabel(labelJ[5]);
		setTitle(labelJ[6]);
	}
	void setChangeLabelToENGLISH(){
		Framelabel.setText(labelE[0]);
		FrameLengthLabel.setText(labelE[1]);
		FrameHeightLabel.setText(labelE[2]);
		FrameHorizontalEILabel.setText(labelE[3]);
		FrameVerticalEILabel.setText(labelE[4]);
		FramePropertyButton.setLabel(labelE[5]);
		setTitle(labelE[6]);
	}
	/**
	 * Applies only the length. Double.valueOf accepts input such as "1200" or "1.2e3", while a
	 * non-numeric entry throws NumberFormatException before the setter or reflesh runs.
	 */
	void FrameLengthTextField_ActionPerformed(ActionEvent event){
		structure.setLength(Double.valueOf(FrameLengthTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	void FrameHeightTextField_ActionPerformed(ActionEvent event){
		structure.setHeight(Double.valueOf(FrameHeightTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	void ETextField_ActionPerformed(ActionEvent event){
		structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	void ITextField_ActionPerformed(ActionEvent event){
		structure.setI(Double.valueOf(ITextField.getText()).doubleValue());
		mainFrame.reflesh();
	}
	/**
	 * All four texts are parsed before any setter runs. A non-numeric entry in any field therefore
	 * throws before the structure changes, leaving it untouched rather than half updated. reflesh
	 * is called once, after all four values are set.
	 */
	void FramePropertyButton_ActionPerformed(ActionEvent event){
		double length = Double.valueOf(FrameLengthTextField.getText()).doubleValue();
		double height = Double.valueOf(FrameHeightTextField.getText()).doubleValue();
		double e = Double.valueOf(ETextField.getText()).doubleValue();
		double i = Double.valueOf(ITextField.getText()).doubleValue();
		structure.setLength(length);
		structure.setHeight(height);
		structure.setE(e);
		structure.setI(i);
		mainFrame.reflesh();
	}
}
