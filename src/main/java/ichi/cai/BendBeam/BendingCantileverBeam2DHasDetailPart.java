/*
 * Adds a highlighted region, the detail part, to a cantilever beam so the diagram classes can
 * reach it through the HasDetailPart interface. The detail part is stored at construction and can
 * be replaced through the setter.
 */
package ichi.cai.BendBeam;

import ichi.structure.LoadedBeam2D;

public class BendingCantileverBeam2DHasDetailPart
    extends BendingCantileverBeam2D
    implements DrawableBendingMomentDiagram2DHasDetailPart {

    /**
     * Stays whatever was passed in, including null, and is returned as is by getDetailPart.
     */
    DetailPartOfBeam detailPart;

    public BendingCantileverBeam2DHasDetailPart(LoadedBeam2D beam, DetailPartOfBeam detailPart) {
        super(beam);
        setDetailPartOfBeam(detailPart);
    }

    public void setDetailPartOfBeam(DetailPartOfBeam detailPart) {
        this.detailPart = detailPart;
    }

    @Override
    public DetailPartOfBeam getDetailPart() {
        return detailPart;
    }
}
