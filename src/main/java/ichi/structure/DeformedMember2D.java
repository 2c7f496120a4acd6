/*
 * Reports the deformation of a member at each end along x and y.
 */
package ichi.structure;

/**
 * <p>Description: 骨組みの部材の変形用</p>
 */

public interface DeformedMember2D {
    public double getDeformationX1();
    public double getDeformationY1();
    public double getDeformationX2();
    public double getDeformationY2();
}
