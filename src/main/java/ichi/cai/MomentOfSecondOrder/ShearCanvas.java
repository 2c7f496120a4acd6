/*
 * Draws a shear-stress distribution over a grid-built cross-section in a 30-degree oblique view,
 * and prints the stress at the neutral axis. paint reads the cell size and the neutral axis from
 * the section canvas and the section into fields. It draws every part as a slanted cell, moves
 * each cell's corners by the local shear stress, and fills the resulting band. Stress comes from
 * getShearStress, which divides the first moment of area from getFirstMomentOfArea times the shear
 * by the row width times the second moment. setSectionFrame, setDefineGridSectionCanvas and
 * setGridSection must all be called before the first paint.
 */
package ichi.cai.MomentOfSecondOrder;

import ichi.awt.GridDrawer;
import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSection;
import ichi.structure.section.GridSectionPart;
import ichi.structure.section.GridSectionWithRow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

public class ShearCanvas extends Canvas{
    DefineGridSectionCanvas defineGridSectionCanvas;
    GridSectionWithRow section;
    GridDrawer gridDrawer= new GridDrawer();
    Vector partList= new Vector();
    DecimalFormat df= new DecimalFormat("0.##");
    SectionWindow sectionFrame;
    /**
     * Offset applied by g.translate in paint, so section coordinate zero lands at (20,96) on the
     * canvas.
     */
    int originX= 20;
    int originY= 96;
    double drawMag= 0.7;//＞無単位＞表示用全体倍率；
    double shear= 1000;//＞N＞せん断力
    /**
     * Extra scale used only for the plotted stresses in getStressPoint, so a stress s is drawn
     * 10*s pixels long; the neutral-axis label uses the unscaled shear.
     */
    double shearMag= 10;

    /**
     * These fields are refreshed by each paint call and read by the corner helpers, so the helpers
     * are only meaningful after paint has set them; before that they hold zero.
     */
    int pixelAGrid;
    double lengthAGrid;
    double lengthAPixel;    
    int neutralYPoint;
    double neutralY;
    
    public void setSectionFrame(SectionWindow sectionFrame){
	this.sectionFrame= sectionFrame;
    }

    public void paint(Graphics g){
	g.drawImage(sectionFrame.getImage(1), 6, 6, this);
	GridSectionPart[] parts=defineGridSectionCanvas.getGridSectionParts();
	pixelAGrid=defineGridSectionCanvas.getPixelAGrid();
	lengthAGrid=defineGridSectionCanvas.getLengthAGrid();
	// Section length per screen pixel; e.g. a grid 10 units long drawn 20 pixels wide gives 0.5,
	// and every section coordinate is divided by it to get pixels.
	lengthAPixel=lengthAGrid/pixelAGrid;
	neutralY=section.getNeutralAxis();//>長さ
	// Neutral axis in pixels before drawMag is applied; the red axis line multiplies it by drawMag
	// itself.
	neutralYPoint=(int)(section.getNeutralAxis()/lengthAPixel);

	g.translate(originX,originY);
	// Dark grey cells are drawn first so that the stress leaders, slanting grid, axis line and
	// stress bands drawn later lie on top of them.
	for(int i=0;i<parts.length;i++){
	    GridSectionPart part=parts[i];
	    g.setColor(Color.darkGray);
	    drawIsometricGrid(g, part);
	}
	//>A------------座標の変換
	for(int i=0;i<parts.length;i++){
	    g.setColor(Color.orange);
	    GridSectionPart part=parts[i];
	    drawIsometricLine(g, part, parts, section, shear);
	}
	g.setColor(new Color(.8F, .8F, .8F));
	Dimension d=defineGridSectionCanvas.getSize();
	// The slanting grid covers the full size of the definition canvas, scaled by the same drawMag
	// as the cells.
	gridDrawer.drawSlantingGrid(g, d, defineGridSectionCanvas.getPixelAGrid(), 0, 0, drawMag);
	if(section!=null){
	    g.setColor(Color.red);
	    //>表示用の倍率drawMagを乗じる；
	    g.drawLine(0, 
		    (int)(neutralYPoint*drawMag),
		    (int)(Math.sqrt(3)/2*d.width*drawMag),
		    (int)(neutralYPoint*drawMag)
		    -(int)(d.width/2*drawMag));
	}
	for(int i=0;i<parts.length;i++){
	    GridSectionPart part=parts[i];
	    g.setColor(Color.orange);
	    drawStress(g, parts[i], parts, section, shear);
	}
	g.setColor(Color.black);
	// Uses the unscaled shear, so the figure is the stress itself; the minus sign cancels the one
	// that getShearStressForNeutral applies.
	g.drawString("Neutral Axis: "+ df.format(-getShearStressForNeutral(parts, section, shear)), 70, 165);
    }

