package ichi.awt;

/**
 * This class is used to retain the Magnification
 * when an member is drawn in the screen.
 **/
public class DrawingMagnification {

	protected double xMagnification = 1.0;
	protected double yMagnification = 1.0;

	/**
	 * Both scales default to 1.0, drawing model units as pixels.
	 */
	public DrawingMagnification() {
	}

	/**
	 * Constructs the Magnification with two values for x and y direction.
	 *@param x  magnification for x direction
	 *@param y  magnification for y direction
	 **/
	public DrawingMagnification(double x, double y) {
		setZoomLevel(x, y);
	}

	/**
	 * Constructs the Magnification with the same values for x and y direction.
	 *@param mag  magnification for x and y direction
	 **/
	public DrawingMagnification(double mag) {
		this(mag, mag);
	}

	/**
	 *Sets the Magnification.
	 *@param x  magnification for x direction
	 *@param y  magnification for y direction
	 **/
	public void setZoomLevel(double x, double y) {
		setXMagnification(x);
		setYMagnification(y);
	}

	/**
	 *Sets the x magnification.
	 *@param x  x magnification.
	 **/
	public void setXMagnification(double x) {
		xMagnification = x;
	}

	/**
	 *Sets y magnification.
	 *@param y  y magnification.
	 **/
	public void setYMagnification(double y) {
		yMagnification = y;
	}

	/**
	 *Returns x magnification.
	 *@return x magnification.
	 **/
	public double getXMagnification() {
		return xMagnification;
	}

	/**
	 *Returns y magnification.
	 *@return y magnification.
	 **/
	public double getYMagnification() {
		return yMagnification;
	}

	/**
	 *Returns mean magnification.
	 *@return mean magnification.
	 **/
	public double getMeanMagnification() {
		// Root mean square of the two scales, used for widths. For example, x 3 and y 4 give
		// sqrt(12.5) ≈ 3.54. Equal scales return that scale, and a negative scale still gives a
		// positive result.
		return Math.sqrt( (xMagnification * xMagnification + yMagnification * yMagnification) / 2);
	}
}
