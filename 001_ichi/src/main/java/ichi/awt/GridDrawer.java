package ichi.awt;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * This class provides a method to draw grids.
 **/
public class GridDrawer {
	/**
	 *Draws the grid lines.
	 *It is specifically useful to draw the grid easily on orthogonal space.
	 *@param g  Graphics according to which load the grid.
	 *@param d  Dimension of drawing area
	 *@param pixcelOfGrid  distance between grid lines
	 **/
	public static void drawGridLine(Graphics g, Dimension d, int pixcelOfGrid) {
		drawGridLine(g, d, pixcelOfGrid, 0, 0);
	}

	/**
	 *Draws the grid lines.
	 *It is specifically useful to draw the grid easily on orthogonal space.
	 *@param g  Graphics according to which load the grid.
	 *@param d  Dimension of drawing area
	 *@param pixcelOfGrid  distance between grid lines
	 *@param offx x offset of grid
	 *@param offy y offset of grid
	 **/
	public static void drawGridLine(Graphics g, Dimension d, int pixcelOfGrid, int offx, int offy) {

		// Brings the offset into [0, pixcelOfGrid), because Java's % keeps the sign. For example,
		// -3 with spacing 10 gives 7. A spacing of zero throws ArithmeticException.
		offx %= pixcelOfGrid;
		if (offx < 0) offx += pixcelOfGrid;

		offy %= pixcelOfGrid;
		if (offy < 0) offy += pixcelOfGrid;

		int width = d.width;
		int height = d.height;

		int numberOfGridX = width / pixcelOfGrid;
		int numberOfGridY = height / pixcelOfGrid;

		// Using <= adds one more line so a final partial cell is closed. With an offset, the last
		// line can fall past the edge.
		for(int i = 0; i <= numberOfGridX; i++) {
			g.drawLine(offx + i * pixcelOfGrid, 0,offx + i * pixcelOfGrid, height);
		}
		for(int i = 0; i <= numberOfGridY; i++) {
			g.drawLine(0, offy + i * pixcelOfGrid, width, offy + i * pixcelOfGrid);
		}
	}

	/**
	 * Draws the grids.
	 *
	 *@param g  Graphics according to which load the grid.
	 *@param d  Dimension of drawing area
	 *@param pixcelOfGrid  distance between grid lines
	 *@param startx x offest
	 *@param starty y offset
	 *@param drawMag drawing magnitude
	 **/
	public void drawSlantingGrid(Graphics g, Dimension d, int pixcelOfGrid, int startx, int starty, double drawMag) {

		int width = d.width;
		int height = d.height;

		int numberOfGridX = width/pixcelOfGrid;
		int numberOfGridY = height/pixcelOfGrid;

		// Spacing is scaled by drawMag here, unlike in drawGridLine.
		double pixcelOfSlantingGrid = pixcelOfGrid*drawMag;
		double pileSize = - pixcelOfSlantingGrid / 2; // 3角形の積み重ね量

		for(int i=0; i <= numberOfGridX; i++) {
			// Column lines step √3/2 of the spacing in x and rise half a spacing in y, which is
			// the layout of a triangular grid.
			g.drawLine(startx + (int)(i*(Math.sqrt(3) / 2)*pixcelOfSlantingGrid),starty + (int)(i*pileSize),
			           startx + (int)(i*(Math.sqrt(3) / 2)*pixcelOfSlantingGrid),starty + (int)(i*pileSize + height*drawMag));
		}
		for(int i=0; i <= numberOfGridY; i++) {
			// Each row line rises width/2 over √3/2·width, a 30° slope. width / 2 is integer
			// division.
			g.drawLine(startx,starty + (int)(i*pixcelOfSlantingGrid),
			           (int)(startx + (Math.sqrt(3) / 2)*width*drawMag),(int)(starty + i*pixcelOfSlantingGrid - (width / 2)*drawMag));
		}
	}
}
