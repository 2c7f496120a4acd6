/*
 * Paints a shear diagram scaled and placed from its largest and smallest shear values. It first
 * fills a yellow band over the current detail part, then draws the beam, supports and shear graph
 * in black. The origin is moved to the chosen baseline, so every later drawing is relative to it.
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
 * せん断力の最大値と最小値から倍率と描画位置を決める。<br>
 * 
 * カレントの詳細部分を黄色く描画する。<br>
 * 
 */

public class ShearingForcedDiagramCanvasForBendBeam extends Canvas {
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
		int height = d.height;
		double maxShear = diagram.getMaximumShearingForce();
		double minShear = diagram.getMinimumShearingForce();
		double mag = 1;
		int offset = (int) (height * 0.9);
		// When both extremes are zero, the scale stays 1 and the baseline sits at 90% of the
		// height. Otherwise the scale follows the square root of the range. For a height of 90,
		// max 100 and min 0: 720/100 gives 7 (integer division), divided by 10 gives 0.7, and the
		// offset is 80 + (int)(-70), which is 10.
		if(maxShear != 0 || minShear != 0) {
			mag = ((height * 8/100) / Math.sqrt(maxShear - minShear));
			offset = height * 8/9 + (int)(-maxShear * mag);
		}
		// If the square-root scale would make the graph taller than 80% of the height, it switches
		// to a linear fit. For a height of 100 and a range of 10000, 0.08 × 10000 = 800 exceeds
		// 80, so the scale becomes 80/10000 = 0.008.
		if(mag * (maxShear - minShear) > height * 0.8) {
			mag = (height * 8.0/10.0) / (maxShear - minShear);
			offset = height * 9 /10 - (int)(maxShear * mag);
		}
		int sx = d.width / 12;
		int ex = d.width * 11 / 12;
		double zoomLevel = (ex - sx) / diagram.getLength();
		g.translate(sx, offset);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomLevel,1);
		
		//詳細部分を描いて
		drawDetailPart(zg);
		// drawDetailPart leaves the colour yellow, so it must be reset before the diagram is
		// drawn. The band is painted first so the beam line lies on top of it.
		g.setColor(Color.black);
		
		diagram.drawBeam(zg);
		diagram.drawSupports(zg);
		diagram.drawShearingForce(zg, mag);
	}
	
	public void drawDetailPart(ZoomableGraphics g) {
		if(detailPart!=null) {
			double dx1 = detailPart.getDetailStart();
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			// Dividing by the y zoom keeps the band 10 pixels tall, centred on the beam line, at
			// any zoom.
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
