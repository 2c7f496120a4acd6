/*
 * Moment diagram for a simply supported beam, with a pin support at the start and a roller at the
 * end.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

public class BendingMomentDiagramOfSimpleBeam extends BendingMomentDiagram {

    public BendingMomentDiagramOfSimpleBeam(DrawableBendingMomentDiagram2D beam) {
        super(beam);
    }

    @Override
    public void drawSupports(ZoomableGraphics g) {
        PinSupport.draw(g.getGraphics(), 0, 0, 2);
        // The supports draw on the raw Graphics in pixels, so the beam length is converted with
        // the x zoom; for example, length 5 at zoom 200 gives x = 1000.
        int x = (int) (beam.getLength() * g.getXZoomLevel());
        RollerSupport.draw(g.getGraphics(), x, 0, 2);
    }
}
