/*
 * Adapts MemberOfTruss2D to the FEM member interface by mapping the first and end nodes to node1
 * and node2.
 */
package ichi.structure.fem;

import ichi.structure.Node2D;
import ichi.structure.truss.MemberOfTruss2D;

/**
 * Two Dimension Truss Member
 *
 */
public class Truss2DMember extends MemberOfTruss2D implements Truss2DElementForFEM
{
	public Truss2DMember()
	{
		
	}
	
	public Truss2DMember(Node2D n1, Node2D n2)
	{
		super(n1, n2);
	}
	
	public Node2D getFirstNode() {
		return getNode1();
	}

	public Node2D getEndNode() {
		return getNode2();
	}
	
	/**
	 * Direction cosines are distance components over length, so dx=3, dy=4 and L=5 give 0.6 and
	 * 0.8.
	 */
	public double getCosTheta() {
		return getDistanceX() / getLength();
	}
	
	public double getSinTheta() {
		return getDistanceY() / getLength();
	}
	
} // End of Truss2DMember
