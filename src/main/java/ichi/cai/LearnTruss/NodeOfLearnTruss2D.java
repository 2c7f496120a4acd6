package ichi.cai.LearnTruss;

import ichi.structure.fem.FEMTruss2DNode;

/**
 * Node of a LearnTruss2D. LearnTruss2D.calculate sets the superposed displacement and reaction
 * here; the drawers read them back by component.
 */
public class NodeOfLearnTruss2D extends FEMTruss2DNode {

	public NodeOfLearnTruss2D(String name, double x, double y)
	{
		super(name, x, y);
	}

	/**
	 * A new array each time, since setEachValue keeps none of the arrays analyze() set.
	 */
	public void setDisplacement(double x, double y)
	{
		setDisplacement(new double[]{ x, y });
	}

	public void setReaction(double x, double y)
	{
		setReaction(new double[]{ x, y });
	}

	public double getDisplacementX()
	{
		return displacement[0];
	}

	public double getDisplacementY()
	{
		return displacement[1];
	}

	public double getReactionX()
	{
		return reaction[0];
	}

	public double getReactionY()
	{
		return reaction[1];
	}
}
