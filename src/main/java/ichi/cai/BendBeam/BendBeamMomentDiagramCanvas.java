/*
 * Moment diagram canvas that, when a detail part is set, paints that span as a yellow band before
 * the usual beam outline is drawn over it.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.cai.MomentFigure.ResizableMomentFigureCanvas;

import java.awt.Color;

/**
 * 曲げモーメント図のキャンバス
 */
public class BendBeamMomentDiagramCanvas extends ResizableMomentFigureCanvas {
	/**
	 * 梁に存在する微小部分の設定
	 */
	DetailPartOfBeam detailPart;
	/**
	 * 微小部分を設定する
	 * @param beam
	 */
	public void setDetailPartBeam(DetailPartOfBeam beam) {
		detailPart = beam;
	}
	public void drawBeam(ZoomableGraphics g) {
		drawDetailBeam(g);
		super.drawBeam(g);
	}
	/**
	 * 微小領域を表示する
	 * @param g
	 */
	public void drawDetailBeam(ZoomableGraphics g) {
		if (detailPart != null) {
			double dx1 = detailPart.getDetailStart();
			double dx2 = detailPart.getDetailEnd();
			g.getGraphics().setColor(Color.yellow);
			// Dividing by the y zoom keeps the band 10 pixels tall, from -5 to +5 pixels, at any
			// zoom.
			g.fillRect(dx1, -5/g.getYZoomLevel(), dx2-dx1, 10/g.getYZoomLevel());
		}
	}
}
