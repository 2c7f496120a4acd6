package ichi.awt;

import java.awt.Graphics;
import java.awt.Polygon;

/** 回転可能なグラフィックス.
 *  <code>RotatableGraphics</code>は,回転可能なグラフィックス
 *  オブジェクトである.
 *  このクラスは描画に関わるSTATICなメソッドを持たない.
 *
 */
public class RotatableGraphics{
    /** デフォルトのコンストラクタ.
     *
     */
    public RotatableGraphics() {}

    /** 描画対象のグラフィックオブジェクトを指定するコンストラクタ.
     *  @param g 描画対象のグラフィックオブジェクト
     */
    public RotatableGraphics(Graphics g){
	this();
	setGraphics(g);
    }

    /** 拡張コンストラクタ.
     *  @param rotation 回転角度
     */
    public RotatableGraphics(Graphics g, double rotation){
	this(g);
	setRotation(rotation);
    }


    /////////////////////////////////////////////////////////////////
    // フィールド
    /////////////////////////////////////////////////////////////////
    /** 客体のグラフィックオブジェクト */
    Graphics g;
    /** 回転角度 */
    double rotation = 0.0;


    /////////////////////////////////////////////////////////////////
    // 設定・獲得
    /////////////////////////////////////////////////////////////////
    /** グラフィックオブジェクトを設定する.
     *  @param g 描画対象のグラフィックオブジェクト
     */
    public void setGraphics(Graphics g){
	this.g = g;
    }

    /** 描画対象のグラフィックオブジェクトを取得する.
     */
    public Graphics getGraphics(){
	return g;
    }

    /** 回転角度を設定する.
     */
    public void setRotation(double rotation){
	this.rotation = rotation;
    }

    /** 回転角度を取得する.
     */
    public double getRotation(){
	return rotation;
    }

    /////////////////////////////////////////////////////////////////
    // メソッド
    /////////////////////////////////////////////////////////////////
    /** 線分を描く.
     *  @param x1 線分の始点X座標
     *  @param y1 線分の始点Y座標
     *  @param x2 線分の終点X座標
     *  @param y2 線分の終点Y座標
     */
    public void drawLine(double x1, double y1, double x2, double y2){
	// Each end is rotated by the negated angle before the cast to int, which truncates toward
	// zero, e.g. 2.9 becomes 2 and -2.9 becomes -2.
	int xa = (int)ichi.lang.Math.getRotatedX(x1, y1, - rotation);
	int ya = (int)ichi.lang.Math.getRotatedY(x1, y1, - rotation);
	int xb = (int)ichi.lang.Math.getRotatedX(x2, y2, - rotation);
	int yb = (int)ichi.lang.Math.getRotatedY(x2, y2, - rotation);
	g.drawLine(xa, ya, xb, yb);
    }


    /** 多角形
     */
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints){
	// The rotation works on copies, so the caller's arrays stay as they were.
	xPoints = xPoints.clone();
	yPoints = yPoints.clone();
	ichi.lang.Math.rotatePoints(xPoints, yPoints, - rotation);
	g.drawPolygon(xPoints, yPoints, nPoints);
    }

    public void drawPolygon(Polygon polygon){
	// The polygon drawn is the one returned by the rotation call, not the argument itself.
	g.drawPolygon(ichi.lang.Math.getRotatedPolygon(polygon, - rotation));
    }

    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints){
	xPoints = xPoints.clone();
	yPoints = yPoints.clone();
	ichi.lang.Math.rotatePoints(xPoints, yPoints, - rotation);
	g.fillPolygon(xPoints, yPoints, nPoints);
    }

    public void fillPolygon(Polygon polygon){
	g.fillPolygon(ichi.lang.Math.getRotatedPolygon(polygon, - rotation));
    }

    /** 円弧.
     *  @param x 円弧の外周となる長方形の左上のx座標
     *  @param y 円弧の外周となる長方形の左上のy座標
     *  @param width 円弧の外周となる長方形の横幅
     *  @param height 円弧の外周となる長方形の縦幅
     *  @param startAngle 開始角度[rad]
     *  @param arcAngle 円弧の角度[rad]
     */
    public void drawArc(double x, double y, int width, int height, double startAngle, double arcAngle){
	// Only the top-left corner is rotated; width and height pass through as given, so the bounding
	// rectangle stays axis-aligned.
	int x1 = (int)ichi.lang.Math.getRotatedX(x, y, - rotation);
	// The minus is applied to the int after truncation.
	int y1 = - (int)ichi.lang.Math.getRotatedY(x, y, - rotation);
	// Graphics.drawArc takes whole degrees, so radians are converted and truncated, e.g. 0.5 rad
	// gives 28.6 and then 28, and PI/2 gives 90.
	double rd = Math.PI / 180.0;
	int start = (int)(startAngle / rd);
	int arc = (int)(arcAngle / rd);
	g.drawArc(x1, y1, width, height, start, arc);
    }

    /** 楕円.
     *  @param x 楕円の外周となる長方形の左上のx座標
     *  @param y 楕円の外周となる長方形の左上のy座標
     *  @param width 楕円の外周となる長方形の横幅
     *  @param height 楕円の外周となる長方形の縦幅
     */
    public void drawOval(double x, double y, int width, int height){
	int x1 = (int)ichi.lang.Math.getRotatedX(x, y, - rotation);
	// The minus is applied to the rotated y after truncation; width and height are not rotated.
	int y1 = - (int)ichi.lang.Math.getRotatedY(x, y, - rotation);
	g.drawOval(x1, y1, width, height);
    }

}
