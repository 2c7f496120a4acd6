/*
 * Holds the DrawingMagnification shared by drawers of structure elements whose lengths are real
 * numbers. Subclasses read it through getDrawingMagnification to scale element coordinates before
 * drawing.
 */
package ichi.awt;

/** 実構造グラフィック描画の基底となるクラス.
 *  <code>RealObjectDrawer</code>は実数の長さを持つ構造要素
 *  (実構造)描画の基底となるクラス.
 *
 */
public class RealObjectDrawer{

    /** RealObjectDrawerのデフォルトのコンストラクタ. */
    public RealObjectDrawer(){
	// Builds a fresh DrawingMagnification, so a drawer made with no arguments never starts with a
	// null magnification.
	this(new DrawingMagnification());
    }

    /** RealObjectDrawerのコンストラクタ.
     *  @param mag 描画の拡張率
     */
    public RealObjectDrawer(DrawingMagnification mag){
    	super();
    	setDrawingMagnification(mag);
    }


    ///////////////////////////////////////////////////////////////////////////
    // フィールド
    ///////////////////////////////////////////////////////////////////////////
    /** 描画の拡張率 */
    DrawingMagnification drawingMagnification;

    ///////////////////////////////////////////////////////////////////////////
    // 設定・取得
    ///////////////////////////////////////////////////////////////////////////
    /** 描画の拡張率を設定する.
     *  @param mag 描画の拡張率
     */
    public void setDrawingMagnification(DrawingMagnification mag){
	// Stores the reference as passed, without copying it, so later changes to that object show up
	// in this drawer's output.
	this.drawingMagnification = mag;
    }

    /** 描画の拡張率を取得する.
     *  @return 描画の拡張率
     */
    public DrawingMagnification getDrawingMagnification(){
	return drawingMagnification;
    }

}//class RealObjectDrawer
