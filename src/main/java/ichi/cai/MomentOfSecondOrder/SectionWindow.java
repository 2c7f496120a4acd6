package ichi.cai.MomentOfSecondOrder;

import java.awt.Image;

/**
 * 断面を定義するフレーム (SectionFrame, SectionAppletFrame)．
 * 応力度のフレームはその横に並び，応力度の図はその画像を描く．
 */
public interface SectionWindow {
	public int getX();
	public int getY();
	/** 0: σ, 1: τ, 2: σ, τ の横に描く画像 (SectionFrame の図は 0 と 1 のみ) */
	public Image getImage(int i);
}
