/*
 * Draws one segment of a beam in local coordinates, with the segment's left end at the origin and
 * its axis along y = 0. The plain picture is a yellow rectangle with a black outline and centre
 * line. The deformed picture scales deflection and slope by the magnification. It then takes away
 * the straight line joining the two end deflections and the mean of the two end slopes, so only
 * the segment's own bending is left. Each method is static and reads every beam value through
 * DrawableDetailPartOfBeam2D.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;

/**
 * 
 * Drawer of DetailPartOfBeam.
 * 
 */
public abstract class DetailPartOfBeamDrawer {

	/**
	 * draw part of beam.
	 */
	public static void drawDetailPartOfBeam(ZoomableGraphics g,
			DrawableDetailPartOfBeam2D beam, double x1, double x2) {

		// The fill comes before the outline so the black lines drawn next stay on top of the
		// yellow.
		g.getGraphics().setColor(Color.yellow);
		// The rectangle starts at x = 0 whatever x1 is, and it spans the height centred on the
		// axis.
		g
				.fillRect(0, -beam.getHeight() / 2, x2 - x1,
						beam.getHeight());

		g.getGraphics().setColor(Color.black);
		g.drawLine(0, 0, x2 - x1, 0);

		g
				.drawRect(0, -beam.getHeight() / 2, x2 - x1,
						beam.getHeight());

	}

	/**
	 * draw deformed part of beam.
	 */
	public static void drawDeformedDetailPartOfBeam(ZoomableGraphics g,
			DrawableDetailPartOfBeam2D beam, double dx1, double dx2,
			double magnification) {

		double vx1 = beam.getDeflection(dx1) * magnification;
		double vx2 = beam.getDeflection(dx2) * magnification;

		// Slope of the chord between the magnified end deflections; with dx1 = 0, dx2 = 4, vx1 = 2
		// and vx2 = 6, r = 1.
		double r = (vx2 - vx1) / (dx2 - dx1);

		double theta1 = beam.getTheta(dx1) * magnification;
		double theta2 = beam.getTheta(dx2) * magnification;

		// Taking the mean end slope from both ends makes them tilt in opposite directions; theta1
		// = 0.3 and theta2 = 0.1 become +0.1 and -0.1.
		double common = (theta1 + theta2) / 2;

		double x1 = dx1;
		// The segment is split into ten equal steps, matching IMAX.
		double dx = (dx2 - dx1) / 10;
		final int IMAX = 10;

		double v1 = vx1;
		theta1 -= common;
		theta2 -= common;

		double p1x1, p1y1, p1x2, p1y2, p2x1, p2y1, p2x2, p2y2;

		// Top and bottom points of the left end section, at half the height along a line rotated
		// by theta1. They also seed the top and bottom edge lines.
		p1x1 = -beam.getHeight() / 2 * Math.sin(theta1);
		p1y1 = beam.getHeight() / 2 * Math.cos(theta1);
		p1x2 = beam.getHeight() / 2 * Math.sin(theta1);
		p1y2 = -beam.getHeight() / 2 * Math.cos(theta1);

		g.drawLine(p1x1, p1y1, p1x2, p1y2);

		// The right end section sits at the segment length, with its centre at y = 0 because the
		// chord brings the end deflection to zero.
		p2x1 = (dx2 - dx1) - beam.getHeight() / 2 * Math.sin(theta2);
		p2y1 = beam.getHeight() / 2 * Math.cos(theta2);
		p2x2 = (dx2 - dx1) + beam.getHeight() / 2 * Math.sin(theta2);
		p2y2 = -beam.getHeight() / 2 * Math.cos(theta2);

		g.drawLine(p2x1, p2y1, p2x2, p2y2);

		// x2 is next x.
		double x2;
		// Each step samples the next point, draws one piece each of the centre line and the top
		// and bottom edges, and then carries the new points forward.
		for (int i = 1; i <= IMAX; i++) {

			x2 = dx1 + i * dx;
			vx2 = beam.getDeflection(x2) * magnification;
			theta2 = beam.getTheta(x2) * magnification - common;

			double v2x1, v2x2;

			// Deflection relative to the chord at the previous sample; it is zero at the first
			// sample.
			v2x1 = v1 - (r * (x1 - dx1) + vx1);
			v2x2 = vx2 - (r * (x2 - dx1) + vx1);

			p2x1 = (x2 - dx1) - beam.getHeight() / 2 * Math.sin(theta2);
			p2y1 = v2x2 + beam.getHeight() / 2 * Math.cos(theta2);
			p2x2 = (x2 - dx1) + beam.getHeight() / 2 * Math.sin(theta2);
			p2y2 = v2x2 - beam.getHeight() / 2 * Math.cos(theta2);

			g.drawLine(x1 - dx1, v2x1, x2 - dx1, v2x2);
			g.drawLine(p1x1, p1y1, p2x1, p2y1);
			g.drawLine(p1x2, p1y2, p2x2, p2y2);

			// The new sample becomes the previous one, so the pieces join without gaps.
			x1 = x2;
			v1 = vx2;
			theta1 = theta2;
			p1x1 = p2x1;
			p1y1 = p2y1;
			p1x2 = p2x2;
			p1y2 = p2y2;

		}

	}

}
