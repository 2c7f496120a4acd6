package ichi.structure.truss;

import ichi.structure.Member;
import ichi.structure.Section;
import ichi.structure.StressedAxialForce;

/**
  Member of truss
*/
public class MemberOfTruss extends Member implements StressedAxialForce {
	// Data member
	protected	double	axialForce = 0;


// <<Constructor>>

	/**
	 Generate an instance of MemberOfTruss
	 Dummy constructor
	*/
	public MemberOfTruss() {}


	/**
	 Generate an instance of MemberOfTruss
	 @param length		length of a member
	*/
	public MemberOfTruss(double length){
		super(length);
	}


	/**
	 Generate an instance of MemberOfTruss
	 @param section		instance of a section
	*/
	public MemberOfTruss(Section section){
		super(section);
	}


	/**
	 Generate an instance of MemberOfTruss
	 @param length		length of a member
	 @param section		instance of a section
	*/
	public MemberOfTruss(double length, Section section){
		super(length, section);
	}


// <<Set methods>>

	/**
	 Set axial force
	 @param a		axial force
	*/
	public void setAxialForce(double a){
		// Stored as given; getAxialForce(x) returns it only within the member length.
		axialForce = a;
	}


// <<Get methods>>

	/**
	 Get axial force
	 @return		axial force
	*/
	public double	getAxialForce(){
		return	axialForce;
	}


	/**
	 Get axial force at x, 0 <= x <= length
	*/
	public double	getAxialForce(double x){
		// The force is uniform along a truss member, so any x from 0 to length gives axialForce.
		// An x outside that range, or NaN, gives 0. For length 3, x = 3 gives axialForce and x =
		// 3.5 gives 0.
		if (0 <= x && x <= getLength())		return	axialForce;
		else				return	0;
	}




} //End of MemberOfTruss class
