/*
 * Draws a structural node as a circle centred on its scaled model position, either as an outline
 * or filled. Model coordinates are multiplied by the X and Y magnifications and truncated to ints.
 * The diameter is in pixels and is not scaled. The colours are static and are left set on the
 * Graphics after each call.
 */
package ichi.structure.picture;

import ichi.awt.DrawingMagnification;
import ichi.structure.Node2D;

import java.awt.Color;
import java.awt.Graphics;

public class Node2DPicture {
    /**
     * Green is the default node fill, shared by all callers.
     */
    protected static Color fillColor = new Color(0f,0.8f,0f);
    protected static Color drawColor = new Color(0.2f,0.2f,0.2f);

    public Node2DPicture() {
    }

    public static void draw(Graphics g, DrawingMagnification mag, Node2D node,
            int nodesDiameter) {
        draw(g, mag, node.getX(), node.getY(), nodesDiameter);
    }

    public static void fill(Graphics g, DrawingMagnification mag, Node2D node,
            int nodesDiameter) {
        fill(g, mag, node.getX(), node.getY(), nodesDiameter);
    }

    /**
     * The node position is scaled but the diameter is not, so nodes keep their pixel size at every
     * zoom level.
     */
    public static void draw(Graphics g, DrawingMagnification mag,
            double nodeX, double nodeY, int nodesDiameter) {
        int x = (int) (nodeX * mag.getXMagnification());
        int y = (int) (nodeY * mag.getYMagnification());

        draw(g,x,y,nodesDiameter);
    }

    public static void fill(Graphics g, DrawingMagnification mag,
            double nodeX, double nodeY, int nodesDiameter) {
        int x = (int) (nodeX * mag.getXMagnification());
        int y = (int) (nodeY * mag.getYMagnification());

        fill(g,x,y,nodesDiameter);
    }

    public static void draw(Graphics g, int x, int y, int nodesDiameter) {
        g.setColor(drawColor);
        // The oval's bounding box is offset by half the diameter with integer division. A diameter
        // of 9 at (100,50) gives a 9×9 box starting at (96,46).
        g.drawOval(x-nodesDiameter/2,y-nodesDiameter/2,nodesDiameter,nodesDiameter);
    }

    public static void fill(Graphics g, int x, int y, int nodesDiameter) {
        g.setColor(fillColor);
        g.fillOval(x-nodesDiameter/2,y-nodesDiameter/2,nodesDiameter,nodesDiameter);
    }
}
