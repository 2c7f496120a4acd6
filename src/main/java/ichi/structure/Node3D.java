/*
 * Extends the planar node with a z coordinate and a z displacement; the deformed z is z plus its
 * displacement. The static distance overload for two Node3D includes z, so (0, 0, 0) to (1, 2, 2)
 * gives 3. The inherited instance distance measures x and y only.
 */
package ichi.structure;

/**
 * <p>Description: 3次元の節点．</p>
 */

public class Node3D extends Node2D{
    protected double z;
    protected double displacementZ;

    public Node3D() {

    }

    /**
     * Runs Node2D() implicitly, so this node also gets its Load2DOnNode.
     */
    public Node3D(double x, double y, double z){
        setLocation(x,y,z);
    }

    public void setLocation(double x, double y, double z){
        super.setLocation(x, y);
        setZ(z);
    }

    public void setZ(double z){
        this.z = z;
    }

    public double getZ(){
        return z;
    }

    public void setDisplacementZ(double z){
        displacementZ = z;
    }

    public double getDisplacementZ(){
        return displacementZ;
    }

    public double getDeformedZ(){
        return getZ() + getDisplacementZ();
    }

    public static double distance(Node3D node1, Node3D node2){
        double dx = distanceX(node1, node2);
        double dy = distanceY(node1, node2);
        double dz = distanceZ(node1, node2);
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static double distanceZ(Node3D node1, Node3D node2){
        return node2.getZ() - node1.getZ();
    }
}
