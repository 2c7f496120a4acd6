/*
 * Represents a planar node by its coordinates, a displacement and a Load2DOnNode. The no-argument
 * constructor, which Node2D(x, y) also runs, creates a zero-size load bound to this node, so the
 * load's point of action follows the node. Deformed coordinates add the displacement to the
 * original position. Distances are measured between original positions.
 */
package ichi.structure;

/**
 * <p>Description: 2次元の節点．
 * 3次元骨組みの節点クラスを派生させます．節点は，座標をそのまま
 * プロパティにします．
 * </p>
 */

public class Node2D {
    protected double x, y;
    protected double displacementX, displacementY;
    protected Load2DOnNode load;

    public Node2D() {
        load = new Load2DOnNode(this);
    }

    public Node2D(double x, double y){
        this();
        setLocation(x, y);
    }

    public void setLocation(double x, double y){
        setX(x);
        setY(y);
    }

    public void setX(double x){
        this.x = x;
    }

    public void setY(double y){
        this.y = y;
    }

    public double getX(){
        return x;
    }

    public double getY(){
        return y;
    }

    public void setDisplacementX(double x){
        displacementX = x;
    }

    public void setDisplacementY(double y){
        displacementY = y;
    }

    public void setDisplacement(double x, double y){
        setDisplacementX(x);
        setDisplacementY(y);
    }

    public double getDisplacementX(){
        return displacementX;
    }

    public double getDisplacementY(){
        return displacementY;
    }

    /**
     * With x at 2 and a displacement of 0.5, this gives 2.5.
     */
    public double getDeformedX(){
        return getX() + getDisplacementX();
    }

    public double getDeformedY(){
        return getY() + getDisplacementY();
    }

    public void setLoad2D(Load2DOnNode load){
        this.load = load;
    }

    public Load2DOnNode getLoad2D(){
        return load;
    }

    /**
     * Reads the force component of the current load; after setLoad2D(null) this throws
     * NullPointerException.
     */
    public double getLoadX(){
        return load.getXSize();
    }

    public double getLoadY(){
        return load.getYSize();
    }

    public static double distance(Node2D node1, Node2D node2){
        double dx = distanceX(node1, node2);
        double dy = distanceY(node1, node2);
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The result is signed, node2 minus node1: node1 at x 4 and node2 at x 1 give -3.
     */
    public static double distanceX(Node2D node1, Node2D node2){
        return node2.getX() - node1.getX();
    }

    public static double distanceY(Node2D node1, Node2D node2){
        return node2.getY() - node1.getY();
    }

    public double distance(Node2D node){
        return distance(this, node);
    }


}
