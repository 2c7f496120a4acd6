/*
 * Draws an arrow from a start point to an end point by moving the origin to the start and drawing
 * along the angle through RotatableGraphics.
 */
package ichi.cai.Resultant;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

public class Arrow2 {
	

	public static void draweHorizontalLine(Graphics g, int x1, int y1, int x2, int y2) {
		double theta = Math.atan2(-(y2 - y1),(x2 - x1));
		double length = (int)Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
		g.translate(x1, y1);
		drawLine(g, length, theta);
		g.translate(-x1, -y1);
	}
	
	public static void drawLine(Graphics g, double length, double theta) {
		RotatableGraphics r = new RotatableGraphics(g, theta);
		r.drawLine(0.0, 0.0, length, 0.0);

		// A zero-length arrow gets no head. Otherwise two strokes run 10 back and 5 to each side
		// from the tip.
		if(length != 0.0) {
			r.drawLine(length, 0.0, length - 10.0, 5.0 );			
			r.drawLine(length, 0.0, length - 10.0, -5.0);
		}
	}

}
