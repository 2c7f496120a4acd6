/*
 * Holds the applied load as a mutable pair: the vertical force and its position, which the
 * canvases measure along the upper beam from the column.
 */
package ichi.cai.CBeam;

public class ForceCBeam  {
    
	double forceV;
	double forcePoint;
	
    public ForceCBeam() {}
    public ForceCBeam(double forceV, double forcePoint){
    	this.forceV = forceV;
    	this.forcePoint = forcePoint;
    }
    
    public void setForceV(double forceV){
    	this.forceV = forceV;
    }
    public double getForceV(){
    	return forceV;
    }
    public void setForcePoint(double forcePoint){
    	this.forcePoint = forcePoint;
    }
    public double getForcePoint(){
    	return forcePoint;
    }
    

}
