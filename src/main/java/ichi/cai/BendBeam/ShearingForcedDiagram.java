/*
 * Draws a shear-force diagram for a beam that can report its own shear values. Callers draw the
 * beam as a line from 0 to its length, the supports through a subclass, and then the stepped shear
 * graph through ShearingForcedDiagramDrawer at the beam's load points. Length and extreme shear
 * values are read from the beam on every call, so replacing the beam takes effect on the next
 * paint.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

/**
 * 普通のはりの場合に対応可能な、せん断力線図を描くためのクラスです。
 * 
 * このクラスを使うには、
 * このクラスの子クラスを作成して、
 * ShearingForcedDiagramのdrawSupportsメソッドをoverrideする必要があります。
 * 
 *
 */
public abstract class ShearingForcedDiagram {
	protected DrawableShearingForcedDiagram2D beam;
	
	public ShearingForcedDiagram(DrawableShearingForcedDiagram2D beam) {
		setShearingForcedDiagram(beam);
	}

	public double getLength() {
		return beam.getLength();
	}

	public void setShearingForcedDiagram(DrawableShearingForcedDiagram2D beam) {
		this.beam = beam;
	}
	
	public void drawBeam(ZoomableGraphics g) {
		// Coordinates are in beam units, and the ZoomableGraphics scales them to pixels.
		g.drawLine(0f, 0f, beam.getLength(), 0f);
	}
	
	public abstract void drawSupports(ZoomableGraphics g);
	
	public void drawShearingForce(ZoomableGraphics g, double magnification) {
		// magnification multiplies each shear value to give its y offset from the beam line.
		ShearingForcedDiagramDrawer.drawShearingForce(g, beam, beam.getLoadPoints(), magnification);
	}
	
	public double getMaximumShearingForce() {
		return beam.getMaximumShearingForce();
	}
	
	public double getMinimumShearingForce() {
		return beam.getMinimumShearingForce();
	}
}
