/*
 * Paints a shear diagram with the beam at half the canvas height and shear at a fixed
 * magnification of 1. Before the beam, supports and graph are drawn in black, the current detail
 * part is filled with a yellow band.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * せん断力線図を描かせるためのCanvas。<br>
 * はりをキャンバスの上下中央に描き、その上にせん断力線図を描く。<br>
 * 
 * カレントの詳細部分を黄色く描画する。<br>
 * 
 */

public class ShearingForcedDiagramCanvasHasDetailPart extends Canvas {
	ShearingForcedDiagram diagram;
	DetailPartOfBeam detailPart;
	int sx, sy, ex;
	
	public void setShearingForcedDiagram(ShearingForcedDiagram diagram) {
		this.diagram = diagram;
	}
	
	double magnification = 1;
	
	DecimalFormat intFormat = new DecimalFormat("0");
	
	public void setDetailPartBeam(DetailPartOfBeam beam) {
		detailPart = beam;
	}
	
	public void paint(Graphics g) {
		if(diagram == null) return;
		Dimension d = getSize();
		int sx = d.width / 12;
		int ex = d.width * 11 / 12;
		int sy = d.height / 2;
		// A width of 600 gives sx 50 and ex 550. A beam of length 10 then spans 500 pixels at 50
		// pixels per unit.
		double zoomLevel = (ex - sx) / diagram.getLength();
		g.translate(sx, sy);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomLevel,1);
		
		//詳細部分を描いて
		drawDetailPart(zg);
		// Resets the colour left yellow by drawDetailPart. Drawing the band first keeps it under
		// the beam and graph.
		g.setColor(Color.black);
		
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, magnification);
	}
	
	public void drawDetailPart(ZoomableGraphics g) {
		if(detailPart!=null) {
			double dx1 = detailPart.getDetailStart();
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			// The start and end are in beam units, scaled by x zoom. The height is divided by the
			// y zoom so the band stays 10 pixels tall around the beam line.
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