    public void setDefineGridSectionCanvas(DefineGridSectionCanvas canvas){
	defineGridSectionCanvas=canvas;
    }
    
    public void setGridSection(GridSectionWithRow section){
	this.section=section;
    }

    public double getIsometricX(double x, double drawMag){
	//a--------------x変換
	double x1=x*drawMag;
	// Oblique projection: each unit of x, after scaling by drawMag, moves sqrt(3)/2 to the right,
	// so the section's x axis runs at 30 degrees.
	double isometricx=Math.sqrt(3)/2*x1;
	return isometricx;
    }

    public double getIsometricY(double x, double y, double drawMag){
	//a--------------y変換
	double x1=x*drawMag;
	double y1=y*drawMag;
	// Each unit of x also lifts the point by half a unit while y stays vertical; e.g. x 20, y 30,
	// drawMag 0.7 gives 21 - 7 = 14.
	double isometricy=y1-x1/2;
	return isometricy;
    }
    public int[] getIsometricGridPointX(GridSectionPart part){
	//a-----------x変換点の定義；
	//    端は＋１する。
	int[] x=new int[4];
	// Corner order on screen is top-left, top-right, bottom-right, bottom-left, the same as
	// getIsometricGridPointY; the cell size comes from lengthAGrid, so each part is drawn as one
	// grid cell. Example: lengthAGrid 10, lengthAPixel 0.5, x 20 gives x[0] = int(12.12/0.5) = 24,
	// and width int(12.12) = 12 plus 1 gives x = {24, 37, 37, 24}.
	x[0]=(int)(getIsometricX(part.getX(), drawMag)/lengthAPixel);
	x[1]=x[0]+(int)(Math.sqrt(3)/2*lengthAGrid*drawMag/lengthAPixel)+1;
	x[3]=x[0];
	x[2]=x[3]+(int)(Math.sqrt(3)/2*lengthAGrid*drawMag/lengthAPixel)+1;
	return x;
    }

