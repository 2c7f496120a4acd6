/*
 * A contract for a beam that gives deflection, slope, moment and curvature at position x.
 */
package ichi.structure;

/**
 * <P>曲げ変形するデータ・動作を持つインタフェース</P>
 *
 * */
public interface Bendable {
	public double getDeflection(double x);
	public double getTheta(double x);
	public double getMoment(double x);
	public double getCurvature(double x);
}
