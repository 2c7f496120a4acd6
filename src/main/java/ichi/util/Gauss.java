package ichi.util;

/**
  Solve linear equations by gauss method
*/
public class Gauss {

// <<Constructor>>

	/**
	 Make an instance of this class
	*/
	public Gauss(){}


// <<Get method>>

	/*
	 Get determinant
	 @param a		two-dimensional double array
	 @param y		double array
	 @return		determinant
	*/
	public double getDeterminant(double[][] a, double[] y) {

		int N = a.length;
		// Overwrites a and y. E.g. {{2,1},{4,3}} gives diagonal 2 and 1, so det 2.
		gauss(a, y);
		double det = 1;
		for (int i = 0; i < N; i++)
			det *= a[i][i];

		return det;

	}


// <<Static method>>

	// Forward operation of gauss method
	public static void gauss(double[][] a, double[] y) {

		// Works in place; a zero pivot is exchanged with a lower row (one row negated
		// so the diagonal product keeps the determinant); a zero column yields Infinity or NaN.
		int N = a.length;

		for (int k = 0; k < N-1; k++) {

			if (a[k][k] == 0) {
				int p = k+1;
				while (p < N-1 && a[p][k] == 0)
					p++;
				for (int j = k; j < N; j++) {
					double t = a[k][j];
					a[k][j] = -a[p][j];
					a[p][j] = t;
				}
				double t = y[k];
				y[k] = -y[p];
				y[p] = t;
			}

			for (int i = k+1; i < N; i++) {

				double tmp = a[i][k]/a[k][k];

				for (int j = k+1; j < N; j++)
					a[i][j] -= tmp*a[k][j];

				y[i] -= tmp*y[k];

			}

		}

	}


} //End of Gauss class
