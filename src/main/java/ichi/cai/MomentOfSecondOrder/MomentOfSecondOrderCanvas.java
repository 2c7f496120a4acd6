/*
 * Draws an oblique isometric view of the bending stress over a grid-defined cross section. Parts
 * and grid scale come from the DefineGridSectionCanvas, and the neutral axis and stresses come
 * from the GridSectionWithRow. Both must be set through their setters before the first paint. Each
 * part becomes a parallelogram that is shifted along the slant by its stress. Parts wholly on one
 * side of the neutral axis are drawn as a whole, and parts that cross it are split at the axis.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.GridDrawer;
import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

public class MomentOfSecondOrderCanvas extends Canvas {
	DefineGridSectionCanvas defineGridSectionCanvas;
	GridDrawer gridDrawer = new GridDrawer();
	/**
	 * Scales every projected coordinate, including the slanting grid and the neutral-axis line.
	 */
	double drawMag = 0.7;
	/**
	 * The plain moment feeds the max/min text, while the drawn stress offsets use
	 * moment*momentMag, which is 200000 with the defaults.
	 */
	double moment = 10000;
	double momentMag = 20;
	int originX = 20;
	int originY = 90;
	int pixelAGrid;
	double lengthAGrid;
	double lengthAPixel;
	int neutralYPoint;
	double neutralY;
	Vector partList = new Vector();

	GridSectionWithRow section;
	public void paint(Graphics g){
    GridSectionPart[] parts = defineGridSectionCanvas.getGridSectionParts();
    pixelAGrid = defineGridSectionCanvas.getPixelAGrid();
    lengthAGrid = defineGridSectionCanvas.getLengthAGrid();
		// For example, lengthAGrid=10 and pixelAGrid=20 give 0.5 length per pixel, and every
		// length/lengthAPixel step below converts lengths to pixels.
		lengthAPixel = lengthAGrid / (double)pixelAGrid;
		neutralY = section.getNeutralAxis();
		neutralYPoint = (int)(section.getNeutralAxis()/lengthAPixel);

		g.translate((int)originX,(int)originY);

//		□パーツの圧縮応力を計算しポリゴンを描く

		for(int i=0; i<parts.length; i++){
			GridSectionPart part = parts[i];
			g.setColor(Color.red);
			if(part.getY()+lengthAGrid<=neutralY)drawStress(g,parts[i],section);
			if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY)drawStressUp(g,parts[i],section);
		}

//	□パーツの線を描く

		for(int i=0; i<parts.length; i++){
			g.setColor(Color.lightGray);//色コメントアウトで極限値線
			GridSectionPart part = parts[i];
			drawIsometricLine(g,part,section);
		}

//	□パーツの面を描く

		for(int i=0; i<parts.length; i++){
			GridSectionPart part = parts[i];
			if(part.getY()>=neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g,part);
			}
			if(part.getY()+lengthAGrid<=neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g,part);
			}
			if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY){
				drawIsometricGrid2(g,part);
			}

		}

//	□斜交グリッドを描く

		g.setColor(new Color(0.8f,0.8f,0.8f));

		Dimension d = defineGridSectionCanvas.getSize();
		gridDrawer.drawSlantingGrid(g,d,defineGridSectionCanvas.getPixelAGrid(),0,0,drawMag);

		//		■パーツの引張応力を計算し面を描く

		for(int i=0; i<parts.length; i++){
			GridSectionPart part = parts[i];
			g.setColor(Color.blue);
			if(part.getY()>=neutralY)drawStress(g,parts[i],section);
			if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY)drawStressDown(g,parts[i],section);
		}

