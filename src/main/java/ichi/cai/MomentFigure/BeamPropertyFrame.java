/*
 * A fixed-layout AWT window that shows and edits a Beam's length, width, height and Young's
 * modulus, and displays its second moment of area. showBeamProperty stores the beam and copies its
 * values into the text fields. The OK and Update buttons parse the fields and write them back
 * through setPropertyToBeam, which derives area and Ix from width and height. OK closes the window
 * on success, Update keeps it open and refreshes the derived values, and bad input raises a modal
 * notice. Label texts can be switched between two index-aligned string tables.
 */
package ichi.cai.MomentFigure;

import ichi.awt.AttentionDialog;
import ichi.structure.Beam;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;

/**
 * The frame to show beam property
 *
 */
public class BeamPropertyFrame extends Frame 
{
	public BeamPropertyFrame()
	{
		//{{INIT_CONTROLS
		setLayout(null);
		// Size and bounds are given for the client area; addNotify later enlarges the frame and
		// shifts every component by the window insets.
		setSize(270,230);
		setVisible(false);
		setResizable(false);
		setBackground(new Color(240, 240, 240));
		lengthLabel.setText("梁の長さ");
		add(lengthLabel);
		lengthLabel.setBounds(12,12,85,24);
		youngsModulusLabel.setText("ヤング係数");
		add(youngsModulusLabel);
		youngsModulusLabel.setBounds(12,108,120,24);
		IxLabel.setText("断面2次モーメント");
		add(IxLabel);
		IxLabel.setBounds(12,144,120,24);
		add(lengthField);
		lengthField.setBounds(144,12,60,24);
		add(youngsModulusField);
		youngsModulusField.setBounds(144,108,60,24);
		add(IxDataLabel);
		IxDataLabel.setBounds(144,144,60,24);
		setPropertyButton.setLabel("決定");
		add(setPropertyButton);
		setPropertyButton.setBounds(20,192,72,24);
		CancelButton.setLabel("取消");
		add(CancelButton);
		CancelButton.setBounds(96,192,72,24);
		updateButton.setLabel("更新");
		add(updateButton);
		updateButton.setBounds(172,192,72,24);
		areaLabel.setText("断面積");
		add(areaLabel);
		areaLabel.setBounds(12,180,120,24);
		// The area row is created hidden, but its field is still filled by setPropertyField and by
		// Update.
		areaLabel.setVisible(false);
		areaField.setEditable(false);
		add(areaField);
		areaField.setBounds(144,180,60,24);
		areaField.setVisible(false);
		lengthUnitLabel.setText("mm");
		add(lengthUnitLabel);
		lengthUnitLabel.setBounds(206,12,36,24);
		areaUnitLabel.setText("mm2");
		add(areaUnitLabel);
		areaUnitLabel.setBounds(206,180,48,24);
		areaUnitLabel.setVisible(false);
		youngsModulusUnitLabel.setText("N/mm2");
		add(youngsModulusUnitLabel);
		youngsModulusUnitLabel.setBounds(206,108,60,24);
		IxUnitLabel.setText("mm4");
		add(IxUnitLabel);
		IxUnitLabel.setBounds(206,144,72,24);
		heightLabel.setText("せい");
		add(heightLabel);
		heightLabel.setBounds(12,72,45,24);
		add(heightField);
		heightField.setBounds(144,72,60,24);
		widthLabel.setText("幅");
		add(widthLabel);
		widthLabel.setBounds(12,48,45,24);
		add(widthField);
		widthField.setBounds(144,48,60,24);
		widthUnitLabel.setText("mm");
		add(widthUnitLabel);
		widthUnitLabel.setBounds(206,48,36,24);
		heightUnitLabel.setText("mm");
		add(heightUnitLabel);
		heightUnitLabel.setBounds(206,72,36,24);
		//}}
		//{{REGISTER_LISTENERS
		setTitle("梁の詳細");
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		setPropertyButton.addActionListener(lSymAction);
		CancelButton.addActionListener(lSymAction);
		updateButton.addActionListener(lSymAction);
		//}}
	}
	
	public BeamPropertyFrame(String title) {
	  this();
	  
	  // Set the title for the Frame.
	  // 
	  setTitle(title);
	  }
	  
