package ichi.structure.calculator;

import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.util.Language;

/*****
 * <p>
 * 左端固定，右端自由の梁を構成する計算群。<br>
 * Xを右に、Yを上にした座標系です。<br>
 * 言語設定(Language.getLanguage())によって、基準とする端と符号が切り替わります。<br>
 *
 * @see ConcentratedLoad2D
 */
public class CantileverBeam2DCalculator{

	/**
	 * <p>
	 * 梁の指定したＸ位置のせん断力を集中荷重について計算します。<br>
	 * 指定したＸ位置に集中荷重があり、集中荷重の左にないなら、荷重を打ち消す反力を含みます。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 * @return　せん断力値
	 */
	public static double getShearingForce(Beam beam,double x,ConcentratedLoad2D load[]){
		double v=0;
		for(int i=0;i<load.length;i++){
			v+=getShearingForce(beam,x,load[i]);
		}
		return v;
	}//SHR;


	/**
	 * <p>
	 * 梁の指定したＸ位置のせん断力を集中荷重について計算します。<br>
	 * 指定したＸ位置に集中荷重があり、集中荷重の左にないなら、荷重を打ち消す反力を含みます。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 * @return　せん断力値
	 */
	public static double getShearingForce(Beam beam,double x,ConcentratedLoad2D load){
		// Loads outside 0..L contribute nothing. The other single-load methods that make this
		// check follow the same rule.
		if(load.getX()<0)return 0;
		if(load.getX()>beam.getLength())return 0;

		double shr=0;
		// With language 1, a load at or right of x adds +P. With language 0, a load at or left of
		// x adds -P. A load exactly at x is counted in either case.
		if(load.getX()>=x&&Language.getLanguage()==1)shr=load.getYSize();
		if(load.getX()<=x&&Language.getLanguage()==0)shr=-load.getYSize();;

		return shr;

	}//SHR;

	/**
	 * <p>
	 * 梁の指定したＸ位置の曲げモーメントを集中荷重について計算します。<br>
	 * しかし、集中荷重については距離が必要です。荷重をＸ位置"a"として求めてください。<br>
	 * 集中荷重の指定は左端に近い方向に向いて "-P" と負の値となることで表されるでしょう。<br>
	 *
	 * @param load 荷重
	 * @return　曲げモーメント値
	 */
	public static double getMoment(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b = L-a;
		// b and _x measure from the right end. Only the non-1 language branch uses them, so that
		// branch takes the right end as its reference.
		double _x = L-x;
		if(a<0)return 0;
		if(a>L)return 0;

		double moment=0;
		double p=load.getYSize();//+p
		if(Language.getLanguage()==1){
			if(x<=a){
				// The moment is linear up to the load and zero beyond it. For example, p=2, a=3,
				// x=1 gives 4.
				moment=p*a-p*x;
			}else if(x>a){
				moment=0;
			}
		}else{
			//英語では受動的の向きが逆で曲げ方向が変わる
			if(x>=a){
				// b-_x equals x-a, so this mirrors the branch above, measured from the right end.
				moment=p*b-p*_x;
			}else if(x<a){
				moment = 0;
			}
		}
		return moment;
	}

	/**
	 * <p>
	 * 梁の指定したＸ位置の曲げモーメントを集中荷重について計算します。<br>
	 * しかし、集中荷重については距離が必要です。荷重をＸ位置"a"として求めてください。<br>
	 * 集中荷重の指定は左端に近い方向に向いて "-P" と負の値となることで表されるでしょう。<br>
	 *
	 * @param load 荷重
	 * @return　曲げモーメント値
	 */
	public static double getMoment(Beam beam,double x,ConcentratedLoad2D load[]){
		double m=0;
		if(Language.getLanguage()==1){
			for(int i=0;i<load.length;i++){
				m+=getMoment(beam,x,load[i]);
			}
		}else{
			for(int i=0;i<load.length;i++){
				// Subtracting reverses the sign of each single-load moment a second time in this
				// language.
				m-=getMoment(beam,x,load[i]);
				//逆転したものをもう一度逆転する
			}

		}
		return m;
	}

