/*
 * Tests MatrixSolver.Gauss_Jordan on a system that needs a row swap, where its arguments must stay
 * unchanged, and on a singular system.
 */
package ichi.lang;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MatrixSolverTest {

	@Test
	void solvesKnownSystemOnCopies() {
		// zero first pivot; x = (1, 2, 3)
		double[][] a = {{0, 2, 1}, {1, 1, 1}, {2, 1, 3}};
		double[] b = {7, 6, 13};
		double[] x = MatrixSolver.Gauss_Jordan(a, b);
		assertArrayEquals(new double[] {1, 2, 3}, x, 1e-12);
		assertArrayEquals(new double[] {0, 2, 1}, a[0]);
		assertArrayEquals(new double[] {7, 6, 13}, b);
	}

	@Test
	void singularSystemGivesNaNOrInfinity() {
		// The second row is all zeros while its right side is 1, so no finite second unknown
		// exists.
		double[] x = MatrixSolver.Gauss_Jordan(new double[][] {{1, 0}, {0, 0}}, new double[] {1, 1});
		assertFalse(Double.isFinite(x[1]));
	}
}
