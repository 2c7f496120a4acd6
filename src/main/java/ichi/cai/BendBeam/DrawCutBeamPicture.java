package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.LoadedBeam2D;

/**
 * 
 * cut beam to draw at some point.
 * 
 */
public interface DrawCutBeamPicture {

	/**
	 * set loaded beam to draw.
	 */
	public void setLoadedBeam(LoadedBeam2D beam);

	/**
	 * draw loaded beam.
	 */
	public void drawBeam(ZoomableGraphics g);

	/**
	 * draw bending beam.
	 */
	public void drawBendingBeam(ZoomableGraphics g,
			double bendingMagnification);

	/**
	 * draw load vector.
	 */
	public void drawLoads(ZoomableGraphics g);

	/**
	 * draw supports.
	 */
	public void drawSupports(ZoomableGraphics g);

	/**
	 * set detail part of beam.
	 */
	public void setDetailPartOfBeam(DetailPartOfBeam detail);

	/**
	 * draw reaction from supports.
	 */
	public void drawReaction(ZoomableGraphics g);

	/**
	 * draw sectional forces. moment, shearing force. for example.
	 */
	public void drawSectionalForce(ZoomableGraphics g);

}
