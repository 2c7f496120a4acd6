/*
 * Panel that paints three images, stored by setImages, at x=7 on 24-pixel rows starting at y=24;
 * paint draws whatever setImages last stored.
 */
package ichi.cai.MohrCircle;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

public class DefineStrainPanel extends Panel {
    //	画像
	Image exImg, eyImg, ganmmaImg;

	public void setImages(Image exImg, Image eyImg, Image ganmmaImg) {
		this.exImg     = exImg;
		this.eyImg     = eyImg;
		this.ganmmaImg = ganmmaImg;
	}

	public void paint(Graphics g) {
		//	画像の表示
		g.drawImage(exImg,     7, 24, this);
		g.drawImage(eyImg,     7, 48, this);
		g.drawImage(ganmmaImg, 7, 72, this);
	}	// paint
}
