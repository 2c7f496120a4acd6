/*
 * Describes a plane truss node that stores per-axis fixity flags and an optional Load2DOnNode
 * load, which the analyzer reads through Truss2DNodeForFEM.
 */
package ichi.structure.fem;

import ichi.structure.Load2DOnNode;
import ichi.structure.Node2DConnectingMembers;

public class Truss2DNode extends Node2DConnectingMembers implements Truss2DNodeForFEM
{
	
	protected boolean fixedX;
	protected boolean fixedY;
	
	protected Load2DOnNode force;

	public Truss2DNode() {
		super();
		
	}
	
	/**
	 * Constructor for Truss2DNode
	 * @param x
	 * @param y
	 */
	public Truss2DNode(double x, double y)
	{
		super(x, y);
	}

	public void setFix(boolean isX, boolean isY) {
		setFixedX(isX);
		setFixedY(isY);
	}
	
	public void setFixedX(boolean isX) {
		fixedX = isX;
	}
	
	public void setFixedY(boolean isY) {
		fixedY = isY;
	}

	public boolean isFixedX()
	{
		return fixedX;
	}
	
	public boolean isFixedY()
	{
		return fixedY;
	}
	
	public void setForce(double x, double y) {
		force = new Load2DOnNode(x, y, this);
	}
	
	/**
	 * Creates the load on first use with the other component set to zero, so a later setForceY
	 * updates the same load object; setForce, by contrast, always replaces it.
	 */
	public void setForceX(double x) {
		if(force != null) {
			force.setXSize(x);
		}
		else {
			force = new Load2DOnNode(x, 0, this);
		}
	}

	public void setForceY(double y) {
		if(force != null) {
			force.setYSize(y);
		}
		else {
			force = new Load2DOnNode(0, y, this);
		}
	}

	/**
	 * Without a load, both force getters return 0, so nodes with no load contribute nothing to the
	 * force vector.
	 */
	public double getForceX() {
		if(force != null) return force.getXSize();
		return 0;
	}
	
	public double getForceY() {
		if(force != null) return force.getYSize();
		return 0;
	}
}
