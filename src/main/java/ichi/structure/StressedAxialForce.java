package ichi.structure;

/**
 * Axial force of a member, settable, and readable either overall or at a position along it.
 */
public interface StressedAxialForce {
  public void setAxialForce(double axialForce);

  /**
  * 長手方向のある位置における軸力を返す.
  * @param x 長手方向の位置.
  * @return 軸力.
  */
  public double getAxialForce(double x);

  //　軸力を返す.
  public double getAxialForce();
}
