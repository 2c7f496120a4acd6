package ichi.cai.BentBeam;

/*This class is for saving the force
 */

public class ForceBentBeam{
    double forceX; //horizontal force
    double forceY; //vertical force

    /**
     * Both forces start at zero, so a fresh canvas shows no load and no deformation.
     */
    public ForceBentBeam(){

	}

	public ForceBentBeam(double forceX, double forceY){
		this.forceX = forceX;
		this.forceY = forceY;
	}

    public void setForceX(double forceX){
		this.forceX = forceX;
	}
	public double getForceX(){
		return forceX;
	}
	public void setForceY(double forceY){
		this.forceY = forceY;
	}
	public double getForceY(){
		return forceY;
	}
}
