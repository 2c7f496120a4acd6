/*
 * Draws the frame outline and support symbols onto a given Graphics with y growing downward, so
 * symbols hang below their point and the column rises to negative y.
 */
package ichi.cai.CBeam;

import java.awt.Graphics;

// 構造を描画するクラス
public class StructureDrawCBeam {
	/**
	 * A triangle half-width of h/√3 gives an equilateral triangle of height h; for h 10 that is
	 * 5.77, truncated to 5 pixels.
	 */
	double ruto = Math.sqrt(3);

    // 支点(三角形)の描画。
	public void drawSiji(Graphics g, int x, int y, int h) {
		g.drawLine(x, y, (int) (x - h / ruto), y + h);
		g.drawLine(x, y, (int) (x + h / ruto), y + h);
		g.drawLine((int) (x - h / ruto), y + h, (int) (x + h / ruto), y + h);

	}

    // ローラーの描画。
	public void drawRoller(Graphics g, int x, int y, int h) {

		// The line sits 0.3h below the triangle base, 13 pixels down for h 10, so it reads as a
		// roller under a pin drawn at the same point.
		g.drawLine((int) (x - h / ruto), (int) (y + h + h * 0.3),
				(int) (x + h / ruto), (int) (y + h + h * 0.3));

	}

    // 下梁・柱・上梁の描画。
	public void structureDraw(Graphics g, StructureCBeam structure) {
		int lengthA = (int) (structure.getLengthUpperBeam());
		int lengthB = (int) (structure.getLengthB());
		int columnPoint = (int) (structure.getColumnPoint());
		// All lengths are truncated to whole pixels.
		int height = (int) (structure.getHeight());

		g.drawLine(0, 0, lengthB, 0);
		g.drawLine(columnPoint, 0, columnPoint, -height);
		g.drawLine(columnPoint, -height, columnPoint + lengthA, -height);
	}
}
