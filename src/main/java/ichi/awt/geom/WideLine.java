/*
 * Builds and paints a thick line segment as a four-cornered polygon. getPolygon shifts both
 * endpoints sideways by half the width, and every draw and fill overload routes through it to
 * Graphics.drawPolygon or fillPolygon.
 */
package ichi.awt.geom;

import java.awt.Graphics;
import java.awt.Polygon;

public class WideLine{

	int x1,y1,x2,y2,width;

	public WideLine(int _x1,int _y1,int _x2,int _y2,int _w){
		setWideLine(_x1,_y1,_x2,_y2,_w);
	}

	public void setWideLine(int _x1,int _y1,int _x2,int _y2,int _w){
		x1 = _x1; y1 = _y1; x2 = _x2; y2 = _y2; width = _w;
	}

	public int getX1(){ return x1; }
	public int getY1(){ return y1; }
	public int getX2(){ return x2; }
	public int getY2(){ return y2; }
	public int getWidth(){ return width; }

	// draw
	public static void draw(Graphics g,WideLine wl){
		draw(g,wl.getX1(),wl.getY1(),wl.getX2(),wl.getY2(),wl.getWidth());
	}
	// fill
	public static void fill(Graphics g,WideLine wl){
		fill(g,wl.getX1(),wl.getY1(),wl.getX2(),wl.getY2(),wl.getWidth());
	}
	// draw
	public static void draw(Graphics g,int x1,int y1,int x2,int y2,int _width){
		g.drawPolygon(getPolygon(x1,y1,x2,y2,_width));
	}
	// fill
	public static void fill(Graphics g,int x1,int y1,int x2,int y2,int _width){
		g.fillPolygon(getPolygon(x1,y1,x2,y2,_width));
	}
	// polygon
	public static Polygon getPolygon(int x1,int y1,int x2,int y2,int _width){
		double dx = x2 - x1;
		double dy = y2 - y1;
		double d = Math.sqrt(dx*dx+dy*dy);
		// Equal endpoints give zero length; using 1 avoids division by zero, and every corner then
		// lands on that single point.
		if(d==0)d=1;
		// Half-width offset along the normal, e.g. (0,0) to (10,0) with width 4 gives corners
		// (0,-2), (0,2), (10,2), (10,-2).
		double d_x = -dy/d*_width/2;
		double d_y = dx/d*_width/2;
		int x[] = new int[5]; int y[] = new int[5];
		// Casting truncates toward zero, so corners can shift by under a pixel.
		x[0] = (int)(x1 - d_x); y[0] = (int)(y1 - d_y);
		x[1] = (int)(x1 + d_x); y[1] = (int)(y1 + d_y);
		x[2] = (int)(x2 + d_x); y[2] = (int)(y2 + d_y);
		x[3] = (int)(x2 - d_x); y[3] = (int)(y2 - d_y);
		// Repeats the first corner to close the outline.
		x[4] = x[0]; y[4] = y[0];
		return new Polygon(x,y,x.length);
	}

	public void draw(Graphics g){
		draw(g,x1,y1,x2,y2,width);
	}
	public void fill(Graphics g){
		fill(g,x1,y1,x2,y2,width);
	}


}
