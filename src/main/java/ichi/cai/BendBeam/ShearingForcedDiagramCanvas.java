/*
 * Paints a ShearingForcedDiagram with the beam at half the canvas height, spanning from one
 * twelfth to eleven twelfths of the width. Shear is drawn at a fixed magnification of 1.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * せん断力線図を描かせるためのCanvas。
 * はりをキャンバスの上下中央に描き、その上にせん断力線図を描く。
 * 
 *
 */

public class ShearingForcedDiagramCanvas extends Canvas {
	ShearingForcedDiagram diagram;
	int sx, sy, ex;
	
	public void setShearingForcedDiagram(ShearingForcedDiagram diagram) {
		this.diagram = diagram;
	}
	
	double magnification = 1;
	
	DecimalFormat intFormat = new DecimalFormat("0");
	
	public void paint(Graphics g) {
		// Nothing is painted until a diagram has been set.
		if(diagram == null) return;
		Dimension d = getSize();
		int sx = d.width / 12;
		int ex = d.width * 11 / 12;
		int sy = d.height / 2;
		// With a width of 600, sx is 50 and ex is 550. A beam of length 10 therefore gets 50
		// pixels per unit.
		double zoomLevel = (ex - sx) / diagram.getLength();
		g.translate(sx, sy);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomLevel,1);
		
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, magnification);
	}

}
