/*
 * Shear force diagram canvas that paints the detail part's span in yellow under the normal beam
 * drawing; with no detail part set, only the beam is drawn.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.cai.ShearingForcedDiagram.ResizableShearingForcedDiagramCanvas;

import java.awt.Color;

public class BendBeamShearingForcedDigramCanvas extends ResizableShearingForcedDiagramCanvas {
	
	DetailPartOfBeam detailPart;
	public void setDetailPartBeam(DetailPartOfBeam beam) {
		detailPart = beam;
	}
	public void drawBeam(ZoomableGraphics g) {
		drawDetailBeam(g);
		super.drawBeam(g);
	}
	public void drawDetailBeam(ZoomableGraphics g) {
		if (detailPart != null) {
			double dx1 = detailPart.getDetailStart();
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			// The offset and height are scaled by the y zoom so the band is always 10 pixels tall.
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
