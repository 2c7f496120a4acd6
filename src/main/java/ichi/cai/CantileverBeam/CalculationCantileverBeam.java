/*
 * Computes a cantilever beam's response at a position val along it, given a force (fx, fy) applied
 * at fa: axial stretch, bending deflection and slope. Each method reads its inputs fresh from the
 * structure and force objects and holds no state. Deformation is returned as [horizontal,
 * vertical].
 */
package ichi.cai.CantileverBeam;

//基本計算を行うクラス。
//計算結果はdouble型で返す。

public class CalculationCantileverBeam {

    
    public CalculationCantileverBeam(){
        
    }

    // 曲げ変形量の返却
    public double[] getDeformationBeam(CantileverBeamStructure s,
            CantileverBeamForce f, double val) {
        double l = s.getLengthOfBeam();
        double fy = f.getForceY();
        double fx = f.getForceX();
        double fa = f.getForcepoint();
        double e = s.getE();
        double i = s.getI();
        double b = s.getB();
        double h = s.getH();
        // 横変形 [0]
        // 縦変形 [1]
        double def[] = new double[2];
        // Up to the load point, the vertical term is the cubic fy(fa·val²/2 − val³/6)/(EI). Past
        // it, the beam is unloaded and continues straight. If neither comparison holds, as with
        // NaN, both entries stay 0.
        if (val <= fa) {
            def[0] = fx * val / (e * b * h);
            def[1] = (fa * val * val / 2 - val * val * val / 6) * fy / (e * i);
        } else if (val > fa) {
            def[0] = fx * fa / (e * b * h);
            // This is the slope at fa times the distance beyond it, plus the tip deflection
            // fy·fa³/(3EI). Both branches meet at val = fa. For example, fa=2, val=3, fy=1 and
            // EI=1 give 2·1 + 8/3 ≈ 4.67.
            def[1] = fa * fa * fy / (2 * e * i) * (val - fa) + fy * fa * fa
                    * fa / (3 * e * i);
        }
        return def;
    }

    // 横変形量の返却
    public double getDeformationX(CantileverBeamStructure s,
            CantileverBeamForce f, double val) {
        double l = s.getLengthOfBeam();
        double fy = f.getForceY();
        double fx = f.getForceX();
        double fa = f.getForcepoint();
        double e = s.getE();
        double i = s.getI();
        double b = s.getB();
        double h = s.getH();
        // Capped at fa, like getDeformationBeam.
        double defx = fx * Math.min(val, fa) / (e * b * h);
        return defx;
    }

    // 角度の返却
    public double getAngle1(CantileverBeamStructure s, CantileverBeamForce f,
            double val) {
        double l = s.getLengthOfBeam();
        double fy = f.getForceY();
        double fx = f.getForceX();
        double fa = f.getForcepoint();
        double e = s.getE();
        double i = s.getI();
        double b = s.getB();
        double h = s.getH();
        double otype1 = 0;
        // The slope grows until the load point and stays constant at fy·fa²/(2EI) beyond it.
        if (val <= fa) {
            otype1 = fy / (e * i) * (fa * val - val * val / 2);
        } else if (val > fa) {
            otype1 = fy / (e * i) * (fa * fa / 2);
        }
        return otype1;
    }

}
