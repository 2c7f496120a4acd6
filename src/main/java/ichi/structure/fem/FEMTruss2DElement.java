/*
 * Builds plane truss element matrices as four 2×2 blocks, ordered node1–node1, node1–node2,
 * node2–node1 and node2–node2, from the modulus, area and length held by FEMElement. The
 * transformed blocks give the end forces that getForceOnNode returns and that
 * FEMNode.calculateReaction sums. The stress matrices are rotated only on the right, so
 * calculateStress yields end forces along the member's own axes. Both paths read the node
 * displacements, which must be set first.
 */
package ichi.structure.fem;

import ichi.lang.MatrixCalculator;

/**
 * Two Dimension Truss Member for FEM analysis.
 */
public class FEMTruss2DElement extends FEMElement implements FEMAnalyzableElement
{
	public static final int DEGREES_OF_FREEDOM = 2; // 2

	public FEMTruss2DElement(String s, FEMNode n1, FEMNode n2, double E, double A)
	{
		this(s, n1, n2, E, A, 0, 0, 0);
	}
	
	public FEMTruss2DElement(String s, FEMNode n1, FEMNode n2, double E, double A, double i)
	{
		this(s, n1, n2, E, A, 0, 0, i);
		
	}
	
	public FEMTruss2DElement(String s, FEMNode n1, FEMNode n2, double E, double A, double G, double J, double i)
	{
		super(s, n1, n2, E, A, G, J, i);
	}

	public static int getDOF() {
		return DEGREES_OF_FREEDOM;
	}
	
	/**
	 * This method returns an object's own Element Stiffness Matrix
	 * based on an object's own length etc.
	 */
	public double[][][] getElementStiffnessMatrix()
	{
		return getElementStiffnessMatrix(young, area, getLength());
	}
	
	/**
	 * Only the first entry of each block is non-zero, the axial stiffness k = E*A/L; E=200, A=0.01
	 * and L=2 give k=1, so blocks 0 and 3 hold 1 and blocks 1 and 2 hold -1.
	 */
	public static double[][][] getElementStiffnessMatrix(double E, double A, double L)
	{
		double[][][] d = new double[4][DEGREES_OF_FREEDOM][DEGREES_OF_FREEDOM];
		double k = E*A/L;
		d[0][0][0] = d[1][0][0] = d[2][0][0] = d[3][0][0] = k;
		// Overwrites the coupling blocks set on the line above, which leaves +k on the same-node
		// blocks and -k on the coupling blocks.
		d[1][0][0] = d[2][0][0] = - k;
		
		return d;
	}
	
	public double[][][] getTransformedElementStiffnessMatrix()
	{
		return getTransformedElementStiffnessMatrix(getElementStiffnessMatrix(), getCosX(), getCosY());
	}
	
	/**
	 * costh and sinth fill c = [[cos, sin], [-sin, cos]]; each block is multiplied on the right by
	 * c and then on the left by getLotate(c). With k=1, cos=0.6 and sin=0.8, ESM[0]·c is [[0.6,
	 * 0.8], [0, 0]].
	 */
	public static double[][][] getTransformedElementStiffnessMatrix(
																double[][][] ESM,
																double costh,
																double sinth)
	{
		double[][][] d2 = new double[4][][];
		double[][] c = new double[DEGREES_OF_FREEDOM][DEGREES_OF_FREEDOM];
		c[0][0] = costh;
		c[1][1] = costh;
		c[0][1] = sinth;
		c[1][0] = -sinth; // c = transformation matrix for truss member.
		
		// dummy calculation values [ESM][C]
		for(int i=0; i<d2.length; i++)
		{
			d2[i] = MatrixCalculator.getProduct(ESM[i], c);	// [ESM][C]
		}
		// the value of Element Stiffness Matrix in global coordinate
		double[][][] d = new double[4][][];
		for(int i=0; i<d.length; i++)
		{
			d[i] = MatrixCalculator.getProduct(MatrixCalculator.getLotate(c), d2[i]); //  [C][ESM][C]
		}
		
		return d;
	}
	
	public double[][][] getMatrixForCalculatingStress()
	{
		return getMatrixForCalculatingStress(getElementStiffnessMatrix(), getCosX(), getCosY());
	}
	
	public static double[][][] getMatrixForCalculatingStress(double[][][] ESM,
																double costh, double sinth)
	{
		double[][] c = new double[DEGREES_OF_FREEDOM][DEGREES_OF_FREEDOM];
		c[0][0] = costh;
		c[1][1] = costh;
		c[0][1] = sinth;
		c[1][0] = -sinth;
		
		double[][][] d = new double[4][][];
		for (int i = 0; i < d.length; i++) {
			d[i] = MatrixCalculator.getProduct(ESM[i], c);
		}
		return d;
	}
	
	public double[][] getStress()
	{
		return stress;
	}
	
	/**
	 * 2 dimentional version
	 *
	 */
	public double[][] calculateStress()
	{
		double[][][] d = getMatrixForCalculatingStress(getElementStiffnessMatrix(),getCosX(),getCosY());
		// Stores the result in the inherited stress field, so getStress returns it until the next
		// call.
		return stress = getStress(d, node1.getDisplacement(), node2.getDisplacement());
	}
	
	/**
	 * stress[0] = d[0]·d0 + d[1]·d1 and stress[1] = d[2]·d0 + d[3]·d1, which gives one two-value
	 * result for each end; d0 and d1 need two entries each.
	 */
	public static double[][] getStress(double[][][] d, double[] d0, double[] d1)
	{
		double[][] stress = new double[2][];
		stress[0] = MatrixCalculator.getPlus(
					MatrixCalculator.getProductColumn(d[0], d0),
					MatrixCalculator.getProductColumn(d[1], d1));
		stress[1] = MatrixCalculator.getPlus(
					MatrixCalculator.getProductColumn(d[2], d0),
					MatrixCalculator.getProductColumn(d[3], d1));
		
		return stress;
	}

	/**
	 * Recomputes the transformed matrix on every call; the force on node1 is block 0 times node1's
	 * displacement plus block 1 times node2's.
	 */
	public double[] getForceOnNode1()
	{
		double[][][] EMST = getTransformedElementStiffnessMatrix();
		double[] force = MatrixCalculator.getPlus(
								MatrixCalculator.getProductColumn(EMST[0],getNode1().getDisplacement()),
								MatrixCalculator.getProductColumn(EMST[1],getNode2().getDisplacement()));

		return force;
	}

	public double[] getForceOnNode2()
	{
		double[][][] EMST = getTransformedElementStiffnessMatrix();
		double[] force = MatrixCalculator.getPlus(
										MatrixCalculator.getProductColumn(EMST[2],getNode1().getDisplacement()),
										MatrixCalculator.getProductColumn(EMST[3],getNode2().getDisplacement()));

		return force;
	}
	
	/**
	 * Matches by reference, so a node that is neither end yields null.
	 */
	public double[] getForceOnNode(FEMNode n)
	{
		if(getNode1() == n) return getForceOnNode1();
		if(getNode2() == n) return getForceOnNode2();
		return null;
	}
	
} // End of FEMTruss2DElement
