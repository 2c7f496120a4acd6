/*
 * Paints three symbol images down the left at x=7 and one shared unit image at x=90 beside each,
 * on rows y=24, 48 and 72. paint draws whatever setImages last stored, so the rows line up with
 * input fields placed by the owner.
 */
package ichi.cai.MohrCircle;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

public class DefineStressPanel extends Panel {
	//	画像
	Image sigmaxImg, sigmayImg, tauxyImg, nmm2Img;

	public void setImages( Image sxImg, Image syImg, Image tauImg, Image nmm2Img ) {
		sigmaxImg = sxImg;
		sigmayImg = syImg;
		tauxyImg  = tauImg;
		this.nmm2Img  = nmm2Img;
	}

	public void paint( Graphics g ){
		// 画像の表示
		g.drawImage( sigmaxImg,  7, 24, this );
		g.drawImage( nmm2Img,   90, 24, this );
		g.drawImage( sigmayImg,  7, 48, this );
		g.drawImage( nmm2Img,   90, 48, this );
		g.drawImage( tauxyImg,   7, 72, this );
		g.drawImage( nmm2Img,   90, 72, this );
	}	// paint
}
