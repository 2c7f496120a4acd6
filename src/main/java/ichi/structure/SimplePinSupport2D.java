/*
 * Hinge support that restrains X and Y but leaves rotation free; the direction constructor hands
 * its value to setDirection.
 */
package ichi.structure;

/**
 * <p>タイトル: ヒンジ支点クラス.</p>
 */

public class SimplePinSupport2D extends SimpleSupport2D {
  public SimplePinSupport2D() {
  }

  public SimplePinSupport2D(int direction) {
    setDirection(direction);
  }

  public boolean isFixedX() {
    return true;
  }

  public boolean isFixedY() {
    return true;
  }

  public boolean isFixedRotation() {
    return false;
  }
}
