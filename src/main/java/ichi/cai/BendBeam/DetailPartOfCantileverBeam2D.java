package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;

/**
 * Cantilever beam that also reports values for a detail part. getDetailStart and getDetailEnd need
 * setDetailPart first.
 */
public class DetailPartOfCantileverBeam2D extends BendingCantileverBeam2D
		implements DrawableDetailPartOfBeam2D {

	// detail part.
	protected DetailPartOfBeam detailPart;

	/**
	 * constructor.
	 */
	public DetailPartOfCantileverBeam2D() {
		super();
	}

	/**
	 * constructor.
	 */
	public DetailPartOfCantileverBeam2D(LoadedBeam2D beam) {
		super(beam);
	}

	/**
	 * set detail part.
	 */
	public void setDetailPart(DetailPartOfBeam part) {
		detailPart = part;
	}

	/**
	 * get curvature.
	 */
	@Override
	public double getCurvature(double x) {

		return CantileverBeam2DCalculator.getCurvature(beam, x,
				getLoadedBeam2D().getLoads());

	}

	/**
	 * get moment.
	 */
	@Override
	public double getMoment(double x) {

		return CantileverBeam2DCalculator.getMoment(beam, x,
				getLoadedBeam2D().getLoads());

	}

	/**
	 * get shearing force.
	 */
	@Override
	public double getShearingForce(double x) {

		return CantileverBeam2DCalculator.getShearingForce(beam, x,
				getLoadedBeam2D().getLoads());

	}

	/**
	 * get concentrated loads.
	 */
	@Override
	public ConcentratedLoad2D[] getLoads() {

		return beam.getLoads();

	}

	/**
	 * get height.
	 */
	@Override
	public double getHeight() {
		return beam.getHeight();
	}

	/**
	 * get Start Point of Detail Part.
	 */
	public double getDetailStart() {
		return detailPart.getDetailStart();
	}

	/**
	 * get End Point of Detail Part.
	 */
	public double getDetailEnd() {
		return detailPart.getDetailEnd();
	}

	/**
	 * get stress by moment.
	 */
	@Override
	public double getStressByMoment(double x) {

		double moment = getMoment(x);

		// Gives 3M / (2h). For example, M 20 and h 5 give 6.
		double stress = moment * 3 / (beam.getHeight() * 2);

		return stress;

	}

	/**
	 * get stress intensity by moment.
	 */
	@Override
	public double getStressIntensityByMoment(double x) {

		double moment = getMoment(x);

		// Moment over the rectangular section modulus b·h²/6. For example, M 600, b 2, h 10 give
		// 18. A zero width or height gives a non-finite result.
		double stressIntensity = (moment * 6) / (beam.getWidth() * beam
				.getHeight()
				* getHeight());

		return stressIntensity;

	}

}