//	□斜交グリッドの中立軸を赤線で描く

		if(section!=null){
			g.setColor(Color.red);
			// Runs from the left edge up along the projected x direction, rising width/2 for each
			// √3/2·width across, the same slant the parts use.
			g.drawLine(0,(int)(neutralYPoint*drawMag),(int)(Math.sqrt(3)/2*d.width*drawMag),(int)(neutralYPoint*drawMag)-(int)(d.width/2*drawMag));
		}

		g.setColor(Color.black);
		String maxStress = "max="+section.getMaximumStress(parts,moment);
		// Math.min keeps short strings from throwing, so "max=123.456789" shows as "max=123." and
		// the min text keeps one extra character.
		maxStress = maxStress.substring(0,Math.min(8,maxStress.length()));
		g.drawString(maxStress,100,165);

		String minStress = "min="+section.getMinimumStress(parts,moment);
		minStress = minStress.substring(0,Math.min(9,minStress.length()));
		g.drawString(minStress,100,150);

	}

	public void setDefineGridSectionCanvas(DefineGridSectionCanvas canvas){
		defineGridSectionCanvas = canvas;
	}

	public void setGridSection(GridSectionWithRow section){
		this.section = section;
	}

	/**
	 * Oblique x is √3/2 of the scaled x, for example x=10 with mag 0.7 gives 6.06.
	 */
	public double getIsometricX(double x, double drawMag){//斜交グリッドのＸ座標を取得	
		x = x*drawMag;
		double isometricx = Math.sqrt(3)/2 * x;
		return isometricx;
	}

	/**
	 * Each unit of x lifts the point by half a unit, for example x=10, y=20 with mag 0.7 gives
	 * 14-3.5=10.5.
	 */
	public double getIsometricY(double x, double y, double drawMag){//斜交グリッドのＹ座標を取得	
		x = x*drawMag;
		y = y*drawMag;
		double isometricy = y-x/2;
		return isometricy;
	}
	
	/**
	 * Corners 0 and 3 share the left x, and corners 1 and 2 lie one projected cell width further
	 * right plus one pixel. With the example scale this is 12+1=13 pixels.
	 */
	public int[] getIsometricGridPointX(GridSectionPart part){
			int[] x = new int[4];
			x[0]=(int)(getIsometricX(part.getX(),drawMag)/lengthAPixel);
			x[1]=x[0]+(int)(Math.sqrt(3)/2*lengthAGrid*drawMag/lengthAPixel)+1;
			x[3]=x[0];
			x[2]=x[3]+(int)(Math.sqrt(3)/2*lengthAGrid*drawMag/lengthAPixel)+1;
			return x;
	}

	/**
	 * Corners 0 and 1 form the top edge and 3 and 2 the bottom edge. The right corners sit half a
	 * cell higher, for example y1=y0-7 and y3=y0+14 at the example scale.
	 */
	public int[] getIsometricGridPointY(GridSectionPart part){
			int[] y = new int[4];
			y[0]=(int)(getIsometricY(part.getX(),part.getY(),drawMag)/lengthAPixel);
			y[1]=y[0]-(int)(lengthAGrid/2*drawMag/lengthAPixel);
			y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel);
			y[2]=y[3]-(int)(lengthAGrid/2*drawMag/lengthAPixel);
			return y;
	}

	public void drawIsometricGrid(Graphics g, GridSectionPart part){//パーツをグリッドの大きさにあわせて塗りつぶす
		int[] x=new int[4];
		int[] y=new int[4];
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);

		g.fillPolygon(x, y, 4);
	}

	public void drawIsometricGrid2(Graphics g, GridSectionPart part){//中立軸をまたぐパーツの補正を描く
		g.setColor(Color.darkGray);
		int[] x=new int[4];
		int[] y=new int[4];
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		// Since lengthAGrid/lengthAPixel equals pixelAGrid, this reduces to
		// y0+(neutralYPoint-partTopPixel)*drawMag, so the upper piece's bottom edge lands on the
		// axis.
		y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag
														-neutralYPoint*drawMag));
		y[2]=y[3]-(int)(lengthAGrid/2*drawMag/lengthAPixel);
		g.fillPolygon(x, y, 4);
		g.setColor(Color.darkGray);
		int[] x2=new int[4];
		int[] y2=new int[4];
		x2 = getIsometricGridPointX(part);
		y2 = getIsometricGridPointY(part);
		// The lower piece starts where the upper piece's bottom edge ends and keeps the part's own
		// bottom corners.
		y2[0]=y[3];
		y2[1]=y[2];
		g.fillPolygon(x2, y2, 4);
	}

	public double[] getStressPoint(GridSectionWithRow section, double y){
			double[] stressPoint=new double[4];
//			y[...]は中立軸を中心に、パーツから見て下のグリッド線の高さ（ｙ座標）
			stressPoint[0] = section.getStress(y ,moment*momentMag);		
			stressPoint[1] = stressPoint[0];
			stressPoint[2] = section.getStress(y+lengthAGrid ,moment*momentMag);		
			stressPoint[3] = stressPoint[2];
			return stressPoint;
	}

	
	public void drawStress(Graphics g, GridSectionPart part, GridSectionWithRow section){//全て圧縮・全て引張パーツを描く
		int[] x = new int[4];
		int[] y = new int[4];
		double[] stressPoint = new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		for(int i=0; i<4; i++){
			// Each corner moves by the stress along the slanting direction (√3/2·s, s/2), so
			// positive and negative stress push in opposite directions.
			x[i] += (int)(Math.sqrt(3)/2*stressPoint[i]);
			y[i] += (int)(stressPoint[i]/2);
		}
		// Raises both right-hand corners by one pixel after the offset.
		y[1]--;
		y[2]--;
		g.fillPolygon(x, y, 4);

	}

	public void drawStressUp(Graphics g, GridSectionPart part, GridSectionWithRow section){//中立軸が上にあるパーツを描く
		int[] x = new int[4];
		int[] y = new int[4];
		double[] stressPoint = new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		// The bottom edge is cut at the axis before the loop, and only the top corners are offset.
		// The axis-side corners therefore stay unshifted.
		y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag
								-neutralYPoint*drawMag));
		y[2]=y[3]-(int)(lengthAGrid/2*drawMag/lengthAPixel);
		for(int i=0; i<2; i++){
			x[i] += (int)(Math.sqrt(3)/2*stressPoint[i]);
			y[i] += (int)(stressPoint[i]/2);
		}
		g.fillPolygon(x, y, 4);
	}

	
	public void drawStressDown(Graphics g, GridSectionPart part, GridSectionWithRow section){//中立軸をまたぐ引張パーツを描く
		int[] x = new int[4];
		int[] y = new int[4];
		double[] stressPoint = new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		// The top edge moves down to the axis, and y[1] is rebuilt from the moved y[0]. The loop
		// then offsets only the bottom corners.
		y[0]+=(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag
								-neutralYPoint*drawMag));
		y[1]=y[0]-(int)(lengthAGrid/2*drawMag/lengthAPixel);
		for(int i=2; i<4; i++){
			x[i] += (int)(Math.sqrt(3)/2*stressPoint[i]);
			y[i] += (int)(stressPoint[i]/2);
		}
		g.fillPolygon(x, y, 4);
	}


	public void drawIsometricLine(Graphics g, GridSectionPart part, GridSectionWithRow section){//各パーツの応力を線で描く
		int[] x = new int[4];
		int[] y = new int[4];
		double[] stressPoint = new double[4];
		stressPoint = getStressPoint(section,part.getY());
		x = getIsometricGridPointX(part);
		y = getIsometricGridPointY(part);
		for(int i=0;i<4;i++){
			// Draws one line from each corner to where the stress offset moves it, whatever side
			// of the axis the part is on.
			g.drawLine(x[i],y[i],(int)(x[i]+Math.sqrt(3)/2*stressPoint[i]),(int)(y[i]+stressPoint[i]/2));
		}
	}

	public void setMoment(double moment){
		this.moment = moment;
	}

	public double getMoment(){
		return moment;
	}
}
