/*
 * An abstract beam that fulfils Bendable by forwarding deflection, slope and moment to its y-axis
 * abstract methods. Subclasses supply the y and z formulas and the curvature. The shear extremes
 * are found by sampling getShearingForceY over the inherited loadList.
 */
package ichi.structure;

import java.util.Enumeration;

public abstract class BendingBeam extends LoadedBeam implements Bendable {

	public BendingBeam() {
	}

	/**
	 * Bendableの実装。
	 * y軸のたわみを返す。
	 * @param x 位置
	 * @return たわみ
	 */
	public double getDeflection(double x){
		return getYDeflection(x);
	}

	/**
	 * Bendableの実装。
	 * y軸のたわみ角を返す。
	 * @param x 位置
	 * @return たわみ角
	 */
	public double getTheta(double x){
		return getYTheta(x);
	}

	/**
	 * Bendableの実装。
	 * y軸の断面曲げモーメントを返す。
	 * @param x 位置
	 * @return 曲げモーメント
	 */
	public double getMoment(double x){
		return getYMoment(x);
	}

	public abstract double getYDeflection(double x);
	public abstract double getYTheta(double x);
	public abstract double getYMoment(double x);
	public abstract double getZDeflection(double x);
	public abstract double getZTheta(double x);
	public abstract double getZMoment(double x);

	/** y軸のせん断力を返す。
	 * @param x 位置
	 * @return せん断力
	 */
	public abstract double getShearingForceY(double x);

	/**
	 * 最大の設計曲げモーメントを返す。
	 * @return 最大曲げモーメント
	 */
	public abstract double getMaximumMoment();

	/**
	 * 最小の設計曲げモーメントを返す。
	 * @return 最小曲げモーメント
	 */
	public abstract double getMinimumMoment();

	/**
	 * 最大の設計せん断力を返す。
	 * @return 最大設計いせん断力
	 */
	public double getMaximumShearingForce() {
		// Starting from 0 means the result is never negative, so if every sampled shear is
		// negative the method returns 0.
		double maxShear = 0;
		// The shear is sampled only at x = 0, at each concentrated load's x and at the length, so
		// distributed loads add no sample points.
		double shear = getShearingForceY(0);
		if (maxShear < shear) {
			maxShear = shear;
		}
		Enumeration<Load> e = loadList.elements();
		while (e.hasMoreElements()) {
			// Every element of loadList is cast to Load2D, which means any other Load type stored
			// there throws ClassCastException.
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				shear = getShearingForceY(load.getX());
				if (maxShear < shear) {
					maxShear = shear;
				}
			}
		}
		shear = getShearingForceY(getLength());
		if (maxShear < shear) {
			maxShear = shear;
		}
		return maxShear;
	}

	/**
	 * 最小のせん断力を返す。
	 * @return 最小設計いせん断力
	 */
	public double getMinimumShearingForce() {
		// This mirrors the maximum scan and starts from 0, so the result is never positive.
		// Sampled shears of 3, −5 and 2 give −5.
		double minShear = 0;
		double shear = getShearingForceY(0);
		if (minShear > shear) {
			minShear = shear;
		}
		Enumeration<Load> e = loadList.elements();
		while (e.hasMoreElements()) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				shear = getShearingForceY(load.getX());
				if (minShear > shear) {
					minShear = shear;
				}
			}
		}
		shear = getShearingForceY(getLength());
		if (minShear > shear) {
			minShear = shear;
		}
		return minShear;
	}
}
