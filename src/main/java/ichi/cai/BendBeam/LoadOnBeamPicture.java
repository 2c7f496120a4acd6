/*
 * Draws the concentrated loads on a beam as arrows, each labelled with its magnitude, placing each
 * load at its x position times the graphics' x zoom. drawLoads walks the beam's load list in order
 * and hands each entry to drawConcentratedLoad. drawConcentratedLoad uses the sign of the load to
 * choose the side of the beam.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;

import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * はりに載っている集中荷重を描画するためのクラス。
 */
public class LoadOnBeamPicture {
	protected static DecimalFormat df = new DecimalFormat("0.##");

	public static void drawLoads(ZoomableGraphics g, LoadedBeam2D beam) {
		Vector loads = beam.getLoadList();
		Enumeration e = loads.elements();
		while(e.hasMoreElements()) {
			// Every entry in the load list must be a ConcentratedLoad2D, or this cast throws
			// ClassCastException.
			ConcentratedLoad2D load = (ConcentratedLoad2D)e.nextElement();
			drawConcentratedLoad(g, beam, load);
		}
	}

	public static void drawConcentratedLoad(ZoomableGraphics g, Beam beam, ConcentratedLoad2D load) {
		double zoom = g.getXZoomLevel();
		int point = (int)(load.getX() * zoom);
		double size = load.getYSize();
		if(size >= 0) {
			// The arrow is five pixels long per unit of load, so a load of 4 gives 20. A zero load
			// also takes this branch and draws a zero-length arrow.
			Arrow.drawArrow(g.getGraphics(), point, (int)(beam.getHeight() / 2 * zoom) + 1, (size / 2) * 10, Arrow.TOP);
			g.getGraphics().drawString(df.format(size), point + 5, (int)(50 + beam.getHeight() / 2 * zoom) );
		}
		else if(size < 0) {
			Arrow.drawArrow(g.getGraphics(), point, (int)(-beam.getHeight() / 2 * zoom) - 1, (Math.abs(size) / 2) * 10, Arrow.BOTTOM);
			// A negative load is mirrored to the other side of the beam and labelled with its
			// absolute value. The "0.##" format shows at most two decimals, so -2.345 prints as
			// 2.35.
			g.getGraphics().drawString(df.format(Math.abs(size)), point + 5, (int)(-50 - beam.getHeight() / 2 * zoom));
		}
	}
}
