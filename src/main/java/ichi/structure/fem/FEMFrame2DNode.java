/*
 * Node for plane frames with three degrees of freedom. The two-coordinate constructor sets z to
 * 0.0, and both constructors pass the count to FEMNode.
 */
package ichi.structure.fem;

/**
 * <b>Frame2D用のFEMNodeです。</b>
 */
public class FEMFrame2DNode extends FEMNode {

	public static final int DEGREES_OF_FREEDOM=3;
	
		public FEMFrame2DNode(String name,double x,double y){
			this(name,x,y,0.0);
		}

		public FEMFrame2DNode(String name,double x,double y,double z){
			super(name,x,y,z,DEGREES_OF_FREEDOM);
		}

		/**
		 * setNodesIndex advances the global index by this count, so each node takes three
		 * consecutive rows.
		 */
		public int  getDOF(){
			return DEGREES_OF_FREEDOM;
		}
}
