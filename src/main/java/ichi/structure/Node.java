package ichi.structure;

/**
 * <p>Description: 節点．位置と変位を持ちます．
 * 位置と変位をどう保持するかはサブクラス(FEMNode)が決めます．
 * </p>
 */

public abstract class Node {

    public abstract double getX();

    public abstract double getY();

    public abstract double getZ();

    public abstract void setX(double x);

    public abstract void setY(double y);

    public abstract void setZ(double z);

    /**
     * Displacement per degree of freedom, or null before an analysis has set one.
     */
    public abstract double[] getDisplacement();

    /**
     * A node without a displacement, or without that component (a 2D node has no Z), gives 0.
     */
    public double getDisplacementX(){
        return getDisplacement(0);
    }

    public double getDisplacementY(){
        return getDisplacement(1);
    }

    public double getDisplacementZ(){
        return getDisplacement(2);
    }

    private double getDisplacement(int i){
        double[] displacement = getDisplacement();
        if (displacement == null || displacement.length <= i) return 0;
        return displacement[i];
    }
}
