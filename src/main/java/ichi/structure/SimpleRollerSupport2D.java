/*
 * Roller support whose restraint depends on the inherited direction: 1 or 3 restrain X only, 2 or
 * 4 restrain Y only, any other value restrains Y, and rotation is never restrained.
 */
package ichi.structure;

/**
 * <p>タイトル: ローラー支点.</p>
 */

public class SimpleRollerSupport2D extends SimpleSupport2D {
  public SimpleRollerSupport2D() {
  }

  public SimpleRollerSupport2D(int direction) {
    setDirection(direction);
  }

  public boolean isFixedX() {
    if (direction == 3 || direction == 1) {
      return true;
    }
    else if (direction == 2 || direction == 4) {
      return false;
    }
    else {
      return false;
    }
  }

  public boolean isFixedY() {
    if (direction == 3 || direction == 1) {
      return false;
    }
    else if (direction == 2 || direction == 4) {
      return true;
    }
    else {
      return true;
    }
  }
  public boolean isFixedRotation() {
    return false;
  }
}
