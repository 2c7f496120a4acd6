/*
 * Paints a moment diagram on an AWT canvas, scaling it to the canvas size. paint reads the
 * diagram's extremes, picks a vertical scale and baseline, then maps the beam length onto the
 * middle ten twelfths of the width. It paints the optional yellow detail band first, then the
 * beam, the supports and the moment polyline in black. Nothing is painted until a diagram is set.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class BendingMomentDiagramCanvasForBendBeam extends Canvas {

    double magnification = 0.001;
    DetailPartOfBeam detailPart;
    BendingMomentDiagram diagram;

    public void setBendingMomentDiagram(BendingMomentDiagram diagram) {
        this.diagram = diagram;
    }

    public void setDetailPartBeam(DetailPartOfBeam beam) {
        detailPart = beam;
    }

    public void drawDetailPart(ZoomableGraphics g) {
        if (detailPart != null) {
            double dx1 = detailPart.getDetailStart();
            double dx2 = detailPart.getDetailEnd();
            g.getGraphics().setColor(Color.yellow);
            // The band spans -5 to +5 once multiplied by the y zoom, so it stays 10 pixels tall;
            // here the y zoom is 1.0.
            g.fillRect(dx1, -5.0 / g.getYZoomLevel(), dx2 - dx1, 10.0 / g.getYZoomLevel());
        }
    }

    public void setMagnification(double mag) {
        magnification = mag;
    }

    @Override
    public void paint(Graphics g) {
        if (diagram == null) return;
        Dimension d = getSize();
        int height = d.height;
        double maxMoment = diagram.getMaximumMoment();
        double minMoment = diagram.getMinimumMoment();
        double mag = 1;
        int offset = (int) (height * 0.9);
        // With all-zero extremes the scale stays 1 and the baseline sits at 90% of the height.
        if (maxMoment != 0.0 || minMoment != 0.0) {
            // The square root compresses large ranges. For example, height 500 with max 100 and
            // min -300 gives a range of 400, so mag = 8 / 20 = 0.4 and offset = 450 - 40 = 410.
            mag = (double) height * 8.0 / 500.0 / Math.sqrt(maxMoment - minMoment);
            offset = height * 9 / 10 - (int) (maxMoment * mag);
        }
        // This caps the plotted range at 80% of the height. For example, height 100 and a range of
        // 10000 first give mag 0.016, so a 160 pixel span; that exceeds 80, so mag becomes 80 /
        // 10000 = 0.008.
        if (mag * (maxMoment - minMoment) > height * 0.8) {
            mag = (double) height * 8.0 / 10.0 / (maxMoment - minMoment);
            // Since y grows downward and a moment is plotted at offset + moment·mag, the maximum
            // moment lands at 90% of the height.
            offset = height * 9 / 10 - (int) (maxMoment * mag);
        }
        int sx = d.width / 12;
        int ex = d.width * 11 / 12;
        // For example, a width of 1200 gives sx 100 and ex 1100, so a beam of length 5 is drawn at
        // 200 pixels per unit.
        double zoomLevel = (double) (ex - sx) / diagram.getLength();

        g.translate(sx, offset);
        ZoomableGraphics grp = new ZoomableGraphics(g, zoomLevel, 1.0);
        // The band is painted before the beam so that the black lines stay on top; drawDetailPart
        // leaves the colour yellow, hence the reset to black.
        drawDetailPart(grp);
        g.setColor(Color.black);
        diagram.drawBeam(grp);
        diagram.drawSupports(grp);
        diagram.drawMoment(grp, mag);
    }
}
