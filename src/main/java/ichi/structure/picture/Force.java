/*
 * Draws point-load arrows whose head scales with the shaft: the static width and height are
 * fractions of the length. Each instance keeps its own position, angle and length, while the
 * static overloads take them as arguments. Force arrows end at (x,y) and tension arrows start
 * there; the dx/dy overloads derive the angle and length from a screen vector.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

public class Force extends Shape {
    int length = 20;
    /**
     * These are fractions of the arrow length shared by all arrows. With length 20, the head lines
     * reach back 0.4*20=8 pixels and out 0.2*20=4 pixels.
     */
    static double width = 0.2;
    static double height = 0.4;

    public Force() { }

    public Force(int x, int y) {
        super(x, y);
    }

    public Force(int x, int y, double theta) {
        super(x, y, theta);
    }

    public Force(int x, int y, double theta, int length) {
        super(x, y, theta);
        setLength(length);
    }

    public void setLength(int length) {
        this.length = length;
    }

    public static void setArrowHead(double w, double h) {
        width = w;
        height = h;
    }

    public void draw(Graphics g) {
        drawForce(g);
    }

    public void drawForce(Graphics g) {
        drawForce(g, x, y);
    }

    public void drawForce(Graphics g, int x, int y) {
        drawForce(g, x, y, theta);
    }

    public void drawForce(Graphics g, int x, int y, double theta) {
        drawForce(g, x, y, theta, length);
    }

    /**
     * The tip sits at the local origin and the shaft runs back along -x, so the arrow points along
     * theta and ends at (x,y).
     */
    public static void drawForce(Graphics grp, int x, int y,
            double theta, int length) {
        RotatableGraphics g = new RotatableGraphics(grp, theta);
        grp.translate(x,y);
        g.drawLine(0.,0.,-length,0.);
        g.drawLine(0.,0.,-length*height,length*width);
        g.drawLine(0.,0.,-length*height,-length*width);
        grp.translate(-x,-y);
    }

    public void drawTension(Graphics g, int x, int y, double theta) {
        drawTension(g, x, y, theta, length);
    }

    /**
     * The shaft leaves (x,y) along +x and the head sits at the far end, so the arrow points away
     * from the anchor.
     */
    public static void drawTension(Graphics grp, int x, int y,
            double theta, int length) {
        RotatableGraphics g = new RotatableGraphics(grp, theta);
        grp.translate(x,y);
        g.drawLine(0.,0.,length,0.);
        g.drawLine(length,0.,length-length*height,length*width);
        g.drawLine(length,0.,length-length*height,-length*width);
        grp.translate(-x,-y);
    }

    public static void drawForce(Graphics g, int x, int y, int dx, int dy) {
        // Negating dy converts screen y, which grows downward, into an angle that counts upward.
        // dx=3, dy=-4 gives length 5, pointing up and to the right.
        double theta = Math.atan2(-dy, dx);
        int length = (int)Math.sqrt(dx*dx+dy*dy);
        drawForce(g,x,y,theta,length);
    }

    public static void drawTension(Graphics g, int x, int y, int dx, int dy) {
        double theta = Math.atan2(-dy, dx);
        int length = (int)Math.sqrt(dx*dx+dy*dy);
        drawTension(g,x,y,theta,length);
    }
}
