package ichi.structure.truss;

import ichi.structure.Member2DConnectedNodes;
import ichi.structure.Node2D;
import ichi.structure.Section;

/**
  Member of truss
*/
public class MemberOfTruss2D extends Member2DConnectedNodes {
	// Data member
	protected	double	axialForce = 0;


// <<Constructor>>

	/**
	 Generate an instance of MemberOfTruss2D
	 Dummy constructor
	*/
	public MemberOfTruss2D() {}


	/**
	 Generate an instance of MemberOfTruss2D
	 @param section		instance of a section
	*/
	public MemberOfTruss2D(Section section){
		super(section);
	}


	/**
	 Generate an instance of MemberOfTruss2D
	 @param node1		node1
	 @param node2		node2
	*/
	public MemberOfTruss2D(Node2D node1, Node2D node2){
		super(node1, node2);
	}


	/**
	 Generate an instance of MemberOfTruss2D
	 @param node1		node1
	 @param node2		node2
	 @param section		instance of a section
	*/
	public MemberOfTruss2D(Node2D node1, Node2D node2, Section section){
		super(node1, node2, section);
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
		// The force is uniform along the member, so any x from 0 to getLength() gives axialForce.
		// An x outside that range, or NaN, gives 0. For length 3, x = 3 gives axialForce and x =
		// 3.5 gives 0.
		if (0 <= x && x <= getLength())		return	axialForce;
		else				return	0;
	}




} //End of MemberOfTruss2D class
