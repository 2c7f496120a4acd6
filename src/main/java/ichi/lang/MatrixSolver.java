package ichi.lang;

/**
 * Solves linear equations A·x = b.
 */
public final class MatrixSolver {

	/**
	 * Gauss-Jordan elimination with partial pivoting, on copies of A and b, so the arguments are
	 * left as they were. A singular A gives a zero pivot, and so Infinity or NaN in x rather than an
	 * exception.
	 */
	public static double[] Gauss_Jordan(double[][] A, double[] b) {
		int n = b.length;
		double[][] a = new double[n][];
		double[] x = b.clone();
		for (int i = 0; i < n; i++)
			a[i] = A[i].clone();

		for (int k = 0; k < n; k++) {
			// The row with the largest entry in column k becomes the pivot row.
			int p = k;
			for (int i = k + 1; i < n; i++)
				if (java.lang.Math.abs(a[i][k]) > java.lang.Math.abs(a[p][k]))
					p = i;
			double[] row = a[k]; a[k] = a[p]; a[p] = row;
			double tmp = x[k]; x[k] = x[p]; x[p] = tmp;

			double pivot = a[k][k];
			for (int j = k; j < n; j++)
				a[k][j] /= pivot;
			x[k] /= pivot;

			for (int i = 0; i < n; i++) {
				if (i == k) continue;
				double f = a[i][k];
				for (int j = k; j < n; j++)
					a[i][j] -= f * a[k][j];
				x[i] -= f * x[k];
			}
		}
		return x;
	}
}
