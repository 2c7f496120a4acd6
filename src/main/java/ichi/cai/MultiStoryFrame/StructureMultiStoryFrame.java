/*
 * Holds the frame geometry and section data as plain mutable fields, with getters and setters and
 * no validation. Zero, negative or NaN values therefore pass straight through. One instance is
 * read by the moment canvas and written by the property dialog.
 */
package ichi.cai.MultiStoryFrame;

public class StructureMultiStoryFrame {

	/**
	 * Story heights, with the first story at the bottom; the moment canvas draws them one unit per
	 * pixel after an int cast.
	 */
	double lengthOfColumn1;
	double lengthOfColumn2;
	double lengthOfColumn3;
	double lengthOfBeam;
	double E;
	double I;
	double B;
	double H;
	
	/**
	 * Leaves every field at 0.0 until the setters are called.
	 */
	public StructureMultiStoryFrame() {
	}
	
	/**
	 * E, I, B and H stay 0.0 with this constructor.
	 */
	public StructureMultiStoryFrame(
		double lengthOfColumn1,
		double lengthOfColumn2,
		double lengthOfColumn3,
		double lengthOfBeam){
		this.lengthOfColumn1 = lengthOfColumn1;
		this.lengthOfColumn2 = lengthOfColumn2;
		this.lengthOfColumn3 = lengthOfColumn3;
		this.lengthOfBeam = lengthOfBeam;
	}
	
	public StructureMultiStoryFrame(
		double lengthOfColumn1,
		double lengthOfColumn2,
		double lengthOfColumn3,
		double lengthOfBeam,
		double E,
		double I,
		double B,
		double H){
		this.lengthOfColumn1 = lengthOfColumn1;
		this.lengthOfColumn2 = lengthOfColumn2;
		this.lengthOfColumn3 = lengthOfColumn3;
		this.lengthOfBeam = lengthOfBeam;
		this.E = E;
		this.I = I;
		this.B = B;
		this.H = H;
	}
	
	public void setLengthOfColumn1 (double LHC){
		lengthOfColumn1 = LHC;
	}
	
	public double getLengthOfColumn1 (){
		return lengthOfColumn1;
	}
	
	public void setLengthOfColumn2 (double LHC){
		lengthOfColumn2 = LHC;
	}
	
	public double getLengthOfColumn2 (){
		return lengthOfColumn2;
	}
	
	public void setLengthOfColumn3 (double LHC){
		lengthOfColumn3 = LHC;
	}
	
	public double getLengthOfColumn3 (){
		return lengthOfColumn3;
	}
	
	public void setLengthOfBeam (double LV){
		lengthOfBeam = LV;
	}
	
	public double getLengthOfBeam (){
		return lengthOfBeam;
	}
	
	public void setE (double E){
		this.E = E;
	}
	
	public double getE (){
		return E;
	}
	
	public void setI (double I){
		this.I = I;
	}
	
	public double getI (){
		return I;
	}
	
	public void setB (double B){
		this.B = B;
	}
	
	public double getB (){
		return B;
	}
	
	public void setH (double H){
		this.H = H;
	}
	
	public double getH (){
		return H;
	}
}
