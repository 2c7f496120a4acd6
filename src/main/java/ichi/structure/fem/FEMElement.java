package ichi.structure.fem;

import galverel.text.DoubleFormat;

import ichi.structure.Node;

/**
 * <b>IchiStructureにFEMのための属性を加えたオブジェクトです。</b>
 */
public class FEMElement{

	public static int DOF = 0;
	protected int index;
	protected String name; /* leftNode, rightNode...*/ 
	protected FEMNode node1;
	protected FEMNode node2;
	protected double young;
	protected double area;
	protected double length; /* length */
	protected double GJ;
	protected double inertiaY;
	protected double inertiaZ;
	protected double cosX;
	protected double cosY;	
	protected double cosZ;	
	protected double[][] stress;

	/**
	 * FEMElementを構築する。
	 */
	public FEMElement() {
		DOF = getDOF();
	}
	
	public FEMElement(String name) {
		this();
		this.name = name;
	}
	
	public FEMElement(String name,FEMNode node1,FEMNode node2) {
		this(name);
		this.node1 = node1;
		this.node2 = node2;

		// Both nodes record this element; dispose removes it from both again.
		node1.addConnectedElement(this);
		node2.addConnectedElement(this);
	}

	public FEMElement(String name,FEMNode node1,FEMNode node2,double young,double area,double GJ,double inertiaY,double inertiaZ) {
		this(name,node1,node2);
		this.young = young;
		this.area = area;
		// Length and direction cosines are fixed here from the node positions. Coincident nodes
		// give length 0 and NaN cosines.
		length = getLength((FEMNode)node1,(FEMNode)node2);
		this.GJ = GJ;
		this.inertiaY = inertiaY;
		this.inertiaZ = inertiaZ;

		double x,y,z;
		x = node2.getX() - node1.getX();
		y = node2.getY() - node1.getY();
		z = node2.getZ() - node1.getZ();
		cosX = x/length;
		cosY = y/length;
		cosZ = z/length;
	}

	public static int getDOF(){
		return 0;
	}
	
	public String getName(){
		return name;
	}

	public int getIndex(){
		return index;
	}

	public void setIndex(int index){
		this.index = index;
	}
	
	public FEMNode getNode1(){
		return (FEMNode)node1;
	}

	public FEMNode getNode2(){
		return (FEMNode)node2;
	}

	public FEMNode getOtherNode(FEMNode node){
		// Matches by identity, not equals; a node that is neither end gives null.
		if (node == node1){ /* node1と一致 */
			return (FEMNode)node2; 
		}else if (node == node2){ /* node2と一致 */
			return (FEMNode)node1;
		}else{ /* 隣り合ってない */
			return null;
		}
	}

	public double getYoung(){
		return young;
	}

	public double getArea(){
		return area;
	}

	public double getLength(){
		// Recomputes from the current node positions and refreshes the cached length that toString
		// prints.
		length = getLength((Node)node1,(Node)node2);
		return length;
	}

	public double getLength(Node node1, Node node2){
		double x,y,z;
		x = node2.getX() - node1.getX();
		y = node2.getY() - node1.getY();
		z = node2.getZ() - node1.getZ();
		return Math.sqrt((x*x + y*y + z*z));
	}

	public double getGJ(){
		return GJ;
	}

	public double getInertiaY(){
		return inertiaY;
	}

	public double getInertiaZ(){
		return inertiaZ;
	}

	/**
	 * Euler buckling load of a pin-ended member, π²EI/L², from the current length.
	 */
	public double getBucklingStress(){
		return Math.PI*Math.PI*young*inertiaZ/(getLength()*getLength());
	}

	public double[][] getStress(){
		return stress;
	}

	public double getCosX(){
		// Recomputed from the current node positions on each call, so moved or replaced nodes are
		// reflected. The field is overwritten too.
		cosX = (node2.getX() - node1.getX())/getLength();
		return cosX;
	}	
	public double getCosY(){
		cosY = (node2.getY() - node1.getY())/getLength();
		return cosY;
	}	
	public double getCosZ(){
		cosZ = (node2.getZ() - node1.getZ())/getLength();
		return cosZ;
	}
	
	/**
	 * Set Node1 to this element.
	 * @param node connecting to node1.
	 */
	public void setNode1(FEMNode node){
		if (node1 != null){
			node1.removeConnectedElement(this);
			if (node != null) node.addConnectedElement(this);
		}
		node1 = node;
	}

	/**
	 * Set Node2 of this element.
	 * @param node connecting to node2
	 */
	public void setNode2(FEMNode node){
		if (node2 != null){
			node2.removeConnectedElement(this);
			if (node != null) node.addConnectedElement(this);
		}
		node2 = node;
	}

	/**
	 * Set name of this element.
	 * @param name Name of element
	 */
	public void setName(String name){
		this.name = name;
	}

	/**
	 * Set youngs module of this element.
	 * The youngs module is ratio of stress and deformation.
	 * @param young youngs module of this element.
	 */
	public void setYoung(double young){
		this.young = young;
	}	

	/**
	 * Set area of this element.
	 * @param area area of this element
	 */
	public void setArea(double area){
		this.area = area;
	}

	/**
	 * Set inertia Z axis of this element.
	 */
	public void setInertiaZ(double inertia){
		this.inertiaZ = inertia;
	}
	
    /**
     * Break out node and element.
     */
    public void dispose(){
        // Undoes the registration done in the three-argument constructor.
        node1.removeConnectedElement(this);
        node2.removeConnectedElement(this);
    }
	
	public String toString(){
		DoubleFormat df = new DoubleFormat("000000.000000");
		
		return "Element Name:"+name
		+" Node1="+node1.getName()
		+" Node2="+node2.getName()
		+" E="+df.print(young)
		+" A="+df.print(area)
		+" L="+df.print(length)
		+" GJ="+df.print(GJ)
		+" Iy="+df.print(inertiaY)
		+" Iz="+df.print(inertiaZ);
	}

	public String stressToString(){
		DoubleFormat df = new DoubleFormat("000000.000000");
		String buf;
	
		// Stress stays null until a subclass calculates it; this line keeps the column layout.
		if (stress==null) return "Stress               -----------------------------";

		buf = "Stress  ";

		// Rows are flattened in order onto one line.
		for (int n=0;n<stress.length;n++){
			for (int i=0;i<stress[n].length;i++){
				buf +="   "+df.print(stress[n][i]);			
			}
		}
		return buf;
	}
}
