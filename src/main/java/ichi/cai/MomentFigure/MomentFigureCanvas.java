/*
 * Draws a beam, its supports, its concentrated loads and a bending-moment diagram, scaled so the
 * beam spans the middle ten twelfths of the canvas width. paint recomputes the pixel origin and
 * scale that the mouse, selection and moment-readout methods reuse, so those give meaningful
 * results only after a paint. The diagram joins moments at the two ends and at each load point
 * with straight lines. Pressing and dragging selects a load and moves it along the beam.
 */
package ichi.cai.MomentFigure;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.BendingBeam;
import ichi.structure.CantileverBeam2D;
import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class MomentFigureCanvas extends Canvas {
	protected BendingBeam beam;
	/**
	 * sx and ex are the pixel columns of the beam's ends and sy is the vertical middle; paint sets
	 * all three.
	 */
	int sx, ex, sy;
	int oldx, oldy;
	/**
	 * Stored at one hundredth of the user value, so 0.01 means a magnification of 1.0.
	 */
	double magnification = 0.01;
	/**
	 * Pixels per unit of beam length, e.g. a width of 600 gives 500 pixels, which is 0.5 for
	 * length 1000 or 0.1 for length 5000.
	 */
	double zoomValue;
	/**
	 * Pick tolerance in pixels on each side of a load.
	 */
	int hitLength = 10;
	DecimalFormat df = new DecimalFormat("0.#");
	DecimalFormat intFormat = new DecimalFormat("0");
	int numberOfGrid = 30;
	/**
	 * One horizontal grid step equals this moment times the magnification, e.g. 50 drawing units
	 * at the default magnification.
	 */
	double momentSizeAGrid = 5000;
	public void setBeam(BendingBeam beam) {
		this.beam = beam;
	}
	public BendingBeam getBeam() {
		return beam;
	}
	public void init() {
	}
	public void setZoomValue(double zoom) {
		zoomValue = zoom;
	}
	public double getZoomValue() {
		return zoomValue;
	}
	/**
	 *
	 *	Moment 図の拡大率を設定する。
	 *	内部では 1/100 にした値を保持する。
	 */
	public void setMomentMagnification(double magnification) {
		this.magnification = magnification/100.0;
	}
	public double getMomentMagnification() {
		return this.magnification * 100.0;
	}
	Load2D selectedLoad;
	public void setSelectedLoad(Load2D load) {
		selectedLoad = load;
	}
	/**
	 * Moves the origin to the beam's left end at mid-height. Supports and loads are drawn with
	 * plain pixel Graphics, so their x values are multiplied by zoomValue by hand. The diagram is
	 * drawn last so it appears on top.
	 */
	public void paint(Graphics g) {
		if (beam == null) {
			return;
		}
		Dimension d = getSize();
		sx = d.width/12;
		ex = d.width*11/12;
		sy = d.height/2;
		zoomValue = (ex-sx) / beam.getLength();
		g.translate(sx,sy);
		ZoomableGraphics grp = new ZoomableGraphics(g,zoomValue, zoomValue/2.0);
		g.setColor(new Color((float)0.8,(float)0.8,(float)0.8));
		drawGrid(grp);
		drawBeam(grp);
		drawBoundary(g);
		drawLoads(g);
		drawMoment(grp);
	}
	public void drawGrid(ZoomableGraphics g) {
		double w;
		w = beam.getLength() / numberOfGrid;
		// Draws numberOfGrid + 1 vertical lines, including both ends, e.g. spaced 1000/30 apart on
		// a length of 1000.
		for (int i = 0; i <= numberOfGrid; i++) {
			double j = w*i;
			g.drawLine(j,-sy/zoomValue*2.0,j,sy/zoomValue*2.0);
		}
		w = momentSizeAGrid * magnification;
		// 拡大率が 0 以下では横線の間隔が進まない
		if (w > 0) {
			// Each step draws a matching line above and below the axis.
			for (double i = w; i <= sy/zoomValue*2.0; i+=w) {
				g.drawLine(0.0,i,beam.getLength(),i);
				g.drawLine(0.0,-i,beam.getLength(),-i);
			}
		}
	}
	public void drawBeam(ZoomableGraphics g) {
		g.getGraphics().setColor(Color.black);
		g.drawLine(0.0,0.0,beam.getLength(),0.0);
	}
	public void drawBoundary(Graphics g) {
		if (beam instanceof CantileverBeam2D) {
			FixedEnd.draw(g,0,0,1);
		} else if (beam instanceof SimpleBeam2D) {
			PinSupport.draw(g,0,0,2);
			RollerSupport.draw(g,(int)((beam.getLength())*zoomValue),0,2);
		}
	}
	public void drawLoads(Graphics g) {
		Vector loads = beam.getLoadList();
		for (Enumeration e = loads.elements(); e.hasMoreElements();) {
			Load2D load = (Load2D) e.nextElement();
			if (load == selectedLoad)
				g.setColor(Color.red);
			else
				g.setColor(new Color((float)0.5,0,0));
			if (load instanceof Load2D.ConcentratedLoad) {
				drawConcentratedLoad(g,(Load2D.ConcentratedLoad)load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 今のところない。
			}
		}
	}
	public void drawConcentratedLoad(Graphics g, Load2D.ConcentratedLoad load) {
		int point = (int) (load.getX()*zoomValue);
		Arrow.drawArrow(g,point,0,load.getYSize(),Arrow.TOP);
		if (load.getYSize() >= 0) {
			// Labels for non-negative loads go 60 pixels below the axis and labels for negative
			// loads go 60 pixels above it; the axis is the side used for picking in mousePressed.
			g.drawString(df.format(Math.abs(load.getYSize())),point+5,60);
		} else {
			g.drawString(df.format(Math.abs(load.getYSize())),point+5,-60);
		}
	}
	public void drawMoment(ZoomableGraphics g) {
		Vector loads = beam.getLoadList();
		if (loads.size() == 0)
			return;
		int i = 0;
		// Sized for every load, but only concentrated loads fill a slot.
		double[] point = new double[loads.size()];
		for (Enumeration e = loads.elements(); e.hasMoreElements();) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				point[i++] = ((Load2D.ConcentratedLoad)load).getX();
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 今のところない。
			}
		}
		drawMoment(g,point);
	}
	public void drawMoment(ZoomableGraphics g, double[] point) {
		// Sorting lets the line run left to right. With concentrated loads only, the moment is
		// linear between load points, so straight segments are enough. Labels show the negated
		// moment.
		Arrays.sort(point);
		double p1;
		double moment1, moment2;
		// 左端，各荷重点，右端の Moment を求め，順に線で結ぶ。
		p1      = 0;
		moment1 = beam.getMoment(p1);
		g.getGraphics().setColor(Color.blue);
		g.drawLine(p1,0,p1,moment1*magnification);
		g.getGraphics().setColor(Color.black);
		g.drawString(intFormat.format(-moment1),p1,moment1*magnification);

		moment2 = beam.getMoment(point[0]);
		g.getGraphics().setColor(Color.blue);
		g.drawLine(point[0],0,point[0],moment2*magnification);
		g.drawLine(p1,moment1*magnification,point[0],moment2*magnification);
		g.getGraphics().setColor(Color.black);
		g.drawString(intFormat.format(-moment2),point[0],moment2*magnification);
		moment1 = moment2;
		for (int i = 1; i < point.length; i++) {
			moment2 = beam.getMoment(point[i]);
			g.getGraphics().setColor(Color.blue);
			g.drawLine(point[i],0,point[i],moment2*magnification);
			g.drawLine(point[i-1],moment1*magnification,point[i],moment2*magnification);
			g.getGraphics().setColor(Color.black);
			g.drawString(intFormat.format(-moment2),point[i],moment2*magnification);
			moment1 = moment2;
		}
		p1      = beam.getLength();
		moment2 = beam.getMoment(p1);
		g.getGraphics().setColor(Color.blue);
		g.drawLine(p1,0,p1,moment2*magnification);
		g.drawLine(point[point.length-1],moment1*magnification,p1,moment2*magnification);
		g.getGraphics().setColor(Color.black);
		g.drawString(intFormat.format(-moment2),p1,moment2*magnification);

	}
	public Load2D mousePressed(MouseEvent event) {
		if (beam == null)
			return null;
		// A press on or above the axis looks only at negative loads, and a press below it only at
		// non-negative ones. A miss sets the selection to null.
		if (event.getY() <= sy) {
			selectedLoad = selectMinusLoad(event.getX());
		} else if (event.getY() > sy) {
			selectedLoad = selectPlusLoad(event.getX());
		}
		oldx = event.getX();
		oldy = event.getY();
		return selectedLoad;
	}
	public void mouseDragged(MouseEvent event) {
		if (selectedLoad != null) {
			int x = event.getX();
			// Converts the pixel step into beam units, e.g. 10 pixels at zoom 0.5 moves 20 units.
			// The position is then clamped to [0, length]. oldx is updated so each drag event
			// moves the load by its own step only.
			double dx = (x - oldx)/zoomValue;
			selectedLoad.translate(dx,0);
			if (selectedLoad.getX() < 0)
				selectedLoad.setLocation(0,selectedLoad.getY());
			else if (selectedLoad.getX() > beam.getLength())
				selectedLoad.setLocation(beam.getLength(),selectedLoad.getY());
			oldx = x;
			oldy = event.getY();
		}
	}
	public Load2D mouseReleased(MouseEvent event) {
		return selectedLoad;
	}
	public void mouseClicked(MouseEvent event) {
		// Draws straight onto the screen rather than in paint, so the next repaint erases the
		// readout.
		drawMomentValue((event.getX()-sx)/zoomValue);
	}
	/**
	 * x に於ける Moment の値を計算表示する。
	 */
	public void drawMomentValue(double x) {
		// Clicks outside the span are ignored.
		if (x < 0 || x > beam.getLength())
			return;
		Graphics g = getGraphics();
		g.translate(sx,sy);
		int point = (int)(x * zoomValue);
		double moment = beam.getMoment(x);
		// Truncated to int before drawing, so the line height is rounded toward zero.
		int m1 = (int) (moment * magnification);
		g.setColor(Color.blue);
		ZoomableGraphics zg = new ZoomableGraphics(g,zoomValue, zoomValue/2.0);
		zg.drawLine(x,0,x,m1);
		zg.drawString(intFormat.format(-moment),x,m1);
		g.dispose();
	}
	/**
	 * The int overload converts from pixels to beam units; the double overload returns the first
	 * concentrated load in list order within hitLength pixels.
	 */
	public Load2D selectLoad(int x) {
		return selectLoad((x-sx)/zoomValue);
	}
	public Load2D selectLoad(double x) {
		for (Enumeration e = beam.getLoadList().elements(); e.hasMoreElements();) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof ichi.structure.Load2D.ConcentratedLoad) {
				if (Math.abs(x-load.getX())*zoomValue <= hitLength)
					return load;
			} else if (load instanceof ichi.structure.Load2D.UniformlyDistributedLoad) {
			}
		}
		return null;
	}
	public Load2D selectPlusLoad(int x) {
		return selectPlusLoad((x-sx)/zoomValue);
	}
	/**
	 * Like selectLoad but only considers loads with a non-negative y size; selectMinusLoad mirrors
	 * it for negative sizes.
	 */
	public Load2D selectPlusLoad(double x) {
		for (Enumeration e = beam.getLoadList().elements(); e.hasMoreElements();) {
			Load2D load = (Load2D) e.nextElement();
			if (load.getYSize() >= 0) {
				if (load instanceof ichi.structure.Load2D.ConcentratedLoad) {
					if (Math.abs(x-load.getX())*zoomValue <= hitLength)
						return load;
				} else if (load instanceof ichi.structure.Load2D.UniformlyDistributedLoad) {
				}
			}
		}
		return null;
	}
	public Load2D selectMinusLoad(int x) {
		return selectMinusLoad((x-sx)/zoomValue);
	}
	public Load2D selectMinusLoad(double x) {
		for (Enumeration e = beam.getLoadList().elements(); e.hasMoreElements();) {
			Load2D load = (Load2D) e.nextElement();
			if (load.getYSize() < 0) {
				if (load instanceof ichi.structure.Load2D.ConcentratedLoad) {
					if (Math.abs(x-load.getX())*zoomValue <= hitLength)
						return load;
				} else if (load instanceof ichi.structure.Load2D.UniformlyDistributedLoad) {
				}
			}
		}
		return null;
	}

}
