package ichi.cai.BendBeam;

/**
 * 
 * drawable bending moment diagram.
 * 
 */
public interface DrawableBendingMomentDiagram2D {

	/**
	 * get moment.
	 */
	public double getMoment(double x);

	/**
	 * get length of beam.
	 */
	public double getLength();

	/**
	 * get load points.
	 */
	public double[] getLoadPoints();

	/**
	 * get maximum moment for length.
	 */
	public double getMaximumMoment();

	/**
	 * get minimum moment for length.
	 */
	public double getMinimumMoment();

}
