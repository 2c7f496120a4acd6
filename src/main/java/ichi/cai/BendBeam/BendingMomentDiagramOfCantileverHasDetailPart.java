/*
 * Adds a yellow detail band to the cantilever moment diagram. The band is read from the
 * HasDetailPart view that is stored next to the base diagram's beam.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Color;

public class BendingMomentDiagramOfCantileverHasDetailPart
    extends BendingMomentDiagramOfCantileverBeam {

    /**
     * The field is static, so changing it alters the band height for every instance.
     */
    public static int partHeight = 10;

    DrawableBendingMomentDiagram2DHasDetailPart beamHasDetailPart;

    public BendingMomentDiagramOfCantileverHasDetailPart(DrawableBendingMomentDiagram2DHasDetailPart beam) {
        super(beam);
        setDrawableBendingMomentDiagram2DHasDetailPart(beam);
    }

    public void setDrawableBendingMomentDiagram2DHasDetailPart(DrawableBendingMomentDiagram2DHasDetailPart beam) {
        beamHasDetailPart = beam;
    }

    public void drawDetailPart(ZoomableGraphics g) {
        // Requires the view to return a non-null detail part; otherwise the getters below throw.
        DetailPartOfBeam detailPart = beamHasDetailPart.getDetailPart();
        double dx1 = detailPart.getDetailStart();
        double dx2 = detailPart.getDetailEnd();
        g.getGraphics().setColor(Color.yellow);
        // Integer division gives -5, so the band spans from -5 to +5 around the axis before the
        // graphics zoom applies.
        g.fillRect(dx1, -partHeight / 2, dx2 - dx1, partHeight);
    }
}
