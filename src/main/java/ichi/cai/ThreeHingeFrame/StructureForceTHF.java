/*
 * Holds one frame's geometry, loads and section values as mutable fields, with no validation. One
 * instance is shared by reference between the property dialog and the canvases, so a setter call
 * shows up on their next paint. The fields are package-visible, and ReactionForceCalTHF reads some
 * of them directly.
 */
package ichi.cai.ThreeHingeFrame;

public class StructureForceTHF{


    //３ヒンジラーメン構造
    double height;
    double length;
    /**
     * Hinge position along the beam, measured from the left column in the same units as length;
     * the calculators compare it with forcePoint.
     */
    double pin;
    double forceX;
    double forceY;
    double forcePoint;
    double E;	//ヤング係数 E
    double I;	//断面2次モーメント I

    /**
     * Parameters come in the order length, height, pin, forceX, forceY, forcePoint, E, I, which
     * differs from the field declaration order.
     */
    public StructureForceTHF(double length,double height,double pin,double forceX,double forceY,double forcePoint,double E, double I)
    {
        this.length=length;
        this.height=height;
        this.pin=pin;
        this.forceX=forceX;
        this.forceY=forceY;
        this.forcePoint=forcePoint;
        this.E=E;
        this.I=I;
    }
    /**
     * Leaves every value at 0.0.
     */
    public StructureForceTHF()
    {

    }

    public void setLength(double length)
    {
        this.length=length;
    }
    public double getLength()
    {
        return length;
    }

    public void setHeight(double height)
    {
        this.height=height;
    }
    public double getHeight()
    {
        return height;
    }

    public void setE(double E)
    {
        this.E=E;
    }
    public double getE()
    {
        return E;
    }

    public void setI(double I)
    {
        this.I=I;
    }
    public double getI()
    {
        return I;
    }
    //集中荷重の大きさセット
    public void setForceXSize(double forceX){
        this.forceX=forceX;
    }
    //集中荷重の大きさをかえす
    public double getForceXSize(){
        return this.forceX;
    }
    //集中荷重の大きさセット
    public void setForceYSize(double forceY){
        this.forceY=forceY;
    }
    //集中荷重の大きさをかえす
    public double getForceYSize(){
        return this.forceY;
    }
    //ヒンジの位置セット
    public void setPinPosition(double pin){
        this.pin=pin;;
    }
    //ヒンジの位置をかえす
    public double getPinPosition(){
        return this.pin;
    }
    //集中荷重の位置セット
    public void setForceYPosition(double forcePoint){
        this.forcePoint=forcePoint;
    }
    //集中荷重の位置をかえす
    public double getForceYPosition(){
        return this.forcePoint;
    }
}
