/*
 * Combines two loads by adding their components; the result stays at the default point (0, 0), so
 * (1, 2) and (3, -1) give (4, 1).
 */
package ichi.structure;

/**
 * <p>Description: 力の合成
 * </p>
 */

public class ResultantCalculation {
    public ResultantCalculation() {
    }

    public static ConcentratedLoad2D getResultant(ConcentratedLoad2D a, ConcentratedLoad2D b){
        double x,y;
        x = a.getXSize() + b.getXSize();
        y = a.getYSize() + b.getYSize();
        ConcentratedLoad2D c = new ConcentratedLoad2D(x, y);
        return c;
    }
}
