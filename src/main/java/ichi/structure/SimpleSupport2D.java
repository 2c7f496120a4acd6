package ichi.structure;

/**
 * <p>タイトル: 二次元単純支点の基底クラス.</p>
 * <p>説明: 支点の向きは ichi.lang.HasQuarteredDirection の値(1〜4)で,
 * 支点の絵はこの向きで描かれる. Node位置に置く支点は getX, getY を
 * Nodeの座標で置き換える.</p>
 */
public abstract class SimpleSupport2D implements Support2D {
  protected int direction;
  protected double x, y;

  public void setDirection(int direction) {
    this.direction = direction;
  }

  public int getDirection() {
    return direction;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }
}