	/**
	 * <p>
	 * 梁の指定したＸ位置の傾斜角を計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getTheta(Beam beam,double x,ConcentratedLoad2D load[]){
		double theta=0;
		if(Language.getLanguage()==1){
			for(int i=0;i<load.length;i++){
				theta+=getTheta(beam,x,load[i]);
			}
		}else{
			// Same sign reversal as the array form of getMoment.
			for(int i=0;i<load.length;i++){
				theta-=getTheta(beam,x,load[i]);
			}
		}
		return theta;
	}

	/**
	 * <p>
	 * 梁の指定したＸ位置の傾斜角を計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getTheta(Beam beam,double x,ConcentratedLoad2D load){
		double a=load.getX();
		double L=beam.getLength();
		if(a<0)return 0;
		if(a>beam.getLength())return 0;
		double p=load.getYSize();

		double theta=0;
		double b=L-a;
		double _x=L-x;
		if(Language.getLanguage()==1){
			if(x<=a){
				theta      =(x*x/2-a*x)     *p/(beam.getE()*beam.getIx());
			}else if(x>a){
				// Constant beyond the load. It equals the left branch at x=a, so the slope is
				// continuous.
				theta      =-p*a*a/(2*beam.getE()*beam.getIx());
			}else{
				theta=0;
			}
		}else{
			if(x>=a){
				theta      =(_x*_x/2-b*_x)     *p/(beam.getE()*beam.getIx());
			}else if(x<a){
				theta      =-p*b*b/(2*beam.getE()*beam.getIx());
			}else{
				theta=0;
			}
		}//language if

		return theta;
	}

	/**
	 * <p>
	 * 梁の指定したＸ位置のたわみを計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getDeflection(Beam beam,double x,ConcentratedLoad2D load[]){
		double theta =0;
		for(int i=0;i<load.length;i++){
				theta+=getDeflection(beam,x,load[i]);
		}
		return theta;
	}//get;

	/**
	 * <p>
	 * 梁の指定したＸ位置のたわみを計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getDeflection(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b=L-a;
		double _x = L-x;

		if(a<0)return 0;
		if(a>L)return 0;

		double p=load.getYSize();

		double theta=0;
		if(Language.getLanguage()==1){
			//左端から荷重位置まで
			if(x<=a){
				// Both branches give -p·a³/(3·E·Ix) at x=a. For example, a=2, p=1, E·Ix=1 gives
				// -8/3 at the load and -14/3 at x=3.
				theta      =(x-3*a)     *p*x *x/(6*beam.getE()*beam.getIx());
			//荷重位置より先
			}else if(x>a){
				theta      =-(3*x-a)     *p*a*a/(6*beam.getE()*beam.getIx());
			}else{
				theta=0;
			}
		}else{
			//右端から荷重位置まで
			if(x>=a){
				theta      =(_x-3*b)     *p*_x *_x/(6*beam.getE()*beam.getIx());
			//荷重位置より先
			}else if(x<a){
				theta      =-(3*_x-b)     *p*b*b/(6*beam.getE()*beam.getIx());
			}else{
				theta=0;
			}
		}//language if

		return theta;
	}//get;

	/**
	 * <p>
	 * 梁の指定したＸ位置の曲率を計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getCurvature(Beam beam,double x,ConcentratedLoad2D load[]){
		double curve =0;
		for(int i=0;i<load.length;i++){
				curve+=getCurvature(beam,x,load[i]);
		}
		return curve;
	}//get

	/**
	 * <p>
	 * 梁の指定したＸ位置の曲率を計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param x　断面位置
	 * @param load 荷重
	 */
	public static double getCurvature(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b=L-a;
		double _x = L-x;
		double curve =0;
		if(Language.getLanguage()==1){
		// Curvature is P(a-x)/(E·I) using getI(). This method has no 0..L check on the load.
		if((0<=x)&&(x<a))
			curve=load.getYSize()/beam.getE()/beam.getI()*(a-x);
		}else{
			if((0<=x)&&(x>a))
				curve=load.getYSize()/beam.getE()/beam.getI()*(b-_x);
		}
		return curve;
	}//get

	/**
	 * <p>
	 * 梁の最大曲げモーメントを集中荷重について計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param load 荷重
	 */
	public static double getMaximumMoment(Beam beam,ConcentratedLoad2D load[]){
		double maxM=0;
		double m=0;
		//先端
		m=getMoment(beam,0,load);
		if(maxM<m)maxM=m;
		//荷重と断面
		for(int i=0;i<load.length;i++){
			m=getMoment(beam,load[i].getX(),load);
			if(maxM<m)maxM=m;
		}//for;

		//他端
		m=getMoment(beam,beam.getLength(),load);
		if(maxM<m)maxM=m;

		//Return
		return maxM;
	}

	/**
	 * <p>
	 * 梁の最小曲げモーメントを集中荷重について計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param load 荷重
	 */
	public static double getMinimumMoment(Beam beam,ConcentratedLoad2D load[]){
		double maxM=0;
		double m=0;
		//先端

		m=getMoment(beam,0,load);
		if(maxM>m)maxM=m;

		//荷重と断面
		for(int i=0;i<load.length;i++){
			m=getMoment(beam,load[i].getX(),load);
			if(maxM>m)maxM=m;
		}//for;

		//他端
		m=getMoment(beam,beam.getLength(),load);
		if(maxM>m)maxM=m;
		//Return
		return maxM;
	}

	/**
	 * <p>
	 * 梁の　反力Yを集中荷重について計算します。<br>
	 *
	 * @param beam 計算する梁
	 * @param load 荷重
	 */
	public static double getReactionY(Beam beam,ConcentratedLoad2D load[]){
		double r=0;
		for(int i=0;i<load.length;i++){
			// The reaction balances the total vertical load, hence the negated sum.
			r-=load[i].getYSize();
		}
		return r;
	}//Y;

	//集中荷重と、その反力
	/**
	 * <p>
	 * 梁の　反力Moment　を集中荷重について計算します。<br>
	 *
	 * @param load 荷重
	 * @return 反力
	 */
	public static double getMomentReaction(Beam beam,ConcentratedLoad2D[] load){
		double m=0;
		for(int i=0;i<load.length;i++){
			// Sum of P·a about x=0. It does not depend on the language setting.
			m+=load[i].getYSize()*load[i].getX();
		}
		return m;
	}


}//END Class;
