/*
 * Draws a bending-moment diagram of a three-story, one-bay frame under lateral floor loads on a
 * double-buffered canvas. paint takes the lengths from the structure object and the three floor
 * loads from the force object, turns each story's shear into a column end moment, and draws the
 * scaled moments in blue before the frame members are drawn over them in black. All three setters
 * must be called before the first paint, because paint uses each object without a null check.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class MomentCanvasMultiStoryFrame extends Canvas {
	
	DecimalFormat dfD = new DecimalFormat("0.##");
	StructureMultiStoryFrame structure;
	ForceMultiStoryFrame force;
	MainFrameMultiStoryFrame main;
	DrawFrameMultiStoryFrame df = new DrawFrameMultiStoryFrame();
	
	Image offimage = null;
	Graphics offg = null;
	
	public void setStructureMultiStoryFrame (StructureMultiStoryFrame structure){
		this.structure = structure;
	}
	
	public void setMain (MainFrameMultiStoryFrame main){
		this.main = main;
	}
	
	public void setForceMultiStoryFrame (ForceMultiStoryFrame force){
		this.force = force;
	}
	
	/**
	 * Skips the default clear before painting; paint already covers the whole area with its own
	 * image, so clearing first would only add flicker.
	 */
	public void update (Graphics g){
		paint (g);
	}
	
	public void paint (Graphics g){
		double lengthOfBeam = structure.getLengthOfBeam();
		
		// Pixels per unit of moment. With loads of 300 at each floor and a first-story column of
		// 400, Q1 = 900 × 400 / 4 = 90000, which is drawn as a 360-pixel offset.
		double magm = 0.004;
		
		double forceX1 = force.getForceX1();
		double forceX2 = force.getForceX2();
		double forceX3 = force.getForceX3();
		
		
		double lengthOfColumn1 = structure.getLengthOfColumn1();
		double lengthOfColumn2 = structure.getLengthOfColumn2();
		double lengthOfColumn3 = structure.getLengthOfColumn3();
		
		//各階の柱の端部モーメント（層せん断力×柱の長さ/4）
		double Q1 = (forceX1 + forceX2 + forceX3) *lengthOfColumn1/4;
		// Each story's shear sums the loads at and above it, so Q2 omits forceX1 and Q3 keeps only
		// forceX3.
		double Q2 = (forceX2 + forceX3) *lengthOfColumn2/4;
		double Q3 = (forceX3) *lengthOfColumn3/4;
		
		Dimension d = getSize();
		offimage = createImage (d.width, d.height);
		offg = offimage.getGraphics();
		
		offg.setColor(Color.white);
		offg.fillRect(0,0,d.width,d.height);
		
		// Puts the origin at the left column base, so floors lie at negative y. Their levels are
		// the summed column lengths plus 1, 3 and 5 pixels for the first floor, second floor and
		// roof lines.
		offg.translate(77,350);
		offg.setColor(new Color (245,255,245));
		
		offg.setColor (Color.BLUE);
		
		//1階
		offg.drawLine(0,0,0,(int)(-Q1 *magm));
		offg.drawLine(0,(int) (-Q1 *magm),(int)lengthOfBeam,(int)(Q1 *magm));
		offg.drawLine((int)lengthOfBeam,(int)(Q1 *magm),(int)lengthOfBeam,0);
		// A floor beam carries the column moments from below and above it, so the first-floor line
		// is drawn with Q1 + Q2.
		offg.drawLine(0,(int)(-lengthOfColumn1-1-(Q1 +Q2)*magm),(int)lengthOfBeam,(int)(-lengthOfColumn1-1- -(Q1 +Q2)*magm));
		
		// Left column: a tick out to +Q1 at the base, a diagonal to -Q1 at the first floor, and a
		// tick back, which shows equal and opposite end moments.
		offg.drawLine(0,1,(int)(Q1 *magm),1);
		offg.drawLine((int)(Q1 *magm),1,(int)(-(Q1 *magm)),(int)-lengthOfColumn1-1);
		offg.drawLine((int)(-(Q1 *magm)),(int)-lengthOfColumn1-1,0,(int)-lengthOfColumn1-1);
		
		offg.drawLine((int)(lengthOfBeam),1,(int)(lengthOfBeam + (Q1 *magm)),1);
		offg.drawLine((int)(lengthOfBeam + (Q1 *magm)),1,(int)(lengthOfBeam - (Q1 *magm)),(int)-lengthOfColumn1-1);
		offg.drawLine((int)(lengthOfBeam - (Q1 *magm)),(int)-lengthOfColumn1-1,(int)lengthOfBeam,(int)-lengthOfColumn1-1);
		
		//2階
		offg.drawLine(0,(int)(-lengthOfColumn1-lengthOfColumn2-3-(Q2 +Q3)*magm),(int)lengthOfBeam,(int)(-lengthOfColumn1-lengthOfColumn2-3+ (Q2 +Q3)*magm));
		offg.drawLine(0,(int)-lengthOfColumn1-1,(int)(Q2*magm),(int)-lengthOfColumn1-1);
		offg.drawLine((int)(Q2*magm),(int)-lengthOfColumn1-1,(int)-(Q2*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3));
		offg.drawLine((int)-(Q2*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3),0,(int)-(lengthOfColumn1+lengthOfColumn2+3));
		
		offg.drawLine((int)(lengthOfBeam),(int)-lengthOfColumn1-1,(int)(lengthOfBeam + Q2*magm),(int)-lengthOfColumn1-1);
		offg.drawLine((int)(lengthOfBeam + Q2*magm),(int)-lengthOfColumn1-1,(int)(lengthOfBeam - Q2*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3));
		offg.drawLine((int)(lengthOfBeam - Q2*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3),(int)lengthOfBeam,(int)-(lengthOfColumn1+lengthOfColumn2+3));
		
		//3階
		offg.drawLine(0,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5),0,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5 - Q3*magm));
		offg.drawLine(0,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5 - Q3*magm),(int)lengthOfBeam,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5 + Q3*magm));
		offg.drawLine((int)lengthOfBeam,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5),(int)lengthOfBeam,(int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-5 + Q3*magm));
		
		offg.drawLine(0,(int)-(lengthOfColumn1+lengthOfColumn2+3),(int)(Q3*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3));
		offg.drawLine((int)(Q3*magm),(int)-(lengthOfColumn1+lengthOfColumn2+3),(int)-(Q3*magm),(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
		offg.drawLine((int)-(Q3*magm),(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5),0,(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
		
		offg.drawLine((int)lengthOfBeam,(int)-(lengthOfColumn1+lengthOfColumn2+3),(int)(lengthOfBeam + (Q3*magm)),(int)-(lengthOfColumn1+lengthOfColumn2+3));
		offg.drawLine((int)(lengthOfBeam + (Q3*magm)),(int)-(lengthOfColumn1+lengthOfColumn2+3),(int)(lengthOfBeam - (Q3*magm)),(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
		offg.drawLine((int)(lengthOfBeam - (Q3*magm)),(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5),(int)lengthOfBeam,(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
		
		offg.setColor(Color.black);
		df.zeroFloorDraw(offg, structure);
		df.firstFloorDraw(offg, structure);
		df.secondFloorDraw(offg, structure);
		df.thirdFloorDraw(offg, structure);
		
		offg.dispose();
		// The translation applied only to the off-screen Graphics, so the image is copied at the
		// canvas's own (0,0).
		g.drawImage(offimage,0,0,this);
		
		g.setColor(Color.LIGHT_GRAY);
		g.drawImage (main.getImage(0),6,6,this);
	}
}
