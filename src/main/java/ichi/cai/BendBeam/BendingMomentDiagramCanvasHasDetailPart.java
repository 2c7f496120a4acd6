/*
 * Paints a moment diagram with its beam axis centred vertically on the canvas and an optional
 * yellow detail band. Only the x scale adapts to the canvas, mapping the beam length onto the
 * middle ten twelfths of the width. Moments always use the fixed magnification field, so large
 * moments are not fitted to the canvas height.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class BendingMomentDiagramCanvasHasDetailPart extends Canvas {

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
            // The band's top and height are divided by the y zoom so the band keeps the same
            // on-screen height at any vertical scale.
            g.fillRect(dx1, -5.0 / g.getYZoomLevel(), dx2 - dx1, 10.0 / g.getYZoomLevel());
        }
    }

    @Override
    public void paint(Graphics g) {
        if (diagram == null) return;
        Dimension d = getSize();
        int sx = d.width / 12;
        int ex = d.width * 11 / 12;
        // Puts the beam axis at mid-height, so moments of either sign have room to extend above or
        // below it.
        int sy = d.height / 2;
        double zoomLevel = (double) (ex - sx) / diagram.getLength();

        g.translate(sx, sy);
        ZoomableGraphics grp = new ZoomableGraphics(g, zoomLevel);
        drawDetailPart(grp);
        g.setColor(Color.black);
        diagram.drawBeam(grp);
        diagram.drawSupports(grp);
        // Uses the field's fixed 0.001, so a moment of 5000 is plotted 5 units from the axis
        // before any y zoom is applied.
        diagram.drawMoment(grp, magnification);
    }
}
