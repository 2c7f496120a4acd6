/*
 * Holds a point load in the plane: its force components (xsize, ysize) and its point of action
 * (xpoint, ypoint), all starting at zero. The constructors set the size first through the
 * inherited setSize, which calls back into setXSize and setYSize, and then set the location if one
 * is given. translate moves the point by adding offsets to the current coordinates.
 */
package ichi.structure;

/**
 * <p>Description: 2次元集中荷重クラス．</p>
 */

public class ConcentratedLoad2D extends Load2D {

    double xpoint = 0.0d;
    double ypoint = 0.0d;
    double xsize = 0.0d;
    double ysize = 0.0d;

    public ConcentratedLoad2D(){
    }

    public ConcentratedLoad2D(double xsize, double ysize){
        this();
        setSize(xsize, ysize);
    }

    public ConcentratedLoad2D(double xsize, double ysize, double PX,
                              double PY) {
        this(xsize,ysize);
        setLocation(PX,PY);
    }
    public double getX() {
        return xpoint;
    }

    public double getXSize() {
        return xsize;
    }

    public double getY() {
        return ypoint;
    }

    public double getYSize() {
        return ysize;
    }

    public void setX(double PX) {
        xpoint = PX;
    }

    public void setY(double PY) {
        ypoint = PY;
    }

    public void setLocation(double PX, double PY) {
        setX(PX);
        setY(PY);
    }

    public void setXSize(double x) {
        xsize = x;
    }

    public void setYSize(double y) {
        ysize = y;
    }

    /**
     * Goes through setLocation, so a subclass that overrides the setters also controls moves; (2,
     * 1) translated by (-3, 0) ends at (-1, 1).
     */
    public void translate(double PX, double PY) {
        //引数が負の値だったら，こっちで吸収
        setLocation(getX() + PX, getY() + PY);
    }
}
