/*
 * Holds a plane stress state (sigmaX, sigmaY, tauXY), computes its components on a plane rotated
 * by a given angle with the double-angle formulas, and finds the principal direction with atan2.
 * The rotated getters take the angle as an argument and ignore the stored theta field, which is
 * only kept through setTheta and getTheta. Every returned array is ordered sigmaX, sigmaY, tauXY.
 */
package ichi.cai.MohrCircle;

public class MohrStress {

    public MohrStress() {
        theta = 0D;
    }

    public void setSigmaX(double x) {
        sigmaX = x;
    }

    public void setSigmaY(double y) {
        sigmaY = y;
    }

    public void setTauXY(double xy) {
        tauXY = xy;
    }

    public double[] getStress() {
        double stress[] = new double[3];
        stress[0] = getSigmaX();
        stress[1] = getSigmaY();
        stress[2] = getTauXY();
        return stress;
    }

    public double getSigmaX() {
        return sigmaX;
    }

    public double getSigmaY() {
        return sigmaY;
    }

    public double getTauXY() {
        return tauXY;
    }

    public double getTauYX() {
        return getTauXY();
    }

    /**
     * Half of atan2(2 tauXY, sigmaX - sigmaY), in radians within -pi/2 to pi/2. With sigmaX equal
     * to sigmaY and tauXY 1 it gives atan2(2, 0)/2 = pi/4; an all-zero stress gives 0.
     */
    public double getDirectionOfPrincipalStress() {
        double theta = Math.atan2(2D * tauXY, sigmaX - sigmaY) / 2D;
        return theta;
    }

    public double[] getStressByTheta(double theta) {
        double stress[] = new double[3];
        stress[0] = getSigmaXByTheta(theta);
        stress[1] = getSigmaYByTheta(theta);
        stress[2] = getTauXYByTheta(theta);
        return stress;
    }

    /**
     * At theta 0 these return the stored values, and sigmaX' + sigmaY' equals sigmaX + sigmaY for
     * any theta because the cos and sin terms cancel.
     */
    public double getSigmaXByTheta(double theta) {
        return (sigmaX + sigmaY) / 2D + ((sigmaX - sigmaY) / 2D) * Math.cos(2D * theta) - tauXY * Math.sin(2D * theta);
    }

    public double getSigmaYByTheta(double theta) {
        return (sigmaX + sigmaY) / 2D - ((sigmaX - sigmaY) / 2D) * Math.cos(2D * theta) + tauXY * Math.sin(2D * theta);
    }

    public double getTauXYByTheta(double theta) {
        return ((sigmaX - sigmaY) / 2D) * Math.sin(2D * theta) + tauXY * Math.cos(2D * theta);
    }

    public void setTheta(double theta) {
        this.theta = theta;
    }

    public double getTheta() {
        return theta;
    }

    protected double sigmaX;
    protected double sigmaY;
    protected double tauXY;
    protected double theta;
}
