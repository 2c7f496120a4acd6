package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.SimpleBeam2DCalculator;

/**
 * represents 2D bending simple beam. <br>
 * 
 * only have loads and beam information.
 * 
 * have method to calculate bending moment.
 * 
 */
public class BendingSimpleBeam2D implements DrawableBendingBeam2D,
        DrawableDetailPartOfBeam2D, DrawableShearingForcedDiagram2D {

	/**
	 * a loaded beam object with loads and beam information.
	 */
    LoadedBeam2D beam;
    
    public double[] getLoadedPoint()
    {
    	return null;
    }

    /**
     * constructor. initialize this object with valid {@link LoadedBeam2D}
     * 
     * @param beam
     *            beam object with loads information.
     */
    BendingSimpleBeam2D(LoadedBeam2D beam) {
        setBeam(beam);
    }

    /**
     * Set beam.
     * 
     * @param beam
     *            Beam object with loads information.
     */
    protected void setBeam(LoadedBeam2D beam) {
        this.beam = beam;
    }

    /**
     * calculate deflection at x position.
     * 
     * @return deflection.
     * @param x
     *            position on beam
     */
    public double getDeflection(double x) {
        return SimpleBeam2DCalculator.getDeflection(beam, x, beam.getLoads());
    }

    /**
     * Get height of beam.
     * 
     * @return height of beam.
     */
    public double getHeight() {
        return beam.getHeight();
    }

    /**
     * Get length of beam.
     * 
     * @return length of beam
     */
    public double getLength() {
        return beam.getLength();
    }

    /**
     * Calculating or Getting angle of the beam at x.
     * 
     * @return angle
     * @param x
     *            position of the beam to get angle.
     */
    public double getTheta(double x) {
        return SimpleBeam2DCalculator.getTheta(beam, x, beam.getLoads());
    }

    /**
     * Get curvature of the beam at x.
     * 
     * @return curvature.
     * @param x
     *            position of the beam to get cuvarture.
     */
    public double getCurvature(double x) {
        return SimpleBeam2DCalculator.getCurvature(beam, x, beam.getLoads());
    }

    /**
     * Calculating or Getting bending moment at x point.
     * 
     * @return bending moment
     * @param x
     *            position to get bending moment.
     */
    public double getMoment(double x) {
        return SimpleBeam2DCalculator.getMoment(beam, x, beam.getLoads());
    }

    /**
     * Gets shearing forced at x point.
     * 
     * @return shearing forced.
     * @param x
     *            position to get shearing forced.
     */
    public double getShearingForce(double x) {
        return SimpleBeam2DCalculator.getShearingForce(beam, x, beam.getLoads());
    }

    /**
     * Get ConcentratedLoad that used in the calculation.
     * 
     * @return the array of concentrated load that used in the calculation.
     */
    public ConcentratedLoad2D[] getLoads() {
        return beam.getLoads();
    }

    /**
     * Get positions on the beam where loads are applied in array.
     * 
     * @return array with positions on the beam where loads are applied.
     */
    public double[] getLoadPoints() {
        // The result follows the order of getLoads(). An empty load array gives an empty result.
        ConcentratedLoad2D[] loads = getLoads();
        double[] points = new double[loads.length];
        for (int i = 0; i < points.length; i++)
            points[i] = loads[i].getX();
        return points;
    }

    /**
     * モーメントから応力度を取得する
     * @param x
     *            position on beam
     * @return stress at x
     */
    public double getStressByMoment(double x){
    	double moment=getMoment(x);
    	double stress=moment*3/(beam.getHeight()*2);
    	return stress;
    }
    /**
     * bending stress at x: moment divided by section modulus (width * height^2 / 6).
     */
    public double getStressIntensityByMoment(double x){
    	double moment=getMoment(x);
    	double stressIntensity=(moment*6)/(beam.getWidth()*beam.getHeight()*getHeight());
    	return stressIntensity;
    }
    
    
    /**
     * Get maximum bending moment
     * 
     * @return maximum bending moment
     */
    public double getMaximumMoment() {
        // Starting from 0 means the result is never negative. If every moment is negative, 0 is
        // returned.
        double maxMoment = 0;
        double moment = getMoment(0.0);
        if (maxMoment < moment)
            maxMoment = moment;
        // Concentrated loads make the moment diagram piecewise linear, so its extremes can only
        // lie at the ends or under a load. With no loads only the two ends are sampled.
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            moment = getMoment(points[i]);
            if (maxMoment < moment)
                maxMoment = moment;
        }
        moment = getMoment(getLength());
        if (maxMoment < moment)
            maxMoment = moment;
        return maxMoment;
    }

    /**
     * Get minimum bending moment
     * 
     * @return minimum bending moment
     */
    public double getMinimumMoment() {
        // Starting from 0 means the result is never positive. If every moment is positive, 0 is
        // returned.
        double minMoment = 0;
        double moment = getMoment(0.0);
        if (minMoment > moment)
            minMoment = moment;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            moment = getMoment(points[i]);
            if (minMoment > moment)
                minMoment = moment;
        }
        moment = getMoment(getLength());
        if (minMoment > moment)
            minMoment = moment;
        return minMoment;
    }

    /**
     * Like getMaximumMoment, this samples only the ends and the load points and starts from 0, so
     * it never returns a negative value.
     */
    public double getMaximumShearingForce() {
        double maxShear = 0;
        double shear = getShearingForce(0.0);
        if (maxShear < shear)
            maxShear = shear;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            shear = getShearingForce(points[i]);
            if (maxShear < shear)
                maxShear = shear;
        }
        shear = getShearingForce(getLength());
        if (maxShear < shear)
            maxShear = shear;
        
        return maxShear;
    }

    /**
     * This samples the same points as getMaximumShearingForce. Starting from 0 means it never
     * returns a positive value.
     */
    public double getMinimumShearingForce() {
        double minShear = 0;
        double shear = getShearingForce(0.0);
        if (minShear > shear)
            minShear = shear;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            shear = getShearingForce(points[i]);
            if (minShear > shear)
                minShear = shear;
        }
        shear = getShearingForce(getLength());
        if (minShear > shear)
            minShear = shear;
        
        return minShear;
    }

}
