/*
 * Draws the supports of a simple beam: a pin at the left end and a roller at the right end, both
 * on the beam line with argument 2.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

/**
 * 単純はりのせん断力線図を描くためのクラスです。
 * 
 *
 */
public class ShearingForcedDiagramOfSimpleBeam extends ShearingForcedDiagram {
	public ShearingForcedDiagramOfSimpleBeam(DrawableShearingForcedDiagram2D beam) {
		super(beam);
	}

	public void drawSupports(ZoomableGraphics g) {
		PinSupport.draw(g.getGraphics(), 0, 0, 2);
		// The support drawer takes raw Graphics pixels, so the beam length is converted with the
		// drawing's x magnification.
		RollerSupport.draw(g.getGraphics(), (int)(beam.getLength() * g.getDrawignMagnification().getXMagnification()), 0, 2);
	}
}
