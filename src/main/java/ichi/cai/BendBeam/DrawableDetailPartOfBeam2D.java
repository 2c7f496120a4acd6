package ichi.cai.BendBeam;

/**
 * 
 * Detail Part Of Beam.
 * 
 */
public interface DrawableDetailPartOfBeam2D {

	/**
	 * get moment.
	 */
	public double getMoment(double x);

	/**
	 * get shearing force.
	 */
	public double getShearingForce(double x);

	/**
	 * get deflection.
	 */
	public double getDeflection(double x);

	/**
	 * get theta.
	 */
	public double getTheta(double x);

	/**
	 * get curvature.
	 */
	public double getCurvature(double x);

	/**
	 * get beam height.
	 */
	public double getHeight();

	/**
	 * get stress by moment.
	 */
	public double getStressByMoment(double x);

	/**
	 * get stress intensity by moment.
	 */
	public double getStressIntensityByMoment(double x);

}
