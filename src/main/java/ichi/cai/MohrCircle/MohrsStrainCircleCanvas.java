/*
 * Draws the Mohr strain circle of a MohrStrain on a 300x300 canvas and turns mouse positions into
 * a rotation angle on that model. paint moves the Graphics origin to (centerx, centery) and draws
 * the axes and 20-pixel ticks in raw pixels. It then draws the circle and the rotated-plane line
 * through a ZoomableGraphics built with zoomLevel on both axes. drawMohrCircle records the pixel x
 * of the circle centre in middlex, which setDirectionOfStrain later uses as the pivot for the
 * mouse angle, so mouse input depends on the last paint.
 */
package ichi.cai.MohrCircle;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class MohrsStrainCircleCanvas extends Canvas {

    public MohrsStrainCircleCanvas() {
        df = new DecimalFormat("0.0##");
        height = 300;
        width = 300;
        centerx = width / 2;
        centery = height / 2;
        // Default scale factor; the applet's zoom buttons halve or double it.
        zoomLevel = 400D;
    }

    public void setMohrStrain(MohrStrain strain) {
        this.strain = strain;
    }

    /**
     * Moves the origin opposite to the argument: translate(10, 0) takes centerx from 150 to 140.
     */
    public void translate(int x, int y) {
        centerx -= x;
        centery -= y;
    }

    public void paint(Graphics g) {
        // The origin shift comes first so the raw and the zoomed drawing share it; nothing that
        // depends on the model is drawn until a strain is set.
        g.translate(centerx, centery);
        ZoomableGraphics grp = new ZoomableGraphics(g, zoomLevel, zoomLevel);
        drawXY(g);
        drawGauge(g);
        if (strain != null) {
            drawMohrCircle(grp);
            g.setColor(Color.blue);
            drawSectionStrainLine(grp);
        }
    }

    protected void drawXY(Graphics g) {
        g.setColor(Color.black);
        g.drawLine(-centerx, 0, -centerx + width, 0);
        g.drawLine(-centerx + width, 0, (-centerx + width) - 10, -5);
        g.drawLine(-centerx + width, 0, (-centerx + width) - 10, 5);
        g.drawLine(0, -(height / 2), 0, height / 2);
        g.drawLine(0, -(height / 2), -5, (-(height / 2) + 10));
        g.drawLine(0, -(height / 2), 5, (-(height / 2) + 10));
        g.drawString("Clockwise", 8, -(height / 2) + 13);
        g.drawLine(0, height / 2, 5, (height / 2) - 10);
        g.drawLine(0, height / 2, -5, (height / 2) - 10);
        g.drawString("Counterclockwise", 8, (height / 2) - 3);
    }

    protected void drawGauge(Graphics g) {
        for (int x = 20; x <= width - centerx; x += 20) {
            g.drawLine(x, 3, x, -3);
        }
        for (int x = -20; x >= -centerx; x -= 20) {
            g.drawLine(x, 3, x, -3);
        }
        for (int y = 20; y <= height / 2; y += 20) {
            g.drawLine(-3, -y, 3, -y);
            g.drawLine(-3, y, 3, y);
        }
    }

    protected void drawMohrCircle(ZoomableGraphics zg) {
        zg.getGraphics().setColor(Color.green);
        double ex = strain.getEpsX();
        double ey = strain.getEpsY();
        double gm = strain.getGamma();
        // The centre x is the mean of epsX and epsY, and the radius is sqrt(((epsX - epsY)/2)^2 +
        // gamma^2). For example, epsX 0.2, epsY 0 and gamma 0 give centre 0.1, radius 0.1 and
        // middlex 0.1 * 400 = 40 px.
        double mx = (ex + ey) / 2D;
        middlex = (int) (mx * zoomLevel);
        middley = 0;
        double cx = (ex - ey) / 2D;
        double R = Math.sqrt(cx * cx + gm * gm);
        zg.drawOval(mx - R, -R, R * 2D, R * 2D);
        zg.getGraphics().setColor(Color.red);
        // The red diameter joins (epsX, gamma) and (epsY, -gamma).
        zg.drawLine(ex, gm, ey, -gm);
    }

    protected void drawSectionStrainLine(ZoomableGraphics zg) {
        // The points (s[0], s[2]) and (s[1], -s[2]) form the rotated-plane diameter; both labels
        // show the absolute value of s[2].
        double s[] = strain.getStrainByTheta(strain.getTheta());
        double x1 = s[0];
        double y1 = s[2];
        double x2 = s[1];
        double y2 = -y1;
        zg.drawLine(x1, y1, x2, y2);
        drawCoordinates(zg, s[0], Math.abs(y1), x1, y1);
        drawCoordinates(zg, s[1], Math.abs(y1), x2, y2);
    }

    protected void drawCoordinates(ZoomableGraphics g, double x, double y, double ix, double iy) {
        g.drawString("(" + df.format(x) + ", " + df.format(y) + ")", ix, iy);
    }

    public void mousePressed(MouseEvent event) {
        setDirectionOfStrain(event);
    }

    public void mouseDragged(MouseEvent event) {
        setDirectionOfStrain(event);
    }

    protected void setDirectionOfStrain(MouseEvent event) {
        // Changes the event in place to coordinates relative to the origin. The y value is negated
        // because screen y grows downward, and the angle is halved to map the circle's double
        // angle back to a plane angle. A point straight to the right of the centre gives 0, so
        // theta becomes minus the principal direction.
        event.translatePoint(-centerx, -centery);
        double theta = Math.atan2(-event.getY(), event.getX() - middlex) / 2D;
        strain.setTheta((-theta) - strain.getDirectionOfPrincipalStrain());
    }

    public void setZoomLevel(double z) {
        zoomLevel = z;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    DecimalFormat df;
    protected MohrStrain strain;
    int height;
    int width;
    int centerx;
    int centery;
    int middlex;
    int middley;
    double zoomLevel;
}
