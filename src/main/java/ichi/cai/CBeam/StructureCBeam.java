package ichi.cai.CBeam;

// 構造情報を保持するクラス
public class StructureCBeam {
	double height; // 柱の高さ
	double columnPoint; // 柱と上梁の位置
	double lengthUpperBeam; // 上梁の長さ
	double lengthBottomBeam; // 下梁の長さ。
	double E; // ヤング係数。
	double I; // 断面2次モーメント。

    public StructureCBeam(){}
    /**
     * lengthA becomes the upper beam length and lengthB the bottom beam length, matching
     * setLengthA and setLengthBottomBeam.
     */
    public StructureCBeam(double height, double columnPoint, double lengthA, double lengthB, double E, double I ) {
    	this.height = height;
        this.columnPoint = columnPoint;
        this.lengthUpperBeam = lengthA;
        this.lengthBottomBeam = lengthB;
        this.E = E;
        this.I = I;
    }

    public void setHeight(double height){
        this.height = height;
    }

    public double getHeight(){
        return height;
    }

    public void setColumnPoint(double columnPoint){
        this.columnPoint = columnPoint;
    }

    public double getColumnPoint(){
        return columnPoint;
    }

    public void setLengthA(double lengthA){
        this.lengthUpperBeam = lengthA;
    }

    /**
     * Pairs with setLengthA, while getLengthB returns the bottom beam length, so getter and setter
     * names differ for both beams.
     */
    public double getLengthUpperBeam(){
        return lengthUpperBeam;
    }

    public void setLengthBottomBeam(double lengthB){
        lengthBottomBeam = lengthB;
    }

    public double getLengthB(){
        return lengthBottomBeam;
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
