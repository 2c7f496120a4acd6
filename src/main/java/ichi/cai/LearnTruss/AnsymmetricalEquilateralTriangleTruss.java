/*
 * Builds a truss of three nodes and two members in an equilateral triangle, with the apex above
 * two supports 1000 apart. Both members share a Young's modulus of 2000 but have areas 100 and 50.
 * Nodes and members are registered with the parent in index order, and setEachValue runs last.
 */
package ichi.cai.LearnTruss;

public class AnsymmetricalEquilateralTriangleTruss extends LearnTruss2D {
  
  
  int numberOfNode = 3;
  int numberOfMember = 2;
  public int getNumberOfMember(){
	return numberOfMember;
  }
  public int getNumberOfNode(){
	return numberOfNode;
  }
  
  public AnsymmetricalEquilateralTriangleTruss(){
	node = new NodeOfLearnTruss2D[numberOfNode];
	double young, area1, area2;
	// Height of an equilateral triangle with side 1000 is 500·√3 ≈ 866, so the apex is at (900,
	// ≈434), above the supports since screen y grows downward.
	double y = 500.0 * Math.sqrt(3.0);
	node[0] = new NodeOfLearnTruss2D("node0", 400.0, 1300.0);
	node[1] = new NodeOfLearnTruss2D("node1", 900.0, 1300.0-y);
	node[2] = new NodeOfLearnTruss2D("node2", 1400.0, 1300.0);
		
	young = 2000.0;
	area1 = 100.0;
	area2 = 50.0;
	member = new MemberOfLearnTruss2D[numberOfMember];
	member[0] = new MemberOfLearnTruss2D("member1", node[0], node[1], young, area1);
	member[1] = new MemberOfLearnTruss2D("member2", node[1], node[2], young, area2);
		
	boolean[] fpin = {true, true, true};
	node[0].setBoundary(fpin);
	node[2].setBoundary(fpin);
    addNode(node[0]);
	addNode(node[1]);
	addNode(node[2]);
	addElement(member[0]);
	addElement(member[1]);
    setEachValue();
  }
  
}