	  /*
	  Shows or hides the component depending on the boolean flag b.
	  @param b  if true, show the component; otherwise, hide the component.
	  @see java.awt.Component#isVisible
	  */
	  public void setVisible(boolean b)
	  {
	  // When showing, the platform picks the position; setLocationByPlatform throws if the window
	  // is already on screen, and in that case the frame is moved to (50, 50) instead.
	  if(b) 
	   {
	   try{
	   setLocationByPlatform(true);
	   } catch (Exception e)
	   {
	   setLocation(50, 50);
	   }
	   }
	   
	  super.setVisible(b);
	  }
	  
	  /**
	   * Opens an empty frame with no beam assigned, so the layout can be tried on its own.
	   */
	  static public void main(String args[])
	  {
	  (new BeamPropertyFrame()).setVisible(true);
	  }
	  
	  public void addNotify()
	  {
	  
	  // Record the size of the window prior to calling parents addNotify.
	  // 
	  Dimension d = getSize();
	  
	  // The size is read before the peer is created, because insets are only known after
	  // super.addNotify.
	  super.addNotify();
	  
	  // The inset adjustment runs once; without this flag, a later addNotify would grow the frame
	  // and shift the components again.
	  if (fComponentsAdjusted)
	   return;
	   
	  // Adjust components according to the insets
	  // 
	  Insets insets = getInsets();
	  setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	  Component components[] = getComponents();
	  for (int i = 0 ; i < components.length ; i++)
	   {
	   Point p = components[i].getLocation();
	   p.translate(insets.left, insets.top);
	   components[i].setLocation(p);
	   }
	   
	  fComponentsAdjusted = true;
	  }
	  
	  // Used for addNotify check.
	  // 
	  boolean fComponentsAdjusted = false;
	  
