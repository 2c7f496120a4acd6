/*
 * Shared drawing helpers for the frame canvases: the frame outline with its supports, the applied
 * loads as arrows, and the support reactions with labels. getCenterX and getCenterY give the fixed
 * origin that callers translate to before drawing. Lengths are used directly as pixels, and forces
 * are scaled by mag.
 */
package ichi.cai.SimpleRahmen;

import ichi.shape.Arrow;

import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;

public class CommonDrawer {

	double mag=0.3;
	DecimalFormat dfD=new DecimalFormat("0.#");
	int centerX=50,centerY=60;

	public int getCenterX(){
		return centerX;
	}

	public int getCenterY(){
		return centerY;
	}

	public void structureDraw(Graphics g,SimpleRahmenStructure structure){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		boolean flagOfPin=structure.getFlagOfPin();
		DrawPinAndRoller drawPinAndRoller=new DrawPinAndRoller();
		
		g.setColor(Color.black);
		g.drawLine(0,0,0,(int)lengthOfLeftColumn);
		g.drawLine(0,0,(int)lengthOfBeam,0);
		g.drawLine((int)lengthOfBeam,0,(int)lengthOfBeam,(int)lengthOfRightColumn);
		
		// The pin and roller swap feet by flagOfPin, matching the calculation's reaction cases.
		if(flagOfPin){
			drawPinAndRoller.drawPin(g,0,(int)lengthOfLeftColumn,15);
			drawPinAndRoller.drawRoller(g,(int)lengthOfBeam,(int)lengthOfRightColumn,15);
		}else{
			drawPinAndRoller.drawPin(g,(int)lengthOfBeam,(int)lengthOfRightColumn,15);
			drawPinAndRoller.drawRoller(g,0,(int)lengthOfLeftColumn,15);
		}
		
	}

	public void forceDraw(Graphics g,SimpleRahmenStructure structure,SimpleRahmenForce force){
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		double forceXup=force.getForceXup();
		double forceXdown=force.getForceXdown();
		double forceY=force.getForceY();
		double forceYpoint=force.getForceYpoint();
		double uniformLoad=force.getUniformLoad()*0.01;
		
		g.setColor(Color.ORANGE);
		// Draws arrows every 10 pixels from 0 up to lengthOfBeam; for example, a beam of 200 gives
		// 21 arrows. Load 10 gives arrows 10·0.01·40=4 pixels long.
		if(uniformLoad!=0)
			for(int i=0;i<lengthOfBeam+1.0;i+=10)
				Arrow.drawArrow(g,i,0,uniformLoad*40.0,Arrow.BOTTOM);
		
		g.setColor(Color.red);
		// A negative forceXup is anchored at the right corner of the beam instead of the left.
		if(forceXup>=0.0) Arrow.drawArrow(g,0,0,forceXup*mag,Arrow.RIGHT);
		else Arrow.drawArrow(g,(int)lengthOfBeam,0,forceXup*mag,Arrow.RIGHT);
		Arrow.drawArrow(g,(int)forceYpoint,0,forceY*mag,Arrow.BOTTOM);
		Arrow.drawArrow(g,(int)lengthOfBeam,(int)lengthOfRightColumn,forceXdown*mag,Arrow.RIGHT);
		
	}
	
	public void reactionForceDraw(Graphics g,SimpleRahmenStructure structure,SimpleRahmenForce force){
		double lengthOfLeftColumn=structure.getLengthOfLeftColumn();
		double lengthOfRightColumn=structure.getLengthOfRightColumn();
		double lengthOfBeam=structure.getLengthOfBeam();
		CalculationSimpleRahmen calculation=new CalculationSimpleRahmen();
		double []reaction=new double[3];
		reaction=calculation.getReactionSimpleRahmen(structure,force);
		g.setColor(new Color(0,153,0));
		Arrow.drawArrow(g,0,(int)lengthOfLeftColumn,reaction[0]*mag,Arrow.RIGHT);
		// A positive vertical reaction has its start moved down by reaction·mag; one of zero or
		// less starts at the support.
		if(reaction[1]<=0.0) Arrow.drawArrow(g,0,(int)lengthOfLeftColumn,reaction[1]*mag,Arrow.BOTTOM);
		else Arrow.drawArrow(g,0,(int)(lengthOfLeftColumn+reaction[1]*mag),reaction[1]*mag,Arrow.BOTTOM);
		if(reaction[2]<=0.0) Arrow.drawArrow(g,(int)lengthOfBeam,(int)lengthOfRightColumn,reaction[2]*mag,Arrow.BOTTOM);
		else Arrow.drawArrow(g,(int)lengthOfBeam,(int)(lengthOfRightColumn+reaction[2]*mag),reaction[2]*mag,Arrow.BOTTOM);
		// A zero horizontal reaction gets no label; negative values are written at x=15 and
		// positive ones at x=−40.
		if(reaction[0]!=0.0 && reaction[0]<0.0) g.drawString(dfD.format(reaction[0]),15,(int)lengthOfLeftColumn);
		else if(reaction[0]!=0.0 && reaction[0]>0.0) g.drawString(dfD.format(reaction[0]),-40,(int)lengthOfLeftColumn);
		if(reaction[1]!=0.0) g.drawString(dfD.format(reaction[1]),5,(int)lengthOfLeftColumn+30);
		if(reaction[2]!=0.0) g.drawString(dfD.format(reaction[2]),(int)lengthOfBeam+5,(int)lengthOfRightColumn+30);
	}
	
	
}
