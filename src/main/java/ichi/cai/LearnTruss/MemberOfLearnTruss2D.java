package ichi.cai.LearnTruss;

import ichi.structure.fem.FEMTruss2DElement;

/**
 * Member of a LearnTruss2D between two NodeOfLearnTruss2D.
 */
public class MemberOfLearnTruss2D extends FEMTruss2DElement {

	/** Tension positive, as LearnTruss2D.calculate superposes it. */
	double axialForce;

	public MemberOfLearnTruss2D(String name, NodeOfLearnTruss2D node1, NodeOfLearnTruss2D node2, double young, double area)
	{
		super(name, node1, node2, young, area);
	}

	public void setAxialForce(double axialForce)
	{
		this.axialForce = axialForce;
	}

	public double getAxialForce()
	{
		return axialForce;
	}

	public double getX1()
	{
		return node1.getX();
	}

	public double getY1()
	{
		return node1.getY();
	}

	public double getX2()
	{
		return node2.getX();
	}

	public double getY2()
	{
		return node2.getY();
	}

	public double getDeflectionX1()
	{
		return ((NodeOfLearnTruss2D) node1).getDisplacementX();
	}

	public double getDeflectionY1()
	{
		return ((NodeOfLearnTruss2D) node1).getDisplacementY();
	}

	public double getDeflectionX2()
	{
		return ((NodeOfLearnTruss2D) node2).getDisplacementX();
	}

	public double getDeflectionY2()
	{
		return ((NodeOfLearnTruss2D) node2).getDisplacementY();
	}

	/**
	 * Width the member is drawn with, in model units: half its area, so area 100 is drawn 50
	 * wide (10 px at the truss canvas's 0.2) and area 50 half as wide.
	 */
	public double getHeight()
	{
		return area / 2;
	}
}
