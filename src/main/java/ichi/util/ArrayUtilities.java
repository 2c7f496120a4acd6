/*
 * Static helpers for int, double and String arrays: the index and value of the largest or smallest
 * entry, sums and averages, in-place reversal, joining the rows of a jagged array into one array,
 * dropping repeated values, and copying int arrays into matching double arrays. The value getters
 * call the index finders, and the length helpers pass row lengths to arrayMax and arrayMin, so
 * ties and empty input behave the same way in all of them. No state is kept between calls.
 */
package ichi.util;

import java.util.Vector;

/**
  Code for array utilities
*/
public class ArrayUtilities {

	/**
	 * Starts at index 0, and >= keeps the current index on a tie, so the first largest wins;
	 * {3,7,7} gives 1. An empty array returns 0, so arrayMax then throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int arrayMaxIndex(int[] array) {
		int index = 0;
		for (int i = 1; i < array.length; i++)
			index = (array[index] >= array[i]) ? index : i;
		return index;
	}


	public static int	arrayMax(int[] array) {
		return array[arrayMaxIndex(array)];
	}


	public static int arrayMaxIndex(double[] array) {
		int index = 0;
		for (int i = 1; i < array.length; i++)
			index = (array[index] >= array[i]) ? index : i;
		return index;
	}


	public static double arrayMax(double[] array) {
		return array[arrayMaxIndex(array)];
	}




	/**
	 * <= keeps the earlier index on a tie, so {2,1,1} gives 1; empty input also returns 0.
	 */
	public static int arrayMinIndex(int[] array) {

		int index = 0;
		for (int i = 1; i < array.length; i++)
			index = (array[index] <= array[i]) ? index : i;
		return index;

	}


	public static int arrayMin(int[] array) {
		return array[arrayMinIndex(array)];
	}


	public static int arrayMinIndex(double[] array) {
		int index = 0;
		for (int i = 1; i < array.length; i++)
			index = (array[index] <= array[i]) ? index : i;
		return index;
	}


	public static double arrayMin(double[] array) {
		return array[arrayMinIndex(array)];
	}


	/**
	 * Collects each row's length and takes the largest; a null row throws NullPointerException,
	 * and an empty outer array fails inside arrayMax.
	 */
	public static int arrayMaxLength(Object[][] obj) {
		int[] length = new int[obj.length];
		for (int i = 0; i < obj.length; i++)
			length[i] = obj[i].length;
		return arrayMax(length);
	}


	public static int	arrayMinLength(Object[][] obj) {
		int[] length = new int[obj.length];
		for (int i = 0; i < obj.length; i++)
			length[i] = obj[i].length;
		return arrayMin(length);
	}


	/**
	 * Adds into a double, so a large int total does not wrap around as an int sum would.
	 */
	public static double arraySum(int[] array) {

		double sum = 0;
		for (int i = 0; i < array.length; i++)
			sum += array[i];
		return sum;

	}


	public static double arraySum(double[] array) {

		double sum = 0;
		for (int i = 0; i < array.length; i++)
			sum += array[i];
		return sum;

	}


	/**
	 * An empty array gives 0.0/0, which is NaN rather than an exception.
	 */
	public static double arrayAverage(int[] array) {
		return arraySum(array)/array.length;
	}


	public static double arrayAverage(double[] array) {
		return arraySum(array)/array.length;
	}


	public static void reverse(int[] array) {

		// Swaps mirrored pairs up to length/2, so the middle element of an odd-length array stays
		// put; {1,2,3} becomes {3,2,1}.
		for (int i = 0; i < array.length/2; i++) {
			int	tmp = array[i];
			array[i] = array[array.length - 1 - i];
			array[array.length - 1 - i] = tmp;
		}

	}


	public static void	reverse(double[] array) {

		for (int i = 0; i < array.length/2; i++) {
			double	tmp = array[i];
			array[i] = array[array.length - 1 - i];
			array[array.length - 1 - i] = tmp;
		}

	}


