package ichi.cai.BendBeam;

/**
 * Drawable shearing forced diagram 2D.
 * 
 */
public interface DrawableShearingForcedDiagram2D {

	/**
	 * get shearing force.
	 */
	public double getShearingForce(double x);

	/**
	 * get length of beam.
	 */
	public double getLength();

	/**
	 * get X where to get shearing force values.
	 */
	public double[] getLoadPoints();

	/**
	 * get maximum shearing force for length.
	 */
	public double getMaximumShearingForce();

	/**
	 * get minimum shearing force for length.
	 */
	public double getMinimumShearingForce();

}
