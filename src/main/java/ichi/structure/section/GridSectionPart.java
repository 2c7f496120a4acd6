package ichi.structure.section;

/**
 * GridSection を構成する長方形の断面要素．
 * 位置は左上の角で，y は下向きに増える (mm)．
 */
public class GridSectionPart extends RectangularSection{

  /**
   * 左上の角の x 座標
   */
  protected double x;
  /**
   * 左上の角の y 座標
   */
  protected double y;

  /**
   * 位置と大きさを設定するコンストラクタ
   */
  public GridSectionPart(double x, double y, double width, double height){
    super(width, height);
    this.x = x;
    this.y = y;
  }

  /**
   * 左上の角の x 座標を返す．
   */
  public double getX(){
    return x;
  }

  /**
   * 左上の角の y 座標を返す．
   */
  public double getY(){
    return y;
  }

}
