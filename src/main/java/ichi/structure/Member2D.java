/*
 * Places a member between end points (x1, y1) and (x2, y2) and stores a deflection for each end
 * coordinate. The length is derived from the end points on every call, not taken from the value
 * stored by Member.setLength. Member2DConnectedNodes overrides the end-point and deflection
 * accessors to read from nodes instead of these fields.
 */
package ichi.structure;

/**
 * <p>Title: 2次元骨組みの部材</p>
 *
 * <p>Description: 2次元骨組みの部材．</p>
 */

public class Member2D extends Member{
    protected double x1, y1, x2, y2;
    protected double deflectionX1, deflectionY1, deflectionX2, deflectionY2;

    public Member2D(){

    }

    public Member2D(double x1, double y1,
                    double x2, double y2){
        setLocation(x1, y1, x2, y2);
    }

    public Member2D(Section s){
        super(s);
    }

    public Member2D(Section s,
                    double x1, double y1,
                    double x2, double y2){
        super(s);
        setLocation(x1, y1, x2, y2);
    }

    public void setLocation(double x1, double y1,
                            double x2, double y2){
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public double getX1(){
        return x1;
    }

    public double getY1(){
        return y1;
    }

    public double getX2(){
        return x2;
    }

    public double getY2(){
        return y2;
    }

    /**
     * 2次元座標の座標から，部材長を求める
     * @return double
     */
    public double getLength(){
        // Uses the getters rather than the fields, so subclasses that locate their ends elsewhere
        // still get the right length; ends (0, 0) and (3, 4) give 5.
        double dx = getDistanceX();
        double dy = getDistanceY();
        double l = Math.sqrt(dx * dx + dy * dy);
        return l;
    }

    /**
     * The result is signed: x1 of 5 and x2 of 2 give -3.
     */
    public double getDistanceX(){
        return getX2() - getX1();
    }

    public double getDistanceY(){
        return getY2() - getY1();
    }

    /**
     * Each value goes through its setter, so a subclass can redirect where the deflection is
     * stored.
     */
    public void setDeflection(double x1, double y1,
                              double x2, double y2){
        setDeflectionX1(x1);
        setDeflectionY1(y1);
        setDeflectionX2(x2);
        setDeflectionY2(y2);
    }

    public void setDeflectionX1(double x){
        deflectionX1 = x;
    }

    public void setDeflectionY1(double y){
        deflectionY1 = y;
    }

    public void setDeflectionX2(double x){
        deflectionX2 = x;
    }

    public void setDeflectionY2(double y){
        deflectionY2 = y;
    }

    public double getDeflectionX1(){
        return deflectionX1;
    }

    public double getDeflectionY1(){
        return deflectionY1;
    }

    public double getDeflectionX2(){
        return deflectionX2;
    }

    public double getDeflectionY2(){
        return deflectionY2;
    }
}
