/*
 * Draws force arrows at a point. Each is a horizontal or vertical line whose length is the given
 * magnitude, plus a filled triangular head at the point whose direction follows the force's sign.
 * A zero force draws no head, and the origin is shifted to the point and restored afterwards.
 */
package ichi.cai.Resultant;

import java.awt.Graphics;

public class Arrow3 {

	public static void drawHArrow(Graphics g, int forceX, int forceXmag, int x, int y) {	
		int length = forceXmag;
		g.translate(x, y);
		g.drawLine(0, 0, -forceXmag, 0);

		// The tip is at the point and the base is 8 to the left, so the head points right.
		if (forceX > 0) {
			int n = 3;
			int[] x1data = new int[n];
			int[] y1data = new int[n];
			x1data[0] = -8;
			y1data[0] = 3;
			x1data[1] = 0;
			y1data[1] = 0;
			x1data[2] = -8;
			y1data[2] = -3;
			g.fillPolygon(x1data, y1data, n);
		}
		else if (forceX < 0) {
			// The base is 8 to the right of the tip, so the head points left.
			int n = 3;
			int[] x2data = new int[n];
			int[] y2data = new int[n];
			x2data[0] = 8;
			y2data[0] = 3;
			x2data[1] = 0;
			y2data[1] = 0;
			x2data[2] = 8;
			y2data[2] = -3;
			g.fillPolygon(x2data, y2data, n);
		}
		g.translate(-x, -y);		
	}

	public static void drawVArrow(Graphics g, int forceY, int forceYmag, int x, int y) {	
		int length = forceYmag;
		g.translate(x, y);
		g.drawLine(0, 0, 0, -forceYmag);

		// The line runs up from the point. A positive force gets a head with its base 8 above,
		// pointing down onto the point.
		if (forceY > 0) {
			int n = 3;
			int[] x1data = new int[n];
			int[] y1data = new int[n];
			x1data[0] = 0;
			y1data[0] = 0;
			x1data[1] = -3;
			y1data[1] = -8;
			x1data[2] = 3;
			y1data[2] = -8;
			g.fillPolygon(x1data, y1data, n);
		}
		else if (forceY < 0) {
			int n = 3;
			int[] x2data = new int[n];
			int[] y2data = new int[n];
			x2data[0] = 0;
			y2data[0] = 0;
			x2data[1] = -3;
			y2data[1] = 8;
			x2data[2] = 3;
			y2data[2] = 8;
			g.fillPolygon(x2data, y2data, n);
		}
		g.translate(-x, -y);
	}
}
