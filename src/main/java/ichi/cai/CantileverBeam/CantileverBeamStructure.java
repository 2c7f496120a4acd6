package ichi.cai.CantileverBeam;

public class CantileverBeamStructure{
    //構造条件を保持するクラス
    double  lengthOfBeam;  //梁の長さ
    double  E;   //ヤング率
    double B;      //B長さ
    double H;      //H長さ
    double  I;   //断面２次モーメント
    public CantileverBeamStructure(){
    }
    public CantileverBeamStructure(double lengthOfBeam,double E, double I,double B, double H){
        this.lengthOfBeam=lengthOfBeam;
        this.E=E;
        this.I=I;
        this.B=B;
        this.H=H;
   }

    //梁の長さ 変数へのアクセサ
    public void setLengthOfBeam(double lengthOfBeam){
        this.lengthOfBeam=lengthOfBeam;
    }
    public double getLengthOfBeam(){
        return lengthOfBeam;
    }
    //ヤング係数 変数へのアクセサ
    public void setE(double E){
        this.E=E;
    }
    public void setI(double I){
        this.I=I;
    }
    public double getE(){
        return E;
    }
    //断面2次モーメント 変数へのアクセサ
    public double getI(){
        return I;
    }
    //B,H長さ 変数へのアクセサ
    public void setB(double B){
        this.B=B;
    }
    public void setH(double H){
        this.H=H;
    }
    public double getB(){
        return B;
    }
    public double getH(){
        return H;
    }
}
