/*
 * Computes shear, bending moment, slope, deflection and curvature of a simply supported beam under
 * point loads, with a load's Y size positive upward. Each single-load method evaluates closed-form
 * expressions in the load position a and b=L-a, and each array overload adds the single-load
 * results by superposition. Loads outside 0..L add nothing to shear, moment or deflection. Maximum
 * and minimum moment sample only the ends and the load positions, and shear alone depends on
 * Language.getLanguage().
 */
package ichi.structure.calculator;

import ichi.structure.Beam;
import ichi.structure.ConcentratedLoad2D;
import ichi.util.Language;

/**
 * 左端ピン支持、右端ローラー支持の単純梁に集中荷重が作用する場合の計算群。<br>
 */
public class SimpleBeam2DCalculator{

	public static double getShearingForce(Beam beam, double x, ConcentratedLoad2D load){
		if(load.getX()<0)return 0;
		if(load.getX()>beam.getLength())return 0;

		double shr=0;
		// Shear starts from the pin reaction at the left end, and each load left of x is
		// subtracted. Outside language 1 the diagram is drawn from the right, so there a load
		// exactly at x already counts as passed.
		shr=-getPinSupportReactionY(beam,load);//左側からのみ
		if(Language.getLanguage()==1){

			if(load.getX()<x)shr-=load.getYSize();
		}else{
			if(load.getX()<=x)shr-=load.getYSize();
		}
		return shr;

	}//SHR;

	public static double getShearingForce(Beam beam,double x,ConcentratedLoad2D load[]){
		double q=0;
		for(int i=0;i<load.length;i++){
			q+=getShearingForce(beam,x,load[i]);
		}
		return q;
	}//SHR;

	public static double getMoment(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b=L-a;
		if(a<0)return 0;
		if(a>L)return 0;
		double moment=0;
		double p=load.getYSize();//+p

		if(x<=a){
			// Left of the load, moment grows linearly from zero at the pin. With L=10, a=4 and
			// p=-10 (downward), x=4 gives -(-10)*6/10*4=24.
			moment=-p*b/L*x;
		}else if(x>a){
			// Right of the load, the line falls back to zero at the roller. With the same numbers,
			// x=10 gives 40-40=0.
			moment=-p*a+p*a/L*x;
		}
		return moment;
	}

	public static double getMoment(Beam beam,double x,ConcentratedLoad2D load[]){
		double q=0;
		for(int i=0;i<load.length;i++){
			q+=getMoment(beam,x,load[i]);
		}
		return q;
	}
	public static double getTheta(Beam beam,double x,ConcentratedLoad2D load[]){
		double theta=0;
		for(int i=0;i<load.length;i++){
			theta+=getTheta(beam,x,load[i]);
		}
		return theta;
	}
	public static double getTheta(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b=L-a;
		double p=load.getYSize();//+pで上向き載荷

		double theta=0;
		if(x<=a){
			// Slope left of the load is quadratic in x, so deflection is its integral. The x=a
			// case takes this branch.
			theta	= (3 * x * x - (a * a * a + 3 * a * a * b + 2 * a * b * b) / L) * p * b / (6 * beam.getE() * beam.getIx() * L);
		}else if(x>a){
			theta	= (-3 * x * x + 6 * L * x + (2 * a * a * b + 3 * a * b * b + b * b * b - 3 * L * L * L) / L) * p * a / (6 * beam.getE() * beam.getIx() * L);
		}
		return theta;
	}

	public static double getDeflection(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		if(a<0)return 0;
		if(a>L)return 0;
		double b=L-a;

		double p=load.getYSize();

		double theta=0;
		if(x<=a){
			//左端から荷重位置まで
			theta = (x * x * x - (a * a * a + 3 * a * a * b + 2 * a * b * b) * x / L) * p * b / (6 * beam.getE() * beam.getIx() * L);
		}else if(x>a){
			double L3 = L * L * L;
			// The constant term makes deflection vanish at x=L.
			theta = (-x * x * x + 3 * L * x * x + (2 * a * a * b + 3 * a * b * b + b * b * b - 3 * L3) * x / L - (2 * a * a * b + 3 * a * b * b + b * b * b - L3)) * p * a / (6 * beam.getE() * beam.getIx() * L);
		}else{
			// Reached only when x is NaN, since then both comparisons are false.
			theta=0;
		}
		return theta;
	}//get;

