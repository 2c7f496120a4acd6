/*
 * Paints an isometric view of a grid-defined cross-section, with the axial stress from a bending
 * moment drawn as slabs standing out from each cell. On every repaint it reads the cells and grid
 * scale from the section-definition canvas, and the neutral axis and stresses from the section
 * object, so both setters must be called before the first paint. Each cell is wholly above the
 * neutral axis, wholly below it, or spans it, and a cell that spans it is split at the axis. The
 * helpers turn lengths into pixels and then into isometric coordinates, and each corner's stress
 * is added along the third isometric axis.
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

/**
 * 曲げモーメントが作用した時の断面の軸方向応力を描く．
 */
public class StressOfSectionCanvas extends Canvas{
    /** 断面の作成画面 */
    DefineGridSectionCanvas defineGridSectionCanvas;
    GridDrawer gridDrawer = new GridDrawer();
    /** 倍率 */
    double drawMag = 0.7;

    /**
     * Moment used for the max/min stress text; the drawn slabs use it times momentMag, so
     * momentMag changes only the drawn depth.
     */
    double moment = 10000;
    double momentMag = 20.0;
    /**
     * Offset applied by Graphics.translate at the start of paint, so every later coordinate is
     * relative to it.
     */
    int originX = 20;
    int originY = 90;
    /** 1格子あたりのピクセル数. */
    int pixelAGrid;
    /** 格子のサイズ. */
    double lengthAGrid;
    /** 1ピクセル辺りの長さ. */
    double lengthAPixel;

    /**
     * Set in paint as the neutral axis divided by lengthAPixel, before drawMag is applied.
     */
    int neutralYPoint; //中立軸のy値（ピクセル単位）
    double neutralY;
    Vector partList = new Vector();

    /** 描画する断面. */
    GridSectionWithRow section;

    public void paint(Graphics g){
	GridSectionPart parts[] = defineGridSectionCanvas.getGridSectionParts();
	pixelAGrid = defineGridSectionCanvas.getPixelAGrid();
	lengthAGrid = defineGridSectionCanvas.getLengthAGrid();
	// Length of one pixel; e.g. lengthAGrid 10 over pixelAGrid 20 gives 0.5, so a length of 30
	// maps to 60 pixels.
	lengthAPixel = lengthAGrid/pixelAGrid;
	neutralY = section.getNeutralAxis();
	neutralYPoint = (int)(section.getNeutralAxis()/lengthAPixel);
	g.translate(originX,originY);

	//赤の描画
	for ( int i = 0; i < parts.length; i++ ){
	    GridSectionPart part = parts[i];
	    g.setColor( Color.red );
	    // A cell whose bottom edge is at or above the axis gets a full slab; a cell spanning the
	    // axis gets only the part from its top edge to the axis.
	    if(part.getY()+lengthAGrid<=neutralY){
		drawStress(g,parts[i],section);
	    }
	    if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY){
		drawStressUp(g,parts[i],section);
	    }
	}

	//線の描画
	for (int i = 0; i < parts.length; i ++ ){
	    g.setColor( Color.lightGray );
	    GridSectionPart part = parts[i];
	    drawIsometricLine(g,part,section);
	}


