package ichi.structure.section;

import ichi.structure.Section;

/**
 * 長方形の断面
 */
public class RectangularSection implements Section{

  /**
   * 幅
   */
  protected double width;
  /**
   * 高さ
   */
  protected double height;

  /**
   * 断面の図形を設定するコンストラクタ
   */
  public RectangularSection(double w, double h){
    setShape(w, h);
  }

  /**
   * 断面の図形を設定する．
   */
  public void setShape(double w, double h){
    setWidth(w);
    setHeight(h);
  }

  /**
   * 幅を設定する．
   */
  public void setWidth(double w){
    width = w;
  }

  /**
   * 幅を返す．
   */
  public double getWidth(){
    return width;
  }

  /**
   * 高さを設定する．
   */
  public void setHeight(double h){
    height = h;
  }

  /**
   * 高さを返す．
   */
  public double getHeight(){
    return height;
  }


  /**
   * 断面の面積を返す．
   */
  public double getArea(){
    return RectangularSection.getArea(getWidth(), getHeight());
  }

  /**
   * 断面の面積を返す．
   * @param width 断面の幅
   * @param height 断面の高さ
   */
  public static double getArea(double width, double height){
    // Example: 10 × 20 gives 200.
    return width*height;
  }

  /**
   * 断面２次モーメントを返す．
   */
  public double getMomentOfSecondOrder(){
    return RectangularSection.getMomentOfSecondOrder(getWidth(), getHeight());
  }

  /**
   * 中立軸を対象軸とした断面２次モーメントを返す．
   * @param width 断面の幅
   * @param height 断面の高さ
   */
  public static double getMomentOfSecondOrder(double width, double height){
    // b·h³/12 about the centroid axis. For 10 × 20 this is 10·8000/12 ≈ 6666.7.
    return width*height*height*height/12;
  }

  /**
   * 断面の断面一次モーメントを返す．
   */
  public double getFirstMomentOfArea(){
    return RectangularSection.getFirstMomentOfArea(getWidth(), getHeight());
  }
  
  /**
   * 断面の断面一次モーメントを返す．
   * @param width 断面の幅
   * @param height 断面の高さ
   */
  public static double getFirstMomentOfArea(double width, double height){
    return width*height*height/8;
  }

  
  /**
   * 中立軸の位置を返す．
   */
  public double getNeutralAxis(){
    return RectangularSection.getNeutralAxis(getHeight());
  }

  /**
   * 中立軸の位置を返す．
   * @param height 断面の高さ
   */
  public static double getNeutralAxis(double height){
    // The axis lies at mid-height, measured from an edge.
    return height/2.0;
  }

  /**
   * 断面係数を返す．
   */
  public double getSectionModulus(){
    // b·h²/6 equals I / (h/2). For 10 × 20 this is 10·400/6 ≈ 666.7.
    return getWidth() * getHeight() * getHeight() / 6.0;
  }

}
