/*
 * Draws a deflected beam as numberOfDistribute segments. Each sample point gets a cross-section
 * line tilted by the scaled slope, and consecutive sections are joined by top, bottom and
 * neutral-axis lines. A scale bar marks the extreme sampled deflections; it goes right of the beam
 * when Language.getLanguage() returns 1 and left of it otherwise. A separate method marks the
 * detail part's deflection on a grey ruler. The static defValue buffer is sized once from
 * numberOfDistribute and is refilled on each getDefValues call.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.ArrayUtilities;
import ichi.util.Language;

import java.awt.Color;
import java.text.DecimalFormat;

/**
 * 曲げ梁の図を描く
 */
public class BendingBeamPicture {
	/**
	 * 曲げ梁の図を描く
	 * @param zg 拡大縮小ができるグラフィクス
	 * @param beam 曲げ梁
	 * @param mag 曲げ線の拡大率
	 */
	public static void drawBendingBeam(ZoomableGraphics zg, DrawableBendingBeam2D beam, double mag) {
		double x1 = 0;
		double deflection1 = beam.getDeflection(x1)*mag;
		double theta1 = beam.getTheta(x1)*mag;
		// Section ends sit half the height either side of the deflected centre, perpendicular to
		// the slope. With theta 0 the section is vertical, from deflection+h/2 to deflection-h/2.
		double p1x1 = x1-beam.getHeight()/2*Math.sin(theta1);
		double p1y1 = deflection1+beam.getHeight()/2*Math.cos(theta1);
		double p1x2 = x1+beam.getHeight()/2*Math.sin(theta1);
		double p1y2 = deflection1-beam.getHeight()/2*Math.cos(theta1);
		double x2,deflection2,theta2,p2x1,p2y1,p2x2,p2y2;
		
		zg.getGraphics().setColor(Color.blue);
		zg.drawLine(p1x1,p1y1,p1x2,p1y2);
		// Example: length 20 gives dx 2 and samples at 2, 4, … 20.
		double dx = beam.getLength()/numberOfDistribute;
		for (int i=1;i<=numberOfDistribute;i++) {
			x2 = dx*i;
			deflection2 = beam.getDeflection(x2)*mag;
			theta2 = beam.getTheta(x2)*mag;
			p2x1 = x2-beam.getHeight()/2*Math.sin(theta2);
			p2y1 = deflection2+beam.getHeight()/2*Math.cos(theta2);
			p2x2 = x2+beam.getHeight()/2*Math.sin(theta2);
			p2y2 = deflection2-beam.getHeight()/2*Math.cos(theta2);
			// Draws the centre line, the new section, and the two edges joining it to the previous
			// section.
			zg.drawLine(x1,deflection1,x2,deflection2);
			zg.drawLine(p2x1,p2y1,p2x2,p2y2);
			zg.drawLine(p1x1,p1y1,p2x1,p2y1);
			zg.drawLine(p1x2,p1y2,p2x2,p2y2);
			// The current sample becomes the previous one for the next step.
			x1 = x2;
			deflection1 = deflection2;
			theta1 = theta2;
			p1x1 = p2x1;
			p1y1 = p2y1;
			p1x2 = p2x2;
			p1y2 = p2y2;
		}
		zg.getGraphics().setColor(Color.green);
		
		double[] defValues = getDefValues(beam);
		drawDeflectionMeasure(zg, beam,defValues,mag);
		
	}
	