	//灰色の格子の描画
	for ( int i = 0; i < parts.length; i++ ){
	    GridSectionPart part = parts[i];
	    //灰色の格子の描画
	    if(part.getY()>=neutralY){
		g.setColor( Color.darkGray );
		drawIsometricGrid(g,part);
	    }
	    if(part.getY()+lengthAGrid<=neutralY){
		g.setColor( Color.darkGray );
		drawIsometricGrid(g,part);
	    }
	    if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY){
		drawIsometricGrid2(g,part);
	    }
	}

	//薄い灰色の格子(下地)の描画
	g.setColor(new Color(0.8f,0.8f,0.8f));
	Dimension d = defineGridSectionCanvas.getSize();
	gridDrawer.drawSlantingGrid(g,d,defineGridSectionCanvas.getPixelAGrid(),0,0,drawMag);
	//青の描画
	for ( int i = 0; i < parts.length; i++ ){
	    GridSectionPart part = parts[i];
	    g.setColor( Color.blue );
	    if(part.getY()>=neutralY){
		drawStress(g,parts[i],section);
	    }
	    if(part.getY()<neutralY && part.getY()+lengthAGrid>neutralY){
		drawStressDown(g,parts[i],section);
	    }
	}

	//中立軸の描写（赤）
	if(section!=null){
	    g.setColor( Color.red );
	    // Runs from the left edge along the isometric x direction for the definition canvas width,
	    // so it lies in the section plane at the axis height.
	    g.drawLine(0,(int)(neutralYPoint*drawMag),(int) ((Math.sqrt(3))/2*(d.width)*drawMag)+0,(int)(neutralYPoint*drawMag) - (int)((d.width/2)*drawMag));
	}

	g.setColor(Color.black);
	String maxStress = "max="+section.getMaximumStress(parts,moment);
	// Cuts the text to 8 characters, "max=" plus four; the min text is cut at 9.
	maxStress = maxStress.substring(0,Math.min(8,maxStress.length()));
        g.drawString(maxStress, 100, 165);
	String minStress = "min="+section.getMinimumStress(parts,moment);
	minStress = minStress.substring(0,Math.min(9,minStress.length()));
	g.drawString(minStress, 100, 150);
    }

    //defineGridSectionCanvasをセット．
    public void setDefineGridSectionCanvas(DefineGridSectionCanvas defineGridSectionCanvas){
	this.defineGridSectionCanvas = defineGridSectionCanvas;
    }

    public void setGridSection(GridSectionWithRow section){
	this.section=section;
    }

    /**
     * Isometric horizontal coordinate: the scaled x times sqrt(3)/2, e.g. x 100 at drawMag 0.7
     * gives about 60.6.
     */
    public double getIsometricX(double x,double drawMag){
	double xx = x * drawMag;
	double isometricx = (Math.sqrt(3)/2)*xx;
	return isometricx;
    }

    /**
     * Scaled y raised by half the scaled x, so moving along x goes up and to the right; e.g. x
     * 100, y 40, drawMag 0.7 gives 28 - 35 = -7.
     */
    public double getIsometricY(double x,double y,double drawMag){
	double isometricy;
	double xx = x * drawMag;
	double yy = y * drawMag;
	isometricy = yy - (xx)/2;
	return isometricy;
    }

    /**
     * Corners in order top-left, top-right, bottom-right, bottom-left, in pixels; each right-hand
     * corner is one cell width across plus one pixel, so neighbouring cells overlap by a pixel.
     */
    public int[] getIsometricGridPointX(GridSectionPart part){
	int[] x = new int[4];
	x[0] = (int)(getIsometricX(part.getX(),drawMag)/lengthAPixel);
	x[1] = x[0] + (int)(Math.sqrt(3)/2*(lengthAGrid)*drawMag/lengthAPixel)+1;
	x[3] = x[0];
	x[2] = x[3] + (int)(Math.sqrt(3)/2*(lengthAGrid)*drawMag/lengthAPixel)+1;
	return x;
    }

    public int[] getIsometricGridPointY(GridSectionPart part){
	int[] y = new int[4];
	y[0] = (int)(getIsometricY(part.getX(),part.getY(),drawMag)/lengthAPixel);

	// Right-hand corners sit half a scaled cell higher, matching the upward slope of
	// getIsometricY.
	y[1] = y[0] - (int)((lengthAGrid/2)*drawMag/lengthAPixel);
	y[3] = y[0] + (int)(lengthAGrid*drawMag/lengthAPixel);
	y[2] = y[3] - (int)((lengthAGrid/2)*drawMag/lengthAPixel);
	return y;
    }

    public void drawIsometricGrid(Graphics g,GridSectionPart part){
	int[] x = new int[4];
	int[] y = new int[4];
	x=getIsometricGridPointX(part);      //() x座標を求めるメソッドの呼び出し
	y=getIsometricGridPointY(part);
	g.fillPolygon(x, y,4);   //四辺形を塗る
    }

    /**
     * Fills a cell that spans the axis as two quads meeting at the axis: the top corners down to
     * the axis, then the axis down to the bottom corners.
     */
    public void drawIsometricGrid2(Graphics g,GridSectionPart part){
	g.setColor( Color.darkGray );
	int[] x = new int[4];
	int[] y = new int[4];
	x=getIsometricGridPointX(part);      //() x座標を求めるメソッドの呼び出し
	y=getIsometricGridPointY(part);
	// Works out to y[0] plus (neutralYPoint minus the cell top in pixels) times drawMag, because
	// lengthAGrid/lengthAPixel equals pixelAGrid; e.g. top 40, axis 50, drawMag 0.7 gives y[0]+7.
	y[3] = y[0] + (int)(((lengthAGrid*drawMag)/lengthAPixel)- ((part.getY()/(lengthAPixel))*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
        y[2] = y[3] - (int)(((lengthAGrid/2)*drawMag)/lengthAPixel);
	g.fillPolygon(x, y,4);   //四辺形を塗る
	g.setColor( Color.darkGray );
	int[] x2 = new int[4];
	int[] y2 = new int[4];
	x2=getIsometricGridPointX(part);      //() x座標を求めるメソッドの呼び出し
	y2=getIsometricGridPointY(part);
	y2[0]=y[3];
	y2[1]=y[2];
	g.fillPolygon(x2, y2,4);   //四辺形を塗る
    }

    /**
     * Stress at the cell's top edge for corners 0 and 1 and at its bottom edge for corners 2 and
     * 3, matching the corner order of getIsometricGridPointX/Y; the values are used directly as
     * pixel depths.
     */
    public double[] getStressPoint(GridSectionWithRow section,double y){
	double[] stressPoint = new double[4];
	stressPoint[0] = section.getStress(y,moment*momentMag);
	stressPoint[1] = stressPoint[0];
	stressPoint[2] = section.getStress(y+lengthAGrid,moment*momentMag);
	stressPoint[3] = stressPoint[2];
	return stressPoint;
    }

    public void drawStress(Graphics g,GridSectionPart part,GridSectionWithRow section){
	int[] x = new int[4];
	int[] y = new int[4];
	double[] stressPoint = new double[4];
	stressPoint = getStressPoint(section,part.getY());
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
        for(int i=0;i<4;i++){
            // Pushes each corner out by its stress along the third isometric axis: sqrt(3)/2 of it
            // across and half of it down.
            x[i]=x[i]+(int)((Math.sqrt(3))/2*(stressPoint[i]));
            y[i]=y[i]+(int)(stressPoint[i]/2);

        }
	y[1]--;
	y[2]--;
	g.fillPolygon(x, y,4);
    }

    public void drawStressUp(Graphics g,GridSectionPart part,GridSectionWithRow section){
        int[] x = new int[4];
	int[] y = new int[4];
	double[] stressPoint = new double[4];
	stressPoint = getStressPoint(section,part.getY());
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
	// Bottom corners are moved up onto the neutral axis and left unshifted, so the slab runs from
	// the top-edge stress to zero at the axis.
	y[3] = y[0] + (int)(((lengthAGrid*drawMag)/lengthAPixel) - ((part.getY()/(lengthAPixel))*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
        y[2] = y[3] - (int)(((lengthAGrid/2)*drawMag)/lengthAPixel);
	for(int i=0;i<2;i++){
            x[i]=x[i]+(int)((Math.sqrt(3))/2*(stressPoint[i]));
            y[i]=y[i]+(int)(stressPoint[i]/2);
        }
	g.fillPolygon(x, y,4);
    }

    public void drawStressDown(Graphics g,GridSectionPart part,GridSectionWithRow section){
        int[] x = new int[4];
	int[] y = new int[4];
	double[] stressPoint = new double[4];
	stressPoint = getStressPoint(section,part.getY());
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
	// Mirror of drawStressUp: the top corners move down onto the axis and only the bottom corners
	// take the bottom-edge stress.
	y[0] = y[0] + (int)(((lengthAGrid*drawMag)/lengthAPixel)- ((part.getY()/(lengthAPixel))*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
        y[1] = y[0] - (int)(((lengthAGrid/2)*drawMag)/lengthAPixel);
	for(int i=2;i<4;i++){
	    x[i]=x[i]+(int)((Math.sqrt(3))/2*(stressPoint[i]));
	    y[i]=y[i]+(int)(stressPoint[i]/2);
	}
	g.fillPolygon(x, y,4);
    }

   /**
    * Draws a line from each corner to where its stress slab puts it, which forms the slab's edges
    * standing out from the cell.
    */
   public void drawIsometricLine(Graphics g,GridSectionPart part,GridSectionWithRow section){
       int[] x = new int[4];
       int[] y = new int[4];
       double[] stressPoint = new double[4];
       stressPoint = getStressPoint(section,part.getY());
       x=getIsometricGridPointX(part);
       y=getIsometricGridPointY(part);
       for(int i=0;i<4;i++){
           g.drawLine(x[i],y[i],(int)(x[i]+(Math.sqrt(3))/2*(stressPoint[i])),(int)(y[i]+(stressPoint[i]/2)));
       }
   }

    /**
     * Changes only the moment used at the next paint; nothing here triggers a repaint.
     */
    public void setMoment(double m){
	this.moment = m;
    }

    public double getMoment(){
	return this.moment;
    }

}
