/*
 * Models a cantilever with x measured from the fixed end, where deflection and slope are zero at x
 * = 0. Each y- or z-axis quantity is the sum over loadList of closed-form results for each
 * concentrated load, and uniformly distributed loads are skipped in every sum. The z-axis methods
 * use the same y-size of each load and differ only by using Iy in place of Ix. The moment extremes
 * sample the same points that BendingBeam uses for shear.
 */
package ichi.structure;

import java.util.Enumeration;

public class CantileverBeam2D extends BendingBeam implements CalculatableStress {
	public CantileverBeam2D() {
		super();
	}

	/**
	 * Each concentrated load at or beyond x is added, with no range check against the length. For
	 * loads of 10 at x=2 and 5 at x=4, the shear is 15 at x=1, 5 at x=3 and 0 at x=5.
	 */
	public double getShearingForceY(double x) {
		double shearingForce = 0;
		Load load;
		Load2D.ConcentratedLoad cload;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				cload = (Load2D.ConcentratedLoad) load;
				if (cload.getX() >= x) {
					shearingForce += cload.getYSize();
				}
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return shearingForce;
	}

	/**
	 * The reaction negates the sum of every load's y-size, distributed loads included, unlike the
	 * other sums in this class. Every element must be a Load2D.
	 */
	public double getReactionY() {
		double reaction = 0;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			Load load = (Load) e.nextElement();
			reaction -= ((Load2D) load).getYSize();
		}
		return reaction;
	}

	public double getYDeflection(double x) {
		double deflection = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				deflection += getYDeflection(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return deflection;
	}

	public double getYMoment(double x) {
		double moment = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				moment += getYMoment(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}
		}
		return moment;
	}

	public double getYTheta(double x) {
		double theta = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				theta += getYTheta(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return theta;
	}

	public double getYDeflection(double x, Load2D.ConcentratedLoad load) {
		double a = load.getX();
		// A load positioned outside [0, length] contributes nothing.
		if (a < 0 || a > length) {
			return 0;
		}
		double p = load.getYSize();
		double b = length - a;

		double deflection = 0.0;
		if(x <= a) {
			// With p=1, E·Ix=1 and a=2, the deflection is −0.833 at x=1 and −2.667 at x=a, which
			// equals −p·a³/(3EI).
			deflection = (x * x * x - 3 * a * x * x) * p / (6 * getE() * Ix);
		} else if (x > a) {
			// Beyond the load the beam keeps the slope it has at a, so at x=3 the deflection is
			// −(9−2)·4/6 ≈ −4.667. At x=a this branch also gives −2.667, so the two pieces meet.
			deflection = - (3 * x - a) * p * a * a / (6 * getE() * Ix);
		}
		return deflection;
	}

	public double getYMoment(double x, Load2D.ConcentratedLoad load) {
		double a = load.getX();
		if (a < 0 || a > length) {
			return 0;
		}
		double p = load.getYSize();
		double moment = 0;
		if (x <= a) {
			// The moment is p·(a − x), highest at the root and falling to 0 at the load. With p=10
			// and a=3 it is 30 at x=0 and 20 at x=1.
			moment = p * a - p * x;
		} else if (x > a) {
			moment = 0;
		}
		return moment;
	}

	public double getYTheta(double x, Load2D.ConcentratedLoad load) {
		double a = load.getX();
		if (a < 0 || a > length) {
			return 0;
		}
		double p = load.getYSize();
		double theta = 0;
		if (x <= a) {
			// At x=a this gives −p·a²/(2EI), the same constant the branch beyond a returns, so the
			// slope is continuous.
			theta = (x * x / 2 - a * x) * p / (getE() * Ix);
		}else if(x > a){
			theta = - p * a * a / (2 * getE() * Ix);
		}
		return theta;
	}

	public double getZDeflection(double x) {
		double deflection = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				deflection += getZDeflection(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return deflection;
	}

	public double getZMoment(double x) {
		double moment = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				moment += getZMoment(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}
		}
		return moment;
	}

	public double getZTheta(double x) {
		double theta = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				theta += getZTheta(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}
		}
		return theta;
	}

	/**
	 * This matches getYDeflection(x, load) except that it divides by Iy.
	 */
	public double getZDeflection(double x, Load2D.ConcentratedLoad load) {
		double a = load.getX();
		if (a < 0 || a > length) {
			return 0;
		}
		double p = load.getYSize();
		double b = length - a;

		double deflection = 0.0;
		if (x <= a) {
			deflection = (x * x * x - 3 * a * x * x) * p / (6 * getE() * Iy);
		} else if (x > a) {
			deflection = - (3 * x - a) * p * a * a / (6 * getE() * Iy);
		}
		return deflection;
	}

	public double getZMoment(double x, Load2D.ConcentratedLoad load) {
		// The z moment is the y moment, since both use the load's y-size.
		return getYMoment(x, load);
	}

	public double getZTheta(double x, Load2D.ConcentratedLoad load) {
		double a = load.getX();
		if (a < 0 || a > length) {
			return 0;
		}
		double p = load.getYSize();
		double theta = 0;
		if (x <= a) {
			theta = (x * x / 2 - a * x) * p / (getE() * Iy);
		} else if (x > a) {
			theta = - p * a * a / (2 * getE() * Iy);
		}
		return theta;
	}

	public double getAxialForce(double x) {
		double n = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				n += getAxialForce(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return n;
	}

	/**
	 * Loads at or beyond x contribute their negated x-size, and unlike the moment there is no
	 * check that the load lies within the length.
	 */
	public double getAxialForce(double x, Load2D.ConcentratedLoad load) {
		if(load.getX() >= x) {
			return - load.getXSize();
		}
		return 0;
	}
	public double getShearForce(double x) {
		double q = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				q += getShearForce(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}

		}
		return q;
	}
	/**
	 * This is getShearingForceY with the opposite sign, since it covers the same loads but negates
	 * their y-size.
	 */
	public double getShearForce(double x, Load2D.ConcentratedLoad load) {
		if(load.getX() >= x) {
			return - load.getYSize();
		}
		return 0;
	}

	public double getMaximumMoment() {
		// Starting from 0 keeps the result non-negative. Each contribution is linear in x up to
		// its load and zero after it, so the moment is piecewise linear with kinks only at load
		// positions, and sampling 0, each load's x and the length covers those kinks.
		double maxMoment = 0;
		double moment = getYMoment(0);
		if (maxMoment < moment) {
			maxMoment = moment;
		}
		Enumeration<Load> e = loadList.elements();
		while (e.hasMoreElements()) {
			// Every element of loadList is cast to Load2D here, as in BendingBeam's shear scans.
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				moment = getYMoment(load.getX());
				if (maxMoment < moment) {
					maxMoment = moment;
				}
			}
		}
		moment = getYMoment(getLength());
		if (maxMoment < moment) {
			maxMoment = moment;
		}
		return maxMoment;
	}

	/**
	 * 最小の設計曲げモーメントを返す。
	 * @return 最小曲げモーメント
	 */
	public double getMinimumMoment() {
		// This mirrors getMaximumMoment, and starting from 0 keeps the result non-positive.
		double minMoment = 0;
		double moment = getYMoment(0);
		if (minMoment > moment) {
			minMoment = moment;
		}
		Enumeration<Load> e = loadList.elements();
		while (e.hasMoreElements()) {
			Load2D load = (Load2D) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				moment = getYMoment(load.getX());
				if (minMoment > moment) {
					minMoment = moment;
				}
			}
		}
		moment = getYMoment(getLength());
		if (minMoment > moment) {
			minMoment = moment;
		}
		return minMoment;
	}
	
	public double getCurvature(double x){
		double f = 0;
		Load load;
		for (Enumeration<Load> e = loadList.elements(); e.hasMoreElements(); ) {
			load = (Load) e.nextElement();
			if (load instanceof Load2D.ConcentratedLoad) {
				f += getCurvature(x, (Load2D.ConcentratedLoad) load);
			} else if (load instanceof Load2D.UniformlyDistributedLoad) {
				// 等分布荷重は考慮しない
			}
		}
		return f;
	}
	
	public double getCurvature(double x, Load2D.ConcentratedLoad load){
		double a = load.getX();
		// The curvature is M/(E·Ix) on [0, a) and 0 at a and beyond. With p=10, a=3 and E·I=100,
		// it is 10/100·2 = 0.2 at x=1.
		if(0 <= x && x <a){
			return  load.getYSize() / getE() / getI() *(a - x);
		} else {
			return 0;
		}
	}
}
