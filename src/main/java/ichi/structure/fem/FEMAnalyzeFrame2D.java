/*
 * Specializes the FEM structure for plane frames. newNode builds an FEMFrame2DNode from x and y
 * and drops z. newElement builds an FEMFrame2DElement that keeps only young, area and inertiaZ, so
 * GJ and inertiaY are discarded.
 */
package ichi.structure.fem;

/**
 * <b>Analize 2D Frame structure by FEM.</b>
 */
public class FEMAnalyzeFrame2D extends FEMAnalyzeStructure {
	public FEMAnalyzeFrame2D() {
		super();
	}
		
	public FEMNode addNode(String name, double x,double y){
		return addNode(name,x,y,0.0);
	}
	public FEMNode newNode(String name, double x,double y,double z){
		return new FEMFrame2DNode(name,x,y);
	}	

	public FEMElement newElement(String name,FEMNode node1,FEMNode node2,double young,double area,double GJ,double inertiaY,double inertiaZ){
		return new FEMFrame2DElement(name,node1,node2,young,area,inertiaZ);
	}
	/**
	 * Sends 0.0 for GJ and inertiaY and passes inertia on as inertiaZ.
	 */
	public FEMElement addElement(String name,FEMNode node1,FEMNode node2,double young,double area,double inertia) {
		return addElement(name,node1,node2,young,area,0.0,0.0,inertia);
	}
	
}
