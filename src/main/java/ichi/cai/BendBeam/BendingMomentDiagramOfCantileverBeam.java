/*
 * Draws the support of a cantilever moment diagram as a fixed end, at the origin when the language
 * code is 1 and otherwise at the beam's far end.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.FixedEnd;
import ichi.util.Language;

public class BendingMomentDiagramOfCantileverBeam extends BendingMomentDiagram {

    public BendingMomentDiagramOfCantileverBeam(DrawableBendingMomentDiagram2D beam) {
        super(beam);
    }

    @Override
    public void drawSupports(ZoomableGraphics g) {
        // Coordinates here are raw pixels on the underlying Graphics, not beam units.
        if (Language.getLanguage() == 1) {
            FixedEnd.draw(g.getGraphics(), 0, 0, 1);
        } else {
            // Beam length times the x zoom gives the pixel offset, truncated toward zero by the
            // int cast.
            FixedEnd.draw(g.getGraphics(), (int) (getLength() * g.getXZoomLevel()), 0, 3);
        }
    }

}
