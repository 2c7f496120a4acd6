/*
 * Computes area, centroid, second moment of area, extents, bending stress and section modulus for
 * a section built from an array of GridSectionPart rectangles. Nothing is cached: each getter
 * loops over the parts again, and getStress recomputes the neutral axis and the second moment on
 * every call. The second moment sums each part's own value shifted to the section's neutral axis.
 * The array reference is kept as passed in, so later changes to its elements show up in every
 * result.
 */
package ichi.structure.section;

import ichi.structure.Section;

/**
 * GridSectionPart によって定義された断面．
 */
public class GridSection implements Section{

  /**
   * 断面要素
   */
  GridSectionPart[] parts;
  
  /**
   * 断面要素を設定する．
   */
  public GridSection(GridSectionPart[] parts){
    this.parts = parts;
  }
  
  /**
   * 面積を返す．
   */
  public double getArea(){
    double area = 0;
    for(int i = 0; i < parts.length; i++){
      area += parts[i].getArea();
    }
    return area;
  }
  
  /**
   * 高さを返す．
   */
  public double getHeight(){
    return getMaximumY() - getMinimumY();
  }
  
  /**
   * 断面２次モーメントを返す．
   */
  public double getMomentOfSecondOrder(){
    double I = getMomentOfSecondOrder(parts, getNeutralAxis());
    return I;
  }

  /**
   * 断面要素における断面２次モーメントを
   * 指定された X 軸の位置を基準として求める．
   * @param part 断面要素
   * @param neutralX 基準とする中立軸の y 座標
   * @return 断面２次モーメント
   */
  public static double getMomentOfSecondOrder(GridSectionPart part, double neutralX){
    // This is the parallel-axis term. y is the distance from the part's centroid (its y plus its
    // own neutral axis) to the reference axis, and area times y squared is added to the part's own
    // second moment.
    double y = neutralX - part.getY() - part.getNeutralAxis();
    double m2 = part.getMomentOfSecondOrder()+part.getArea()*y*y;
    return m2;
  }
    
  /**
   * 指定された X 軸の位置を基準として断面２次モーメントを求める．
   */
  public static double getMomentOfSecondOrder(GridSectionPart[] parts, double neutralX){
    double m2 = 0;
    for(int i = 0; i < parts.length; i++){
      m2 += getMomentOfSecondOrder(parts[i], neutralX);
    }
    return m2;
  }
  
  /**
   * 下をゼロ値とした時の中立軸を返す．
   */
  public double getNeutralAxis(){
    // This is the area-weighted mean of the part centroids: two parts of area 100 with centroids
    // at 5 and 15 give (500 + 1500) / 200 = 10. With no parts this divides 0 by 0 and yields NaN.
    double S = 0;
    for(int i = 0; i < parts.length; i++){
      S += (parts[i].getNeutralAxis()+parts[i].getY()) * parts[i].getArea();
    }
    return S / (double)getArea();
  }
  
  /**
   * 幅を返す．
   */
  public double getWidth(){
    return getMaximumX() - getMinimumX();
  }
  
  /**
   * 全要素の内で一番左に位置する x 座標を返す．
   */
  public double getMinimumX(){
    return getMinimumX(parts);
  }
  
  /**
   * 全要素の内で一番右端の x 座標を返す．
   */
  public double getMaximumX(){
    return getMaximumX(parts);
  }

  /**
   * モーメントと y 座標を指定し，その箇所における応力度を得る．
   */
  public double getStress(double y, double moment){
    // Bending stress grows linearly from the axis. With the axis at 10, a second moment of 1000
    // and a moment of 50, a point at y = 14 gives 4 * 50 / 1000 = 0.2; points below the axis get
    // the opposite sign.
    double stress = (y-getNeutralAxis())*moment/getMomentOfSecondOrder();
    return stress;
  }

  /**
   * モーメントから最大応力度を得る．
   */
  public double getMaximumStress(GridSectionPart[] parts, double moment){
    // Stress is checked at the top edge of each part in the argument, while the axis and second
    // moment come from this section's own parts. Starting from 0 keeps the result at 0 or above.
    if(parts.length == 0) return 0;
    double maxStress = 0;
    for(int i = 0; i < parts.length; i++){
      if(maxStress < getStress(parts[i].getY()+parts[i].getHeight(), moment)){
        maxStress = getStress(parts[i].getY()+parts[i].getHeight(), moment);
      }
    }
    return maxStress;
  }

  /**
   * モーメントから最小応力度を得る．
   */
  public double getMinimumStress(GridSectionPart[] parts, double moment){
    // This mirrors the maximum: bottom edges are checked, and the result is never above 0.
    if(parts.length == 0) return 0;
    double minStress = 0;
    for(int i = 0; i < parts.length; i++){
      if(minStress > getStress(parts[i].getY(), moment)){
        minStress = getStress(parts[i].getY(), moment);
      }
    }
    return minStress;
  }
    
  /**
   * 全要素の内で一番左に位置する x 座標を返す．
   */
  public static double getMinimumX(GridSectionPart[] parts){
    // An empty array gives 0 for every extent, so width and height are then 0.
    if(parts.length == 0) return 0;
    double minx = parts[0].getX();
    for(int i = 1; i < parts.length; i++){
      if(minx > parts[i].getX()){
        minx = parts[i].getX();
      }
    }
    return minx;
  }

  /**
   * 全要素の内で一番右端の x 座標を返す．
   */
  public static double getMaximumX(GridSectionPart[] parts){
    if(parts.length == 0) return 0;
    double maxx = parts[0].getX();
    for(int i = 1; i < parts.length; i++){
      if(maxx < parts[i].getX()){
        maxx = parts[i].getX();
      }
    }
    // The right edge is taken as the largest left x plus the width of the first part.
    return maxx + parts[0].getWidth();
  }

  /**
   * 全要素の内で一番下に位置する y 座標を返す．
   */
  public double getMinimumY(){
    return getMinimumY(parts);
  }
    
  /**
   * 全要素の内で一番上に位置する y 座標を返す．
   */
  public double getMaximumY(){
    return getMaximumY(parts);
  }
    
  /**
   * 全要素の内で一番下に位置する y 座標を返す．
   */
  public static double getMinimumY(GridSectionPart[] parts){
    if(parts.length == 0) return 0;
    double miny = parts[0].getY();
    for(int i = 1; i < parts.length; i++){
      if(miny > parts[i].getY()){
        miny = parts[i].getY();
      }
    }
    return miny;
  }

  /**
   * 全要素の内で一番上に位置する y 座標を返す．
   */
  public static double getMaximumY(GridSectionPart[] parts){
    if(parts.length == 0) return 0;
    double maxy = parts[0].getY();
    for(int i = 1; i < parts.length; i++){
      if(maxy < parts[i].getY()){
        maxy = parts[i].getY();
      }
    }
    // The same rule holds vertically: the first part's height is added to the largest y.
    return maxy + parts[0].getHeight();
  }

  /**
   * 断面係数を返す．
   */
  public double getSectionModulus(){
    // The divisor is the distance from the neutral axis to the farther extreme fibre, measured to
    // the lowest bottom edge and to the highest top edge.
    return getMomentOfSecondOrder() / 
      Math.max(getNeutralAxis() - getMinimumY(),
               getMaximumY() - getNeutralAxis());
  }

}
