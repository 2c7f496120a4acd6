package ichi.structure.fem;

public class FEMTruss2DNode extends FEMNode
{
	/**
	 * Fixes DOF at two, so boundary, force and reaction hold only x and y.
	 */
	public static final int DEGREES_OF_FREEDOM = 2;
	
	/**
	 * Constructor for FEMTruss2DNode
	 * @param s
	 * @param x
	 * @param y
	 */
	public FEMTruss2DNode(String s, double x, double y)
	{
		this(s, x, y, 0);
	}

	public FEMTruss2DNode(String s, double x, double y, double z)
	{
		super(s, x, y, z, DEGREES_OF_FREEDOM);
	}
	
	public int getDOF() {
		return DEGREES_OF_FREEDOM;
	}
	
} // End of FEMTruss2DNode
