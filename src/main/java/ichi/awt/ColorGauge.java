/*
 * Maps a value in -max..max to a colour running red, yellow, green, cyan, blue, and draws a
 * horizontal gauge in the same order from left to right, on a plain Graphics or through
 * ZoomableGraphics.
 */
package ichi.awt;

import java.awt.Color;
import java.awt.Graphics;

/**
 * カラーゲージを表示する。
 */
public class ColorGauge{
	/**
	 * -maxからmaxまでの値に応じて、赤→黄→緑→水色→青と変化する色を返す。
	 * @param max 最大値
	 * @param value 値
	 * @return 値に対応する色
	 */
	public static Color getStressColor(double max, double value){
		float r;
		float g;
		float b;
		
		// Each channel is piecewise linear over the two halves; with max 2, value -2 gives
		// (1,0,0), -0.5 gives (0.5,1,0), 0 gives (0,1,0), 1 gives (0,1,1) and 2 gives (0,0,1).
		if(value < -max/2.0){
			r = 1f;
		}
		else if(value >= 0 ){
			r = 0f;
		}
		else{
			r = (float)(-value/(max/2.0));
		}
		
		if(-max/2.0 <= value && value < max/2.0){
			g=1f;
		}
		else{
			// Outside -max..max this falls below 0, and the float Color constructor rejects such a
			// component with IllegalArgumentException.
			g = (float)(2.0-2.0*Math.abs(value)/max);
		}
		
		if(value <=0){
			b = 0f;
		}
		else if(value >= max/2.0){
			b = 1f;
		}
		else{
			b = (float)(value/(max/2.0));
		}
		
		return new Color(r, g, b);
	}
	
	/**
	 * カラーゲージを描画する。
	 * 0.02刻みで色を変えた幅1ピクセルの縦線を並べて描く。widthは使用しない。
	 */
	public static void drawGauge(Graphics g, int x, int y, int width, int height){
		g.translate(x, y);
		int p = 0;
		double increment = 0.02;
		// Each of the four loops draws one colour band, one pixel column per 0.02 step, so the
		// gauge is roughly 200 pixels wide.
		for(float i=0f;i<1f;i+=increment){
			g.setColor(new Color(1f, i, 0f));
			g.drawLine(p, 0, p, height);
			p++;
		}
		for(float i=1f;i>0f;i-=increment){
			g.setColor(new Color(i, 1f, 0f));
			g.drawLine(p, 0, p, height);
			p++;
		}
		for(float i=0f;i<1f;i+=increment){
			g.setColor(new Color(0f, 1f, i));
			g.drawLine(p, 0, p, height);
			p++;
		}
		for(float i=1f;i>=0f;i-=increment){
			g.setColor(new Color(0f, i, 1f));
			g.drawLine(p, 0, p, height);
			p++;
		}
		
	}
	
	/**
	 * カラーゲージを描画する。
	 * 0.02刻みで色を変えた幅1ピクセルの縦線を並べて描く。widthは使用しない。
	 */
	public static void drawGauge(ZoomableGraphics g, int x, int y, int width, int height){
		g.translate(x, y);
		int p = 0;
		double increment = 0.02;
		for(float i=0f;i<1f;i+=increment){
			// Colour is set on the wrapped Graphics, while the lines go through the zoomable
			// drawLine.
			g.getGraphics().setColor(new Color(1f, i, 0f));
			g.drawLine(p, 0.0, p, height);
			p++;
		}
		for(float i=1f;i>0f;i-=increment){
			g.getGraphics().setColor(new Color(i, 1f, 0f));
			g.drawLine(p, 0.0, p, height);
			p++;
		}
		for(float i=0f;i<1f;i+=increment){
			g.getGraphics().setColor(new Color(0f, 1f, i));
			g.drawLine(p, 0.0, p, height);
			p++;
		}
		for(float i=1f;i>=0f;i-=increment){
			g.getGraphics().setColor(new Color(0f, i, 1f));
			g.drawLine(p, 0.0, p, height);
			p++;
		}
	}
}
