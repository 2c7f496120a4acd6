package ichi.structure.fem;

import ichi.lang.MatrixCalculator;

/**
 * Two Dimension Truss Members
 *
 * Element stiffness matrices of truss members.
 */
public class Truss2DElementStiffnessMatrix
{
	public static int DEGREES_OF_FREEDOM = 2;

	/**
	 * @param member
	 * @return
	 */
	public static double[][] getElementStiffnessMatrix(Truss2DElementForFEM member)
	{
		double ex = member.getModulusOfElastic();
		double area = member.getArea();
		// member length
		double length = member.getLength();
		return getElementStiffnessMatrix(ex, area, length);
	}

	/**
	 * @param Ex
	 * @param area
	 * @param length
	 * @return
	 */
	public static double[][] getElementStiffnessMatrix(double Ex, double area, double length)
	{
		// Local 4x4 matrix: rows and columns 0-1 belong to the first node and 2-3 to the end node.
		// Only the axial terms are nonzero.
		double[][] d = new double[DEGREES_OF_FREEDOM * 2][DEGREES_OF_FREEDOM * 2];
		// length of zero gives an infinite k.
		double k = Ex*area/length;
		d[0][0] = d[2][2] = k;
		d[0][2] = d[2][0] = - k;
		return d;
	}
	
	/**
	 * Get Transformed Element Stiffness Matrix
	 * @param member
	 * @return
	 */
	public static double[][] getTransformedElementStiffnessMatrix(Truss2DElementForFEM member)
	{
		// transformation matrix [C]
		double[][] c = Truss2DTransformationMatrix.getTransformationMatrix(member);
		double[][] d2 = getElementStiffnessMatrix(member);			// ESM: Element stiffness Matrix
		double[][] dummyMatrix = MatrixCalculator.getProduct(d2, c);	// [ESM][C] 計算中間用 （内容変化）
		
		// the value of Element Stiffness Matrix in global coordinate（内容変化）
		double[][] d = MatrixCalculator.getProduct(MatrixCalculator.getLotate(c), dummyMatrix); //  [C][ESM][C]
		
		return d;
	}
	
} // End of Truss2DElementStiffnessMatrix
