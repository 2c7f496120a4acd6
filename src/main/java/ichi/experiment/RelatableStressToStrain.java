package ichi.experiment;

/**
 * You can get a stress when you send a strain to this method.
 * The other hand, you can get a strain by send a stress.
 * You can get a stress to implements a strain. And implements a stress.
 *
*/

public interface RelatableStressToStrain {
	/**
	 * The canvas reads these two to record and plot the present point.
	 */
	double getStrain();
	double getStress();
	double getStrainFromStress(double stress);
	double getStressFromStrain(double strain);
}
