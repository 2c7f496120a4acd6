package ichi.cai.BendBeam;

/**
 * Drawable Bending Moment Diagram 2D which have Detail Part.
 * 
 */
public interface DrawableBendingMomentDiagram2DHasDetailPart extends
		DrawableBendingMomentDiagram2D {

	// return DetailPart to draw Detail.
	public DetailPartOfBeam getDetailPart();

}
