/*
 * Holds the properties of a section of arbitrary shape as values set from outside. Only the
 * section modulus is derived, from the stored height, neutral axis and second moment.
 */
package ichi.structure.section;

/**
 * 自由な形の断面．
 */
public class FreeSection{

  /**
   * 幅
   */
  double width;
  /**
   * 高さ
   */
  double height;
  /**
   * 断面積
   */
  double area;
  /**
   * 断面２次モーメント
   */
  double momentOfSecondOrder;
  /**
   * 下をゼロ値とした時の中立軸
   */
  double neutralAxis;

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
   * 面積を設定する．
   */
  public void setArea(double a){
    area = a;
  }

  /**
   * 面積を返す．
   */
  public double getArea(){
    return area;
  }

  /**
   * 断面２次モーメントを設定する．
   */
  public void setMomentOfSecondOrder(double i){
    momentOfSecondOrder = i;
  }

  /**
   * 断面２次モーメントを返す．
   */
  public double getMomentOfSecondOrder(){
    return momentOfSecondOrder;
  }

  /**
   * 下をゼロ値とした時の中立軸を設定する．
   */
  public void setNeutralAxis(double n){
    neutralAxis = n;
  }
  
  /**
   * 下をゼロ値とした時の中立軸を返す．
   */
  public double getNeutralAxis(){
    return neutralAxis;
  }

  /**
   * 断面係数を返す．
   */
  public double getSectionModulus(){
    // The larger of the distances from the neutral axis to the bottom and to the top is used:
    // height 10 and axis 4 give 6, so a second moment of 120 yields 20.
    double y = Math.max(getNeutralAxis(), getHeight()-getNeutralAxis());
    return getMomentOfSecondOrder() / y;
  }

}
