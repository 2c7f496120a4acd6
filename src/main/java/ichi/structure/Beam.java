/*
 * Holds the section and material properties of a beam in fields that are package-visible and start
 * at zero, each set and read through plain accessors. getI returns Ix, and getZ derives a
 * rectangular section modulus from Ix and the height.
 */
package ichi.structure;

public class Beam {
	double length = 0; //梁の長さ
	double area = 0;   //梁の断面積
	double young = 0;  //梁のヤング係数
	double Ix = 0;     //梁のX軸断面２次モーメント
	double Iy = 0;     //梁のY軸断面２次モーメント
	double GJ = 0;     //梁のGJ
	double width = 0;  //梁の断面の幅
	double height = 0; //梁の断面の高さ

	public Beam() {
	}

	public void setLength(double l) {
		length = l;
	}

	public void setArea(double a) {
		area = a;
	}

	public void setE(double ee) {
		young = ee;
	}

	/**
	 * Ixを設定する。
	 */
	public void setIx(double I) {
		Ix = I;
	}

	/**
	 * Iyを設定する。
	 */
	public void setIy(double I) {
		Iy = I;
	}

	public void setGJ(double g) {
		GJ = g;
	}

	public void setSection( double w, double h) {
		width = w;
		height = h;
	}

	public double getLength() {
		return length;
	}

	public double getArea() {
		return area;
	}

	public double getE() {
		return young;
	}

	/** Ixを返す。 */
	public double getI() {
		return getIx();
	}
	
	/**
	 * Ixを返す
	 */
	public double getIx() {
		return Ix;
	}

	public double getIy() {
		return Iy;
	}
	
	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}
	
	/**
	 * 長方形梁と仮定してZを算定する。
	 */
	public double getZ() {
		// Z = I / (h/2). For a 100×200 rectangle, Ix = 100·200³/12 ≈ 6.67e7, so Z ≈ 6.67e5. A
		// height left at zero gives Infinity, or NaN if Ix is also zero.
		return getI() / getHeight() * 2;
	}
	
}
