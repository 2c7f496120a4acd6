/*
 * Holds the figures of a bent frame: the horizontal bar's length, the vertical bar's height,
 * Young's modulus E and the second moment of area I. Each has a plain getter and setter.
 */
package ichi.cai.BentBeam;

// 構造情報を保持するクラス
public class StructureBentBeam {
	double length; // 横棒の長さ
	double height; // 縦棒の長さ
	double E; // ヤング係数。
	double I; // 断面2次モーメント。

    /**
     * All four fields keep Java's default of 0.0 until they are set.
     */
    public StructureBentBeam(){}

    public StructureBentBeam(double length, double height, double E, double I) {
        this.length = length;
        this.height = height;
        this.E = E;
        this.I = I;
    }

    public void setLength(double length){
        this.length = length;
    }

    public double getLength(){
        return length;
    }

    public void setHeight(double height){
        this.height = height;
    }

    public double getHeight(){
        return height;
    }

    public void setE(double E){
    	this.E = E;
    }

    public double getE(){
    	return E;
    }

    public void setI(double I){
    	this.I = I;
    }

    public double getI(){
    	return I;
    }
}
