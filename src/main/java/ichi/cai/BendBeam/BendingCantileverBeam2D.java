/*
 * Adapts a loaded beam to the drawing interfaces as a cantilever. Deflection, slope, curvature,
 * moment and shear are each passed to CantileverBeam2DCalculator together with the beam's own
 * loads. Bending stress and the moment and shear extremes are then built on top of getMoment and
 * getShearingForce. The default constructor leaves the beam null, so setBeam must run before any
 * query.
 */
package ichi.cai.BendBeam;

import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;

/**
 * One object serves the beam, moment-diagram, detail-part and shear-diagram views, so every view
 * reads the same beam and loads.
 */
public class BendingCantileverBeam2D
    implements
        DrawableBendingBeam2D,
        DrawableBendingMomentDiagram2D,
        DrawableDetailPartOfBeam2D,
        DrawableShearingForcedDiagram2D {

    /**
     * Every accessor below dereferences this field, so it must be non-null before use.
     */
    LoadedBeam2D beam;

    public BendingCantileverBeam2D() {}

    public BendingCantileverBeam2D(LoadedBeam2D beam) {
        setBeam(beam);
    }

    protected void setBeam(LoadedBeam2D beam) {
        this.beam = beam;
    }

    @Override
    public double getLength() {
        return beam.getLength();
    }

    @Override
    public double getHeight() {
        return beam.getHeight();
    }

    @Override
    public double getDeflection(double x) {
        return CantileverBeam2DCalculator.getDeflection(beam, x, beam.getLoads());
    }

    @Override
    public double getTheta(double x) {
        return CantileverBeam2DCalculator.getTheta(beam, x, beam.getLoads());
    }

    protected LoadedBeam2D getLoadedBeam2D() {
        return beam;
    }

    @Override
    public double getCurvature(double x) {
        return CantileverBeam2DCalculator.getCurvature(beam, x, beam.getLoads());
    }

    @Override
    public double getMoment(double x) {
        return CantileverBeam2DCalculator.getMoment(beam, x, beam.getLoads());
    }

    @Override
    public double getShearingForce(double x) {
        return CantileverBeam2DCalculator.getShearingForce(beam, x, beam.getLoads());
    }

    @Override
    public ConcentratedLoad2D[] getLoads() {
        return beam.getLoads();
    }

    @Override
    public double[] getLoadPoints() {
        // Points follow the order of the load array, and the moment drawer joins consecutive
        // entries, so that order shapes the drawn line; no loads gives an empty array.
        ConcentratedLoad2D[] loads = this.getLoads();
        double[] points = new double[loads.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = loads[i].getX();
        }
        return points;
    }

    @Override
    public double getStressByMoment(double x) {
        double moment = getMoment(x);
        // Computes 3M/(2h); for example M = 100 and h = 10 give 300 / 20 = 15.
        double stress = (3.0 * moment) / ((beam.getHeight()) * 2.0);
        return stress;
    }

    @Override
    public double getStressIntensityByMoment(double x) {
        double moment = getMoment(x);
        // Since this.getHeight() returns the beam height, this is 6M/(b·h²), the
        // rectangular-section bending stress; for example M = 1200, b = 2, h = 6 give 7200 / 72 =
        // 100.
        double stressIntensity = 6.0 * moment / (beam.getWidth() * beam.getHeight() * this.getHeight());
        return stressIntensity;
    }

    public double getMaximumMoment() {
        // checks the start point, every load point and the end point; never below zero
        double maxMoment = 0.0;
        double moment = getMoment(0.0);
        // Seeding with 0.0 means a beam whose moments are all negative still reports 0 here.
        if (maxMoment < moment) maxMoment = moment;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            moment = getMoment(points[i]);
            if (maxMoment < moment) maxMoment = moment;
        }
        moment = getMoment(getLength());
        if (maxMoment < moment) maxMoment = moment;
        return maxMoment;
    }

    public double getMinimumMoment() {
        // checks the start point, every load point and the end point; never above zero
        double minMoment = 0.0;
        double moment = getMoment(0.0);
        if (minMoment > moment) minMoment = moment;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            moment = getMoment(points[i]);
            if (minMoment > moment) minMoment = moment;
        }
        moment = getMoment(getLength());
        if (minMoment > moment) minMoment = moment;
        return minMoment;
    }

    @Override
    public double getMaximumShearingForce() {
        // Samples the same points as the moment extremes, namely the start, each load point and
        // the end, and starts from 0.0, so the result is never negative.
        double maxShear = 0.0;
        double shear = getShearingForce(0.0);
        if (maxShear < shear) maxShear = shear;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            shear = getShearingForce(points[i]);
            if (maxShear < shear) maxShear = shear;
        }
        shear = getShearingForce(getLength());
        if (maxShear < shear) maxShear = shear;
        return maxShear;
    }

    @Override
    public double getMinimumShearingForce() {
        // Mirrors the maximum: starting from 0.0, the result is never positive.
        double minShear = 0.0;
        double shear = getShearingForce(0.0);
        if (minShear > shear) minShear = shear;
        double[] points = getLoadPoints();
        for (int i = 0; i < points.length; i++) {
            shear = getShearingForce(points[i]);
            if (minShear > shear) minShear = shear;
        }
        shear = getShearingForce(getLength());
        if (minShear > shear) minShear = shear;
        return minShear;
    }

}
