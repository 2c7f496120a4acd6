package ichi.structure.fem;

/**
 * This Class defines the Transformation Matrix of Truss in FEM Analysis.
 * 
 */
public class Truss2DTransformationMatrix
{
	public static int DEGREES_OF_FREEDOM = 2;

	/**
	 * Get Transformation Matrix
	 * @param member
	 * @return
	 */
	public static double[][] getTransformationMatrix(Truss2DElementForFEM member)
	{
		// Block diagonal: the same 2x2 rotation for each end node, for example cos 0.6, sin 0.8.
		double[][] c = new double[DEGREES_OF_FREEDOM * 2][DEGREES_OF_FREEDOM * 2];
		c[0][0] = c[1][1] = c[2][2] = c[3][3] = member.getCosTheta();
		c[0][1] = c[2][3] = member.getSinTheta();
		c[1][0] = c[3][2] = - member.getSinTheta();
		return c;
	}
} // End of Truss2DTransformationMatrix
