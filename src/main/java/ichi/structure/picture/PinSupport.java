/*
 * Draws a pin support as a triangle whose apex sits at (x,y), turned by an angle or by a direction
 * code from 1 to 4. The static size is shared, so setSize changes it for every support. The angle
 * overloads move the origin to the apex, build the triangle around it and draw or fill it through
 * a RotatableGraphics, then undo the move. The four named helpers instead draw fixed-orientation
 * outlines about the current origin.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class PinSupport extends Shape {
    protected static Color fillColor = Color.yellow;
    protected static Color drawColor = Color.black;
    /**
     * width is the base length across the triangle, and height is the distance from the apex to
     * the base.
     */
    static int width = 20;
    static int height = 18;

    public PinSupport() { }

    public PinSupport(int x, int y) {
        super(x, y);
    }

    public PinSupport(int x, int y, double theta) {
        super(x, y, theta);
    }

    /**
     * This is an instance method, but it writes static fields, so every PinSupport and every
     * static call sees the new size.
     */
    public void setSize(int w, int h) {
        width = w;
        height = h;
    }

    public void draw(Graphics g) {
        draw(g, x, y);
    }

    public void draw(Graphics g, int x, int y) {
        draw(g, x, y, theta);
    }

    public static void draw(Graphics g, int x, int y, int direction) {
        draw(g, x, y, width, height, direction);
    }
    public static void fill(Graphics g, int x, int y, int direction) {
        fill(g, x, y, width, height, direction);
    }

    public static void draw(Graphics g, int x, int y, double theta) {
        draw(g, x, y, width, height, theta);
    }

    /**
     * Codes map to angles 1→0, 2→π/2, 3→π and 4→3π/2. Any other code draws nothing.
     */
    public static void draw(Graphics g, int x, int y,
            int width, int height, int direction) {
        if(direction==1)
            draw(g,x,y,width,height, 0.);
        else if(direction==2)
            draw(g,x,y,width,height, Math.PI/2);
        else if(direction==3)
            draw(g,x,y,width,height, Math.PI);
        else if(direction==4)
            draw(g,x,y,width,height, 3*Math.PI/2);
    }

    public static void fill(Graphics g, int x, int y,
            int width, int height, int direction) {
        if(direction==1)
            fill(g,x,y,width,height, 0.);
        else if(direction==2)
            fill(g,x,y,width,height, Math.PI/2);
        else if(direction==3)
            fill(g,x,y,width,height, Math.PI);
        else if(direction==4)
            fill(g,x,y,width,height, 3*Math.PI/2);
    }

    /**
     * x and y are not read: the triangle is drawn about g's current origin, so the caller must
     * first translate to the apex. The base lies to the left at -height.
     */
    public static void drawRightPinSupport(Graphics g, int x, int y,
            int width, int height) {
        g.drawLine(-height,-width/2,-height,width/2);
        g.drawLine(-height,-width/2,0,0);
        g.drawLine(-height,width/2,0,0);
    }

    /**
     * The base lies below the apex at +height, in screen y that grows downward.
     */
    public static void drawTopPinSupport(Graphics g, int x, int y,
            int width, int height) {
        g.drawLine(-width/2,height,width/2,height);
        g.drawLine(-width/2,height,0,0);
        g.drawLine(width/2,height,0,0);
    }

    /**
     * The base lies to the right of the apex at +height.
     */
    public static void drawLeftPinSupport(Graphics g, int x, int y,
            int width, int height) {
        g.drawLine(height,-width/2,height,width/2);
        g.drawLine(height,-width/2,0,0);
        g.drawLine(height,width/2,0,0);
    }

    /**
     * The base lies above the apex at -height.
     */
    public static void drawBottomPinSupport(Graphics g, int x, int y,
            int width, int height) {
        g.drawLine(-width/2,-height,width/2,-height);
        g.drawLine(-width/2,-height,0,0);
        g.drawLine(width/2,-height,0,0);
    }

    /**
     * The points are relative to the apex at the origin, so x and y are not used. With width 20
     * and height 18, the base runs from (-18,-10) to (-18,10).
     */
    private static Polygon getPolygon(int x, int y, int width, int height) {
        Polygon poly = new Polygon();
        poly.addPoint(-height,-width/2);
        poly.addPoint(-height,width/2);
        poly.addPoint(0,0);

        return poly;
    }

    /**
     * The translation is applied before the rotated wrapper is made and is undone after drawing,
     * so the caller's origin is unchanged afterwards.
     */
    public static void draw(Graphics grp, int x, int y,
            int width, int height, double theta) {
        grp.translate(x,y);
        RotatableGraphics g = new RotatableGraphics(grp, theta);
        Polygon poly = getPolygon(x, y, width, height);
        g.drawPolygon(poly);
        grp.translate(-x,-y);
    }
    public static void fill(Graphics grp, int x, int y,
            int width, int height, double theta) {
        grp.translate(x,y);
        RotatableGraphics g = new RotatableGraphics(grp, theta);
        Polygon poly = getPolygon(x, y, width, height);
        g.fillPolygon(poly);
        grp.translate(-x,-y);
    }
}
