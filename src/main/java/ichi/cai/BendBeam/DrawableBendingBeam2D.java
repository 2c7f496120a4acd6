package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;

/**
 * Drawable Bending beam spec. for 2D.
 * 
 */
public interface DrawableBendingBeam2D {

	/**
	 * get beam length.
	 */
	public double getLength();

	/**
	 * get beam height.
	 */
	public double getHeight();

	/**
	 * get deflection.
	 */
	public double getDeflection(double x);

	/**
	 * get theta.
	 */
	public double getTheta(double x);

	/**
	 * get concentrated loads.
	 */
	public ConcentratedLoad2D[] getLoads();

}