	public static double getDeflection(Beam beam,double x,ConcentratedLoad2D[] load){
		double theta =0;
		for(int i=0;i<load.length;i++){
				theta+=getDeflection(beam,x,load[i]);
		}
		return theta;
	}//get;

	public static double getCurvature(Beam beam,double x,ConcentratedLoad2D load[]){
		double curve =0;
		for(int i=0;i<load.length;i++){
				curve+=getCurvature(beam,x,load[i]);
		}
		return curve;
	}//get
	public static double getCurvature(Beam beam,double x,ConcentratedLoad2D load){
		double L=beam.getLength();
		double a=load.getX();
		double b=L-a;
		double curve =0;
		if(0<=x && x<=L){
			// Curvature is M/(E*I) and is zero outside the span. It uses getI, while the slope and
			// deflection methods use getIx.
			curve= getMoment(beam,x,load)/(beam.getE()*beam.getI());
		}

		return curve;
	}//get

	public static double getMaximumMoment(Beam beam,ConcentratedLoad2D load[]){
		// Both extremes start from zero, so the maximum is never negative and the minimum, below,
		// is never positive. Since moment is piecewise linear between loads, its extremes lie at
		// the sampled points.
		double maxM=0;
		double m=0;
		//左端
		m=getMoment(beam,0,load);
		if(maxM<m)maxM=m;
		//荷重と断面
		for(int i=0;i<load.length;i++){
			m=getMoment(beam,load[i].getX(),load);
			if(maxM<m)maxM=m;
		}//for;

		//右端
		m=getMoment(beam,beam.getLength(),load);
		if(maxM<m)maxM=m;
		//Return
		return maxM;
	}
	public static double getMinimumMoment(Beam beam,ConcentratedLoad2D load[]){
		double maxM=0;
		double m=0;
		//左端
		m=getMoment(beam,0,load);
		if(maxM>m)maxM=m;
		//荷重と断面
		for(int i=0;i<load.length;i++){
			m=getMoment(beam,load[i].getX(),load);
			if(maxM>m)maxM=m;
		}//for;

		//右端
		m=getMoment(beam,beam.getLength(),load);
		if(maxM>m)maxM=m;
		//Return
		return maxM;
	}


	public static double getPinSupportReactionY(Beam beam,ConcentratedLoad2D load[]){
		double mb=0;
		double L = beam.getLength();
		for(int i=0;i<load.length;i++){
			mb+=load[i].getYSize()*(L-load[i].getX());
		}
		// Moments are taken about the roller. With L=10, a=4 and p=-10, this gives ra=6.
		double ra = -mb/L;
		return ra;
	}//Y;
	public static double getPinSupportReactionY(Beam beam,ConcentratedLoad2D load){
		double L = beam.getLength();

		double ra = -load.getYSize()*(L-load.getX())/L;
		return ra;
	}//Y;
	public static double getPinSupportReactionX(Beam beam,ConcentratedLoad2D load[]){
		double r=0;
		for(int i=0;i<load.length;i++){
			// Only X sizes of loads are summed, so the pin carries the whole horizontal reaction.
			r-=load[i].getXSize();
		}
		return r;
	}//X;

	public static double getRollerSupportReactionY(Beam beam,ConcentratedLoad2D load[]){
		double ma=0;
		double L = beam.getLength();
		for(int i=0;i<load.length;i++){
			ma-=load[i].getYSize()*load[i].getX();
		}
		// Moments are taken about the pin. With the same load this gives rb=4, and with ra=6 the
		// two balance the 10 downward.
		double rb = ma/L;
		return rb;
	}//Y;

}//END Class;
