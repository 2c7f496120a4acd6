/*
 * Turns a member into a screen-space wide line that stops at the rim of each end node instead of
 * at its centre, so node circles drawn over the ends are not covered. Model coordinates are scaled
 * by the DrawingMagnification, each end is pulled inward by the node radius, and the member width
 * is scaled by the mean magnification. draw and fill pass the resulting WideLine to its own draw
 * or fill.
 */
package ichi.structure.picture;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;

import java.awt.Graphics;

public class Member2DConnectedNodesPicture {
    public Member2DConnectedNodesPicture() { }

    public static void draw(Graphics g, DrawingMagnification mag,
            Member2D member, int nodesDiameter) {
        getWideLine(mag,member,nodesDiameter).draw(g);
    }

    public static void fill(Graphics g, DrawingMagnification mag,
            Member2D member, int nodesDiameter) {
        getWideLine(mag,member,nodesDiameter).fill(g);
    }

    public static void draw(Graphics g, DrawingMagnification mag,
            double x1, double y1, double x2, double y2, double w,
            int nodesDiameter) {
        getWideLine(mag,x1,y1,x2,y2,w,nodesDiameter).draw(g);
    }

    public static void fill(Graphics g, DrawingMagnification mag,
            double x1, double y1, double x2, double y2, double w,
            int nodesDiameter) {
        getWideLine(mag,x1,y1,x2,y2,w,nodesDiameter).fill(g);
    }

    public static WideLine getWideLine(DrawingMagnification mag,
            Member2D member, int nodesDiameter) {
        double x1 = member.getX1();
        double y1 = member.getY1();
        double x2 = member.getX2();
        double y2 = member.getY2();
        double w = member.getHeight();

        return getWideLine(mag, x1, y1, x2, y2, w, nodesDiameter);
    }

    public static WideLine getWideLine(DrawingMagnification mag,
            double memberX1, double memberY1, double memberX2, double memberY2,
            double memberWidth,
            int nodesDiameter) {
        // cos and sin form the unit vector from end 1 to end 2, taken in model coordinates.
        double dx = memberX2 - memberX1;
        double dy = memberY2 - memberY1;
        double length = Math.sqrt(dx * dx + dy * dy);
        double cos = dx / length;
        double sin = dy / length;
        // nodesDiameter/2 is an integer division, so a diameter of 9 gives R=4.0.
        double R = nodesDiameter / 2;
        // The radius is added after scaling, so the trim is in pixels. With ends (0,0) and (3,4),
        // both magnifications 10 and a diameter of 10, we get cos=0.6, sin=0.8 and R=5, which
        // gives (3,4) to (27,36).
        int x1 = (int) (memberX1 * mag.getXMagnification() + R * cos);
        int y1 = (int) (memberY1 * mag.getYMagnification() + R * sin);
        int x2 = (int) (memberX2 * mag.getXMagnification() - R * cos);
        int y2 = (int) (memberY2 * mag.getYMagnification() - R * sin);
        int w = (int) (memberWidth * mag.getMeanMagnification());

        return new WideLine(x1,y1,x2,y2,w);
    }
}
