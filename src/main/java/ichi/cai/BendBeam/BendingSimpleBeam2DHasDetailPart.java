/*
 * Extends the simple-beam bending calculations by holding a DetailPartOfBeam, which the
 * constructor sets after the beam and which can later be replaced or read back.
 */
package ichi.cai.BendBeam;

import ichi.structure.LoadedBeam2D;

public class BendingSimpleBeam2DHasDetailPart extends BendingSimpleBeam2D
		implements DrawableBendingMomentDiagram2DHasDetailPart {

	DetailPartOfBeam detailPart;
	
	public BendingSimpleBeam2DHasDetailPart(LoadedBeam2D beam, DetailPartOfBeam detailPart) {
		super(beam);
		setDetailPartOfBeam(detailPart);
	}
	
	public void setDetailPartOfBeam(DetailPartOfBeam detailPart){
		this.detailPart = detailPart;
	}

	public DetailPartOfBeam getDetailPart() {
		return detailPart;
	}
}
