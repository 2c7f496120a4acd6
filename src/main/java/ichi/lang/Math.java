/*
 * Rotates 2D points about the origin by an angle theta in radians, using x' = x·cosθ − y·sinθ and
 * y' = x·sinθ + y·cosθ. The int overloads call the double ones and truncate toward zero. The
 * rotatePoints methods overwrite the given arrays in place. getRotatedPolygon builds a new Polygon
 * and leaves its input unchanged.
 */
package ichi.lang;

import java.awt.Polygon;

public final class Math {
	
	public static int getRotatedX(int x, int y, double theta) {
		// The cast truncates toward zero. Rotating (1,1) by π/4 gives x ≈ 1e-16 and y ≈ 1.414,
		// which become (0,1), so integer points can drift by a unit.
		return (int) getRotatedX((double)x, (double)y, theta);
	}
	
	public static int getRotatedY(int x, int y, double theta) {
		return (int) getRotatedY((double)x, (double)y, theta);
	}
	
	public static double getRotatedX(double x, double y, double theta) {
		return x * java.lang.Math.cos(theta) - y * java.lang.Math.sin(theta);
	}
	
	public static double getRotatedY(double x, double y, double theta) {
		return x * java.lang.Math.sin(theta) + y * java.lang.Math.cos(theta);
	}
	
	public static void rotatePoints(int[] xPoints, int[] yPoints, double theta) {
		// Only the first min(lengths) points are rotated, and the extra entries of the longer
		// array are left as they were.
		int n = java.lang.Math.min(xPoints.length, yPoints.length);
		for(int i=0; i<n; i++) {
			// Both new coordinates are computed from the old pair before either is stored, because
			// writing xPoints[i] first would corrupt the y calculation.
			int x = (int) (xPoints[i] * java.lang.Math.cos(theta) - yPoints[i] * java.lang.Math.sin(theta));
			int y = (int) (xPoints[i] * java.lang.Math.sin(theta) + yPoints[i] * java.lang.Math.cos(theta));
			xPoints[i] = x;
			yPoints[i] = y;
		}
	}
	
	public static void rotatePoints(double[] xPoints, double[] yPoints, double theta) {
		int n = java.lang.Math.min(xPoints.length, yPoints.length);
		for(int i=0; i<n; i++) {
			double x = xPoints[i] * java.lang.Math.cos(theta) - yPoints[i] * java.lang.Math.sin(theta);
			double y = xPoints[i] * java.lang.Math.sin(theta) + yPoints[i] * java.lang.Math.cos(theta);
			xPoints[i] = x;
			yPoints[i] = y;
		}
	}
	
	public static java.awt.Polygon getRotatedPolygon(java.awt.Polygon poly, double theta) {
		// Only the first npoints entries are read, since the Polygon arrays may be longer than
		// that.
		int[] xp = poly.xpoints;
		int[] yp = poly.ypoints;
		int n = poly.npoints;
		
		int[] xpoints = new int[n];
		int[] ypoints = new int[n];
		
		for(int i=0; i<n; i++) {
			xpoints[i] = getRotatedX(xp[i], yp[i], theta);
			ypoints[i] = getRotatedY(xp[i], yp[i], theta);
		}
		return new Polygon(xpoints, ypoints, n);
	}
}
