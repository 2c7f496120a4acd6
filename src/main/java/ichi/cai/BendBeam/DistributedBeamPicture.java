/*
 * Draws a whole beam in zoomed beam coordinates: the centre axis, the top and bottom edges, and a
 * vertical line at each partition. fillDetailPart shades the chosen detail segment at its real
 * position along the beam.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.Beam;

public class DistributedBeamPicture {

	/**
	 * draw distributed beam.
	 */
	public static void drawBeam(ZoomableGraphics zg,
			DistributedPartOfBeam distributedPart) {

		Beam beam = distributedPart.getBeam();

		// draw axis.
		zg.drawLine(0, 0, beam.getLength(), 0);

		// draw top, bottom line.
		zg.drawLine(0, beam.getHeight() / 2, beam.getLength(),
				beam.getHeight() / 2);
		zg.drawLine(0, -beam.getHeight() / 2, beam.getLength(),
				-beam.getHeight() / 2);

		// draw partitions.
		double dx = distributedPart.getLengthOfPart();
		// The bound is inclusive, so n parts give n + 1 lines, ends included. A length of 100 with
		// n = 4 gives lines at 0, 25, 50, 75 and 100.
		for (int i = 0; i <= distributedPart.getNumberOfDistribution(); i++) {
			zg.drawLine(i * dx, -beam.getHeight() / 2, i * dx,
					beam.getHeight() / 2);
		}

	}

	/**
	 * fill detail part.
	 */
	public static void fillDetailPart(ZoomableGraphics zg, DetailPartOfBeam part) {

		// Unlike DetailPartOfBeamDrawer, this starts at the detail start itself rather than at 0.
		double sx = part.getDetailStart();
		double sy = -part.getBeam().getHeight() / 2;
		double w = part.getDetailEnd() - part.getDetailStart();
		double h = part.getBeam().getHeight();

		zg.fillRect(sx, sy, w, h);

	}

}
