/*
 * Draws members as plain wide lines between their end coordinates, scaled from model units to
 * screen pixels. The outline and fill colours are static, so they are shared by every caller. draw
 * and fill set the matching colour on the Graphics before drawing and do not restore it.
 */
package ichi.structure.picture;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;

import java.awt.Color;
import java.awt.Graphics;

public class Member2DPicture {
    /**
     * This light grey is the default fill colour for member bodies.
     */
    protected static Color fillColor = new Color(0.8f,0.8f,0.8f);
    /**
     * Black is the default outline colour.
     */
    protected static Color drawColor = new Color(0.f,0.f,0.f);

    public Member2DPicture() {
    }

    public static void setFillColor(Color color) {
        fillColor = color;
    }
    public static void setDrawColor(Color color) {
        drawColor = color;
    }

    public static void draw(Graphics g, DrawingMagnification mag,
            Member2D member) {
        draw(g, getWideLine(mag,member));
    }

    public static void fill(Graphics g, DrawingMagnification mag,
            Member2D member) {
        fill(g, getWideLine(mag,member));
    }

    public static void draw(Graphics g, DrawingMagnification mag,
            double x1, double y1, double x2, double y2, double w) {
        draw(g, getWideLine(mag,x1,y1,x2,y2,w));
    }

    public static void fill(Graphics g, DrawingMagnification mag,
            double x1, double y1, double x2, double y2, double w)
    {
        fill(g, getWideLine(mag,x1,y1,x2,y2,w));
    }

    public static void draw(Graphics g, int x1, int y1, int x2, int y2, int width) {
        draw(g, new WideLine(x1,y1,x2,y2,width));
    }

    public static void fill(Graphics g, int x1, int y1, int x2, int y2, int width) {
        fill(g, new WideLine(x1,y1,x2,y2,width));
    }

    /**
     * The outline colour stays set on g after the call, and any later drawing on the same Graphics
     * inherits it.
     */
    public static void draw(Graphics g, WideLine line) {
        g.setColor(drawColor);
        line.draw(g);
    }

    /**
     * The fill colour stays set on g after the call, and any later drawing on the same Graphics
     * inherits it.
     */
    public static void fill(Graphics g, WideLine line) {
        g.setColor(fillColor);
        line.fill(g);
    }

    public static WideLine getWideLine(DrawingMagnification mag, Member2D member)
    {
        double x1 = member.getX1();
        double y1 = member.getY1();
        double x2 = member.getX2();
        double y2 = member.getY2();
        double w = member.getHeight();

        return getWideLine(mag, x1, y1, x2, y2, w);
    }

    /**
     * x values use the X magnification and y values the Y magnification, while the width uses the
     * mean. The int casts truncate toward zero, so 12.9 pixels becomes 12.
     */
    public static WideLine getWideLine(DrawingMagnification mag,
            double memberX1, double memberY1, double memberX2, double memberY2,
            double memberWidth)
    {
        int x1 = (int) (memberX1 * mag.getXMagnification());
        int y1 = (int) (memberY1 * mag.getYMagnification());
        int x2 = (int) (memberX2 * mag.getXMagnification());
        int y2 = (int) (memberY2 * mag.getYMagnification());
        int w = (int) (memberWidth * mag.getMeanMagnification());

        return new WideLine(x1,y1,x2,y2,w);
    }
}
