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

		// Works in place without row swaps; a zero pivot yields Infinity or NaN.
		int N = a.length;

		for (int k = 0; k < N-1; k++)

			for (int i = k+1; i < N; i++) {

				double tmp = a[i][k]/a[k][k];

				for (int j = k+1; j < N; j++)
					a[i][j] -= tmp*a[k][j];

				y[i] -= tmp*y[k];

			}

	}


} //End of Gauss class
