package ichi.cai.ShearingForcedDiagram;

import ichi.awt.ZoomableGraphics;
import ichi.cai.BendBeam.DrawableShearingForcedDiagram2D;
import ichi.cai.BendBeam.ShearingForcedDiagramDrawer;
import ichi.structure.BendingBeam;
import ichi.structure.CalculatableStress;
import ichi.structure.Load2D;
import ichi.util.Language;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Arrays;
import java.util.Vector;

/**
 * せん断力図を、キャンバスの大きさに合わせて描くキャンバス。
 * 梁は BendingBeam でもなければならない。
 */
public class ResizableShearingForcedDiagramCanvas extends Canvas implements DrawableShearingForcedDiagram2D {
	CalculatableStress beam;
	public void setBeam(CalculatableStress beam) {
		this.beam = beam;
	}
	public void paint(Graphics g) {
		if (beam == null) {
			return;
		}
		Dimension d = getSize();
		// As in ResizableMomentFigureCanvas, the shear range fills 80% of the height with its
		// midpoint on the canvas's vertical middle, and the beam fills the middle 10/12 of the
		// width.
		double max = getMaximumShearingForce();
		double min = getMinimumShearingForce();
		double mag = d.height * 8 / 10 / (max - min);
		int sx = d.width/12;
		int sy = d.height/2 + (int)(mag * (-(max + min) / 2.0));
		double zoomValue = (d.width*11/12 - sx) / getLength();
		g.translate(sx, sy);
		ZoomableGraphics zg = new ZoomableGraphics(g, zoomValue, 1);
		drawBeam(zg);
		ShearingForcedDiagramDrawer.drawShearingForce(zg, this, getLoadPoints(), mag);
		g.translate(-sx, -sy);
	}
	public void drawBeam(ZoomableGraphics g) {
		g.getGraphics().setColor(Color.black);
		g.drawLine(0.0, 0.0, getLength(), 0.0);
	}
	/**
	 * The drawer reads each step at its load point: from the left with language 1, otherwise from
	 * the right. The beam gives the value just left of a load, so the right one is read a little
	 * past it.
	 */
	public double getShearingForce(double x) {
		if (Language.getLanguage() == 1)
			return beam.getShearingForceY(x);
		return beam.getShearingForceY(x + 0.0001);
	}
	public double getLength() {
		return ((BendingBeam) beam).getLength();
	}
	/**
	 * The concentrated loads' x in ascending order, as the drawer walks them.
	 */
	public double[] getLoadPoints() {
		Vector loads = ((BendingBeam) beam).getLoadList();
		double[] points = new double[loads.size()];
		int n = 0;
		for (int i = 0; i < loads.size(); i++) {
			if (loads.elementAt(i) instanceof Load2D.ConcentratedLoad)
				points[n++] = ((Load2D) loads.elementAt(i)).getX();
		}
		points = Arrays.copyOf(points, n);
		Arrays.sort(points);
		return points;
	}
	public double getMaximumShearingForce() {
		return ((BendingBeam) beam).getMaximumShearingForce();
	}
	public double getMinimumShearingForce() {
		return ((BendingBeam) beam).getMinimumShearingForce();
	}
}
