package ichi.structure.calculator;

import ichi.structure.Node;

final public class NodeCalculator{


	/**
	 * Deformed X ( of mag)
	 * @param node node
	 * @param mag zoom value
	 * @return deformed X
	 */
	public final static double getDeformedX(Node node,double mag){
		// mag scales only the displacement. For example, X=2, dx=0.01, mag=100 gives 3; mag=1
		// gives the true deformed position.
		return node.getX()+node.getDisplacementX()*mag;
	}
	/**
	 * Deformed Y ( of mag)
	 * @param node node
	 * @param mag zoom value
	 * @return deformed Y
	 */
	public final static double getDeformedY(Node node,double mag){
		return node.getY()+node.getDisplacementY()*mag;
	}

	/**
	 * Deformed Z ( of mag)
	 * @param node node
	 * @param mag zoom value
	 * @return deformed Z
	 */
	public final static double getDeformedZ(Node node,double mag){
		return node.getZ()+node.getDisplacementZ()*mag;
	}



}//Node
