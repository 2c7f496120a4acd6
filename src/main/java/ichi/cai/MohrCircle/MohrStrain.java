package ichi.cai.MohrCircle;

/**
 * Holds a plane strain state and rotates it with the stress transformation formulas, with gamma in
 * the place of tau.
 */
public class MohrStrain {
	
	protected double epsX; // normal strain in x direction ex
	protected double epsY; // normal strain in y direction ey
	protected double gamma;  // shear strain rxy

	/**
	 * Only stored and returned; getStrainByTheta uses its argument instead.
	 */
	protected double theta = 0.0;    // slide angle
	
	public void setEpsX(double x){
		epsX = x;
	}
	public void setEpsY(double y){
		epsY = y;
	}
	public void setGamma(double g){
		gamma = g;
	}
	
	// Return strain on X and Y axis
	// 0:Ex 1:Ey 2:gamma
	public double[] getStrain(){
		double[] strain = new double[3];
		
		strain[0] = getEpsX();
		strain[1] = getEpsY();
		strain[2] = getGamma();
		
		return strain;
	}
	public double getEpsX(){
		return epsX;
	}
	public double getEpsY(){
		return epsY;
	}
	public double getGamma(){
		return gamma;
	}

	// Returns the angle to the principal strain direction
	public double getDirectionOfPrincipalStrain(){
		// For example, epsX=3, epsY=1, gamma=1 gives atan2(2, 2)/2 = pi/8.
		double theta = Math.atan2(gamma*2,epsX-epsY) /2;
		return theta;
	}
	
	// Returns strain on the direction rotated by theta
	public double[] getStrainByTheta(double theta) {

		double[] strain = new double[3];
		
		strain[0] = getEpsXByTheta(theta);
		strain[1] = getEpsYByTheta(theta);
		strain[2] = getGammaByTheta(theta);
		
		return strain;
    }

	public double getEpsXByTheta(double theta) {
		// At theta 0 this returns epsX, and getEpsXByTheta plus getEpsYByTheta always equals epsX
		// + epsY.
		return (epsX + epsY)/2 + (epsX - epsY)/2 * Math.cos(theta*2) - gamma * Math.sin(theta*2);
    }
	public double getEpsYByTheta(double theta) {
		return (epsX + epsY)/2 - (epsX - epsY)/2 * Math.cos(theta*2) + gamma * Math.sin(theta*2);
    }
	public double getGammaByTheta(double theta) {
		return (epsX - epsY)/2 * Math.sin(theta*2) + gamma * Math.cos(theta*2);
    }
	public void setTheta(double t) {
	    theta = t;
	}

	public double getTheta(){
	    return theta;
	}
}
