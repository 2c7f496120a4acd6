package ichi.structure.fem;

/**
 * Finite element method's Structure can analize.
 * @see FEMAnalyzeStructure
 */
public interface FEMAnalyzableElement{ 
	
	/*
	 *    |-----------> i
	 *    |  0, 1
	 *    |  2, 3
	 *    V
	 *    i	             
	 */
	public static final int UPPER_LEFT=0;
	/**
	 * Index of the node1-row, node2-column quarter of an element stiffness matrix; BOTTOM_LEFT is
	 * the node2-row, node1-column quarter.
	 */
	public static final int UPPER_RIGHT=1;
	public static final int BOTTOM_LEFT=2;
	public static final int BOTTOM_RIGHT=3;
	
	/**
	 *在element座標系での、single elementのelement stiffness matrix(ESM)を返す。
	 * @return ESM
	 */	
	public abstract double[][][] getElementStiffnessMatrix();
	
	/**
	 * 変換され、他のelementesのESMと同じ座標系となったESMを返す。
	 * @return Transformed ESM
	 */
	public abstract double[][][] getTransformedElementStiffnessMatrix();
	
	/**
	 * Analysis calls this only after every node has its displacement set.
	 */
	public double[][] calculateStress();
	
	/**
	 * Nodes1からElementが受ける力を返す。
	 */
	public double[] getForceOnNode1();
	
	/**
	 * Node2からElementが受ける力を返す。
	 */
	public double[] getForceOnNode2();
	
	/**
	 * Nodeからelementが受ける力を返す。
	 */
	public double[] getForceOnNode(FEMNode node);
}