	/**
	 * 曲げ線の測零を描く
	 * @param zg 拡大縮小ができるグラフィクス
	 * @param beam 曲げ梁
	 * @param values たわみの最大値と最小値
	 * @param mag 拡大率
	 */
	public static void drawDeflectionMeasure(ZoomableGraphics zg,DrawableBendingBeam2D beam,double[] values, double mag) {
		double zoomX = zg.getXZoomLevel();
		double zoomY = zg.getYZoomLevel();
		if (Language.getLanguage() == 1) {
			// Ticks at L+3.5 to L+5.5 mark zero and each scaled extreme, joined by a vertical line
			// at L+4.5.
			zg.drawLine(beam.getLength()+3.5, 0, beam.getLength()+5.5,0);
			zg.drawLine(beam.getLength()+3.5,values[0]*mag,beam.getLength()+5.5,values[0]*mag);
			zg.drawLine(beam.getLength()+4.5,0,beam.getLength()+4.5,values[0]*mag);
			zg.drawLine(beam.getLength()+4.5,0,beam.getLength()+4.5,values[1]*mag);
			zg.drawLine(beam.getLength()+3.5,values[1]*mag,beam.getLength()+5.5,values[1]*mag);
			// A label is skipped when its value is exactly 0, which getDefValues produces for the
			// extreme nearer zero when both extremes share a sign.
			if(!(values[0] == 0))	zg.getGraphics().drawString(df.format(values[0]), (int)((beam.getLength()+5)*zoomX), (int) (4*zoomY));
			if(!(values[1] == 0))	zg.getGraphics().drawString(df.format(values[1]), (int)((beam.getLength()+4.5)*zoomX), (int) (-2*zoomY));
		} else {
			// Mirrored to the left of the beam, and the labels show the negated values.
			zg.drawLine(-3.5,0, -5.5,0);
			zg.drawLine(-3.5,values[0]*mag,-5.5,values[0]*mag);
			zg.drawLine(-4.5,0,-4.5,values[0]*mag);
			zg.drawLine(-4.5,0,-4.5,values[1]*mag);
			zg.drawLine(-3.5,values[1]*mag,-5.5,values[1]*mag);
			if(!(values[0] == 0))	zg.getGraphics().drawString(df.format(-values[0]), (int)(-11*zoomX), (int) (4*zoomY));
			if(!(values[1] == 0))	zg.getGraphics().drawString(df.format(-values[1]), (int)(-11.5*zoomX), (int) (-2*zoomY));
		}
	}
	
	/**
	 * 梁の各点のたわみを計算して、その最大値と最小値を返す
	 * (両方が同じ符号のときは、0に近い方を0にする)
	 * @param beam
	 * @return 最大値と最小値の配列
	 */
	public static double[] getDefValues(DrawableBendingBeam2D beam) {
		double x2,dx;
		dx = beam.getLength()/numberOfDistribute;
		// Language 1 samples dx up to L; otherwise 0 up to L-dx. Either way all numberOfDistribute
		// slots are filled.
		if (Language.getLanguage() == 1) {
			for (int i=1;i<=numberOfDistribute;i++) {
				x2 = dx*i;
				defValue[i-1] = beam.getDeflection(x2);
			}
		} else {
			for (int i=0;i<numberOfDistribute;i++) {
				x2 = dx*i;
				defValue[i] = beam.getDeflection(x2);
			}
		}
		//最大値と最小値を求める
		double[] defValues = new double[2];
		defValues[0] = ArrayUtilities.arrayMax(defValue);
		defValues[1] = ArrayUtilities.arrayMin(defValue);
		// Example: deflections from 0.1 to 0.5 give max 0.5 and min 0.1, and min is reset to 0 so
		// the bar starts at zero. Deflections from -0.5 to -0.1 have their max reset to 0 instead.
		if ((defValues[0] >= 0) && (defValues[1] >= 0)) {
			defValues[1] = 0;
		} else if ((defValues[0] <= 0) && (defValues[1] <= 0)) {
			defValues[0] = 0;
		}
		return defValues;
	}
	
	static int numberOfDistribute = 10;
	/**
	 * DecimalFormatを生成する
	 */
	static protected DecimalFormat df = new DecimalFormat("0.##");
	/**
	 * 撓み測定器の値
	 */
    static protected double[] defValue = new double[numberOfDistribute];
	/**
	 * 微小領域のたわみを表示する
	 * @param zg 拡大可能なグラフィクス
	 * @param beam 表示する梁
	 * @param part 微小領域
	 */
	public static void drawDeflectionValue(ZoomableGraphics zg, DrawableBendingBeam2D beam, DetailPartOfBeam part) {
		double dx1 = part.detailStart;
		// Only detailStart is used; the detail part's end does not affect the marker.
		double deflectionValue = beam.getDeflection(dx1);
		zg.getGraphics().setColor(Color.LIGHT_GRAY);
		
		zg.drawLine(0, 35, beam.getLength(), 35);
		zg.drawLine(beam.getLength()+0.5, 38, beam.getLength()+0.5, 32);
		// Draws getNumberOfDistribution()+1 grey dots, 10 units apart, along the ruler at y 35.
		for (int i=0; i<part.getNumberOfDistribution()+1; i++) {
			zg.fillOval(i*10, 34.5, 1, 1);
		}
		
		zg.getGraphics().setColor(Color.PINK);

		// The pink dot sits at detailStart truncated to an integer, and the label shows the
		// negated deflection there.
		zg.fillOval((int)dx1, 34.5, 1, 1);
		zg.drawString(df.format(-deflectionValue), (int)dx1, 39);

	}
}
