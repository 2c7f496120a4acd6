package ichi.awt;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * グリッド線(方眼線)を描くメソッドを提供します。
 */
public class GridDrawer{
	
	/**
	 * グリッド線を描きます。領域のサイズはdから算定します。
	 * @param g            Graphicsインスタンス
	 * @param d            表示領域のサイズ
	 * @param pixcelOfGrid 方眼線間隔(pixcel)
	 */
	public static void drawGridLine(Graphics g, Dimension  d, int pixcelOfGrid){		
		drawGridLine(g, d, pixcelOfGrid, 0, 0);
	}
	
	/**
	 * グリッド線を描きます。領域のサイズはdから算定します。
	 * @param zg           ZoomableGraphicsインスタンス
	 * @param d            表示領域のサイズ
	 * @param pixcelOfGrid 方眼線間隔(pixcel)
	 */
	public static void drawGridLine(ZoomableGraphics zg, Dimension  d, int pixcelOfGrid){		
		drawGridLine(zg, d, pixcelOfGrid, 0, 0);
	}
	
	
	
	/**
	 * グリッド線を描きます。
	 * @param g            Graphicsインスタンス
	 * @param d            表示領域のサイズ
	 * @param pixcelOfGrid 方眼線間隔(pixcel)
	 * @param offx         グリッド線のx方向のずれ
	 * @param offy         グリッド線のy方向のずれ
	 */
	public static void drawGridLine(Graphics g, Dimension  d, int pixcelOfGrid, int offx, int offy){
		
		// Reduce the offsets into [0, pixcelOfGrid) so the first line falls inside the area: offx
		// -3 with a spacing of 10 becomes 7. pixcelOfGrid must not be zero, or % and / throw
		// ArithmeticException.
		offx %= pixcelOfGrid;
		if(offx < 0 )offx += pixcelOfGrid;
		offy %= pixcelOfGrid;
		if(offy < 0 )offy += pixcelOfGrid;
		
		int width = (int)d.width;
		int height = (int)d.height;
		
		// numberOfGrid + 1 lines are drawn. For example, width 95 and spacing 10 give 9, so lines
		// fall at offx + 0, 10, ..., 90.
		int numberOfGridX = width / pixcelOfGrid;
		int numberOfGridY = height / pixcelOfGrid;
		
		for(int i=0;i <= numberOfGridX;i++){
			g.drawLine(offx + i*pixcelOfGrid, 0, offx + i*pixcelOfGrid, height);
		}
		for(int i=0;i <= numberOfGridY;i++){
			g.drawLine(0, offy+i*pixcelOfGrid, width, offy+i*pixcelOfGrid);
		}
	}
	
	/**
	 * グリッド線を描きます。
	 * @param zg           ZoomableGraphicsインスタンス
	 * @param d            表示領域のサイズ
	 * @param pixcelOfGrid 方眼線間隔(pixcel)
	 * @param offx         グリッド線のx方向のずれ
	 * @param offy         グリッド線のy方向のずれ
	 */
	public static void drawGridLine(ZoomableGraphics zg, Dimension  d, int pixcelOfGrid, int offx, int offy){
		
		// Same offset normalisation and line count as the Graphics version.
		offx %= pixcelOfGrid;
		if(offx < 0 )offx += pixcelOfGrid;
		offy %= pixcelOfGrid;
		if(offy < 0 )offy += pixcelOfGrid;
		
		int width = (int)d.width;
		int height = (int)d.height;
		
		int numberOfGridX = width / pixcelOfGrid;
		int numberOfGridY = height / pixcelOfGrid;
		
		for(int i=0;i <= numberOfGridX;i++){
			zg.drawLine(offx + i*pixcelOfGrid, 0.0, offx + i*pixcelOfGrid, height);
		}
		for(int i=0;i <= numberOfGridY;i++){
			zg.drawLine(0.0, offy+i*pixcelOfGrid, width, offy+i*pixcelOfGrid);
		}
	}
	
	
	/**
	 * 傾斜線を描画する
	 * @param g           グラフィックオブジェクト
	 * @param d           ターゲットのサイズ
	 * @param pixcelOfGrid ピクセル間隔
	 * @param startx      0点のx
	 * @param starty      0点のy
	 * @param drawMag     描画倍率
	 */
	public void drawSlantingGrid(Graphics g, Dimension d, int pixcelOfGrid,int startx,int starty,double drawMag){
		int width = d.width;
		int height = d.height;
		int numberOfGridX = width / pixcelOfGrid;
		int numberOfGridY = height / pixcelOfGrid;
		
		// Vertical lines are spaced √3/2 × spacing apart, and each starts half a spacing higher
		// than the previous one. Spacing 20 and drawMag 1 give about 17.3 px across and 10 px up
		// per line. The line count still comes from the unscaled spacing.
		double pixcelOfSlantingGrid = pixcelOfGrid * drawMag;
		double pileSize = - pixcelOfSlantingGrid / 2;
		
		//pixcelOfGridを1辺とする正三角形の高さ分の傾斜をつける
		for(int i=0;i<=numberOfGridX;i++){
			g.drawLine(
				startx+(int)( i * (Math.sqrt(3) / 2) * pixcelOfSlantingGrid ),
				starty+(int)( i * pileSize ),
				startx+(int)( i * (Math.sqrt(3) / 2) * pixcelOfSlantingGrid ),
				starty+(int)( i * pileSize + height * drawMag) 
			);
		}
		// Each slanted line rises width/2 over a run of √3/2 × width, a 30° slope, scaled by
		// drawMag.
		for(int i=0;i<=numberOfGridY;i++){
			g.drawLine(
				startx,
				starty+(int)( i * pixcelOfSlantingGrid ),
				(int)( startx + (Math.sqrt(3) / 2) * width * drawMag),
				(int)( starty + i * pixcelOfSlantingGrid - (width / 2) * drawMag)
			);
		}
		
	}
	
	
	/**
	 * 傾斜線を描画する
	 * @param zg          ZoomableGraphicsオブジェクト
	 * @param d           ターゲットのサイズ
	 * @param pixcelOfGrid ピクセル間隔
	 * @param startx      0点のx
	 * @param starty      0点のy
	 * @param drawMag     描画倍率
	 */
	public void drawSlantingGrid(ZoomableGraphics zg, Dimension d, int pixcelOfGrid,int startx,int starty,double drawMag){
		// Same geometry as the Graphics version, drawn through the ZoomableGraphics.
		int width = d.width;
		int height = d.height;
		int numberOfGridX = width / pixcelOfGrid;
		int numberOfGridY = height / pixcelOfGrid;
		
		double pixcelOfSlantingGrid = pixcelOfGrid * drawMag;
		double pileSize = - pixcelOfSlantingGrid / 2;
		
		//pixcelOfGridを1辺とする正三角形の高さ分の傾斜をつける
		for(int i=0;i<=numberOfGridX;i++){
			zg.drawLine(
				startx+(int)( i * (Math.sqrt(3) / 2) * pixcelOfSlantingGrid ),
				starty+(int)( i * pileSize ),
				startx+(int)( i * (Math.sqrt(3) / 2) * pixcelOfSlantingGrid ),
				starty+(int)( i * pileSize + height * drawMag) 
			);
		}
		for(int i=0;i<=numberOfGridY;i++){
			zg.drawLine(
				startx,
				starty+(int)( i * pixcelOfSlantingGrid ),
				(int)( startx + (Math.sqrt(3) / 2) * width * drawMag),
				(int)( starty + i * pixcelOfSlantingGrid - (width / 2) * drawMag)
			);
		}
		
	}
}
