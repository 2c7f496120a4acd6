/*
 * Renders an isometric view of a grid-cell cross-section, with the bending stress of each cell
 * drawn as a slab standing out from the cell face. paint reads the cells and grid scale from
 * defineGridSectionCanvas and the neutral axis and stresses from section. It then draws in layers:
 * red slabs on the smaller-y side of the axis, light gray connector lines, dark gray cell faces,
 * the slanting grid, blue slabs from the axis onward, the red axis line and the max/min stress
 * text. setSectionFrame, setDefineGridSectionCanvas and setGridSection must be called before the
 * first paint, and setMoment takes effect on the next repaint.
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
import java.text.DecimalFormat;
import java.util.Vector;

public
class StressCanvas extends Canvas{

	DefineGridSectionCanvas defineGridSectionCanvas;
	//定義された断面
	GridSectionWithRow section;
	
	GridDrawer gridDrawer = new GridDrawer();
	
	Vector partList = new Vector();	// ベクトル形
	
	DecimalFormat df = new DecimalFormat("0.##");

 	SectionWindow sectionFrame;
	
	/**
	 * Pixel offset applied with g.translate at the start of paint, so every projected point below
	 * is relative to it.
	 */
	int originX=20, originY=96;
	/**
	 * Scale applied to section coordinates before projection; it shrinks the cells, but the stress
	 * offsets added in drawStress are not multiplied by it.
	 */
	double drawMag = 0.7;
	//モーメントの値
	double moment = 10000.0;
	/**
	 * Used only for drawing: getStressPoint passes moment*momentMag to the section (10000 becomes
	 * 200000), while the max/min text uses the unscaled getMoment().
	 */
	double momentMag = 20.0;
	
	//格子1辺のピクセル数
	int pixelAGrid;
	//格子1辺の長さ
	double lengthAGrid;
	//1ピクセルの長さ
	double lengthAPixel;
	// 中立軸の位置（ピクセル）
	int neutralYPoint;
	/**
	 * Neutral axis in section length units; neutralYPoint is the same position in pixels, found by
	 * dividing by lengthAPixel.
	 */
	double neutralY;
	
	/**********************************************************
	 * SectionFrameをセットする
	 */
	public void setSectionFrame(SectionWindow sectionFrame){
		this.sectionFrame=sectionFrame;
	}
  
	/**********************************************************
	 * 描画
	 ************************************************************/
	public void paint(Graphics g)
	{
		g.drawImage(sectionFrame.getImage(0),6,6,this); // バック

		// 断面の格子を取得
		GridSectionPart [] parts = defineGridSectionCanvas.getGridSectionParts();
		
		// 1辺のピクセル数を計算
		pixelAGrid = defineGridSectionCanvas.getPixelAGrid(); // 1辺ピクセル数
		lengthAGrid=defineGridSectionCanvas.getLengthAGrid();
		// 1ピクセルの長さ mm
		lengthAPixel=lengthAGrid / pixelAGrid;
    
		neutralY = section.getNeutralAxis();
		neutralYPoint = (int)(section.getNeutralAxis()/lengthAPixel); // int型

		g.translate(originX, originY);
    
		//線の部分
		for(int i=0; i < parts.length; i++){
			GridSectionPart part = parts[i];
			g.setColor(Color.red);
			// Red slabs are painted before the cell faces so the faces drawn later cover them; a
			// cell that crosses the axis gets only its part up to the axis.
			if(part.getY() + lengthAGrid <= neutralY){
				drawStress(g,parts[i],section);
			}
			if(part.getY() < neutralY && part.getY()+lengthAGrid > neutralY){
				drawStressUp(g,parts[i],section);
			}
		}


		// Each corner is joined to its stress-shifted point, forming the slab side edges under the
		// cell faces.
		for(int i=0; i < parts.length; i++){
			g.setColor(Color.lightGray);
			GridSectionPart part = parts[i];
			drawIsometricLine(g, part, section);
		}

		for(int i=0; i < parts.length; i++){
			GridSectionPart part = parts[i];
			// With lengthAGrid > 0 the three tests are exclusive and cover every cell (top at or
			// past the axis, bottom at or before it, or strictly across it), so each face is
			// filled once.
			if(part.getY() >= neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g, part);
			}
			if(part.getY() + lengthAGrid <= neutralY){
				g.setColor(Color.darkGray);
				drawIsometricGrid(g, part);
			}
			if(part.getY() < neutralY && part.getY()+lengthAGrid > neutralY){
				drawIsometricGrid2(g, part);   
			}
		}

		// 断面の格子線の描画
		g.setColor(new Color(0.8f, 0.8f, 0.8f));
		Dimension d = defineGridSectionCanvas.getSize();

		
		gridDrawer.drawSlantingGrid(g, d, defineGridSectionCanvas.getPixelAGrid(), 0, 0, drawMag );

		// Blue slabs are drawn last, over the grid lines; crossing cells get only their part below
		// the axis.
		for(int i=0; i < parts.length; i++){
			GridSectionPart part = parts[i];
			g.setColor(Color.blue);
			if(part.getY() >= neutralY){
				drawStress(g,parts[i],section);
			}
			if(part.getY() < neutralY && part.getY()+lengthAGrid > neutralY){
				drawStressDown(g,parts[i],section);
			}
		}

		if(section != null){
			g.setColor(Color.red);
			// 中立軸の描画
			g.drawLine(
				   0,
				   (int)(neutralYPoint * drawMag),
				   (int)(Math.sqrt(3)/2.0 * d.width * drawMag),
				   (int)(neutralYPoint * drawMag) - (int)(d.width/2 * drawMag)
				   );
		}

		g.setColor(Color.black);
		
		g.drawString("max = "+ df.format(section.getMaximumStress(parts,getMoment())),100,165);
		g.drawString("min = "+ df.format(section.getMinimumStress(parts,getMoment())),100,150);
	}

	/**********************************************************
	 * 定義された断面のセットを行う
	 */
	public void setDefineGridSectionCanvas(DefineGridSectionCanvas defineGridSectionCanvas){
		this.defineGridSectionCanvas = defineGridSectionCanvas;
	}

	/*************************************************************
	 * 格子断面を設定する。
	 */
	public void setGridSection(GridSectionWithRow section){
		this.section = section;
	}

	/**********************************************************
	 * 等角投影のx座標を返す
	 */
	public double getIsometricX(double x, double drawMag){
		x = x * drawMag; // x-axis
		// Example: x = 100 and drawMag = 0.7 give 70 × 0.866 ≈ 60.6.
		double isometricx = Math.sqrt(3)/2.0 * x; // isometric
		return(isometricx);
	}

	/**********************************************************
	 * 等角投影のy座標を返す
	 */
	public double getIsometricY(double x, double y, double drawMag){
		x = x * drawMag; // x-axis
		y = y * drawMag; // y-axis
		// Moving along x raises the point by half that distance, so the x axis slopes up 30
		// degrees; x = 100, y = 50, drawMag = 0.7 give 35 − 35 = 0.
		double isometricy = y - x/2.0; // isometric
		return(isometricy);
	}
  /**********************************************************
   * 格子の等角投影のx軸座標を4点返す
   */
  public int[] getIsometricGridPointX(GridSectionPart part){
    // Corners run 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, so fillPolygon traces a
    // parallelogram. With lengthAGrid 10, lengthAPixel 0.5 and drawMag 0.7, the width is 12 + 1 =
    // 13 pixels.
    int x[] = new int[4];
    x[0]=(int)(getIsometricX(part.getX(),drawMag)/lengthAPixel);
    x[1]=x[0]+(int)(Math.sqrt(3.0)/2.0*lengthAGrid*drawMag/lengthAPixel)+1;
    x[3]=x[0];
    x[2]=x[3]+(int)(Math.sqrt(3.0)/2.0*lengthAGrid*drawMag/lengthAPixel)+1;
    return x;
  }

  /**********************************************************
   * 格子の等角投影のy軸座標を4点返す
   */
  public int[] getIsometricGridPointY(GridSectionPart part){
    int y[] = new int[4];
    // The right corners sit half a cell higher and the bottom corners a full cell lower; with the
    // same numbers that is 7 and 14 pixels.
    y[0]=(int)(getIsometricY(part.getX(),part.getY(),drawMag)/lengthAPixel);
    y[1]=y[0]-(int)(lengthAGrid/2.0*drawMag/lengthAPixel);
    y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel);
    y[2]=y[3]-(int)(lengthAGrid/2.0*drawMag/lengthAPixel);
    return y;
  }

  /**********************************************************
   * 格子の等角投影を描画
   */
  public void drawIsometricGrid(Graphics g,GridSectionPart part){
    int x[] = new int[4];
    int y[] = new int[4];
    x=getIsometricGridPointX(part);
    y=getIsometricGridPointY(part);

    g.fillPolygon(x,y,4);
        
  }

  /**********************************************************
   * 中立軸をまたぐ格子の等角投影を中立軸で分けて描画
   */
  public void drawIsometricGrid2(Graphics g,GridSectionPart part){
    g.setColor(Color.darkGray);
    int x[] = new int[4];
    int y[] = new int[4];
    x=getIsometricGridPointX(part);
    y=getIsometricGridPointY(part);
    // Since lengthAGrid/lengthAPixel equals pixelAGrid, this reduces to (neutralYPoint −
    // part.getY()/lengthAPixel)·drawMag, putting the bottom edge on the axis; a top at 40 px, axis
    // at 50 px and drawMag 0.7 give 7.
    y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
    y[2]=y[3]-(int)(lengthAGrid/2.0*drawMag/lengthAPixel);
        
    g.fillPolygon(x,y,4);
  
    g.setColor(Color.darkGray);
    int x1[] = new int[4];
    int y1[] = new int[4];
    x1=getIsometricGridPointX(part);
    y1=getIsometricGridPointY(part);
    // The second piece starts at the cut edge of the first and keeps the original bottom corners,
    // covering the rest of the cell.
    y1[0]=y[3];
    y1[1]=y[2];
    g.fillPolygon(x1,y1,4);
  }

  /**********************************************************
   * 応力点の描画に使う点の座標を返す
   */
  public double[] getStressPoint(GridSectionWithRow section, double y){
    double stressPoint[] = new double[4];
    // Corners 0 and 1 lie on the top edge and take the stress at y, while 2 and 3 take it at y +
    // lengthAGrid, so the slab slopes when stress varies across the cell.
    stressPoint[0]=section.getStress(y,moment*momentMag);
    stressPoint[1]=stressPoint[0];

    stressPoint[2]=section.getStress(y+lengthAGrid,moment*momentMag);
    stressPoint[3]=stressPoint[2];

    return stressPoint;
  }

  /**********************************************************
   * 応力の立ち上がり線を描画
   */
  public void drawStress(Graphics g, GridSectionPart part,GridSectionWithRow section){
    int x[] = new int[4];
    int y[] = new int[4];
    double stressPoint[] = new double[4];
    stressPoint= getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);
    for(int i=0;i<4;i++){
      // Stress is used directly as a pixel offset along a third isometric axis, sqrt(3)/2 right
      // and 1/2 down per unit: a stress of 20 moves a corner 17 right and 10 down, and a negative
      // stress moves it the opposite way.
      x[i]+=(int)(Math.sqrt(3)/2.0*stressPoint[i]);
      y[i]+=(int)(stressPoint[i]/2.0);
    }
    //y[i]にー１は点と線の補正
    y[1]--;
    y[2]--;
    g.fillPolygon(x,y,4);
  }

  /**********************************************************
   * 応力の立ち上がり線を描画
   */
  public void drawStressUp(Graphics g, GridSectionPart part,GridSectionWithRow section){
    int x[] = new int[4];
    int y[] = new int[4];
    double stressPoint[] = new double[4];
    stressPoint= getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);
    	
    // The bottom edge is moved onto the axis as in drawIsometricGrid2, and only the top corners
    // are shifted, so the slab closes on the axis line.
    y[3]=y[0]+(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
    y[2]=y[3]-(int)(lengthAGrid/2.0*drawMag/lengthAPixel);
		
    for(int i=0;i<2;i++){
      x[i]+=(int)(Math.sqrt(3)/2.0*stressPoint[i]);
      y[i]+=(int)(stressPoint[i]/2.0);
    }
    g.fillPolygon(x,y,4);
  }

  /**********************************************************
   * 応力の立ち上がり線を描画
   */
  public void drawStressDown(Graphics g, GridSectionPart part,GridSectionWithRow section){
    int x[] = new int[4];
    int y[] = new int[4];
    double stressPoint[] = new double[4];
    stressPoint= getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);
    // Here the top edge is moved down onto the axis instead, and only the bottom corners are
    // shifted by stress.
    y[0]+=(int)(lengthAGrid*drawMag/lengthAPixel-(part.getY()/lengthAPixel*drawMag+pixelAGrid*drawMag-neutralYPoint*drawMag));
    y[1]=y[0]-(int)(lengthAGrid/2.0*drawMag/lengthAPixel);
		
    for(int i=2;i<4;i++){
      x[i]+=(int)(Math.sqrt(3)/2.0*stressPoint[i]);
      y[i]+=(int)(stressPoint[i]/2.0);
    }
    g.fillPolygon(x,y,4);
  }

  /**********************************************************
   * 応力の立ち上がり線を描画
   */
  public void drawIsometricLine(Graphics g,GridSectionPart part,GridSectionWithRow section){
    int x[] = new int[4];
    int y[] = new int[4];
    double stressPoint[] = new double[4];
    stressPoint=getStressPoint(section,part.getY());
    x = getIsometricGridPointX(part);
    y = getIsometricGridPointY(part);

    // These lines skip drawStress's one-pixel correction.
    for(int i=0;i<4;i++){
      g.drawLine(
                 x[i],
                 y[i],
                 (int)(x[i]+Math.sqrt(3)/2.0*stressPoint[i]),
                 (int)(y[i]+stressPoint[i]/2.0)
                 );
    }
  }
	
  /**
   * The value is in Nmm; nothing is repainted here, so callers must repaint.
   */
  public void setMoment(double moment){
    this.moment=moment;
  }

  public double getMoment(){
    return this.moment;
  }
	
}
