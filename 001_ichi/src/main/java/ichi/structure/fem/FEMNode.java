/*
 * Represents a finite element node that keeps a position padded to three coordinates,
 * per-degree-of-freedom arrays of fixity flags, applied forces, reactions and displacements, and
 * the list of elements attached to it. Only the constructors that take a degree-of-freedom count
 * create the boundary, force and reaction arrays; the others leave them null, so the fixity and
 * force setters and calculateReaction need one of those constructors. Displacements arrive only
 * through setDisplacement. Elements are attached with addConnectedElement, and calculateReaction
 * then asks each of them for its force on this node to fill the reaction array.
 */
package ichi.structure.fem;

import galverel.text.BooleanFormat;
import galverel.text.DoubleFormat;

import ichi.structure.Node;

import java.util.Enumeration;
import java.util.Vector;

public class FEMNode extends Node implements FEMAnalyzableNode
{
	/**
	 * Number of degrees of freedom; it stays zero when no count is given, and then the per-DOF
	 * arrays stay null.
	 */
	protected int DOF;
	protected int index;
	protected String name;
	protected double[] position;
	
	protected double[] displacement;
	protected boolean[] boundary;
	
	protected double[] force;
	
	/**
	 * Created in every constructor through the no-argument one, so attaching and disposing
	 * elements work on any node.
	 */
	protected Vector connectedElements;
	protected double[] reaction;

	
	public FEMNode()
	{
		connectedElements = new Vector();
	}

	public FEMNode(int dof)
	{
		this();
		DOF = dof;
		boundary = new boolean[DOF];
		force = new double[DOF];
		reaction = new double[DOF];
	}
	
	public FEMNode(String s)
	{
		this();
		name = s;
	}
	
	public FEMNode(String s, int dof)
	{
		this(dof);
		name = s;
	}
	
	public FEMNode(String s, double[] p)
	{
		this(s);
		position = new double[3];
		for (int i = 0; i < p.length; i++)
		{
			position[i] = p[i];
		}
	}

	/**
	 * Copies at most three coordinates and zero-fills the rest, so p = {1, 2} becomes {1, 2, 0}.
	 */
	public FEMNode(String s, double[] p, int dof)
	{
		this(s, dof);
		position = new double[3];
		for (int i = 0; i < p.length && i < position.length; i++)
		{
			position[i] = p[i];
		}
	}

	public FEMNode(String s, double x)
	{
		this(s, x, 0, 0);
	}

	public FEMNode(String s, double x, double y)
	{
		this(s, x, y, 0);
	}

	public FEMNode(String s, double x, double y, double z)
	{
		this(s);
		position = new double[3];
		position[0] = x;
		position[1] = y;
		position[2] = z;
	}

	public FEMNode(String s, double x, int dof)
	{
		this(s, x, 0, 0,dof);
	}

	public FEMNode(String s, double x, double y, int dof)
	{
		this(s, x, y, 0,dof);
	}

	public FEMNode(String s, double x, double y, double z, int dof)
	{
		this(s, dof);
		position = new double[3];
		position[0] = x;
		position[1] = y;
		position[2] = z;
	}


	public void setName(String s)
	{
		name = s;
	}
	
	/**
	 * Keeps the caller's array rather than copying it, so later edits by either side are shared;
	 * setBoundary, setForce and setDisplacement work the same way.
	 */
	public void setPosition(double[] p)
	{
		position = p;
	}
	
	public void setX(double d)
	{
		position[0] = d;
	}
	
	public void setY(double d)
	{
		position[1] = d;
	}
	
	public void setZ(double d)
	{
		position[2] = d;
	}
	
	public void setFixX(boolean b)
	{
		boundary[0] = b;
	}
	
	public void setFixY(boolean b)
	{
		boundary[1] = b;
	}
	
	/**
	 * Sets the flag at index 2, which exists only when the node was built with at least three
	 * degrees of freedom.
	 */
	public void setFixEnd(boolean b)
	{
		boundary[2] = b;
	}

	public void setBoundary(boolean[] b)
	{
		boundary = b;
	}
	
