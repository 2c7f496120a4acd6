/*
 * Draws an arrow as three line segments that start at the tip (x,y). One is a shaft of length size
 * pointing away from the tip, and the two head strokes reach size·height back along the shaft and
 * size·width to either side. Both overloads use the same geometry, one drawing through Graphics
 * and the other through RotatableGraphics. The head proportions are static, so calling
 * setArrowHead on any instance changes every later arrow. A dir value other than the four
 * constants draws nothing.
 */
package ichi.shape;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

/**
 * 矢印を描くクラス
 */
public class Arrow {
	/**
	 * These are the same numbers as in HasQuarteredDirection, so either set of constants selects
	 * the same branch.
	 */
	public static int RIGHT = 1;
	public static int TOP = 2;
	public static int LEFT = 3;
	public static int BOTTOM = 4;
	///矢のサイズ、幅の割合。
	static double width = 0.2;
	///矢のサイズ、長さの割合。
	static double height = 0.35;

	/**
	 * 矢印の先端の形を指定する
	 * @param w 幅
	 * @param h 高さ
	 */
	public void setArrowHead(double w, double h) {
		// This writes the shared static fields, not per-instance state.
		width = w;
		height = h;
	}

	/**
	 * 描画する
	 * @param g グラフィックス
	 * @param x 矢印の先端の位置
	 * @param y 矢印の先端の位置
	 * @param size 矢印の長さ
	 * @param dir 矢印の向き、上下左右
	 */
	public static void drawArrow(Graphics g, int x, int y, double size, int dir) {
		if (dir == Arrow.RIGHT) {
			// With size 20 and the default proportions, the shaft ends at (x−20, y) and the head
			// strokes end at (x−7, y±4), since 20·0.35 = 7 and 20·0.2 = 4.
			g.drawLine(x, y, (int) (x - size), y);
			g.drawLine(x, y, (int) (x - size*height), (int) (y + size*width));
			g.drawLine(x, y, (int) (x - size*height), (int) (y - size*width));
		} else if (dir == Arrow.TOP) {
			// Screen y grows downward, so an arrow pointing up has its shaft below the tip, at y +
			// size.
			g.drawLine(x, y, x, (int) (y + size));
			g.drawLine(x, y, (int) (x + size*width), (int) (y + size*height));
			g.drawLine(x, y, (int) (x - size*width), (int) (y + size*height));
		} else if (dir == Arrow.LEFT) {
			g.drawLine(x, y, (int) (x + size), y);
			g.drawLine(x, y, (int) (x + size*height), (int) (y - size*width));
			g.drawLine(x, y, (int) (x + size*height), (int) (y + size*width));
		} else if (dir == Arrow.BOTTOM) {
			g.drawLine(x, y, x, (int) (y - size));
			g.drawLine(x, y, (int) (x + size*width), (int) (y - size*height));
			g.drawLine(x, y, (int) (x - size*width), (int) (y - size*height));
		}
	}

	/**
	 * 描画する
	 * @param g グラフィックス
	 * @param x 矢印の先端の位置
	 * @param y 矢印の先端の位置
	 * @param size 矢印の長さ
	 * @param dir 矢印の向き、上下左右
	 */
	public static void drawArrow(RotatableGraphics g, int x, int y, double size, int dir) {
		// This repeats the Graphics version line for line, so any change to the geometry has to be
		// made in both overloads.
		if (dir == Arrow.RIGHT) {
			g.drawLine(x, y, (int) (x - size), y);
			g.drawLine(x, y, (int) (x - size*height), (int) (y + size*width));
			g.drawLine(x, y, (int) (x - size*height), (int) (y - size*width));
		} else if (dir == Arrow.TOP) {
			g.drawLine(x, y, x, (int) (y + size));
			g.drawLine(x, y, (int) (x + size*width), (int) (y + size*height));
			g.drawLine(x, y, (int) (x - size*width), (int) (y + size*height));
		} else if (dir == Arrow.LEFT) {
			g.drawLine(x, y, (int) (x + size), y);
			g.drawLine(x, y, (int) (x + size*height), (int) (y - size*width));
			g.drawLine(x, y, (int) (x + size*height), (int) (y + size*width));
		} else if (dir == Arrow.BOTTOM) {
			g.drawLine(x, y, x, (int) (y - size));
			g.drawLine(x, y, (int) (x + size*width), (int) (y - size*height));
			g.drawLine(x, y, (int) (x - size*width), (int) (y - size*height));
		}
	}
}
