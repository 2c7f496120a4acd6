/*
 * Outlines or fills a beam as a rectangle from x 0 to its length, centred vertically on y 0.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.Beam;

public class BeamPicture {
	public static void drawBeam(final ZoomableGraphics zg, final Beam beam) {
		zg.drawRect(0,-beam.getHeight()/2, beam.getLength(), beam.getHeight());
	}
	public static void fillBeam(final ZoomableGraphics zg, final Beam beam) {
		zg.fillRect(0,-beam.getHeight()/2, beam.getLength(), beam.getHeight());
	}
}
