package ichi.cai.SimpleRahmen;

// this class have all methods about SimpleRahmenForce
//
public class SimpleRahmenForce {
    
    double forceXup; // X direction up forcce;
    double forceXdown; // X directon down force
    double forceY; // Y direction force;
    /**
     * Position of the load along the beam from the left end. The canvases compare it with 0 and
     * the beam length to detect a load at either end, and use it as a pixel x.
     */
    double forceYpoint; // distance
    double uniformLoad;  // uniform load on beam
    

    /**
     * Leaves every load at the Java default of zero.
     */
    public  SimpleRahmenForce() {
    }

    /**
     * The last argument is stored as uniformLoad.
     */
    public  SimpleRahmenForce(double forceXup, double forceXdown,  double forceY,
			    double forceYpoint, double uniformForce) {
	this.forceXup = forceXup;
	this.forceXdown = forceXdown;
	this.forceY = forceY;
	this.forceYpoint = forceYpoint;
	this.uniformLoad = uniformForce;
    }

    public void setForceXup(double forceXup) {
	this.forceXup = forceXup;
    }
 
    // returns forceXup
    public double getForceXup() {
	return forceXup;
    }

    public void setForceXdown(double forceXdown) {
	this.forceXdown = forceXdown;
    }
 
    // returns forceXdown
    public double getForceXdown() {
	return forceXdown;
    }

    public void setForceY(double forceY) {
	this.forceY = forceY;
    }

    // returns forceY
    public double getForceY() {
	return forceY;
    }  

    public void setForceYpoint(double forceYpoint) {
	this.forceYpoint = forceYpoint;
    }

    // returns forceYpoint
    public double getForceYpoint() {
	return forceYpoint;
    }


    public void setUniformLoad(double uniformLoad) {
	this.uniformLoad = uniformLoad;
    }

    // returns uniformLoad
    public double getUniformLoad() {
	return uniformLoad;
    }


}
