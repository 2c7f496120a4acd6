package ichi.structure.fem;

/**
 * Finite element method's Structure can analize.
 * @see FEMAnalyzeStructure
 */
public interface FEMAnalyzableNode{ 
	
	/**
	 * ReactionforceをReturnする
	 */	
	public abstract double[] calculateReaction();
}
