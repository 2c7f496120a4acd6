/*
 * Draws a stepped shear graph. Each segment between consecutive points gets a vertical line at
 * each end and a horizontal line at shear times magnification, labelled with the negated, rounded
 * shear. With language 1 the segments are walked left to right, sampling shear at each segment's
 * right end. Otherwise they are walked right to left, sampling at each left end. A closing segment
 * reaches the beam end or 0.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.Language;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

//せん断力線図を描くためのクラス。単に描くだけのクラスなので、
//abstractにしています。

public abstract class ShearingForcedDiagramDrawer {
	protected static DecimalFormat intFormat = new DecimalFormat("0");
	protected static DecimalFormat df1 = new DecimalFormat("0.#");
	
	public static void drawShearingForce(ZoomableGraphics zg, DrawableShearingForcedDiagram2D beam, double[] point, double magnification) {
		double p1 = 0;
		double p2;
		
		Font f1 = new Font("Dialog", Font.PLAIN, 13);
		zg.getGraphics().setFont(f1);
		double shear;
		// 言語 1 では左端から、それ以外では右端から描く
		if(Language.getLanguage() == 1) {
			for(int i=0;i<point.length;i++) {
				p2 = point[i];
				shear = beam.getShearingForce(p2);
				zg.getGraphics().setColor(Color.black);
				// Adding 0.0 turns a rounded -0.0 into 0.0, so the label prints "0" rather than
				// "-0".
				zg.drawString(intFormat.format(Math.rint((-1) * shear) + 0.0), p2, shear * magnification);
				zg.getGraphics().setColor(Color.blue);
				zg.drawLine(p1, 0, p1, shear * magnification);
				zg.drawLine(p1, shear * magnification,p2,shear * magnification);
				zg.drawLine(p2, 0, p2, shear * magnification);
				p1 = p2;
			}
			p2 = beam.getLength();
			shear = beam.getShearingForce(p2);
			zg.getGraphics().setColor(Color.black);
			
			// A zero shear is labelled with a literal "0", because formatting its negation would
			// show "-0".
			if(shear == 0)
				zg.drawString("0", p2, shear * magnification);
			else
				zg.drawString(intFormat.format((-1) * shear), p2, shear * magnification);
			zg.getGraphics().setColor(Color.blue);
			zg.drawLine(p1, 0, p1, shear * magnification);
			zg.drawLine(p1,shear * magnification,p2,shear * magnification);				
			zg.drawLine(p2, 0, p2, shear * magnification);
		} else {
			p2 = beam.getLength();
			for(int i=0;i<point.length;i++) {
				// Walks the points from last to first, so each segment runs from p1 up to the
				// previous p1, starting at the beam length.
				p1 = point[point.length - (i+1)];
				shear = beam.getShearingForce(p1);
				zg.getGraphics().setColor(Color.black);
				zg.drawString(intFormat.format(Math.rint((-1) * shear) + 0.0), p1, shear * magnification);
				zg.getGraphics().setColor(Color.blue);
				zg.drawLine(p1, 0, p1, shear * magnification);
				zg.drawLine(p1, shear * magnification,p2,shear * magnification);
				zg.drawLine(p2, 0, p2, shear * magnification);
				p2 = p1;
			}
			// After the loop, p1 holds the first point. The closing segment runs from it down to
			// 0, taking the shear at 0.
			p2 = 0;
			shear = beam.getShearingForce(p2);
			zg.getGraphics().setColor(Color.black);
			
			if(shear == 0)
				zg.drawString("0", p2, shear * magnification);
			else
				zg.drawString(intFormat.format((-1) * shear), p2, shear * magnification);
			zg.getGraphics().setColor(Color.blue);
			zg.drawLine(p1, 0, p1, shear * magnification);
			zg.drawLine(p1,shear * magnification,p2,shear * magnification);				
			zg.drawLine(p2, 0, p2, shear * magnification);
		}
	}
}
