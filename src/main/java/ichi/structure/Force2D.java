/*
 * Holds a planar force as components and a point of action, all starting at zero. It has the same
 * accessors as ConcentratedLoad2D but sits outside the Load hierarchy. setSize and setLocation
 * assign through the single-value setters. translate adds offsets to the current point, so (1, 1)
 * moved by (2, -3) ends at (3, -2).
 */
package ichi.structure;

/**
 * <p>Description:2次元方向の力．</p>
 */

public class Force2D {


    double xpoint = 0.0d;
    double ypoint = 0.0d;
    double xsize = 0.0d;
    double ysize = 0.0d;

    public Force2D() {
    }

    public Force2D(double xsize, double ysize){
        setSize(xsize,ysize);
    }

    public double getX() {
        return xpoint;
    }

    public double getY() {
        return ypoint;
    }

    public double getXSize() {
        return xsize;
    }

    public double getYSize() {
        return ysize;
    }

    public void setXSize(double x) {
        xsize = x;
    }

    public void setYSize(double y) {
        ysize = y;
    }

    public void setSize(double x, double y) {
        setXSize(x);
        setYSize(y);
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

    public void translate(double PX, double PY) {
        //引数が負の値だったら，こっちで吸収
        setLocation(getX() + PX, getY() + PY);
    }
}
