/*
 * Simply supported moment diagram with a yellow detail band. The band comes from a HasDetailPart
 * view that one constructor stores and the other leaves null until the setter is called.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;

public class BendingMomentDiagramOfSimpleHasDetailPart
    extends BendingMomentDiagramOfSimpleBeam {

    public static int partHeight = 10;

    DrawableBendingMomentDiagram2DHasDetailPart beamHasDetailPart;

    /**
     * This constructor leaves beamHasDetailPart null, so the setter must be called before
     * drawDetailPart.
     */
    public BendingMomentDiagramOfSimpleHasDetailPart(DrawableBendingMomentDiagram2D beam) {
        super(beam);
    }

    public BendingMomentDiagramOfSimpleHasDetailPart(DrawableBendingMomentDiagram2DHasDetailPart beam) {
        super(beam);
        setDrawableBendingMomentDiagram2DHasDetailPart(beam);
    }

    public void setDrawableBendingMomentDiagram2DHasDetailPart(DrawableBendingMomentDiagram2DHasDetailPart beam) {
        beamHasDetailPart = beam;
    }

    public void drawDetailPart(ZoomableGraphics g) {
        // A null beamHasDetailPart or a null detail part makes this method throw.
        DetailPartOfBeam detailPart = beamHasDetailPart.getDetailPart();
        double dx1 = detailPart.getDetailStart();
        double dx2 = detailPart.getDetailEnd();
        g.getGraphics().setColor(Color.yellow);
        // As in the cantilever version, the band runs from -5 to +5 around the axis in zoomed
        // units, using the static partHeight shared by all instances.
        g.fillRect(dx1, -partHeight / 2, dx2 - dx1, partHeight);
    }
}
