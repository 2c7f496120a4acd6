package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.picture.FixedEnd;
import ichi.util.Language;

/**
 * 片持ちはりのせん断力線図を描くためのクラスです。
 * 
 */
public class ShearingForcedDiagramOfCantileverBeam extends ShearingForcedDiagram {
	public ShearingForcedDiagramOfCantileverBeam(DrawableShearingForcedDiagram2D beam) {
		super(beam);
	}

	public void drawSupports(ZoomableGraphics g) {
		// 言語によって固定端を左右どちらに描くかが変わる
		if(Language.getLanguage() == 1) {
			FixedEnd.draw(g.getGraphics(), 0, 0, 1);
		} else {
			// The right-hand fixed end sits at the beam's scaled end, where the drawer's
			// right-to-left walk starts.
			FixedEnd.draw(g.getGraphics(), (int)(getLength()*g.getXZoomLevel()), 0, 3);
		}
	}
}
