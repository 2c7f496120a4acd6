/*
 * Computes support reactions, shear, bending moment, slope, deflection and curvature of a simply
 * supported beam with the pin at x = 0 and the roller at x = length. Each whole-beam method walks
 * the inherited load list and adds up its single-load overload, so results superpose, and only
 * Load2D.ConcentratedLoad entries contribute. Shear builds on the pin reaction, and the moment
 * extremes sample the moment at the ends and at the load points. Z deflection and slope are 0,
 * while the Z moment repeats the Y moment.
 */
package ichi.structure;

import java.util.Enumeration;

/**
 * <p>Title: 非節点集中荷重を有する単純梁2D</p>
 */
public class SimpleBeam2D extends BendingBeam implements CalculatableStress {
  public SimpleBeam2D() {
  }

  /**
   * Takes moments about the roller end: a load P at x = a gives P·(l − a), and the negated sum
   * over l is the pin reaction. For l = 10 and P = 6 at a = 4, ma = 36 and the result is −3.6.
   */
  public double getPinSupportReactionY() {
    double ma = 0;

    double l = getLength();

    Enumeration e = loadList.elements();
    while (e.hasMoreElements()) {
      Load2D load = (Load2D) e.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        ma += load.getYSize() * (l - load.getX());
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }

    double reaction = -ma / l;

    return reaction;
  }

/** 水平反力係数を返す.
 * @return ヒンジ支持の水平反力.
 */
  public double getPinSupportReactionX() {
    // Only the pin resists X, so it returns the negated sum of the X components of the point
    // loads.
    double reaction = 0;
    Enumeration e = getLoadList().elements();
    while (e.hasMoreElements()) {
      Load2D load = (Load2D) e.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        reaction -= load.getXSize();
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }

    return reaction;
  }