	public void setForceX(double d)
	{
		force[0] = d;
	}
	
	public void setForceY(double d)
	{
		force[1] = d;
	}
	
	public void setForceZ(double d)
	{
		force[2] = d;
	}
	
	public void setForce(double[] d)
	{
		force = d;
	}
	
	public void setDisplacement(double[] d)
	{
		displacement = d;
	}
	
	public int getDOF()
	{
		return DOF;
	}
	
	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public String getName()
	{
		return name;
	}
	
	public double getX()
	{
		return position[0];
	}
	
	public double getY()
	{
		return position[1];
	}
	
	public double getZ()
	{
		return position[2];
	}
	
	public double[] getPosition()
	{
		return position;
	}

	public double[] getForce()
	{
		return force;
	}
	
	public boolean[] getBoundary()
	{
		return boundary;
	}
	
	public double[] getDisplacement() {
		return displacement;
	}
	
	public double[] getReaction()
	{
		return reaction;
	}
	
	public void addConnectedElement(FEMElement e)
	{
		connectedElements.addElement(e);
	}

	public void removeConnectedElement(FEMElement e)
	{
		connectedElements.removeElement(e);
	}
	
	public Vector getConnectedElements() {
		return connectedElements;
	}
	
	/**
	 * For each fixed degree of freedom, the reaction starts at the negated applied load and then
	 * adds every connected element's force on this node; free entries are never written. For
	 * example, a fixed y load of 10 with element forces 4 and 6 gives -10 + 4 + 6 = 0. Each
	 * connected element must be an FEMAnalyzableElement whose getForceOnNode returns at least DOF
	 * values for this node.
	 */
	public double[] calculateReaction() {
		// initialize reactions
		for(int i = 0; i<reaction.length; i++) {
			if(boundary[i])
				reaction[i] = - force[i];
		}
		// sum reactions in each element connected to this node
		Enumeration e = getConnectedElements().elements();
		while(e.hasMoreElements())
		{
			FEMAnalyzableElement element = (FEMAnalyzableElement)e.nextElement();
			double[] b = element.getForceOnNode(this);
			for(int i = 0; i < reaction.length; i++) {
				if(boundary[i])
					reaction[i] += b[i];
			}
		}
		return reaction;
	}
	
	/**
	 * Passes disposal on to every attached element; the list itself is not cleared here.
	 */
	public void dispose()
	{
		Enumeration e = connectedElements.elements();
		while(e.hasMoreElements()) {
			((FEMElement)e.nextElement()).dispose(); 
		}
	}

	/**
	 * Needs a position, which the no-argument and count-only constructors leave null.
	 */
	public String toString()
	{
		DoubleFormat df = new DoubleFormat("000000.000000");

		return "Node Name:"+name+" position X="+df.print(position[0])+" Y="+df.print(position[1])
				+" Z="+df.print(position[2]);
	}

	/**
	 * A null boundary yields a dashed placeholder instead of an exception; forceToString and
	 * displacementToString handle their null arrays the same way.
	 */
	public String boundaryToString() {
		if(boundary == null) return "Boundary -----------------------------";
		BooleanFormat bf = new BooleanFormat("    FIXED    ", "  NONFIEXED  ");
		String buf="Boundary";
		for(int i=0; i<boundary.length; i++)
		{
			buf += "  "+bf.print(boundary[i]);
		}
		return buf;
	}
		
	public String forceToString()
	{
		if(force == null) return "Force -----------------------------";
		DoubleFormat df = new DoubleFormat("000000.000000");
		String buf="Force   ";
		for(int i=0; i<force.length; i++) {
			buf += "  "+df.print(force[i]);
		}
		return buf;
	}
	
	public String displacementToString()
	{
		if(displacement == null) return "Displacement         -----------------------------";
		DoubleFormat df=new DoubleFormat("000000.000000");
		String buf="Node Name:"+name+" Displacement";
		for(int i=0; i<displacement.length; i++)
		{
			buf += "  "+df.print(displacement[i]);
		}
		return buf;
	}

} //End of FEMNode
