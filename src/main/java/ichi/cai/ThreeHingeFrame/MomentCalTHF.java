/*
 * Computes six bending-moment values from the support reactions of ReactionForceCalTHF, using one
 * formula set when the load lies before the pin and another otherwise.
 */
package ichi.cai.ThreeHingeFrame;

/**
 * 曲げモーメントを計算 クラス
 */
public class MomentCalTHF {
	public static double[] getMoment( StructureForceTHF structure ) {

		double[] r	= ReactionForceCalTHF.getReaction( structure );
		double h	= structure.height;
		double l	= structure.length;
		structure.getForceXSize();
		structure.getForceYSize();
		double f2p	= structure.forcePoint;
		double pin	= structure.getPinPosition();
		double[] m  = new double[6];

		if ( f2p < pin ) {		//(PinPosition > reducing ACBに荷重が作用する)
			m[0] = 0;
			m[1] = h * r[0];
			m[2] = h * r[0] + f2p * r[1];
			m[3] = 0;
			m[4] = h * r[2];
			m[5] = 0;
		}
		// The >= sends a load placed exactly at the pin, for example both at 100, through this
		// branch.
		if ( f2p >= pin ) {		//(ReducingPoint > PinPosition ECFに荷重が作用する)
			m[0] = 0;
			m[1] = h * r[0];
			m[2] = 0;
			m[3] = h * r[2] -( l - f2p ) * r[3];
			m[4] = h * r[2];
			m[5] = 0;
		}
		return m;
	}
}
