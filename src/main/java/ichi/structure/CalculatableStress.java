/*
 * A contract for the y-axis bending moment and shear force at a position.
 */
package ichi.structure;

/**
 * <P>応力度の計算をできることを約束するインタフェース</P>
 *
 * */
public interface CalculatableStress {
	
	public double getYMoment(double i);
	public double getShearingForceY(double i);

}
