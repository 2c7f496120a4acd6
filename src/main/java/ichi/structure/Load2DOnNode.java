/*
 * Represents a force applied at a node. The size comes from the inherited fields, while the
 * position is read from the bound node. The position setters only print a message and leave
 * everything unchanged. The no-argument and size-only constructors leave the node null, so getX
 * and getY throw NullPointerException until setNode is called.
 */
package ichi.structure;

/**
 * <p>Description:節点に対する集中荷重
 * getXSize()とgetYSize()で，力の大きさを得る． getX()とgetY()で
 * ノードから取得する．</p>
 */

public class Load2DOnNode extends ConcentratedLoad2D {
    private Node2D node;

    public Load2DOnNode() {
    }

    public Load2DOnNode(double xsize, double ysize){
        super(xsize, ysize);
    }
    public Load2DOnNode(double xsize, double ysize, Node2D node){
        this(xsize, ysize);
        setNode(node);
    }
    public Load2DOnNode(Node2D node){
        setNode(node);
    }

    public double getX() {
        return node.getX();
    }

    public double getY() {
        return node.getY();
    }

    public void setNode(Node2D node){
        this.node = node;
    }

    public void setLocation(double px, double py){
        printMoveLoadError();
    }

    public void setX(double x){
        printMoveLoadError();
    }

    public void setY(double y){
        printMoveLoadError();
    }

    public void translate(double PX, double PY) {
        printMoveLoadError();
    }

    private void printMoveLoadError(){
        System.out.println("荷重の移動を行うには，節点の移動を行ってください。");
    }
}
