/*
 * Presents an AWT form for editing a portal frame's three member lengths, the Young's modulus of
 * each member, and the beam section's width and depth, writing each accepted value into a shared
 * SimpleRahmenStructure. setSimpleRahmen attaches the structure, shows the window and fills the
 * fields from it. Pressing Enter in one field parses and stores only that value, while the update
 * button parses and stores all of them; width and depth changes also recompute I = B*H^3/12. Every
 * store ends with mainFrame.reflesh(), so setMainFrame and setSimpleRahmen must both be called
 * before any input.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

public class SimpleRahmenPropertyFrame extends Frame {

	/**
	 * Uses a null layout with absolute bounds measured from the client area's top-left corner;
	 * addNotify later shifts every control by the window insets so none sits under the title bar
	 * or border.
	 */
	public SimpleRahmenPropertyFrame() {
		super("SimpleRahmenPropertyFrame");

		//{{INIT_CONTROLS
		setLayout(null);
		setSize(340,260);
		setVisible(false);
		setResizable(false);
setBackground(new Color(240, 240, 240));
		add(lengthTitleLabel);
		lengthTitleLabel.setBounds(56,6,120,24);
		lengthTitleLabel.setText("Length (mm)");
		add(youngsTitleLabel);
		youngsTitleLabel.setBounds(178,6,164,24);
		youngsTitleLabel.setText("Young's Modulus (N/mm^2)");
		add(lengthOfLeftColumnTextField);
		lengthOfLeftColumnTextField.setBounds(20,90,48,24);
		add(ElTextField);
		ElTextField.setBounds(180,90,48,24);
		add(lengthOfBeamTextField);
		lengthOfBeamTextField.setBounds(65,42,48,24);
		add(EbTextField);
		EbTextField.setBounds(225,42,48,24);
		add(lengthOfRightColumnTextField);
		lengthOfRightColumnTextField.setBounds(110,90,48,24);
		add(ErTextField);
		ErTextField.setBounds(270,90,48,24);
		widthLabel.setText("\u6881\u5e45");
		add(widthLabel);
		widthLabel.setBounds(6,178,48,24);
		add(bTextField);
		bTextField.setBounds(143,178,40,24);
		widthUnitLabel.setText("mm");
		add(widthUnitLabel);
		widthUnitLabel.setBounds(183,178,24,24);
		heightLabel.setText("\u6881\u305b\u3044");
		add(heightLabel);
		heightLabel.setBounds(6,204,48,24);
		add(hTextField);
		hTextField.setBounds(143,204,40,24);
		heightUnitLabel.setText("mm");
		add(heightUnitLabel);
		heightUnitLabel.setBounds(183,204,24,24);
		inertiaLabel.setText("\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I");
		add(inertiaLabel);
		inertiaLabel.setBounds(6,230,120,24);
		add(inertiaFieldLabel);
		inertiaFieldLabel.setBounds(123,230,60,24);
		inertiaFieldLabel.setAlignment(java.awt.Label.RIGHT);
		inertiaUnitLabel.setText("mm^4");
		add(inertiaUnitLabel);
		inertiaUnitLabel.setBounds(183,230,40,24);
		propertyButton.setLabel("\u66f4\u65b0");
		add(propertyButton);
		propertyButton.setBounds(232,178,96,24);
		add(closeButton);
		closeButton.setBounds(232,204,96,24);
		closeButton.setLabel("Close");
		setTitle("\u8a73\u7d30\u8a2d\u5b9a");
		//}}

		//{{REGISTER_LISTENERS
		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		propertyButton.addActionListener(lSymAction);
		closeButton.addActionListener(lSymAction);
		hTextField.addActionListener(lSymAction);
		bTextField.addActionListener(lSymAction);
		lengthOfLeftColumnTextField.addActionListener(lSymAction);
		lengthOfBeamTextField.addActionListener(lSymAction);
		lengthOfRightColumnTextField.addActionListener(lSymAction);
		ElTextField.addActionListener(lSymAction);
		EbTextField.addActionListener(lSymAction);
		ErTextField.addActionListener(lSymAction);
		//}}
	}


	public SimpleRahmenPropertyFrame(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Placement is chosen each time the window is shown; if platform placement throws, the frame
	 * falls back to the fixed position 50,50.
	 */
	public void setVisible(boolean b) {
		if (b) {
		try {
			setLocationByPlatform(true);
			}catch (Exception e){
			setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}


	static public void main(String args[]) {
		SimpleRahmenPropertyFrame frame = new SimpleRahmenPropertyFrame();
		frame.setVisible(true);
	}


	/**
	 * Draws two identical inverted-U frame outlines, one at x=40 and one at x=200, after shifting
	 * the origin by the insets so they line up with the absolute control bounds. Each is l=100
	 * pixels wide and tall with walls dt=10 thick: the outer legs run from y=50 to 150, the inner
	 * outline is inset by 10, and short lines close the two feet. The white fills cover the wall
	 * interiors one pixel inside the gray lines, e.g. the left wall fill spans x 41 to 49.
	 */
	public void paint(Graphics g){
		g.translate(getInsets().left,getInsets().top);
		int x=40,y=50,l=100,dt=10;
		g.setColor(Color.GRAY);
		g.drawLine(x,y,x,y+l);
		g.drawLine(x,y,x+l,y);
		g.drawLine(x+l,y,x+l,y+l);
		g.drawLine(x+dt,y+dt,x+dt,y+l);
		g.drawLine(x+dt,y+dt,x+l-dt,y+dt);
		g.drawLine(x+l-dt,y+dt,x+l-dt,y+l);
		g.drawLine(x,y+l,x+dt,y+l);
		g.drawLine(x+l-dt,y+l,x+l,y+l);
		g.setColor(Color.WHITE);
		g.fillRect(x+1,y+1,dt-1,l-1);
		g.fillRect(x+1,y+1,l-1,dt-1);
		g.fillRect(x+l-dt+1,y+1,dt-1,l-1);
		x=200;
		g.setColor(Color.GRAY);
		g.drawLine(x,y,x,y+l);
		g.drawLine(x,y,x+l,y);
		g.drawLine(x+l,y,x+l,y+l);
		g.drawLine(x+dt,y+dt,x+dt,y+l);
		g.drawLine(x+dt,y+dt,x+l-dt,y+dt);
		g.drawLine(x+l-dt,y+dt,x+l-dt,y+l);
		g.drawLine(x,y+l,x+dt,y+l);
		g.drawLine(x+l-dt,y+l,x+l,y+l);
		g.setColor(Color.WHITE);
		g.fillRect(x+1,y+1,dt-1,l-1);
		g.fillRect(x+1,y+1,l-1,dt-1);
		g.fillRect(x+l-dt+1,y+1,dt-1,l-1);
	}
/**
 * Insets are only known once the native peer exists, so the size is read before super.addNotify
 * and the frame is grown afterwards to keep the full 340x260 for the client area.
 */
public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

		// The flag limits the adjustment to one run; addNotify runs again when a disposed frame is
		// shown, and a second pass would grow the frame and shift every control again.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom +
			 d.height);
		// Each control moves by the inset amounts, e.g. with a left inset of 4 and a top inset of
		// 30 the left column field at 20,90 lands at 24,120.
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	/**
	 * Set by setSimpleRahmen; the handlers write straight into this object rather than a copy,
	 * then ask mainFrame to reflesh.
	 */
	SimpleRahmenStructure structure;
	MainFrameSimpleRahmen mainFrame;

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == SimpleRahmenPropertyFrame.this)
				SimpleRahmenPropertyFrame_WindowClosing(event);
		}
	}


	DrawPinAndRoller drawPinAndRoller=new DrawPinAndRoller();

	public static final int JAPANESE=1,ENGLISH=2;


	public void setMainFrame(MainFrameSimpleRahmen mainFrame){
		this.mainFrame=mainFrame;
	}


	/**
	 * Every call refills the fields from the structure, discarding typed text not yet confirmed
	 * with Enter.
	 */
	public void setSimpleRahmen(SimpleRahmenStructure structure){
		this.structure=structure;
		setVisible(true);
		setSimpleRahmenProperty();
	}


	/**
	 * The structure must have an E array of at least three entries: 0 left column, 1 beam, 2 right
	 * column. The "#" format of I shows whole numbers only. For example, width 100 and depth 200
	 * give I = 100*200^3/12 = 66666666.67, shown as 66666667.
	 */
	public void setSimpleRahmenProperty(){
		lengthOfLeftColumnTextField.setText(String.valueOf(structure.getLengthOfLeftColumn()));
		lengthOfBeamTextField.setText(String.valueOf(structure.getLengthOfBeam()));
		lengthOfRightColumnTextField.setText(String.valueOf(structure.getLengthOfRightColumn()));
		ElTextField.setText(String.valueOf(structure.getE(0)));
		EbTextField.setText(String.valueOf(structure.getE(1)));
		ErTextField.setText(String.valueOf(structure.getE(2)));
		ITextField.setText(df.format(structure.getI()));
		bTextField.setText(String.valueOf(structure.getB()));
		hTextField.setText(String.valueOf(structure.getH()));
		// The label shows B*H^3/12 computed from the structure's B and H, not its stored I.
		inertiaFieldLabel.setText(df.format((structure.getB()*structure.getH()*structure.getH()*structure.getH())/12.));
	}


	/**
	 * The constructor's captions are the labelJ texts, so language starts as JAPANESE to match.
	 */
	int language=JAPANESE;
	/**
	 * Toggles rather than sets: a Japanese form switches to English and the other way round, and
	 * each change method records the new language.
	 */
	void setLang(){
		if(language==JAPANESE)
			changeLabelToENGLISH();
		else if(language==ENGLISH)
			changeLabelToJAPANESE();
	}


	/**
	 * Index 0 is the title, 1 the update button, 2 width, 3 depth and 4 the inertia caption, as
	 * read by both change methods; the two arrays must keep this order.
	 */
	String[] labelJ={"\u8a73\u7d30\u8a2d\u5b9a"	// title
				,"\u66f4\u65b0"
				,"\u6881\u5e45"
				,"\u6881\u305b\u3044"
				,"\u65ad\u97622\u6b21\u30e2\u30fc\u30e1\u30f3\u30c8 I"
				// \u9577\u3055\u3068\u30e4\u30f3\u30b0\u4fc2\u6570
				,"\u9577\u3055\u3068\u30e4\u30f3\u30b0\u4fc2\u6570"
				};
	String[] labelE={"Properties"
				,"Update" // propertyButton
				,"Width:" // widthLabel
				,"Depth:" // heightLabel
				,"Moment of Inertia:"
				,"Length & Young's Modulus"
				};


	void changeLabelToJAPANESE(){
		propertyButton.setLabel(labelJ[1]);
		widthLabel.setText(labelJ[2]);
		heightLabel.setText(labelJ[3]);
		inertiaLabel.setText(labelJ[4]);
		setTitle(labelJ[0]);
		language=JAPANESE;
	}
	void changeLabelToENGLISH(){
		propertyButton.setLabel(labelE[1]);
		widthLabel.setText(labelE[2]);
		heightLabel.setText(labelE[3]);
		inertiaLabel.setText(labelE[4]);
		setTitle(labelE[0]);
		language=ENGLISH;
	}


	/**
	 * Window close and the Close button both end in dispose(); showing the frame again rebuilds
	 * the peer through addNotify.
	 */
	void SimpleRahmenPropertyFrame_WindowClosing(java.awt.event.WindowEvent event) {
		dispose();
	}


	//{{DECLARE_CONTROLS
	Label widthLabel = new Label();
	Label heightLabel = new Label();
	Label inertiaLabel = new Label();
	Label widthUnitLabel = new Label();
	Label heightUnitLabel = new Label();
	Label inertiaUnitLabel = new Label();
	Label inertiaFieldLabel = new Label();
	Label lengthTitleLabel = new Label();
	Label youngsTitleLabel = new Label();
	Button propertyButton = new Button();
	TextField lengthOfBeamTextField = new TextField();
	TextField lengthOfRightColumnTextField = new TextField();
	TextField lengthOfLeftColumnTextField = new TextField();
	TextField ElTextField = new TextField();
	TextField EbTextField = new TextField();
	TextField ErTextField = new TextField();
	TextField ITextField = new TextField();
	TextField hTextField = new TextField();
	TextField bTextField = new TextField();
	Button closeButton = new Button();
	//}}

	DecimalFormat df=new DecimalFormat("#");


	/**
	 * Dispatches by comparing the event source by identity with each control; any other source is
	 * ignored.
	 */
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == propertyButton)
				propertyButton_ActionPerformed(event);
			else if (object == closeButton)
				dispose();
			else if (object == lengthOfLeftColumnTextField)
				lengthOfLeftColumnTextField_ActionPerformed(event);
			else if (object == lengthOfBeamTextField)
				lengthOfBeamTextField_ActionPerformed(event);
			else if (object == lengthOfRightColumnTextField)
				lengthOfRightColumnTextField_ActionPerformed(event);
			else if (object == hTextField)
				hTextField_ActionPerformed(event);
			else if (object == bTextField)
				bTextField_ActionPerformed(event);
			else if (object == ElTextField)
				ElTextField_ActionPerformed(event);
			else if (object == EbTextField)
				EbTextField_ActionPerformed(event);
			else if (object == ErTextField)
				ErTextField_ActionPerformed(event);
		}
	}

void hTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	double H=new Double(hTextField.getText()).doubleValue();
	double B=new Double(bTextField.getText()).doubleValue();
	structure.setH(H);
	structure.setI((B*H*H*H)/12.);
	inertiaFieldLabel.setText(df.format(structure.getI()));
	mainFrame.reflesh();
}

void bTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	double H=new Double(hTextField.getText()).doubleValue();
	double B=new Double(bTextField.getText()).doubleValue();
	structure.setB(B);
	structure.setI((B*H*H*H)/12.);
	inertiaFieldLabel.setText(df.format(structure.getI()));
	mainFrame.reflesh();
}

/**
 * Non-numeric text makes Double.valueOf throw before the setter, so the stored length keeps its
 * old value.
 */
void lengthOfLeftColumnTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setLengthOfLeftColumn(Double.valueOf(lengthOfLeftColumnTextField.getText()).doubleValue());
	mainFrame.reflesh();
}

void lengthOfBeamTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setLengthOfBeam(Double.valueOf(lengthOfBeamTextField.getText()).doubleValue());
	// The scrollbar maximum follows the beam length, truncated toward zero by the int cast and
	// raised by one, e.g. 5000.7 gives 5001.
	mainFrame.forceYpointScrollbar.setMaximum((int)Double.valueOf(lengthOfBeamTextField.getText()).doubleValue()+1);
	mainFrame.reflesh();
}

void lengthOfRightColumnTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setLengthOfRightColumn(Double.valueOf(lengthOfRightColumnTextField.getText()).doubleValue());
	mainFrame.reflesh();
}

/**
 * Index 0 is the left column's modulus, 1 the beam's and 2 the right column's, matching the fill
 * order in setSimpleRahmenProperty.
 */
void ElTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setE(Double.valueOf(ElTextField.getText()).doubleValue(),0);
	mainFrame.reflesh();
}

void EbTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setE(Double.valueOf(EbTextField.getText()).doubleValue(),1);
	mainFrame.reflesh();
}

void ErTextField_ActionPerformed(java.awt.event.ActionEvent event) {
	structure.setE(Double.valueOf(ErTextField.getText()).doubleValue(),2);
	mainFrame.reflesh();
}

/**
 * Parses every field before storing any. If one field is not a number, nothing is written.
 */
void propertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
	double LL=Double.valueOf(lengthOfLeftColumnTextField.getText()).doubleValue();
	double LB=Double.valueOf(lengthOfBeamTextField.getText()).doubleValue();
	double LR=Double.valueOf(lengthOfRightColumnTextField.getText()).doubleValue();
	double El=Double.valueOf(ElTextField.getText()).doubleValue();
	double Eb=Double.valueOf(EbTextField.getText()).doubleValue();
	double Er=Double.valueOf(ErTextField.getText()).doubleValue();
	double H=new Double(hTextField.getText()).doubleValue();
	double B=new Double(bTextField.getText()).doubleValue();
	structure.setLengthOfLeftColumn(LL);
	structure.setLengthOfBeam(LB);
	// Same maximum rule as the beam field's handler, (int)LB + 1.
	mainFrame.forceYpointScrollbar.setMaximum((int)LB+1);
	structure.setLengthOfRightColumn(LR);
	structure.setE(El,0);
	structure.setE(Eb,1);
	structure.setE(Er,2);
	structure.setB(B);
	structure.setH(H);
	structure.setI((B*H*H*H)/12.);
	inertiaFieldLabel.setText(df.format(structure.getI()));
	mainFrame.reflesh();
}

}
