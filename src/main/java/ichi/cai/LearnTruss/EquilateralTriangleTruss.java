/*
 * Builds a fixed three-node, two-member truss whose apex is 500·√3 above a 1000-unit base, so both
 * members are sides of an equilateral triangle. Both base nodes get all-true boundary flags. Once
 * the nodes and members are registered, the unit-load response tables are precomputed.
 */
package ichi.cai.LearnTruss;

public class EquilateralTriangleTruss extends LearnTruss2D{

 int numberOfNode = 3;
 int numberOfMember = 2;

 public int getNumberOfMember(){
  return numberOfMember;
 }

 public int getNumberOfNode(){
  return numberOfNode;
 }

 public EquilateralTriangleTruss(){

      node = new NodeOfLearnTruss2D[numberOfNode];

      // y is the triangle's height for a 1000-unit base; subtracting it from 1300 puts node 1
      // above the base in screen coordinates.
      double y = 500d * Math.sqrt(3d);

      node[0] = new NodeOfLearnTruss2D("node0", 400d, 1300d);
      node[1] = new NodeOfLearnTruss2D("node1", 900d, 1300d - y);
      node[2] = new NodeOfLearnTruss2D("node2", 1400d, 1300d);

      double young = 2000d;
      double area = 100d;

      member = new MemberOfLearnTruss2D[numberOfMember];

      member[0] = new MemberOfLearnTruss2D("member1", node[0], node[1], young, area);
      member[1] = new MemberOfLearnTruss2D("member2", node[1], node[2], young, area);

      boolean[] fpin = {true, true, true};

      node[0].setBoundary(fpin);
      node[2].setBoundary(fpin);

      addNode(node[0]);
      addNode(node[1]);
      addNode(node[2]);

      addElement(member[0]);
      addElement(member[1]);

      // This must come after addNode and addElement, because it runs analyze twice per node on the
      // registered model.
      setEachValue();
 }
}