    public int[] getIsometricGridPointY(GridSectionPart part){
	//a-----------y変換点の定義；
	int[] y=new int[4];
	// One grid to the right lifts the edge by half a grid, and the far edge is one grid lower;
	// with the numbers above and part (20,30), y = {28, 21, 35, 42}.
	y[0]=(int)(getIsometricY(part.getX(), part.getY(),drawMag) /lengthAPixel);
	y[1]=y[0]-(int)(lengthAGrid/2*drawMag/lengthAPixel); 
	y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel);
	y[2]=y[3]-(int)(lengthAGrid/2*drawMag/lengthAPixel); 
	return y;
    }

    public void drawIsometricGrid(Graphics g, GridSectionPart part){
	int[] x=new int[4];
	int[] y=new int[4];
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
	g.fillPolygon(x, y, 4);	
    }

    public double[] getStressPoint(GridSectionPart[] parts, 
				   GridSectionPart part, 
				   GridSectionWithRow section, 
				   double shear){
	// Turns the two stresses into per-corner offsets: corners 0 and 1, on the edge at part.getY(),
	// take index 0, and corners 2 and 3, on the edge at getY()+getHeight(), take index 1. The
	// shear is multiplied by shearMag and the sign is flipped back, so the offsets are
	// +Q*V*10/(b*I) in pixels.
	double[] stressPoint=new double[4];
	double[] shearStress=new double[2];
	shearStress=getShearStress(parts, part, shear*shearMag, section);
	//>getShearStressは上面・下面の値を配列で返す。
	stressPoint[0]=-shearStress[0];
	stressPoint[1]=stressPoint[0];
	stressPoint[2]=-shearStress[1];
	stressPoint[3]=stressPoint[2];
	return stressPoint;
    }
    
    public void drawStress(Graphics g, 
			   GridSectionPart part, 
			   GridSectionPart[] parts,
			   GridSectionWithRow section,
			   double shear){
	int[] x=new int[4];
	int[] y=new int[4];
	double[] stressPoint=new double[4];
	stressPoint=getStressPoint(parts, part, section, shear);
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
	// Each corner is moved along the same 30-degree direction by its offset; equal offsets on
	// corners 0 and 1 and on 2 and 3 keep each edge of the band parallel to the cell row.
	for(int i=0; i < 4;i++){
	    //>y--------------------x座標を定義
	    x[i]=x[i]+(int)(Math.sqrt(3)/2*stressPoint[i]);
	    //>y--------------------y座標を定義
	    y[i]=y[i]+(int)(stressPoint[i]/2);
	}
	//>点1,2を１ピクセル上にずらす
	y[1]-=1;
	y[2]-=1;
	g.fillPolygon(x, y, 4);	
    }

    public void drawIsometricLine(Graphics g, 
				  GridSectionPart part, 
				  GridSectionPart[] parts,
				  GridSectionWithRow section,
				  double shear){
	int[] x=new int[4];
	int[] y=new int[4];
	double[] stressPoint=new double[4];
	stressPoint=getStressPoint(parts, part, section, shear);
	x=getIsometricGridPointX(part);
	y=getIsometricGridPointY(part);
	// Leaders run from each unshifted corner to the point where drawStress moves it, which joins
	// the stress band to its cell.
	for(int i=0; i < 4;i++){
	    //----３０度
	    g.drawLine(x[i], y[i], (int)(x[i]+Math.sqrt(3)/2*stressPoint[i]), (int)(y[i]+stressPoint[i]/2));
	}
    }

    public void setShear(double shear){
	this.shear=shear;
    }

    public double getShear(){
	return shear;
    } 

    public double[] getFirstMomentOfArea(GridSectionPart[] parts, GridSectionPart part, GridSectionWithRow section){
	// Returns the first moment of area about the neutral axis at two cuts: index 0 at part.getY()
	// and index 1 at part.getY()+getHeight(). Each is summed over the parts on the side of the cut
	// away from the axis, and each part adds width*(xx²/2 - x²/2), i.e. area times centroid
	// distance. Example: width 10 spanning 2 to 3 above the axis gives 10*(4.5-2) = 25 = 10*1*2.5.
	double neutralAxis=section.getNeutralAxis();
	double[] firstMomentOfArea=new double[2];

	// Part at or above the axis: parts beyond the cut are summed with distances measured upward;
	// index 0 includes the part itself, while index 1 only takes parts starting at or beyond its
	// top edge.
	if(part.getY() >= neutralAxis){
	    Vector list=new Vector();
	    for(int i=0;i < parts.length;i++){
		if(parts[i].getY() >= part.getY()){
		    list.addElement(parts[i]);
		}
	    }
	    GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
	    for(int i=0;i < list.size();i++){
		partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
	    }
	    for(int i=0;i < partsOfFirstMoment.length;i++){
		double x, xx;
		x=partsOfFirstMoment[i].getY()-neutralAxis;
		xx=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis;
		//>ここの式は標準的な積分値の部分(xの２乗/2）
		firstMomentOfArea[0]+=partsOfFirstMoment[i].getWidth()*((xx*xx/2)-(x*x/2));
	    }
	    Vector list2=new Vector();
	    for(int i=0;i < parts.length;i++){
		if(parts[i].getY() >= part.getY()+part.getHeight()){
		    list2.addElement(parts[i]);
		}
	    }
	    GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
	    for(int i=0;i < list2.size();i++){
		partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
	    }
	    for(int i=0;i < partsOfFirstMoment2.length;i++){
		double x, xx;
		x=partsOfFirstMoment2[i].getY()-neutralAxis;
		xx=partsOfFirstMoment2[i].getY()+partsOfFirstMoment2[i].getHeight()-neutralAxis;
		firstMomentOfArea[1]+=partsOfFirstMoment2[i].getWidth()*((xx*xx/2)-(x*x/2));
	    }
	    return firstMomentOfArea;
	}
	else{
	    /*----------NOTE:A
	    注意 部品の高さを基準とする。
	    */
	    if(part.getY()+parts[0].getHeight() <= neutralAxis){
		//NOTE:A
		Vector list=new Vector();
		for(int i=0;i < parts.length;i++){
		    if(parts[i].getY() <= part.getY()){
			list.addElement(parts[i]);
		    }
		}
		GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
		for(int i=0;i < list.size();i++){
		    partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
		}
		for(int i=0;i < partsOfFirstMoment.length;i++){
		    double x, xx;
		    x=neutralAxis - partsOfFirstMoment[i].getY()-partsOfFirstMoment[i].getHeight();
		    xx=neutralAxis - partsOfFirstMoment[i].getY(); 
		    firstMomentOfArea[1]+=partsOfFirstMoment[i].getWidth()*((xx*xx/2)-(x*x/2));
		}
		Vector list2=new Vector();
		for(int i=0;i < parts.length;i++){
		    if(parts[i].getY()+part.getHeight() <= part.getY()){
			list2.addElement(parts[i]);
		    }
		}
		GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
		for(int i=0;i < list2.size();i++){
		    partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
		}
		for(int i=0;i < partsOfFirstMoment2.length;i++){
		    double x, xx;
		    x=neutralAxis - partsOfFirstMoment2[i].getY()
			-part.getHeight();
		    xx=neutralAxis - partsOfFirstMoment2[i].getY(); 
		    firstMomentOfArea[0]+=partsOfFirstMoment2[i].getWidth()*((xx*xx/2)-(x*x/2));
		}
		return firstMomentOfArea;
	    }
	    else{
		//>中立軸をまたぐ部品の場合
		if(neutralAxis- parts[0].getHeight() < part.getY() 
		   && part.getY() < neutralAxis)
		    {
		    Vector list=new Vector();
		    for(int i=0;i < parts.length;i++){
			if(parts[i].getY() >= part.getY()+part.getHeight()){
			    list.addElement(parts[i]);
			}
		    }
		    GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
		    for(int i=0;i < list.size();i++){
			partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
		    }
		    for(int i=0;i < partsOfFirstMoment.length;i++){
			double x, xx;
			x=partsOfFirstMoment[i].getY()-neutralAxis;
			xx=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis; 
			firstMomentOfArea[1]+=partsOfFirstMoment[i].getWidth()*((xx*xx/2)-(x*x/2));
		    }
		    Vector list2=new Vector();
		    for(int i=0;i < parts.length;i++){
			if(parts[i].getY()< part.getY()){
			    list2.addElement(parts[i]);
			}
		    }
		    GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
		    for(int i=0;i < list2.size();i++){
			partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
		    }
		    for(int i=0;i < partsOfFirstMoment2.length;i++){
			double x, xx;
			x=neutralAxis - partsOfFirstMoment2[i].getY()
			    -part.getHeight();
			xx=neutralAxis - partsOfFirstMoment2[i].getY(); 
			firstMomentOfArea[0]+=partsOfFirstMoment2[i].getWidth()*((xx*xx/2)-(x*x/2));
		    }
		    return firstMomentOfArea;
		}
		else{	
		    return firstMomentOfArea;
		}
	    }
	}
    }

    public double[] getShearStress(GridSectionPart[] parts, GridSectionPart part, double shear, GridSectionWithRow section){
	double[] firstMomentOfArea=new double[2];
	firstMomentOfArea=getFirstMomentOfArea(parts, part, section);
	double areaWidth=section.getAreaLengthWithRow(parts, part.getY());
	double neutralAxis=section.getNeutralAxis();
	double momentOfSecondOrder=(GridSection.getMomentOfSecondOrder(parts, 
									 neutralAxis));
	double[] shearStress=new double[2];
	
	for(int i=0;i < shearStress.length;i++){
	    shearStress[i]=-(firstMomentOfArea[i]*shear)/(areaWidth*momentOfSecondOrder);	
	}
	return shearStress;
    }
    
    public double getShearStressForNeutral(GridSectionPart[] parts, GridSectionWithRow section, double shear){
	double neutralAxis=section.getNeutralAxis();
	double firstMomentOfArea=0;
	//-------------part.getY()==neutralAxis
	Vector list=new Vector();
	for(int i=0;i < parts.length;i++){
	    // Q at the neutral axis: parts starting above the axis count in full, and a part spanning
	    // the axis adds only its slice above the axis as width*y²/2; b is the row width at the
	    // axis.
	    if(parts[i].getY()>neutralAxis){
		list.addElement(parts[i]);
	    }
	}
	GridSectionPart[] partsOfFirstMoment=new GridSectionPart[list.size()];
	for(int i=0;i < list.size();i++){
	    partsOfFirstMoment[i]=(GridSectionPart)list.elementAt(i);
	}
	for(int i=0;i < partsOfFirstMoment.length;i++){
	    double x, xx;
	    x=partsOfFirstMoment[i].getY() - neutralAxis;
	    xx=partsOfFirstMoment[i].getY()+partsOfFirstMoment[i].getHeight()-neutralAxis; 
	    firstMomentOfArea+=partsOfFirstMoment[i].getWidth()*((xx*xx/2)-(x*x/2));
	}
	Vector list2=new Vector();
	double flag=0;
	for(int i=0;i < parts.length;i++){
	    if(parts[i].getY()<=neutralAxis&&neutralAxis<parts[i].getY()+parts[i].getHeight()){
		list2.addElement(parts[i]);
		flag=1;
	    }
	}
	GridSectionPart[] partsOfFirstMoment2=new GridSectionPart[list2.size()];
	for(int i=0;i < list2.size();i++){
	    partsOfFirstMoment2[i]=(GridSectionPart)list2.elementAt(i);
	}
	for(int i=0;i < partsOfFirstMoment2.length;i++){
	    //>中立軸をまたぐ部品は中立軸より上の部分のみ
	    double y=partsOfFirstMoment2[i].getY()+partsOfFirstMoment2[i].getHeight()
		-neutralAxis;
	    firstMomentOfArea+=partsOfFirstMoment2[i].getWidth()*(y*y/2);
	}
	if(flag==0){firstMomentOfArea=.0001;}
	double areaWidth=section.getAreaLengthWithRow(parts, neutralAxis);
	double momentOfSecondOrder=GridSection.getMomentOfSecondOrder(parts, neutralAxis);
	double shearStress=-(firstMomentOfArea*shear)/(areaWidth*momentOfSecondOrder); 
	return shearStress;
    }
}
