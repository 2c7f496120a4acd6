package ichi.cai.SimpleRahmen;

public class SimpleRahmenStructure {
	double lengthOfLeftColumn,lengthOfRightColumn,lengthOfBeam;

	/**
	 * Only the seven-argument constructor fills E, and it keeps the caller's array itself, so
	 * changes through getE() or by the caller are shared; with the other constructors E stays null
	 * and setE or getE(int) throws NullPointerException.
	 */
	double[] E;
	double B,H;
	double I;
	boolean flagOfPin=true;

	public SimpleRahmenStructure(){
	}

	/**
	 * Parameter order is left column, right column, then beam.
	 */
	public SimpleRahmenStructure(double lengthOfLeftColumn,double lengthOfRightColumn,double lengthOfBeam){
		this.lengthOfLeftColumn=lengthOfLeftColumn;
		this.lengthOfRightColumn=lengthOfRightColumn;
		this.lengthOfBeam=lengthOfBeam;
	}

	public SimpleRahmenStructure(double lengthOfLeftColumn,double lengthOfRightColumn,double lengthOfBeam,double[] E,double I,double B,double H){
		this.lengthOfLeftColumn=lengthOfLeftColumn;
		this.lengthOfRightColumn=lengthOfRightColumn;
		this.lengthOfBeam=lengthOfBeam;
		this.E=E;
		this.I=I;
		this.B=B;
		this.H=H;
	}

	public void setLengthOfLeftColumn(double lengthOfLeftColumn){
		this.lengthOfLeftColumn=lengthOfLeftColumn;
	}

	public double getLengthOfLeftColumn(){
		return lengthOfLeftColumn;
	}

	public void setLengthOfRightColumn(double lengthOfRightColumn){
		this.lengthOfRightColumn=lengthOfRightColumn;
	}

	public double getLengthOfRightColumn(){
		return lengthOfRightColumn;
	}

	public void setLengthOfBeam(double lengthOfBeam){
		this.lengthOfBeam=lengthOfBeam;
	}

	public double getLengthOfBeam(){
		return lengthOfBeam;
	}

	public void setE(double E,int i){
		this.E[i]=E;
	}

	public void setI(double I){
		this.I=I;
	}

	public double getE(int i){
		return E[i];
	}

	public double[] getE(){
		return E;
	}

	public double getI(){
		return I;
	}

	public void setB(double B){
		this.B=B;
	}

	public void setH(double H){
		this.H=H;
	}

	public double getB(){
		return B;
	}

	public double getH(){
		return H;
	}

	public void setFlagOfPin(boolean flagOfPin){
		this.flagOfPin=flagOfPin;
	}

	public boolean getFlagOfPin(){
		return flagOfPin;
	}

};