	/**
	 * The first pass totals the row lengths to size the result; the second reuses length as the
	 * write offset, so rows {1,2} and {3} are copied at offsets 0 and 2.
	 */
	public static int[]	unify(int[][] array) {

		int	length = 0;

		for (int i = 0; i < array.length; i++)
			length += array[i].length;

		int[]	ar = new int[length];

		length = 0;
		for (int i = 0; i < array.length; i++) {
			System.arraycopy(array[i], 0, ar, length, array[i].length);
			length += array[i].length;
		}

		return	ar;
	}


	public static double[]	unify(double[][] array) {

		int	length = 0;

		for (int i = 0; i < array.length; i++)
			length += array[i].length;

		double[]	ar = new double[length];

		length = 0;
		for (int i = 0; i < array.length; i++) {
			System.arraycopy(array[i], 0, ar, length, array[i].length);
			length += array[i].length;
		}

		return	ar;
	}


	public static String[]	unify(String[][] array) {

		int	length = 0;

		for (int i = 0; i < array.length; i++)
			length += array[i].length;

		String[]	ar = new String[length];

		length = 0;
		for (int i = 0; i < array.length; i++) {
			System.arraycopy(array[i], 0, ar, length, array[i].length);
			length += array[i].length;
		}

		return	ar;
	}


	/**
	 * Keeps the first occurrence of each value in input order by scanning every kept value, so the
	 * cost grows with the square of the length. array[0] is read before the loop, so an empty
	 * array throws. The flag named equal stays true only when no match was found.
	 */
	public static int[]	removeSameItem(int[] array) {

		Vector	v = new Vector();

		v.add(new Integer(array[0]));
		for (int i = 1; i < array.length; i++) {
			boolean	equal = true;
			for (int j = 0; j < v.size(); j++) {
				if (array[i] == ((Integer)v.elementAt(j)).intValue()) {
					equal = false;
					break;
				}
			}
			if (equal)		v.add(new Integer(array[i]));
		}

		int[]	ar = new int[v.size()];

		for (int i = 0; i < v.size(); i++)		ar[i] = ((Integer)v.elementAt(i)).intValue();

		return	ar;
	}


	public static double[]	removeSameItem(double[] array) {

		Vector	v = new Vector();

		v.add(new Double(array[0]));
		for (int i = 1; i < array.length; i++) {
			boolean	equal = true;
			for (int j = 0; j < v.size(); j++) {
				// == never matches NaN, so every NaN is kept, while 0.0 and -0.0 count as the same
				// value.
				if (array[i] == ((Double)v.elementAt(j)).doubleValue()) {
					equal = false;
					break;
				}
			}
			if (equal)		v.add(new Double(array[i]));
		}

		double[]	ar = new double[v.size()];

		for (int i = 0; i < v.size(); i++)		ar[i] = ((Double)v.elementAt(i)).doubleValue();

		return	ar;
	}


	public static String[]	removeSameItem(String[] array) {

		Vector	v = new Vector();

		v.add(array[0]);
		for (int i = 1; i < array.length; i++) {
			boolean	equal = true;
			for (int j = 0; j < v.size(); j++) {
				if (array[i].equals((String)v.elementAt(j))) {
					equal = false;
					break;
				}
			}
			if (equal)		v.add(array[i]);
		}

		String[]	ar = new String[v.size()];

		v.toArray(ar);

		return	ar;
	}


	/**
	 * Loops over dar's length, so iar must be at least as long; dar is filled in place.
	 */
	public static void	toDouble(double[] dar, int[] iar) {
		for (int i = 0; i < dar.length; i++)
			dar[i] = iar[i];
	}


	public static void	toDouble(double[][] dar, int[][] iar) {
		for (int i = 0; i < dar.length; i++)
			for (int j = 0; j < dar[i].length; j++)
				dar[i][j] = iar[i][j];
	}


	public static void	toDouble(double[][][] dar, int[][][] iar) {
		for (int i = 0; i < dar.length; i++)
			for (int j = 0; j < dar[i].length; j++)
				for (int k = 0; k < dar[i][j].length; k++)
					dar[i][j][k] = iar[i][j][k];
	}




} //End of ArrayUtilities
