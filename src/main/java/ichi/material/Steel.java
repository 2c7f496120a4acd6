package ichi.material;

import ichi.experiment.RelatableStressToStrain;

/**
 * Tension is positive. Stress is held within plus or minus getYieldStrength, and strain beyond
 * that goes into residualStrain.
 */
abstract public class Steel implements RelatableStressToStrain {
	/** 歪み */
	double strain;
	/** 応力 */
	double stress;
	/** 残留歪み。plastic歪みのこと。 */
	double residualStrain;
	
	/** 鋼のヤング係数[N/mm^2] */
	private static final double YoungsModulus = 210000;
	/** state of steel, stress is not over yield point */
	public static final int ELASTIC_STATE = 1;
	/** state of steel, stress is over yield point */
	public static final int PLASTIC_STATE = 2;
	
	/** <p>鋼の状態（弾性または塑性）</p> */	
	protected int state = ELASTIC_STATE;

	public int getState() {
		return state;
	}

	public double getStrain() {
		return strain;
	}

	public double getStress() {
		return stress;
	}

	/**
	 * 応変度から鉄の必要応力度を算定する。
	 */
	public double getStressFromStrain(double strain) {
		return 0;
	}

	/**
	 * 応力度から応変度を算定する。<BR>
	 * @param stress 鉄の応力度
	 * @return 鉄の応変度 // compute strain of iron 
	 */
	public double getStrainFromStress(double stress) {
		return 0;
	}

	/**
	 * 降伏応変度を算定する。
	 * @return 降伏ひずみ // Yield strain 
	 */
	public double getYieldStrain() {
		// For SD345: 345 / 210000 ≈ 0.00164.
		return getYieldStrength() / getYoungsModulus();
	}
	
	/**
	 * isYield: 材料の降伏領域を判断する。圧縮・引張両方に適用する
	 * @return boolen 降伏領域にはいるとtrue、いない場合はfalse
	 */
	public boolean isYield() {
		// Equality counts as yielded, so a stress clipped exactly to the yield strength reports
		// true.
		if (Math.abs(stress) >= getYieldStrength()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * isTensileYield: 引張域での材料の降伏領域を判断する
	 * @return boolen 降伏領域にはいるとtrue、いない場合はfalse
	 */
	public boolean isTensileYield() {
		if (stress >= getYieldStrength()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * isCompressiveYield: 圧縮域での材料の降伏領域を判断する
	 * @return boolen 降伏領域にはいるとtrue、いない場合はfalse
	 */
	
	public boolean isCompressiveYield() {
		if (stress <= -getYieldStrength()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * ヤング係数[N/mm^2]を返す<br>
	 * Young's module of modulus
	 */
	public double getYoungsModulus() {
		return YoungsModulus;
	}
	/**
	 * 降伏点の強度[N/mm^2]を返す
	 */
	abstract public double getYieldStrength();
	
	/**
	 * 引張り強さを返す
	 */
	abstract public double getTensileStrength();
	
	/**
	 * 鉄が伸びている状態の処理。
	 * 応力、歪み、の大きさを変更する。
	 */
	public double stressed(double s) {
		// Once yielded, only load back toward zero is applied. Further load in the yielded
		// direction leaves stress and strain unchanged.
		if (isTensileYield()) {
			if (s < 0.0) {
				givenStress(s);
			}
		} else if (isCompressiveYield()) {
			if (s > 0.0) {
				givenStress(s);
			}
		} else {
			givenStress(s);
		}
		return stress;
	}
	
	/**
	 * 鉄が縮んでいる時の処理を記述する。
	 * @param s 応力度に加える値
	 * @return 変則後の応力度
	 */
	public double unStressed(double s) {
		// A non-positive s does nothing. Otherwise stress moves toward zero by at most its own
		// size and never crosses it; stress 100 with s 150 ends at 0.
		if(s <= 0.0) return stress;
		// 鉄の応力度によって縮むか縮まないか変化する
		if(stress > 0.0) {
			s = Math.min(stress, s);
			givenStress(-s);
		} else if(stress < 0.0) {
			s = Math.min(Math.abs(stress), s);
			givenStress(s);
		}
		return stress;
	}
	
	/**
	 * 鉄材に応力が加えられたときの処理を記述する。
	 * @param s 加える応力度
	 */
	protected void givenStress(double s) {
		// Clips the increment so stress stops at the yield strength and marks the plastic state.
		// Strain grows only by the clipped stress over E. No path shown here sets state back to
		// ELASTIC_STATE.
		if (s > 0.0) { // tensile case
			if (stress + s >= getYieldStrength()) {
				s = getYieldStrength() - stress;
				state = PLASTIC_STATE;
			}
		} else if (s < 0.0) {
			if (stress + s <= -getYieldStrength()) {
				s = -getYieldStrength() - stress;
				state = PLASTIC_STATE;
			}
		}
		stress += s;
		strain += s / getYoungsModulus();
	}
	
	/**
	 * 鉄材に歪みが与えられた時の処理を行う。
	 */
	public double givenStrain(double s) {
		// Total strain always grows by s. Past yield in the same direction, all of s goes to
		// residualStrain. From stress 300 with s 0.0005, stress rises by 45 and residual grows by
		// about 0.0005 - 45/210000 ≈ 0.000286.
		strain += s;
		if(isTensileYield() && s > 0.0) {// plastic state
			residualStrain += s;
			return strain;
		} else if(isCompressiveYield() && s < 0.0) { // plastic state
			residualStrain += s;
			return strain;
		}

		double gettingStress = s * getYoungsModulus();
		if (stress + gettingStress > getYieldStrength()) {
			gettingStress = getYieldStrength() - stress;
			residualStrain += s - gettingStress / getYoungsModulus();
			state = PLASTIC_STATE;
		} else if (stress + gettingStress < -getYieldStrength()) {
			gettingStress = -getYieldStrength() - stress;
			residualStrain += s - gettingStress / getYoungsModulus();
			state = PLASTIC_STATE;
		}
		stress += gettingStress;
		return strain;
	}

	/**
	 * 鉄骨素材のクラス
	 */
	public static final class SD345 extends Steel {
	
		/** yield stength[N/mm^2] */
		private static final double YieldStrength = 345;
		
		/** 引張り強さ */
		private static final double TensileStrength = 400;
		
		/**
		 * 降伏点の強度[N/mm^2]を返す
		 */
		public double getYieldStrength() {
			return YieldStrength;
		}
		
		/**
		 * 引張り強さを返す
		 */
		public double getTensileStrength() {
			return TensileStrength;
		}
		

	}
}
