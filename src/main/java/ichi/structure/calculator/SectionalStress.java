package ichi.structure.calculator;

import ichi.structure.Section;

/**
 * Abstract with only static members, so callers use the class directly. Both methods ignore their
 * arguments.
 */
public abstract class SectionalStress{

	/**
	 * <p>
	 * 梁に加えられる曲げモーメントによる応力度。未実装で、常に0を返します。
	 *
	 * @see Section
	 */
	public static double getStressByMoment(Section sec,double moment){
		return 0;
	}

	/**
	 * <p>
	 * 梁に加えられる曲げモーメントによる相当応力度(von-Mises stress intensity)。未実装で、常に0を返します。
	 *
	 * @see Section
	 */
	public static double getStressIntensityByMoment(Section sec,double moment){
		return 0;
	}

	
}
