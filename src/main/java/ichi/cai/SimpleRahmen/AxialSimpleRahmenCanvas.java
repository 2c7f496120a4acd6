/*
 * Draws the axial-force diagram of a frame made of a left column, a beam and a right column. The
 * structure, force and main-frame references must be set through the setters before the first
 * paint, because paint reads all three. Each paint gets the forces from CalculationSimpleRahmen,
 * outlines a band beside each member scaled by mag, labels nonzero values, adds the frame outline
 * from CommonDrawer, and copies the buffer to the screen.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class AxialSimpleRahmenCanvas extends Canvas
{
	double mag=0.3;
	DecimalFormat dfA=new DecimalFormat("0.#");
	SimpleRahmenStructure structure;
	SimpleRahmenForce force;
	CalculationSimpleRahmen calculation=new CalculationSimpleRahmen();
	CommonDrawer common=new CommonDrawer();
	MainFrameSimpleRahmen main;
	Image offimage=null;
	Graphics offg=null;

	public void setSimpleRahmenStructure(SimpleRahmenStructure structure)
	{
		this.structure=structure;
	}
	
	public void setSimpleRahmenForce(SimpleRahmenForce force)
	{
		this.force=force;
	}
	
	/**
	 * Calls paint directly, so AWT does not clear the canvas before the buffered image is copied
	 * over it.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void setMain(MainFrameSimpleRahmen main)
	{
		this.main=main;
	}
	
	public void paint(Graphics g)
	{
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		
		// draw into an off-screen buffer first
		Dimension d=getSize();
		// A new buffer is made on every paint, so it always matches the current canvas size.
		offimage=createImage(d.width,d.height);
		offg=offimage.getGraphics();
		offg.setColor(Color.white);
		offg.fillRect(0,0,d.width,d.height);
		
		double []axial=new double[3];
		axial=calculation.getAxialForceSimpleRahmen(structure,force);
		
		// Moves the origin to the joint of the left column and the beam; y grows down the columns.
		offg.translate(common.getCenterX(),common.getCenterY());
		offg.setColor(new Color(250,100,50));
		
		offg.setColor(Color.BLUE);
		// The left-column band runs from x=0 to axial[0]*mag; for example, axial[0]=100 gives a
		// 30-pixel band, which goes left when negative.
		offg.drawLine(0,(int)lengthOfLeftColumn,(int)(axial[0]*mag),(int)lengthOfLeftColumn);
		offg.drawLine((int)(axial[0]*mag),(int)lengthOfLeftColumn,(int)(axial[0]*mag),0);
		offg.drawLine((int)(axial[0]*mag),0,0,0);
		offg.drawLine(0,0,0,(int)(axial[1]*mag));
		offg.drawLine(0,(int)(axial[1]*mag),(int)lengthOfBeam,(int)(axial[1]*mag));
		offg.drawLine((int)lengthOfBeam,(int)(axial[1]*mag),(int)lengthOfBeam,0);
		offg.drawLine((int)lengthOfBeam,0,(int)(lengthOfBeam+axial[2]*mag),0);
		offg.drawLine((int)(lengthOfBeam+axial[2]*mag),0,(int)(lengthOfBeam+axial[2]*mag),(int)lengthOfRightColumn);
		offg.drawLine((int)(lengthOfBeam+axial[2]*mag),(int)lengthOfRightColumn,(int)lengthOfBeam,(int)lengthOfRightColumn);

		offg.setColor(Color.BLACK);
		// Zero forces get no label; the sign picks the side, so a positive left-column value goes
		// at x=-15 and a negative one at x=5.
		if(axial[0]>0.0) offg.drawString(dfA.format(axial[0]),-15,(int)(lengthOfLeftColumn/2.0));
		else if(axial[0]<0.0) offg.drawString(dfA.format(axial[0]),5,(int)(lengthOfLeftColumn/2.0));
		
		if(axial[1]>0.0) offg.drawString(dfA.format(axial[1]),(int)(lengthOfBeam/2.0)-10,-5);
		else if(axial[1]<0.0) offg.drawString(dfA.format(axial[1]),(int)(lengthOfBeam/2.0)-5,15);
		
		if(axial[2]>0.0) offg.drawString(dfA.format(axial[2]),(int)lengthOfBeam-15,(int)(lengthOfRightColumn/2.0));
		else if(axial[2]<0.0) offg.drawString(dfA.format(axial[2]),(int)lengthOfBeam+5,(int)(lengthOfRightColumn/2.0));
		
		common.structureDraw(offg,structure);
		g.drawImage(offimage,0,0,this);
		offg.dispose();
		g.setColor(Color.LIGHT_GRAY);
		// Drawn on the screen graphics after the copy, so this image sits on top of the diagram.
		g.drawImage(main.getImage(1),6,6,this);
		
	}

}
