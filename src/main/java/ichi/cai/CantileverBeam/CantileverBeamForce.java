/*
 * Holds one load case for the cantilever: a horizontal load, a vertical load and the load point.
 * The canvases multiply forceY by forcepoint to get the fixed-end moment. The stress canvas also
 * divides forceX by the section area, and the property frame resets forcepoint when the beam
 * length changes.
 */
package ichi.cai.CantileverBeam;

public class CantileverBeamForce{
    //荷重条件を保持するクラス
    double forceX;
    double forceY;
    double forcepoint;
    public CantileverBeamForce(){
        }
    public CantileverBeamForce(double forceX,double forceY,double forcepoint){
        this.forceX=forceX;
        this.forceY=forceY;
        this.forcepoint=forcepoint;
	}
   //横荷重Pxの変数へのアクセサ
    public void setForceX(double forceX){
        this.forceX=forceX;
        }
    public double getForceX(){
        return forceX;
    }
//縦荷重Pyの変数へのアクセサ
    public void setForceY(double forceY){
        this.forceY=forceY;
    }
    public double getForceY(){
        return forceY;
    }
//荷重点 変数へのアクセサ
    public void setForcepoint(double forcepoint){
        this.forcepoint=forcepoint;
    }
    public double getForcepoint(){
        return forcepoint;
    }
}
