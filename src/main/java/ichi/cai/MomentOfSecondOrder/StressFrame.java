/*
 * Hosts a StressCanvas in a fixed-size window, with a scrollbar and a text field that set the
 * bending moment in thousands of Nmm; each change goes to the canvas through setMoment followed by
 * repaint. Components get absolute bounds, and addNotify shifts them once by the window insets.
 * setSectionFrame must be called before the frame is shown, because setVisible(true) and paint
 * read the section window's position and images.
 */
package ichi.cai.MomentOfSecondOrder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.text.DecimalFormat;

public
class StressFrame extends Frame{

	public StressFrame(){
		// Null layout: every component below is placed in client coordinates that addNotify later
		// offsets by the insets.
		setLayout(null);
		setSize(245,345);
		setVisible(false);
		setResizable(false);
		momentLabel.setText("曲げモーメント");
		add(momentLabel);
		momentLabel.setBounds(12,288,100,24);
		add(stressCanvas);
		stressCanvas.setBounds(12,28,228,276);
		add(stressScrollbar);
		stressScrollbar.setBounds(12,312,125,24);
		add(stressTextField);
		stressTextField.setBounds(140,312,36,24);
		// label2 sits higher than label1, to the right of its "x10", serving as the exponent.
		label2.setText("3");
		add(label2);
		label2.setBounds(196,302,10,16);
		label1.setText("x10  Nmm");
		add(label1);
		label1.setBounds(180,312,64,24);

		setTitle("曲げ応力度分布");
		
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		stressScrollbar.addAdjustmentListener(lSymAdjustment);
		SymAction lSymAction = new SymAction();
		stressTextField.addActionListener(lSymAction);


	}

	public StressFrame(String title)
	{
		this();
		setTitle(title);
	}

	/**********************************************************
	 * SectionFrameの横に並べてフレームを表示する
	 ***********************************************************/
	public void setVisible(boolean b)
	{
		if(b){
			int x = sectionFrame.getX();
			int y = sectionFrame.getY() ;
			// Places this frame 336 pixels to the right of the section window and one pixel lower.
			this.setLocation(x+336,y+1);
		}
		super.setVisible(b);
	}

	static public void main(String args[])
	{
		(new StressFrame()).setVisible(true);
	}

	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		// Insets are only known once the peer exists, so the size is read before super.addNotify()
		// and adjusted after it.
		super.addNotify();

		// The flag stops a later addNotify, such as a re-show after dispose, from growing the
		// window and shifting components a second time.
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width,
			getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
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
			if (object == StressFrame.this)
				StressFrame_WindowClosing(event);
		}
	}

	void StressFrame_WindowClosing(java.awt.event.WindowEvent event)
	{
		// Only this frame is disposed; other windows stay open.
		dispose();
	}


	Label stressLabel1 = new Label();
	StressCanvas stressCanvas = new StressCanvas();
	/**
	 * Initial value 10, visible amount 2, range 1 to 22. AWT caps the value at maximum minus
	 * visible amount, so the moment runs from 1000 to 20000 Nmm and starts at 10000, the canvas
	 * default.
	 */
	Scrollbar stressScrollbar = new Scrollbar(Scrollbar.HORIZONTAL, 10, 2, 1, 22);
	TextField stressTextField = new TextField();
	Label momentLabel = new Label();
	Label label2 = new Label();
	Label label1 = new Label();
	
	SectionWindow sectionFrame;

	/**********************************************************
	 * SectionFrame を設定する.
	 */
	public void setSectionFrame(SectionWindow sectionFrame){
		this.sectionFrame = sectionFrame;
	}

	public StressCanvas getStressCanvas(){
		return stressCanvas;
	}

	class SymAdjustment implements java.awt.event.AdjustmentListener
	{
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event)
		{
			Object object = event.getSource();
			if (object == stressScrollbar)
				stressScrollbar_AdjustmentValueChanged(event);
		}
	}

	void stressScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event)
	{
		DecimalFormat df = new DecimalFormat("0");

		// A value of 7 sets 7000 Nmm and writes 7 back into the text field, so both show the same
		// thousands value.
		stressCanvas.setMoment(stressScrollbar.getValue()*1000);
		stressTextField.setText(df.format((int)(stressCanvas.getMoment()/1000)));
		stressCanvas.repaint();		
	}
	
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == stressTextField)
				stressTextField_ActionPerformed(event);
		}
	}

	void stressTextField_ActionPerformed(java.awt.event.ActionEvent event)
	{
		// Input is in thousands of Nmm. Non-numeric text is ignored, and the scrollbar is not
		// moved.
		try {
			// Text "12.5" gives 12500 Nmm; the value is not limited to the scrollbar range.
			stressCanvas.setMoment(Double.valueOf(stressTextField.getText()).doubleValue()*1000);
		} catch (NumberFormatException e) {
			return;
		}
		stressCanvas.repaint();
	}
	
	public void changeLanguageToEnglish(){
		stressLabel1.setText("Bending Stress");
		momentLabel.setText("Bending Moment");
		setTitle("GOYA-I: Bending Stress");
	}

	public void changeLanguageToJapanese(){
		stressLabel1.setText("曲げ応力度分布");
		momentLabel.setText("曲げモーメント");
		setTitle("曲げ応力度分布");
	}

	
	/***********************************************************
	 * 描画
	 **********************************************************/
	public void paint(Graphics g){
		// Drawing is shifted by the insets so the image positions use the same client coordinates
		// as the components.
		g.translate(getInsets().left,getInsets().top);

		g.drawImage(sectionFrame.getImage(0),6,6,this); // BACK
		
		g.drawImage(sectionFrame.getImage(2),32,8,this);
	}
	
}
