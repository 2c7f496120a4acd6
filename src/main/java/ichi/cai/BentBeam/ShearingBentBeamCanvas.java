/*
 * Draws the bent beam's shear-force diagram into a fresh off-screen image on each paint, then
 * copies that image to the canvas. The structure and force are supplied from outside. Shear values
 * from shearingForceCalculationB at both ends of the horizontal member and from
 * shearingForceCalculationA at both ends of the column are negated, scaled by mag and plotted as
 * offsets from the members, which are drawn at one pixel per length unit. setMain must be called
 * before the first paint, because the last step draws main.getImage(2).
 */
package ichi.cai.BentBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ShearingBentBeamCanvas extends Canvas{
	double mag = 2.0;
	int centerX = 30;
	int centerY = 160;
	StructureBentBeam structure = new StructureBentBeam();
	CalculationBentBeam sh;
	ForceBentBeam force;
	MainFrameBentBeam main;
	public void setStructureBentBeam(StructureBentBeam structure){
		this.structure = structure;
	}
	public void setForceBentBeam(ForceBentBeam force){
		this.force = force;
	}
	public ShearingBentBeamCanvas(){
		sh = new CalculationBentBeam();
		force = new ForceBentBeam();
	}
	/**
	 * Skipping AWT's default background clear is harmless here, because the full-size off-screen
	 * image covers the whole canvas on every paint.
	 */
	public void update(Graphics g){
		paint(g);
	}
	Image offimage = null;
	Graphics offg = null;
	public void setMain(MainFrameBentBeam main){
		this.main = main;
	}
	public void paint(Graphics g){
		double lengthY = structure.getHeight();
		double lengthX = structure.getLength();
		double forceX = force.getForceX();
		double forceY = force.getForceY();
		Dimension d = getSize();
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
		offg.setColor(Color.white);
		offg.fillRect(0,0,d.width, d.height);
		// The fixed end sits at the 30,160 origin. The horizontal member runs to +lengthX and the
		// column rises to -lengthY, since screen y grows downward.
		offg.translate(centerX,centerY);
		offg.setColor(Color.black);
		FixedEnd.draw(offg,0,0,40,15,1);
		double shear1 = -sh.shearingForceCalculationB(0.0,structure,force);
		double shear2 = -sh.shearingForceCalculationB(lengthX,structure,force);
		double shear3 = -sh.shearingForceCalculationA(0.0,structure,force);
		double shear4 = -sh.shearingForceCalculationA(lengthY,structure,force);
		offg.setColor(new Color(240,240,250));
		offg.setColor(Color.BLUE);
		// Each offset is the value times mag: a negated shear of 10 gives a 20-pixel offset below
		// the horizontal member.
		offg.drawLine(0,0,0,(int)(shear1 * mag));
		offg.drawLine(0,(int)(shear1 * mag),(int)lengthX,(int)(shear2 * mag));
		offg.drawLine((int)lengthX,(int)(shear2 * mag),(int)lengthX,0);
		offg.drawLine((int)lengthX,0,(int)lengthX + (int)(shear3 * mag),0);
		offg.drawLine((int)lengthX + (int)(shear3 * mag),0,(int)lengthX + (int)(shear4 * mag),-(int)lengthY);
		offg.drawLine((int)lengthX + (int)(shear4 * mag),-(int)lengthY,(int)lengthX,-(int)lengthY);
		offg.setColor(Color.BLACK);
		// The sign of forceX picks a 5- or 10-pixel left shift for the label at the column top.
		if(forceX >= 0){
			offg.drawString(""+(int)-shear4,(int)(shear4 * mag + lengthX - 5),(int)(-lengthY - 5));
		}else if(forceX < 0){
			offg.drawString(""+(int)-shear4,(int)(shear4 * mag + lengthX - 10),(int)(-lengthY - 5));
		}
		if(forceY >= 0){
			offg.drawString(""+(int)-shear2,(int)(lengthX + 5),(int)(shear1 * mag + 5));
		}else if(forceY < 0){
			offg.drawString(""+(int)-shear2,(int)(lengthX + 5),(int)(shear1 * mag));
		}
		offg.setColor(Color.black);
		offg.drawLine(0,0,(int)lengthX,0);
		offg.drawLine((int)lengthX,0,(int)lengthX,-(int)lengthY);
		offg.dispose();
		g.drawImage(offimage, 0, 0, this);
		g.setColor(Color.LIGHT_GRAY);
		g.drawImage(main.getImage(2),6,6,this);
	}
}
