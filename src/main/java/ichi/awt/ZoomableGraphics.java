/*
 * Wraps a java.awt.Graphics and a DrawingMagnification so callers can draw in model coordinates
 * given as doubles. Each draw call multiplies X values by the X magnification and Y values by the
 * Y magnification, truncates the results to int and passes them to the wrapped Graphics. Both
 * objects must be set before any drawing, because the default constructor leaves them null and the
 * draw methods dereference them. Some zoom setters replace the magnification object, while others
 * edit the current one in place.
 */
package ichi.awt;

import java.awt.Graphics;

/** 拡大縮小可能なグラフィックス.
 *  <code>ZoomableGraphics</code>は,拡大縮小可能なグラフィックス
 *  オブジェクトである.
 *
 */
public class ZoomableGraphics{
    /** デフォルトのコンストラクタ.
     *
     */
    public ZoomableGraphics() {}

    /** 描画対象のグラフィックオブジェクトを指定するコンストラクタ.
     *  @param g 客体のグラフィックオブジェクト
     */
    public ZoomableGraphics(Graphics g){
	this();
	setGraphics(g);
    }

    /** 拡張コンストラクタ.
     *  @param zoomLevel 拡大縮小率
     */
    public ZoomableGraphics(Graphics g, double zoomLevel){
	this(g);
	setZoomLevel(zoomLevel);
    }

    /** 拡張コンストラクタ.
     *  @param xZoomLevel X方向の拡大縮小率
     *  @param yZoomLevel Y方向の拡大縮小率
     */
    public ZoomableGraphics(Graphics g, double xZoomLevel, double yZoomLevel){
	this(g);
	setZoomLevel(xZoomLevel, yZoomLevel);
    }

    /** 拡張コンストラクタ.
     *  @param mag ZoomableGraphicsが使用する拡張率
     */
    public ZoomableGraphics(Graphics g, DrawingMagnification mag){
	this(g);
	setDrawingMagnification(mag);
    }


    /////////////////////////////////////////////////////////////////
    // フィールド
    /////////////////////////////////////////////////////////////////
    /** 客体のグラフィックオブジェクト */
    Graphics g;
    /** 客体の拡張率 */
    DrawingMagnification mag;


    /////////////////////////////////////////////////////////////////
    // 設定・獲得
    /////////////////////////////////////////////////////////////////
    /** グラフィックオブジェクトを獲得する.
     *  @return グラフィックオブジェクト
     */
    public Graphics getGraphics(){
	return g;
    }

    /** グラフィックオブジェクトを設定する.
     *  @param g 客体のグラフィックオブジェクト
     */
    public void setGraphics(Graphics g){
	this.g = g;
    }

    /** X方向の拡大縮小率を取得する.
     *  @return X方向の拡大縮小率
     */
    public double getXZoomLevel(){
	// With no magnification set this reports 0 rather than 1.
	if(mag != null) return mag.getXMagnification();
	return 0;
    }

    /** Y方向の拡大縮小率を取得する.
     *  @return Y方向の拡大縮小率
     */
    public double getYZoomLevel(){
	if(mag != null) return mag.getYMagnification();
	return 0;
    }

    /**
     * Keeps the caller's object itself, so setXZoomLevel and setYZoomLevel will later modify that
     * shared instance.
     */
    public void setDrawingMagnification(DrawingMagnification mag){
	this.mag = mag;
    }

    public DrawingMagnification getDrawignMagnification(){
	return mag;
    }

    /** 拡大縮小率を設定する.
     *  @param zoomLevel 拡大縮小率
     */
    public void setZoomLevel(double zoomLevel){
	// Replaces the object rather than editing it, so any magnification previously passed to
	// setDrawingMagnification is left unchanged.
	mag = new DrawingMagnification(zoomLevel);
    }

    /** X方向の拡大縮小率を設定する.
     *  @param x X方向の拡大縮小率
     */
    public void setXZoomLevel(double x){
	// Edits an existing magnification in place. Without one, it creates a new magnification with Y
	// at 1.0.
	if(mag != null) mag.setXMagnification(x);
	else mag = new DrawingMagnification(x, 1.0);
    }

    /** Y方向の拡大縮小率を設定する.
     *  @param y Y方向の拡大縮小率
     */
    public void setYZoomLevel(double y){
	if(mag != null) mag.setYMagnification(y);
	else mag = new DrawingMagnification(1.0, y);
    }

    /** 拡大縮小率を設定する.
     *  @param x X方向の拡大縮小率
     *  @param y Y方向の拡大縮小率
     */
    public void setZoomLevel(double x, double y){
	mag = new DrawingMagnification(x, y);
    }


    /////////////////////////////////////////////////////////////////
    // メソッド
    /////////////////////////////////////////////////////////////////
    public void drawLine(double x1, double y1, double x2, double y2){
	// Casting truncates toward zero. For example, x1 = 2.7 at X magnification 1.5 gives 4.05,
	// which becomes pixel 4.
	g.drawLine((int)(x1 * mag.getXMagnification()), (int)(y1 * mag.getYMagnification()),
		   (int)(x2 * mag.getXMagnification()), (int)(y2 * mag.getYMagnification()));
    }

    public void drawRect(double x, double y, double width, double height){
	// The corner uses the signed magnification, but width and height use its absolute value, so
	// the size stays non-negative on a flipped axis. For example, x = 10 and width = 4 with X
	// magnification -2 draw from -20 with width 8, extending right from the mirrored corner.
	g.drawRect((int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()),
		   (int)(width * Math.abs(mag.getXMagnification())), (int)(height * Math.abs(mag.getYMagnification())));
    }

    public void fillRect(double x, double y, double width, double height){
	g.fillRect((int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()),
		   (int)(width * Math.abs(mag.getXMagnification())), (int)(height * Math.abs(mag.getYMagnification())));
    }

    /**
     * Only the anchor point is scaled; the text keeps the current font size.
     */
    public void drawString(String s, double x, double y){
	g.drawString(s, (int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()));
    }

    public void drawOval(double x, double y, double width, double height){
	g.drawOval((int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()),
		   (int)(width * Math.abs(mag.getXMagnification())), (int)(height * Math.abs(mag.getYMagnification())));
    }

    public void fillOval(double x, double y, double width, double height){
	g.fillOval((int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()),
		   (int)(width * Math.abs(mag.getXMagnification())), (int)(height * Math.abs(mag.getYMagnification())));
    }

    /** 円を塗りつぶす.
     *  @param x 中心のx座標
     *  @param y 中心のy座標
     *  @param radius 半径
     */
    public void fillCircle(double x, double y, int radius){
	// Only the centre is scaled; radius is in pixels. For example, x = 3 at magnification 2 with
	// radius 5 gives left edge 1 and width 10.
	g.fillOval((int)(x * mag.getXMagnification()) - radius, (int)(y * mag.getYMagnification()) - radius,
		   radius * 2, radius * 2);
    }


    /** 座標軸を平行移動する.
     *  @param x x軸方向に関するオフセット
     *  @param y y軸方向に関するオフセット
     */
    public void translate(double x, double y){
	// The scaled offset is truncated and adds to any earlier translation on the wrapped Graphics,
	// so callers undo it by translating back by the negated values.
	g.translate((int)(x * mag.getXMagnification()), (int)(y * mag.getYMagnification()));
    }
}
