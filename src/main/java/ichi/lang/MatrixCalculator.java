package ichi.lang;

/**
 * Matrix arithmetic on double arrays. Each method returns a new array and leaves its arguments
 * unchanged.
 */
public final class MatrixCalculator {

	/**
	 * A·B; the columns of A must match the rows of B.
	 */
	public static double[][] getProduct(double[][] a, double[][] b) {
		double[][] c = new double[a.length][b[0].length];
		for (int i = 0; i < a.length; i++)
			for (int j = 0; j < b[0].length; j++)
				for (int k = 0; k < b.length; k++)
					c[i][j] += a[i][k] * b[k][j];
		return c;
	}

	/**
	 * The transpose, for example T in Tᵀ·K·T.
	 */
	public static double[][] getLotate(double[][] a) {
		double[][] t = new double[a[0].length][a.length];
		for (int i = 0; i < a.length; i++)
			for (int j = 0; j < a[i].length; j++)
				t[j][i] = a[i][j];
		return t;
	}

	/**
	 * A·x, a column vector.
	 */
	public static double[] getProductColumn(double[][] a, double[] x) {
		double[] y = new double[a.length];
		for (int i = 0; i < a.length; i++)
			for (int k = 0; k < x.length; k++)
				y[i] += a[i][k] * x[k];
		return y;
	}

	/**
	 * a+b, element by element.
	 */
	public static double[] getPlus(double[] a, double[] b) {
		double[] c = new double[a.length];
		for (int i = 0; i < a.length; i++)
			c[i] = a[i] + b[i];
		return c;
	}
}
