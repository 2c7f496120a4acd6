package ichi.awt;

import java.awt.Color;
import java.awt.Graphics;

/**
 * This class is designed to define colors between R-Y-G-C-B
 * on specific range and draw them.
 *
 **/
public class ColorGauge {

	/**
	 *Return corresponding color.
	 *
	 *@param maxValue  an absolute value of range R-Y-G-C-B
	 *@param value   a corresponding value.
	 *@return a corresponding color
	 **/
	public static Color getStressColor(double maxValue, double value) {
		// Maps value in [-maxValue, maxValue] onto red, yellow, green, cyan, blue. For example,
		// with maxValue 10: -10 is red, -5 yellow, 0 green, 5 cyan and 10 blue. Beyond ±maxValue g
		// turns negative, which Color rejects.
		float r, g, b;

		if (value < -maxValue / 2.0) {
			r = 1.0F;
		} else if (value >= 0.0) {
			r = 0.0F;
		} else {
			r = (float) (-value / (maxValue / 2.0));
		}

		if (-maxValue / 2.0 <= value && value < maxValue / 2.0) {
			g = 1.0F;
		} else {
			g = (float) (2.0 - 2.0 * Math.abs(value) / maxValue);
		}

		if (value <= 0.0) {
			b = 0.0F;
		} else if (value >= maxValue / 2.0) {
			b = 1.0F;
		} else {
			b = (float) (value / (maxValue / 2.0));
		}

		return new Color(r,g,b);
	}

	/**
	 *Draws the guage.
	 *
	 * @param g  a place to draw
	 * @param x  top left point for drawing
	 * @param y  top left point for drawing
	 * @param width  width of the gauge
	 * @param height height of the gauge
	 **/
	public static void drawGauge(Graphics g,int x,int y,int width, int height) {
		// The gauge is one pixel column per 0.02 step, so about 50 columns per band. The drawn
		// width comes from the step count, not from width.
		int d = 0;		//Offsets in pixel
		double dv = 0.02; 	// color step per pixel

		// The translation is left on g, so later drawing on g stays offset by (x,y).
		g.translate(x ,y);

		for(float i = 0.0F; i < 1.0F; i = (float) (i + dv)) {
			g.setColor(new Color(1.0F, i, 0.0F));
			g.drawLine(d, 0, d, height);
			d++;
		}
		for(float i = 1.0F; i > 0.0F; i = (float) (i - dv)) {
			g.setColor(new Color(i, 1.0F, 0.0F));
			g.drawLine(d, 0, d, height);
			d++;
		}
		for(float i = 0.0F; i < 1.0F; i = (float) (i + dv)) {
			g.setColor(new Color(0.0F, 1.0F, i));
			g.drawLine(d, 0, d, height);
			d++;
		}
		for(float i = 1.0F; i >= 0.0F; i = (float) (i - dv)) {
			g.setColor(new Color(0.0F, i, 1.0F));
			g.drawLine(d, 0, d, height);
			d++;
		}
	}
}
