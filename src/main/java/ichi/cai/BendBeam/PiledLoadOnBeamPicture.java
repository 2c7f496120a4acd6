/*
 * Draws one concentrated load as an arrow stacked behind earlier loads at the same x and of the
 * same sign, so that coincident arrows do not overlap. The offset is found by walking loadsList
 * from its first element up to the load itself. The load therefore has to be in that list as the
 * same object.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;

import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * 順次荷重を描かせる場合
 * （一つの観測点に上向きの荷重と下向きの荷重が同時にのる場合）を考える。
 * 
 *
 */
public abstract class PiledLoadOnBeamPicture {
	protected static DecimalFormat df = new DecimalFormat("0.##");

	public static void drawConcentratedLoad(ZoomableGraphics g, Beam beam, ConcentratedLoad2D load, Vector loadsList) {
		double zoom = g.getXZoomLevel();
		int point = (int)(load.getX() * zoom);
		double size = load.getYSize();
		if(size >= 0) {
			// Starts one pixel outside half the beam height. Stacked arrows then extend outward
			// from this point.
			int ypoint = (int)(beam.getHeight() / 2 * zoom) + 1;
			Enumeration e = loadsList.elements();
			// If the list is empty, or never reaches this load, nextElement throws
			// NoSuchElementException.
			ConcentratedLoad2D consideringLoad = (ConcentratedLoad2D)e.nextElement();
			// Each earlier load at the same x with the same sign shifts this arrow by that load's
			// arrow length in pixels, truncated to int. An earlier load of 4 moves it 20.
			while(load != consideringLoad) {
				if(consideringLoad.getX() == load.getX()) {
					if(consideringLoad.getYSize() >= 0) {
						ypoint += (consideringLoad.getYSize() / 2) * 10;
					}
				}
				consideringLoad = (ConcentratedLoad2D)e.nextElement();
			}
			Arrow.drawArrow(g.getGraphics(), point, ypoint, (size / 2) * 10, Arrow.TOP);
			// The label sits 50 pixels beyond the start of this arrow, so it moves along with the
			// stacking.
			g.getGraphics().drawString(df.format(size), point + 5, 50 + ypoint);
		}
		else if(size < 0) {
			int ypoint = (int)(-beam.getHeight() / 2 * zoom) - 1;
			Enumeration e = loadsList.elements();
			ConcentratedLoad2D consideringLoad = (ConcentratedLoad2D)e.nextElement();
			while(load != consideringLoad) {
				if(consideringLoad.getX() == load.getX()) {
					if(consideringLoad.getYSize() < 0) {
						// The sizes are negative here, so ypoint decreases. An earlier load of -3
						// adds (int)(-15.0), which moves the arrow 15 pixels further out.
						ypoint += (consideringLoad.getYSize() / 2) * 10;
					}
				}
				consideringLoad = (ConcentratedLoad2D)e.nextElement();
			}
			Arrow.drawArrow(g.getGraphics(), point, ypoint, (Math.abs(size) / 2) * 10, Arrow.BOTTOM);
			g.getGraphics().drawString(df.format(Math.abs(size)), point + 5, -50 + ypoint);
		}
	}
}
