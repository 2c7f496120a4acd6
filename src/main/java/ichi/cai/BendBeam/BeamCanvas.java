/*
 * Draws a loaded beam on an AWT canvas and lets the mouse pick and move its concentrated loads or
 * set the beam's detail part. paint maps beam units to pixels: the beam spans the middle 80% of
 * the width and sits on the vertical centre, and the offsets sx, sy and scale zoom it stores are
 * what every selection and mouse method uses to convert pixels back. So paint must have run at
 * least once, with the beam set, before those methods give meaningful results. showingState picks
 * which of the two picture helpers draws.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;

public class BeamCanvas extends Canvas {
	
	/**
	 * Worked case: width 500 gives sx 50 and ex 450, and a beam of length 10 gives zoom 400/10 =
	 * 40 pixels per unit. The translate makes the beam's left end (x 0, y 0) the drawing origin,
	 * and it is undone at the end so other painting on g is not shifted.
	 */
	@Override
	public void paint(final Graphics g) {
		Dimension d = getSize();
		
		// The begining x-coordinate of beam
		sx = d.width/10;
		// The ending x-coordinate of beam
		ex = d.width*9/10;
		// The begining y-coordinate of beam
		sy = d.height/2;
		
		zoom = (double) (ex-sx)/beam.getLength();
		ZoomableGraphics zg = new ZoomableGraphics(g, zoom);
		g.translate(sx, sy);
		
		final Font f1 = new Font("Dialog", Font.PLAIN, 13);
		g.setFont(f1);
		
		// Any other showingState value draws nothing.
		if (showingState==SHOW_NORMAL) {
			picture.drawBeam(zg);
			picture.drawSupports(zg);
			LoadOnBeamWithEdittingLoadDrawer.drawLoads(zg, beam, selectedLoad);
			picture.drawReaction(zg);
			picture.drawBendingBeam(zg, magnification);
			picture.drawDeflectionValue(zg);
			if (beamType==CANTILEVER_BEAM) {
				picture.drawFixedBendingMoment(zg);
			}
		} else if (showingState==SHOW_CUT) {
			cutPicture.drawBeam(zg);
			cutPicture.drawLoads(zg);
			cutPicture.drawSupports(zg);
			cutPicture.drawReaction(zg);
			cutPicture.drawSectionalForce(zg);
			cutPicture.drawBendingBeam(zg, magnification);
		}
		g.translate(-sx, -sy);
	}
	public BeamCanvas() {
		defaultSize = getSize();
	}
	public void init() {
		defaultSize = getSize();
	}
	
	public void setPicture(final DrawBeamPicture pic) {
		picture = pic;
	}
	public void setCutPicture(final DrawCutBeamPicture cutPic) {
		cutPicture = cutPic;
	}
	public Dimension getDefaultSize() {
		return defaultSize;
	}
	public void setBeam(final LoadedBeam2D beam) {
		this.beam = beam;
	}
	public void setDetailPartOfBeam(final DetailPartOfBeam part) {
		detailPart = part;
	}
	public Beam getBeam() { return beam; }
	public double getMagnification() {
		return magnification;
	}
	public void setMagnification(final double m) {
		magnification = m;
	}
	
	/**
	 * Expects g already translated to the beam origin, since only load.getX()*zoom is used. The
	 * arrow is size*10 pixels long, so a reaction of 2.5 gets a 25-pixel arrow labelled "2.5".
	 */
	public void drawReaction(final Graphics g, final Load2D.ConcentratedLoad load) {
		final int point = (int) (load.getX()*zoom);
		final double size = load.getYSize();
		g.setColor(new Color(0, 0x99, 0));
		Arrow.drawArrow(g, point, 0, size*10, Arrow.TOP);
		g.drawString(df.format(size), point + 5, 0);
	}
	/**
	 * The x argument is a raw pixel, so sx is added back to each load's position. Example: a load
	 * at 2.5 with zoom 40 and sx 50 lies at pixel 150, so any x from 140 to 160 hits it. The first
	 * match in list order wins.
	 */
	public Load2D selectLoad(final int x) {
		Enumeration e = beam.getLoadList().elements();
		while (e.hasMoreElements()) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				final int a = (int) (load.getX()*zoom)+sx;
				if (Math.abs(x-a)<=hitLength) return load;
			}
		}
		return null;
	}
	/**
	 * Same pixel hit test, but only loads with ySize >= 0 qualify.
	 */
	public ConcentratedLoad2D selectPlusLoad(final int x) {
		Enumeration e = beam.getLoadList().elements();
		while (e.hasMoreElements()) {
			ConcentratedLoad2D load = (ConcentratedLoad2D) e.nextElement();
			if (load.getYSize()>=0) {
				final int a = (int) (load.getX()*zoom)+sx;
				if (Math.abs(x-a)<=hitLength) return load;
			}
		}
		return null;
	}
	/**
	 * Same pixel hit test, but only loads with ySize < 0 qualify.
	 */
	public ConcentratedLoad2D selectMinusLoad(final int x) {
		Enumeration e = beam.getLoadList().elements();
		while (e.hasMoreElements()) {
			ConcentratedLoad2D load = (ConcentratedLoad2D) e.nextElement();
			if (load.getYSize()<0) {
				final int a = (int) (load.getX()*zoom)+sx;
				if (Math.abs(x-a)<=hitLength) return load;
			}
		}
		return null;
	}
	/**
	 * The final position is snapped up to the next grid multiple. With grid 1, a mouse at 3.2
	 * units gives 4.0.
	 */
	public void mouseDragged(final MouseEvent event) {
		if (selectedLoad != null) {
			final int x = event.getX();
			final double mousePoint = (x-sx)/zoom;
			final double point = Math.ceil(mousePoint/loadGridLength)*loadGridLength;
			
			beam.setLocationOfLoad(selectedLoad, mousePoint, 0);
			beam.setLocationOfLoad(selectedLoad, point, 0);
		}
	}
	public ConcentratedLoad2D mousePressed(final MouseEvent event) {
		if (beam == null)
			return null;
		// Both axes use the same zoom, so y is in beam units measured from the beam's centre line,
		// with negative values above it.
		final double x = (event.getX()-sx)/zoom;
		final double y = (event.getY()-sy)/zoom; 
		
		// A press inside the beam rectangle moves the detail part and drops any load selection. A
		// press above it picks loads with negative ySize, and a press below it picks those with
		// non-negative ySize.
		if ((y>=-beam.getHeight()/2)&&(y<=beam.getHeight()/2)&&(x>=0)&&(x<=beam.getLength())) {
			if (detailPart==null) 
				System.out.println("Detail Part is null");
			detailPart.setDetailPart(x);
			selectedLoad = null;
		} else {
			if (y<=-beam.getHeight()/2) {
				selectedLoad = selectMinusLoad(event.getX());
			} else if (y>=beam.getHeight()/2)
				selectedLoad = selectPlusLoad(event.getX());
		}
		return selectedLoad;
	}
	public ConcentratedLoad2D mouseReleased(final MouseEvent event) {
		return null;
	}
	public void setEdittingLoad(final ConcentratedLoad2D selectedLoad) {
		this.selectedLoad = selectedLoad; 
	}
	public void setShowingType(final int type) {
		showingState = type;
	}
	public void setBeamType(final int type) {
		beamType = type;
	}
	
	Dimension defaultSize;
	int sx, ex, sy;
	final int numberOfDistribution = 10;
	double magnification = 1;//変形を倍率数倍する
	double zoom;
	
	public static final int SHOW_NORMAL = 0;
	public static final  int SHOW_CUT = 1;
	protected int showingState = SHOW_NORMAL;
	
	public static final  int CANTILEVER_BEAM = 0;
	public static final  int SIMPLE_BEAM = 1;
	protected int beamType = CANTILEVER_BEAM;
	
	/**
	 * Hit tolerance, in pixels.
	 */
	int hitLength = 10;
	ConcentratedLoad2D selectedLoad;
	/**
	 * Grid step, in beam units, that dragged loads snap to.
	 */
	double loadGridLength = 1;
	protected LoadedBeam2D beam;
	protected DrawBeamPicture picture;
	protected DetailPartOfBeam detailPart;
	protected DrawCutBeamPicture cutPicture;
	DecimalFormat df = new DecimalFormat("0.##");
}
