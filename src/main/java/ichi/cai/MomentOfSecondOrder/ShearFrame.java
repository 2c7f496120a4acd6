/*
 * Frame hosting a ShearCanvas under a null layout, where the user sets its shear force with a
 * scrollbar or a text field, both in units of 100 N. Each change calls the canvas setter and then
 * repaints it. When shown, the frame places itself 251 pixels to the right of the StressFrame, so
 * setStressFrame must be called before setVisible(true), and setSectionFrame before any paint.
 */
package ichi.cai.MomentOfSecondOrder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;

public class ShearFrame extends Frame {
    public ShearFrame() {
	// With a null layout every child keeps the bounds set below, given in client-area coordinates
	// that addNotify later shifts by the insets.
	setLayout(null);
	setSize(245,345);
	setVisible(false);
	setResizable(false);
	shearLabel2.setText("せん断力");
	add(shearLabel2);
	shearLabel2.setBounds(12,288,72,24);
	add(shearCanvas);
	shearCanvas.setBounds(12,28,228,276);
	add(shearScrollbar);
	shearScrollbar.setBounds(12,312,125,24);
	add(shearTextField);
	shearTextField.setBounds(140,312,36,24);
	label2.setText("2");
	add(label2);
	// Small raised 2 after "x10" reads as x10² N, matching the factor of 100 used by both input
	// handlers.
	label2.setBounds(196,302,16,16);
	label1.setText("x10  N");
	add(label1);
	label1.setBounds(178,312,36,24);
	setTitle("せん断応力度分布");

	SymWindow aSymWindow = new SymWindow();
	this.addWindowListener(aSymWindow);
	SymAdjustment lSymAdjustment = new SymAdjustment();
	shearScrollbar.addAdjustmentListener(lSymAdjustment);
	SymAction lSymAction = new SymAction();
	shearTextField.addActionListener(lSymAction);
    }

    
    public ShearFrame(String title) {
	this();
	setTitle(title);
    }

    public void setVisible(boolean b) {
	if (b) {
	    int x=stressFrame.getX();
	    int y=stressFrame.getY();
	    setLocation(x+251, y);
	}
	super.setVisible(b);
    }
    
    static public void main(String args[]) {
	(new ShearFrame()).setVisible(true);
    }

    public void addNotify() {
	// Record the size of the window prior to calling parents addNotify.
	Dimension d = getSize();

	// The size is read before super.addNotify because the insets are only known once the peer
	// exists. The window is then enlarged by the insets and each child moved by them; the flag
	// stops a later addNotify from shifting them again.
	super.addNotify();

	if (fComponentsAdjusted)
	    return;

	// Adjust components according to the insets
	Insets ins = getInsets();
	setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++)
	{
	    Point p = components[i].getLocation();
	    p.translate(ins.left, ins.top);
	    components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    class SymWindow extends java.awt.event.WindowAdapter
    {
	public void windowClosing(java.awt.event.WindowEvent event)
    {
	    Object object = event.getSource();
	    if (object == ShearFrame.this)
		ShearFrame_WindowClosing(event);
	}
    }

    void ShearFrame_WindowClosing(java.awt.event.WindowEvent event)
    {
	dispose();
    }

    java.awt.Label churituLabel = new java.awt.Label();
    java.awt.Label shearLabel1 = new java.awt.Label();
    java.awt.Label shearLabel2 = new java.awt.Label();
    ShearCanvas shearCanvas = new ShearCanvas();
    /**
     * Value 10, visible amount 2, range 1 to 22, so the reachable values are 1 to 20, i.e. 100 to
     * 2000 N; the start value gives 1000 N, the canvas default.
     */
    java.awt.Scrollbar shearScrollbar = new java.awt.Scrollbar(
	    java.awt.Scrollbar.HORIZONTAL,10,2,1,22);
    java.awt.TextField shearTextField = new java.awt.TextField();
    java.awt.Label label2 = new java.awt.Label();
    java.awt.Label label1 = new java.awt.Label();
    SectionWindow sectionFrame;
    StressFrame stressFrame;

    public void setSectionFrame(SectionWindow sectionFrame){
	this.sectionFrame=sectionFrame;
    }

    public void setStressFrame(StressFrame stressFrame){
	this.stressFrame=stressFrame;
    }

    public ShearCanvas getShearCanvas(){
	ShearCanvas shearCanvas=this.shearCanvas;
	return shearCanvas;
    } 

    class SymAdjustment implements java.awt.event.AdjustmentListener
    {
	public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
	    Object object = event.getSource();
	    if (object == shearScrollbar)
		shearScrollbar_AdjustmentValueChanged(event);
	}
    }
    
    void shearScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
    {
	java.text.DecimalFormat df=new java.text.DecimalFormat("0");
	// Scrollbar value times 100 becomes the shear, and the field shows shear/100, which is the
	// scrollbar value again; e.g. 12 gives 1200 N and "12".
	this.shearCanvas.setShear(shearScrollbar.getValue()*100);
	shearTextField.setText(df.format((int)(shearCanvas.getShear()
					    /100)));
	shearCanvas.repaint();
    }

    class SymAction implements java.awt.event.ActionListener
    {
	public void actionPerformed(java.awt.event.ActionEvent event)
	{
	    Object object = event.getSource();
	    if (object == shearTextField)
		shearTextField_ActionPerformed(event);
	}
    }
    
    void shearTextField_ActionPerformed(java.awt.event.ActionEvent event)
    {
	// Non-numeric text is ignored. The value is neither
	// clamped nor copied back to the scrollbar.
	try {
	    // The typed value is in hundreds of newtons: "15" sets 1500 N.
	    this.shearCanvas.setShear(Double.valueOf(shearTextField.getText()).
				     doubleValue()*100);
	} catch (NumberFormatException e) {
	    return;
	}
	shearCanvas.repaint();
    }

    /**
     * Switches labels and title to English.
     */    
    public void changeLanguageToEnglish(){
	shearLabel1.setText("Shear Stress");
	shearLabel2.setText("Shear Force");
	setTitle("GOYA-I: Shear Stress");
	churituLabel.setText("Neutral Axis: ");
    }

    /**
     * Switches labels and title to Japanese.
     */
    public void changeLanguageToJapanese(){
	shearLabel1.setText("せん断応力度");
	shearLabel2.setText("せん断力");
	setTitle("せん断応力度分布");
	churituLabel.setText("中立軸：");
    }
    
    public void paint(Graphics g) {
	// Translating by the insets places the images at (6,6) and (32,8) relative to the client area,
	// as the children are placed.
	g.translate(getInsets().left, getInsets().top);
	g.drawImage(sectionFrame.getImage(1), 6, 6, this);
	g.drawImage(sectionFrame.getImage(2), 32, 8, this);
    }
}