	//{{DECLARE_CONTROLS
	Label lengthLabel = new Label();
	Label youngsModulusLabel = new Label();
	Label IxLabel = new Label();
	TextField lengthField = new TextField();
	TextField youngsModulusField = new TextField();
	Label IxDataLabel = new Label();
	java.awt.Button setPropertyButton = new java.awt.Button();
	java.awt.Button CancelButton = new java.awt.Button();
	java.awt.Button updateButton = new java.awt.Button();
	Label areaLabel = new Label();
	TextField areaField = new TextField();
	Label lengthUnitLabel = new Label();
	Label areaUnitLabel = new Label();
	Label youngsModulusUnitLabel = new Label();
	Label IxUnitLabel = new Label();
	Label heightLabel = new Label();
	TextField heightField = new TextField();
	Label widthLabel = new Label();
	TextField widthField = new TextField();
	Label widthUnitLabel = new Label();
	Label heightUnitLabel = new Label();
	//}}
	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(java.awt.event.WindowEvent event)
		{
			Object object = event.getSource();
			// Closing only hides the frame, so the same instance and its beam can be shown again.
			if (object == BeamPropertyFrame.this)
				BeamPropertyFrame_WindowClosing(event);
		}
	}

	void BeamPropertyFrame_WindowClosing(java.awt.event.WindowEvent event)
	{
		// Hide the Frame
		setVisible(false);
	}
	
	Beam beam;
	DecimalFormat intFormat = new DecimalFormat("0");
	DecimalFormat doubleFormat = new DecimalFormat("0.0");
	DecimalFormat floatFormat = new DecimalFormat("0.00");

	/**
	 * The frame keeps the reference it is given, so OK and Update write straight into the caller's
	 * Beam object.
	 */
	public void showBeamProperty(Beam beam){
		setVisible(true);
		this.beam = beam;
		setPropertyField(); // set values of beam to fields.
	}
	
	public void setPropertyField(){
		// The "0" pattern rounds to a whole number, so 12.7 shows as 13, and the fractional part
		// is lost from the field.
		lengthField.setText(intFormat.format(this.beam.getLength()));
		widthField.setText(intFormat.format(beam.getWidth()));
		heightField.setText(intFormat.format(beam.getHeight()));
		areaField.setText(intFormat.format(beam.getArea()));
		youngsModulusField.setText(intFormat.format(beam.getE()));

		if(beam.getIx() < 100.0)
			IxDataLabel.setText(intFormat.format(beam.getIx()));
		else
			IxDataLabel.setText(intFormat.format(beam.getIx()));
	}

	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			// Events are routed by comparing the source by identity against the three buttons.
			if (object == setPropertyButton)
				setPropertyButton_ActionPerformed(event);
			else if (object == CancelButton)
				CancelButton_ActionPerformed(event);
			else if (object == updateButton)
				updateButton_ActionPerformed(event);
		}
	}

	void setPropertyButton_ActionPerformed(ActionEvent event)
	{
		// On failure the frame stays open behind a modal notice so the input can be corrected.
		boolean success = setPropertyToBeam();
		if(success){
			setVisible(false);
		}else{
			String message = "値が正確ではありません。";
			new AttentionDialog(this, true, message).setVisible(true);
		}
	}

	void CancelButton_ActionPerformed(java.awt.event.ActionEvent event)
	{
		setVisible(false);
	}
	
	protected boolean setPropertyToBeam(){
		try{
			// Every field is parsed before any setter runs, so a NumberFormatException from any of
			// them, including one from an empty field, leaves the beam unchanged.
			double l = Double.valueOf(lengthField.getText());
			double w = Double.valueOf(widthField.getText());
			double h = Double.valueOf(heightField.getText());
			// Area and Ix come from width and height, not from the hidden area field; for example,
			// w = 100 and h = 200 give an area of 20000 and Ix = 100·200³/12 ≈ 66,666,667.
			double a = w*h; 
			double y = Double.valueOf(youngsModulusField.getText());
			double i = w*h*h*h/12;

			// Set values to beam shown by this frame
			this.beam.setLength(l);
			this.beam.setSection(w, h);
			this.beam.setArea(a);
			this.beam.setE(y);
			this.beam.setIx(i);
			return true;
		}catch(NumberFormatException e){
			return false;
		}
	}
	
	void updateButton_ActionPerformed(ActionEvent event)
	{
		// Update writes into the beam just as OK does, so pressing Cancel afterwards does not undo
		// it.
		boolean success = setPropertyToBeam();
		if(success){
			areaField.setText(intFormat.format(beam.getArea()));
	
			if(beam.getIx() < 10)
				IxDataLabel.setText(intFormat.format(beam.getIx()));
			else
				IxDataLabel.setText(intFormat.format(beam.getIx()));
		}else{
			String message = "値が正確ではありません。";
			new AttentionDialog(this, true, message).setVisible(true);
		}
	}
	
	/**
	 * Both tables are index-aligned as title, length, modulus, Ix, the three buttons, area, height
	 * and width; the unit labels are not in them and stay unchanged.
	 */
	String[] english = {"Details of Beam", "Beam Length:", "Young's Modulus:", "Moment of Inertia:", "OK", "Cancel", "Update", "Area:", "Height:", "Width:"};
	String[] japanese = {"梁の詳細", "梁の長さ", "ヤング係数", "断面2次モーメント", "決定", "取消", "更新", "断面積", "せい", "幅"};
	
	public void changeLanguageToEnglish(){
		// Each index goes to the same control in both language methods, so a new label needs an
		// entry at the same index in both arrays.
		setTitle(english[0]);
		lengthLabel.setText(english[1]);
		youngsModulusLabel.setText(english[2]);
		IxLabel.setText(english[3]);
		setPropertyButton.setLabel(english[4]);
		CancelButton.setLabel(english[5]);
		updateButton.setLabel(english[6]);
		areaLabel.setText(english[7]);
		heightLabel.setText(english[8]);
		widthLabel.setText(english[9]);
	}
	
	public void changeLanguageToJapanese(){
		setTitle(japanese[0]);
		lengthLabel.setText(japanese[1]);
		youngsModulusLabel.setText(japanese[2]);
		IxLabel.setText(japanese[3]);
		setPropertyButton.setLabel(japanese[4]);
		CancelButton.setLabel(japanese[5]);
		updateButton.setLabel(japanese[6]);
		areaLabel.setText(japanese[7]);
		heightLabel.setText(japanese[8]);
		widthLabel.setText(japanese[9]);
	}
}
