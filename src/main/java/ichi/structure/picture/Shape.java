package ichi.structure.picture;

import ichi.lang.HasQuarteredDirection;

import java.awt.Graphics;

/**
 * 図形．回転可能な図形を実装するための抽象クラス．
 */
public abstract class Shape implements HasQuarteredDirection{

  /**
   * 図形の x 座標
   */
  int x = 0;
  /**
   * 図形の y 座標
   */
  int y = 0;
  /**
   * 図形の回転角度．ラジアンでの値である．
   */
  double theta;

  /**
   * デフォルトのコンストラクタ．
   * x, y 座標を(0, 0), theta を 0 にして挙動を確定させる．
   */
  public Shape(){
    
  }

  /**
   * 座標を指定するコンストラクタ．
   */
  public Shape(int x, int y){
    // this() runs first, so the fields hold 0 before setLocation assigns them.
    this();
    setLocation(x, y);
  }

  /**
   * 座標と回転角度を指定するコンストラクタ．
   */
  public Shape(int x, int y, double theta){
    this(x, y);
    // Location is set before rotation. Both go through overridable setters.
    setRotation(theta);
  }

  /**
   * 図形の描画をする．サブクラスで実装すべき．
   */
  public abstract void draw(Graphics g);
    
  /**
   * 図形を描画する座標を決める．
   */
  public void setLocation(int x, int y){
    this.x = x;
    this.y = y;
  }

  /**
   * 図形を描画する角度を決める．
   */
  public void setRotation(double theta){
    this.theta = theta;
  }

}
