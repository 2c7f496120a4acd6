/*
 * Builds the wide-line outline of a member after it deforms, so the drawing shows the displaced
 * member. Each end's deflection is scaled by the shared deformMag and added to its position, and
 * Member2DConnectedNodesPicture then scales the result and trims it to the node circles.
 */
package ichi.structure.picture;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;

import java.awt.Graphics;

/**
 * Generate the image of connected deformed members of the beam using
 * <code>Member2D</code> object.
 */
public class DeformedMember2DConnectedNodesPicture {
    /**
     * Shared by every caller. A value of 100 turns an end deflection of 0.01 model units into a
     * visible shift of 1 unit before screen magnification.
     */
    protected static double deformMag = 1.0;

    public DeformedMember2DConnectedNodesPicture()
    {
    }

    public static void setDeformationMagnification(double m)
    {
        deformMag = m;
    }

    public static void draw(Graphics g, DrawingMagnification mag, Member2D member, int nodesDiameter)
    {
        getWideLine(mag, member, nodesDiameter).draw(g);
    }

    public static void fill(Graphics g, DrawingMagnification mag, Member2D member, int nodesDiameter)
    {
        getWideLine(mag, member, nodesDiameter).fill(g);
    }

    public static WideLine getWideLine(DrawingMagnification mag, Member2D member, int nodesDiameter)
    {
        double x1 = member.getX1() + member.getDeflectionX1()*deformMag;
        double y1 = member.getY1() + member.getDeflectionY1()*deformMag;
        double x2 = member.getX2() + member.getDeflectionX2()*deformMag;
        double y2 = member.getY2() + member.getDeflectionY2()*deformMag;
        // The member height is used unchanged as the line width, so deformation moves only the
        // ends and never the thickness.
        double w = member.getHeight();

        return Member2DConnectedNodesPicture.getWideLine(mag, x1, y1, x2, y2, w, nodesDiameter);
    }
}
