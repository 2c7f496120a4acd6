/*
 * Defines the common form of a planar load: force components, a point of action and moves. The
 * magnitude and setSize are built on the abstract accessors. ConcentratedLoad is a static nested
 * implementation that keeps all four values in fields. UniformlyDistributedLoad is an inner class
 * whose getters return zero and whose setters store nothing.
 */
package ichi.structure;

public abstract class Load2D extends Load{

    public abstract double getXSize();
    public abstract double getYSize();
    /**
     * ベクトルとして，荷重の大きさを返す
     * @return double 荷重の大きさ（ベクトルのサイズ）
     */
    public double getSize(){
        // This is the Euclidean norm of the components, so sizes 3 and 4 give 5.
        return Math.sqrt(getXSize() * getXSize() + getYSize() * getYSize());
    }
    public abstract void setXSize(double x);
    public abstract void setYSize(double y);
    /**
     * Goes through the overridable setters, so each subclass decides where the values are kept.
     */
    public void setSize(double x, double y){
        setXSize(x);
        setYSize(y);
    }
    public abstract double getX();
    public abstract double getY();
    public abstract void setX(double PX);
    public abstract void setY(double PY);
    public abstract void setLocation(double PX, double PY);
    public abstract void translate(double PX, double PY);

    /**
     * Static, so it can be created without an enclosing Load2D instance; its constructors set the
     * size before the location.
     */
    public static class ConcentratedLoad extends Load2D {

        double xpoint = 0.0d;
        double ypoint = 0.0d;
        double xsize = 0.0d;
        double ysize = 0.0d;

        public ConcentratedLoad(){
        }

        public ConcentratedLoad(double xsize, double ysize){
            this();
            // Field initializers have already run when this line executes, so the values stored
            // through the overridden setters are not reset afterwards.
            super.setSize(xsize, ysize);
        }

        public ConcentratedLoad(double xsize, double ysize, double PX,
                                double PY) {
            this(xsize,ysize);
            setLocation(PX,PY);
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
    }//ConcentratedLoad-ends

    /**
     * Inner (non-static) class, so an instance can only be created with an enclosing Load2D
     * instance.
     */
    public class UniformlyDistributedLoad extends Load2D{

        public double getXSize() {
            return 0.0f;
        }

        public double getYSize() {
            return 0.0f;
        }

        public void setXSize(double x) {
        }

        public void setYSize(double y) {
        }


        public double getX() {
            return 0.0f;
        }

        public double getY() {
            return 0.0f;
        }

        public void setX(double x) {
        }

        public void setY(double y) {
        }

        public void setLocation(double PX, double PY) {
        }

        public void translate(double PX, double PY) {
        }

    }
}
