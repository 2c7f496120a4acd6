package ichi.material;

import ichi.experiment.RelatableStressToStrain;

/**
 * Compression is taken as negative strain. getStressFromStrain treats strain at or below zero as
 * the loaded range.
 */
abstract public class Concrete implements RelatableStressToStrain {
	double strain;
	double stress;
	
	public double getStrain() {
		return strain;
	}

	public double getStress() {
		return stress;
	}
	
	/**
	 * The argument is ignored. Stress changes only through givenStrain.
	 */
	public double stressed(double s) {
		return stress;
	}
	
	public double unStressed(double s) {
		return stress;
	}
	
	/**
	 * Accumulates the increment, then recomputes stress from the total strain rather than from the
	 * increment. Returns the total strain.
	 */
	public double givenStrain(double strain) {
		this.strain += strain;
		stress = getStressFromStrain(this.strain);
		return this.strain;
	}
	
	/**
	 * ヤング係数[N/mm^2]を返す
	 */
	abstract public double getYoungsModulus();
	
	/**
	 * 許容引張／圧縮応力度を返す。
	 * @return 応力度[N/mm^2]
	 */
	public double getAllowableStressForSustainedLoading() {
		// One third of getCompressiveStrength. For Fc210 that is 21 / 3 = 7.
		return getCompressiveStrength()/3;
	}
	
	public double getAllowableStressForTemporaryLoading() {
		// Two thirds of getCompressiveStrength. For Fc210 that is 14.
		return getCompressiveStrength()*2/3;
	}
	
	/**
	 * 許容引張／圧縮応変度を返す。
	 * @return 応変度[]
	 */
	public double getAllowableStrainForSustainedLoading() {
		// Allowable stress divided by E. For Fc210 the temporary value is 14 / 21000 ≈ 0.000667.
		return getAllowableStressForSustainedLoading() / getYoungsModulus();
	}
	
	public double getAllowableStrainForTemporaryLoading() {
		return getAllowableStressForTemporaryLoading() / getYoungsModulus();
	}

	/**
	 * 応変度からコンクリートの必要応力度を算定する。
	 */
	public double getStressFromStrain(double strain) {
		// Piecewise: slope E over [ea, 0], then slope getYoungsModulusB from ea towards
		// -getEpsironB, and 0 for any other strain.
		double ea = -getAllowableStrainForTemporaryLoading();
		double st;
		if (ea <= strain && strain <= 0.0) {
			return strain * getYoungsModulus();
		}else if(-getEpsironB() <= strain && strain < ea){
			st = -getAllowableStressForTemporaryLoading()
				+ getYoungsModulusB() * (strain - ea);
			return st;
		} else {
			return 0.0;
		}
	}

	/**
	 * 設計基準強度[N/mm^2]を返す
	 */
	abstract public double getCompressiveStrength();
	
	/** コンクリート材料の終局ひずみ */
	abstract public double getEpsironB();
	
	/** コンクリートの第二ヤング係数を計算する */
	abstract public double getYoungsModulusB();
	
	
	/**
	 * <P>設計基準強度21N/mm^2のコンクリート材料</P>
	 */
	public static final class Fc210 extends Concrete {
		public Fc210(){}
		
		/**
		 * {@inheritDoc}
		 */
		public double getYoungsModulus() {
			return 21000;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public double getCompressiveStrength() {
			return 21;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public double getEpsironB() {
			return 0.002;
		}

		/**
		 * {@inheritDoc}
		 */
		public double getYoungsModulusB() {
			// Slope from the allowable point to the ultimate point. For Fc210: (21 - 14) /
			// (0.002 - 0.000667) ≈ 5250.
			double m = (getCompressiveStrength() - super.getAllowableStressForTemporaryLoading())/(getEpsironB() - super.getAllowableStrainForTemporaryLoading());
			return m;
		}

		public double getStrainFromStress(double stress) {
			return 0;
		}
	}
}
