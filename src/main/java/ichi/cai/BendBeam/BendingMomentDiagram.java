/*
 * Holds a beam view and draws its moment diagram. The beam axis, the moment polyline and the
 * extremes all come from that view. Subclasses supply only the supports.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

public abstract class BendingMomentDiagram {

    protected DrawableBendingMomentDiagram2D beam;

    public BendingMomentDiagram(DrawableBendingMomentDiagram2D beam) {
        setBendingMomentDiagram(beam);
    }

    public double getLength() {
        return beam.getLength();
    }

    public void setBendingMomentDiagram(DrawableBendingMomentDiagram2D beam) {
        this.beam = beam;
    }

    public void drawBeam(ZoomableGraphics g) {
        // Draws the axis along y = 0 in beam units, so the moment values plotted by drawMoment sit
        // relative to this line.
        g.drawLine(0.0, 0.0, beam.getLength(), 0.0);
    }

    public abstract void drawSupports(ZoomableGraphics g);

    public void drawMoment(ZoomableGraphics g, double magnification) {
        // Moments are sampled only at the load points, plus the ends, which the drawer adds.
        BendingMomentDiagramDrawer.drawMoment(g, beam, beam.getLoadPoints(), magnification);
    }

    public double getMaximumMoment() {
        return beam.getMaximumMoment();
    }

    public double getMinimumMoment() {
        return beam.getMinimumMoment();
    }

}
