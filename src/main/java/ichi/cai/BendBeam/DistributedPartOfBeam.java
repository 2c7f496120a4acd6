package ichi.cai.BendBeam;

import ichi.structure.Beam;

/**
 * Distributed Part Of Beam.
 * 
 */
public class DistributedPartOfBeam {

	// numberOfDistribution.
	// each part is beam.length / numberOfDistribution long.
	protected int numberOfDistribution;

	// distributed beam.
	public Beam beam;

	/**
	 * constructor.
	 */
	public DistributedPartOfBeam(Beam beam, int n) {

		setBeam(beam);
		setNumberOfDistribution(n);

	}

	/**
	 * set beam.
	 */
	public void setBeam(Beam beam) {
		this.beam = beam;
	}

	/**
	 * set numberOfDistribution.
	 */
	public void setNumberOfDistribution(int n) {
		// No check is made here; getLengthOfPart needs n to be positive.
		numberOfDistribution = n;
	}

	/**
	 * get beam.
	 */
	public Beam getBeam() {
		return beam;
	}

	/**
	 * get numberOfDistribution.
	 */
	public int getNumberOfDistribution() {
		return numberOfDistribution;
	}

	/**
	 * get LengthOfPart.
	 */
	public double getLengthOfPart() {
		// When n is zero, the part length is undefined.
		return beam.getLength() / numberOfDistribution;
	}

}
