/*
 * Draws a moment symbol: an open circular arc with an arrowhead, placed around (x,y) with its gap
 * facing theta. The sign of radian sets which way the arrowhead points. Its magnitude is the arc
 * radius in pixels, and the static arcAngle, width and height fix the sweep and head size for all
 * instances.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

public class Moment extends Shape {
    int radian = 40;
    /**
     * The arc sweep in radians, shared by all instances. 4π/3 leaves a 120° gap.
     */
    static double arcAngle = 4*Math.PI/3;
    static double width = 0.2;
    static double height = 0.4;

    public Moment() { }

    public Moment(int x, int y) {
        super(x, y);
    }

    public Moment(int x, int y, double theta) {
        super(x, y, theta);
    }

    public Moment(int x, int y, double theta, int radian) {
        super(x, y, theta);
        setRadian(radian);
    }

    public void setRadian(int radian) {
        this.radian = radian;
    }

    public static void setArrowHead(double w, double h) {
        width = w;
        height = h;
    }

    public double getArcAngle() {
        return arcAngle;
    }

    public static void setArcAngle(double angle) {
        arcAngle = angle;
    }

    public void draw(Graphics g) {
        drawMoment(g);
    }

    public void drawMoment(Graphics g) {
        drawMoment(g, x, y);
    }

    public void drawMoment(Graphics g, int x, int y) {
        drawMoment(g, x, y, theta);
    }

    public void drawMoment(Graphics g, int x, int y, double theta) {
        drawMoment(g, x, y, theta, radian);
    }

    public static void drawMoment(Graphics g, int x, int y,
            double theta, int radian) {
        drawMoment(g, x, y, theta, radian, arcAngle);
    }

    /**
     * drawArc takes whole degrees measured counterclockwise from the +x axis, so the radian start
     * and sweep are converted and truncated. With theta=0 and angle=4π/3, start=60° and arc=240°,
     * so the arc runs from 60° to 300° and is centred on 180°.
     */
    public static void drawMoment(Graphics grp, int x, int y,
            double theta, int radian, double angle) {
        grp.translate(x,y);
        // The arc radius uses the magnitude only, so negative radian values still draw a normal
        // arc.
        int r = Math.abs(radian);
        double rd = Math.PI/180.;
        int start = (int)((theta + Math.PI - angle/2.)/rd);
        int arc = (int)(angle/rd);
        grp.drawArc(-r, -r, r*2, r*2, start, arc);
        // Positive radian places the head in a frame rotated to the arc's start angle. Negative
        // radian mirrors the angle and flips the head lines. A radian of zero draws no head.
        if(radian>0) {
            RotatableGraphics g = new RotatableGraphics(grp, theta + Math.PI - angle/2.);
            // The head size is a fraction of the radius: with r=40, width 0.2 and height 0.4, the
            // lines reach 8 pixels sideways and 16 pixels off the arc.
            g.drawLine(r,0.,r*(1-width),-r*height);
            g.drawLine(r,0.,r*(1+width),-r*height);
        }
        else if(radian<0) {
            RotatableGraphics g = new RotatableGraphics(grp, theta - Math.PI + angle/2.);
            g.drawLine(r,0.,r*(1-width),r*height);
            g.drawLine(r,0.,r*(1+width),r*height);
        }
        grp.translate(-x,-y);
    }
}