  /**
   * Takes moments about the pin: the same P = 6 at a = 4 on l = 10 gives −24 / 10 = −2.4, and −3.6
   * plus −2.4 balances the load of 6.
   */
  public double getRollerSupportReactionY() {
    double ma = 0;

    double l = getLength();

    Enumeration e = getLoadList().elements();
    while (e.hasMoreElements()) {
      Load2D load = (Load2D) e.nextElement();

      if (load instanceof Load2D.ConcentratedLoad) {
        ma -= load.getYSize() * load.getX();
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }

    double reaction = ma / l;
    return reaction;
  }

/** 点xにおけるせん断力を求める.
 * @pram x 梁の始点からの距離.
 * @return 点xにおけるせん断力.
 */
  public double getShearingForceY(double x) {
    // Starts from the negated pin reaction and subtracts each load strictly left of x, so a load
    // exactly at x is not yet counted: x = 2 gives 3.6 and x = 5 gives 3.6 − 6 = −2.4.
    double shear = -getPinSupportReactionY();

    Enumeration e = getLoadList().elements();
    while (e.hasMoreElements()) {
      Load2D load = (Load2D) e.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        if (load.getX() < x) {
          shear -= load.getYSize();
        }
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }
    return shear;
  }

/** 点xにおけるY方向のたわみを求める.
 * @param x 梁始点からの距離.
 * @return 梁の(x, 0, 0)のy方向たわみ.
 */
  public double getYDeflection(double x) {
    double deflection = 0;

    Enumeration loadEnum = loadList.elements();
    while (loadEnum.hasMoreElements()) {
      Load load = (Load) loadEnum.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        deflection += getYDeflection(x, (Load2D.ConcentratedLoad) load);
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }
    return deflection;
  }

  /**
   * Loads outside 0..length give 0. The coefficient a³ + 3a²b + 2ab² equals a·l·(l + b), so the
   * left piece is (x³ − (l² − b²)·x)·P·b / (6·E·Ix·l), and both pieces are 0 at x = 0 and at x =
   * length.
   */
  public double getYDeflection(double x, Load2D.ConcentratedLoad load) {
    double deflection;

    double a = load.getX();
    if (a < 0 || a > length) {
      return 0;
    }
    double p = load.getYSize();
    double b = length - a;

    deflection = 0;
    // The two pieces meet at the load: with l = 10 and a = 4, both give −1152·P / (6·E·Ix·l) at x
    // = a.
    if (x <= a) {
      deflection = (x * x * x -
                    (a * a * a + 3 * a * a * b + 2 * a * b * b) * x / length) * p *
          b / (6 * getE() * Ix * length);
    }
    else if (x > a) {
      double l3 = length * length * length;
      deflection = (-x * x * x + 3 * length * x * x +
                    (2 * a * a * b + 3 * a * b * b + b * b * b - 3 * l3) * x /
                    length -
                    (2 * a * a * b + 3 * a * b * b + b * b * b - l3)) * p * a /
          (6 * getE() * Ix * length);
    }

    return deflection;
  }

/** 点xにおけるy方向モーメントを求める.
 * @param x 梁始点からの距離.
 * @return 梁の(x, 0, 0)のy方向モーメント.
 */
  public double getYMoment(double x) {
    double moment = 0;

    Enumeration loadEnum = loadList.elements();
    while (loadEnum.hasMoreElements()) {
      Load load = (Load) loadEnum.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        moment += getYMoment(x, (Load2D.ConcentratedLoad) load);
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }
    return moment;
  }

  /**
   * The moment diagram is a triangle, −P·b·x/l left of the load and −P·a·(l − x)/l right of it,
   * peaking at −P·a·b/l (−14.4 for P = 6, a = 4, l = 10).
   */
  public double getYMoment(double x, Load2D.ConcentratedLoad load) {
    double a = load.getX();
    double b = length - a;

    if (a < 0 || a > length) {
      return 0;
    }
    double p = load.getYSize();

    if (x <= a) {
      return -p * b / length * x;
    }
    else if (x > a) {
      return -p * a + (p * a / length) * x;
    }

    // Reached only when x is NaN, because both comparisons are then false.
    return 0;
  }

  /**
   * 点xのたわみ角を求める.
   * @param x - 始点からのたわみ角を求める点.
   * @return - 回転変位δ_x
   */
  public double getYTheta(double x) {
    double theta = 0;

    Enumeration loadEnum = getLoadList().elements();
    while (loadEnum.hasMoreElements()) {
      Load load = (Load) loadEnum.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        theta += getYTheta(x, (Load2D.ConcentratedLoad) load);
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }
    return theta;
  }

  /**
   * 集中荷重による点xのたわみ角を求める.
   *
   * @param x - 始点からのたわみ角を求める点.
   * @param concentratedLoad - 集中荷重
   * @return - 回転変位δ_x
   */
  public double getYTheta(double x,
                          Load2D.ConcentratedLoad concentratedLoad) {
    // Each piece is the x-derivative of the matching getYDeflection piece, and the left one
    // reduces to (3x² − (l² − b²))·P·b / (6·E·Ix·l).
    double theta = 0;

    double a = concentratedLoad.getX();
    double b = length - a;
    if (a < 0 || a > length) {
      return 0;
    }
    double p = concentratedLoad.getYSize();

    if (x <= a) {
      theta = (3 * x * x -
               (a * a * a + 3 * a * a * b + 2 * a * b * b) / length) * p *
          b / (6 * getE() * Ix * length);
    }
    else if (x > a) {
      theta = (-3 * x * x + 6 * length * x +
               (2 * a * a * b + 3 * a * b * b + b * b * b - 3 * length *
                length * length) / length) * p * a /
          (6 * getE() * Ix * length);
    }

    return theta;
  }

  public double getZDeflection(double x) {
    return 0;
  }

  public double getZMoment(double x) {
    return getYMoment(x);
  }

  public double getZMoment(double x, Load2D.ConcentratedLoad concentratedLoad) {
    return getYMoment(x, concentratedLoad);
  }

  public double getZTheta(double x) {
    return 0;
  }

  /**
   * モーメントの最大値を返す.
   *
   * @return 曲げモーメントMの最大値.
   **/
  public double getMaximumMoment() {
    // Starting from 0 keeps the result at or above 0. For loads within the span, the moment is
    // linear between load points, so sampling both ends and every load position finds the peak.
    double maxMoment = 0;

    double moment = getYMoment(0);
    if (maxMoment < moment) {
      maxMoment = moment;
    }

    Enumeration e = loadList.elements();
    while (e.hasMoreElements()) {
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
   * モーメントの最小値を返す.
   *
   * @return 曲げモーメントMの最小値.
   **/
  public double getMinimumMoment() {
    // Mirrors getMaximumMoment: starting from 0 keeps the result at or below 0, and the same
    // sample points cover every kink.
    double minMoment = 0;

    double moment = getYMoment(0);
    if (minMoment > moment) {
      minMoment = moment;
    }

    Enumeration e = loadList.elements();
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

  /**
   * Each per-load term equals that load's getYMoment divided by E·getI(). This path reads getI()
   * and getLength(), whereas the deflection methods read the Ix and length fields.
   */
  public double getCurvature(double x) {
    double f = 0;

    Enumeration loadEnum = loadList.elements();
    while (loadEnum.hasMoreElements()) {
      Load load = (Load) loadEnum.nextElement();
      if (load instanceof Load2D.ConcentratedLoad) {
        f += getCurvature(x, (Load2D.ConcentratedLoad) load);
      }
      else if (load instanceof Load2D.UniformlyDistributedLoad) {
      }
    }
    return f;
  }

  public double getCurvature(double x,
                             Load2D.ConcentratedLoad concentratedLoad) {
    double result = 0.0;

    double l = getLength();
    double a = concentratedLoad.getX();
    double b = l - a;
    // Unlike the other single-load methods, this checks the evaluation point x rather than the
    // load position.
    if (!(0.0 <= x && x <= l)) {
      return 0.0;
    }

    // 荷重点を境に曲げモーメント式が切り替わる
    if (x <= a) {
      result = concentratedLoad.getYSize() / (getE() * getI() * l) * b * (-x);
    }
    else if (a < x) {
      result = concentratedLoad.getYSize() * a / (getE() * getI() * l) * (x - l);
    }
    return result;
  }
}
