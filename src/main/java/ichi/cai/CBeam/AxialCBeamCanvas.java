/*
 * Draws the axial-force view of the frame: a blue band along the column whose width is the load
 * scaled by mag, a label with the negated load value, the supports and the structure, and then an
 * image fetched from the main frame. Drawing goes into a fresh offscreen image with the origin
 * moved to (60,120), where y is negative upward. That image is then copied to the screen in one
 * step. setStructureCBeam, setForceCBeam and setMain must all run before the first paint.
 */
package ichi.cai.CBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class AxialCBeamCanvas extends Canvas{

	/**
	 * Pixels per force unit for the band width, so a load of 100 gives a band 20 pixels wide.
	 */
	double mag = 0.2;
	StructureCBeam structure;
	ForceCBeam force;
	StructureDrawCBeam sd = new StructureDrawCBeam();
	
	Image offimage = null;
	Graphics offg = null;
	
	MainFrameCBeam main;
	
	public void setStructureCBeam(StructureCBeam structure){
		this.structure = structure;
	}
	public void setForceCBeam(ForceCBeam force){
		this.force = force;
	}
	
	/**
	 * Skips the default background clear, since the offscreen copy covers the canvas anyway.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
	public void setMain(MainFrameCBeam main){
		this.main = main;
	}
	public void paint(Graphics g){
		
		//StructureCBeamにセットされている数値をゲット
		structure.getLengthUpperBeam();
		double  lengthB     = structure.getLengthB();
		double  columnPoint = structure.getColumnPoint();
		double  height      = structure.getHeight();
		           
		//ForceCBeamにセットされている数値をゲット
		double  forceV      = force.getForceV();
		force.getForcePoint();
	
		//オフスクリーンイメージを作成
		Dimension d = getSize();
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
				
		offg.translate(60,120);
		
		offg.setColor(new Color(240,250,240));
		
		offg.setColor(new Color(120,210,120));
		
		//計算根拠の表示		
		offg.setColor(Color.BLUE);
		offg.drawLine((int)columnPoint, (int) -height, (int)(columnPoint-forceV*mag), (int)-height);
		offg.drawLine((int)(columnPoint-forceV*mag), (int)-height, (int)(columnPoint-forceV*mag), 0);
		offg.drawLine((int)(columnPoint-forceV*mag), 0, (int) columnPoint, 0); 
		
		offg.setColor(Color.BLACK);
		// A non-negative load puts the band left of the column, so the label goes left at
		// columnPoint-40. Otherwise the label goes right of the column.
		if(forceV>=0){
			offg.drawString(new Integer((int)-forceV).toString(), (int) columnPoint-40, (int)-height-5);
		}else if(forceV<0){
			offg.drawString(new Integer((int)-forceV).toString(), (int) columnPoint+5, (int)-height-5);
		}
		//以下各種ドローイング
		offg.setColor(Color.black);
		sd.drawRoller(offg,(int)lengthB, 0,10);
		sd.drawSiji(offg,(int)lengthB,0,10);
		sd.drawSiji(offg,(int)0,0,10);
		sd.structureDraw(offg,structure);
		offg.setColor(Color.red);
		offg.dispose();

		g.drawImage(offimage,0,0, this);
		g.drawImage(main.getImage(1),6,6,this);
		g.setColor(Color.LIGHT_GRAY);
	}

}
