/*
 * Draws a hatched fixed-end support: a wall line with parallel diagonal hatch lines behind it.
 * Size and hatch spacing are static, so setSize and setInterval change every FixedEnd at once. The
 * theta overloads draw in a rotated frame at (x,y). The direction overloads use fixed cases 1 to
 * 4, and these pass an axis-aligned box to drawPattern.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

public class FixedEnd extends Shape {
    static int width = 40;
    static int depth = 20;
    static int interval = 6;

    public FixedEnd() { }

    public FixedEnd(int x, int y) {
        super(x, y);
    }

    public FixedEnd(int x, int y, double theta) {
        super(x, y, theta);
    }

    /**
     * These are instance methods, but they write static fields, so the new size applies to all
     * instances and to the static draw calls.
     */
    public void setSize(int width, int depth) {
        FixedEnd.width = width;
        FixedEnd.depth = depth;
    }

    public void setInterval(int interval) {
        FixedEnd.interval = interval;
    }

    public void draw(Graphics g) {
        draw(g, x, y);
    }

    public void draw(Graphics g, int x, int y) {
        draw(g, x, y, theta);
    }

    public static void draw(Graphics g, int x, int y, double theta) {
        draw(g, x, y, width, depth, theta);
    }
    public static void draw(Graphics g, int x, int y, int direction) {
        draw(g, x, y, width, depth, direction);
    }
    public static void fill(Graphics g, int x, int y, int direction) {
        draw(g, x, y, width, depth, direction);
    }

    public static void draw(Graphics g, int x, int y,
            int width, int depth, double theta) {
        draw(g, x, y, width, depth, interval, theta);
    }

    public static void draw(Graphics g, int x, int y,
            int width, int depth, int direction) {
        draw(g, x, y, width, depth, interval, direction);
    }

    /**
     * Local frame: the wall lies on x=0 from y=-width/2 to width/2, and the hatch fills the box x
     * in [-depth,0]. d and w step together by interval, so each segment joins two box edges at
     * 45°, and the phases below cover which pair of edges a line hits. With width 40, depth 20 and
     * interval 6, the first loop draws three lines from the top edge to the left edge, then d=4
     * ends it.
     */
    public static void draw(Graphics grp, int x, int y,
            int width, int depth, int interval, double theta) {
        RotatableGraphics g = new RotatableGraphics(grp, theta);
        grp.translate(x,y);
        int d = -depth;
        int w = -width/2;
        g.drawLine(0.,w,0.,-w);
        while(true) {
            d += interval;
            w += interval;
            if(d>0 || w>width/2) break;
            g.drawLine(d,-width/2,-depth,w);
        }
        // If w is still inside the box, d passed 0 first (box wider than deep), so lines run from
        // the wall to the left edge. In the example, the first of these is (0,-16) to (-20,4).
        if(w<=width/2) {
            g.drawLine(0.,-width/2+d,-depth,w);
            while(true) {
                d += interval;
                w += interval;
                if(w>width/2) break;
                g.drawLine(0.,-width/2+d,-depth,w);
            }
        }
        else if(d<=0) {
            g.drawLine(d,-width/2,-depth+w-width/2,width/2);
            while(true) {
                d += interval;
                w += interval;
                if(d>0) break;
                g.drawLine(d,-width/2,-depth+w-width/2,width/2);
            }
        }
        // The last phase joins the wall to the bottom edge, and it ends once the line would fall
        // past the box's far corner. In the example, d=22 gives (0,2) to (-18,20), and the loop
        // stops at d=40.
        g.drawLine(0.,-width/2+d,-depth-width/2+w,width/2);
        while(true) {
            d += interval;
            w += interval;
            if(d>=width || w>=width/2+depth) break;
            g.drawLine(0.,-width/2+d,-depth-width/2+w,width/2);
        }
        grp.translate(-x,-y);
    }

    public static void draw(Graphics g, int x, int y,
            int width, int depth, int interval, int direction) {
        // Direction 1 puts the hatch left of a vertical wall, 2 below a horizontal wall, 3 to the
        // right and 4 above. Any other value draws nothing.
        if(direction==1) {
            g.drawLine(x,y-width/2,x,y+width/2);
            drawPattern(g,x-depth,y-width/2,depth,width,interval);
        }
        else if(direction==2) {
            g.drawLine(x-width/2,y,x+width/2,y);
            drawPattern(g,x-width/2,y,width,depth,interval);
        }
        else if(direction==3) {
            g.drawLine(x,y-width/2,x,y+width/2);
            drawPattern(g,x,y-width/2,depth,width,interval);
        }
        else if(direction==4) {
            g.drawLine(x-width/2,y,x+width/2,y);
            drawPattern(g,x-width/2,y-depth,width,depth,interval);
        }
    }

    /**
     * The box's top-left corner is (x,y). Each value of a is one diagonal, and its two end points
     * depend on whether a has passed the width and/or the height. For example, with width 40,
     * height 20 and a=30, the line runs from (30,0) to (10,20).
     */
    public static void drawPattern(Graphics g, int x, int y,
            int width, int height, int interval) {
        g.translate(x,y);
        for(int a=0; a<width+height; a=a+interval) {
            if(a<=width && a<=height) {
                g.drawLine(a,0,0,a);
            }
            else if(a<=width && a>height) {
                g.drawLine(a,0,a-height,height);
            }
            else if(a>width && a<=height) {
                g.drawLine(width,a-width,0,a);
            }
            else if(a>width && a>height) {
                g.drawLine(width,a-width,a-height,height);
            }
        }
        g.translate(-x,-y);
    }
}
