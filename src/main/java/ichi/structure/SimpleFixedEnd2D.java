/*
 * Support that restrains X, Y and rotation; the direction constructor passes its value to the
 * inherited setDirection.
 */
package ichi.structure;

/**
 * <p>タイトル: 二次元固定支点クラス.</p>
 */
public class SimpleFixedEnd2D extends SimpleSupport2D {
  public SimpleFixedEnd2D() {
  }

  public SimpleFixedEnd2D(int direction) {
    setDirection(direction);
  }

  public boolean isFixedX() {
    return true;
  }

  public boolean isFixedY() {
    return true;
  }

  public boolean isFixedRotation() {
    return true;
  }
}
