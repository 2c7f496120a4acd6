/*
 * Extends the FEM truss analyser so that any set of nodal loads can be answered by superposition
 * instead of a new solve. setEachValue applies a unit load in x and then in y at each node, runs
 * analyze, and stores every node's displacement and reaction and every member's axial force per
 * unit load. calculate later scales these tables by each node's current force array. Subclasses
 * must fill node and member, register them, and only then call setEachValue; calculate relies on
 * the tables it builds.
 */
package ichi.cai.LearnTruss;

import ichi.structure.Load2D;
import ichi.structure.fem.FEMAnalyzeTruss2D;
import ichi.structure.fem.FEMNode;

import java.util.Vector;

public abstract class LearnTruss2D extends FEMAnalyzeTruss2D{
 NodeOfLearnTruss2D[] node;
 MemberOfLearnTruss2D[] member;

    /**
     * Indexed as [responding node][x or y][loaded node][load direction: 0 = x, 1 = y].
     */
    double[][][][] displacementOfNode;
 double[][][][] reactionOfNode;
 /**
  * Indexed as [member][loaded node][load direction].
  */
 double[][][] axialForceOfMember;

 public void loadOnNode(NodeOfLearnTruss2D loadedNode, Load2D load){
  // Writing into the node's own force array replaces any earlier load on that node; the new values
  // take effect at the next calculate.
  double[] force = loadedNode.getForce();
  force[0] = load.getXSize();
  force[1] = load.getYSize();
 }

 public Vector getMembersList(){
  return getElements();
 }
 public Vector getNodesList(){
  return getNodes();
 }

 public void analyze(){

  super.analyze();

  Vector nodesList = getNodesList();
  for(int i = 0; i < nodesList.size(); i++){
   FEMNode node = (FEMNode)nodesList.elementAt(i);
            // Reactions are computed per node after every solve, because setEachValue reads
            // getReaction straight after each analyze.
            node.calculateReaction();
        }
 }

 public abstract int getNumberOfNode();
 public abstract int getNumberOfMember();

 void setEachValue(){

  // For example, three nodes give a 3×2×3×2 table holding 36 coefficients.
  displacementOfNode = new double[getNumberOfNode()][2][getNumberOfNode()][2];
  reactionOfNode = new double[getNumberOfNode()][2][getNumberOfNode()][2];
  axialForceOfMember = new double[getNumberOfMember()][getNumberOfNode()][2];

  // apply a unit load in x and then in y at each node and store the responses
  for(int i = 0; i<node.length; i++){
   // The array belongs to the node, so setting it loads that node for the next analyze; it is
   // zeroed again afterwards so each solve carries exactly one unit load.
   double[] force = node[i].getForce();
   force[0] = 1d;
   analyze();
   for(int j = 0; j<node.length; j++){
    double[] displacement = node[j].getDisplacement();
    displacementOfNode[j][0][i][0] = displacement[0];
    displacementOfNode[j][1][i][0] = displacement[1];

    double[] reaction = node[j].getReaction();
    reactionOfNode[j][0][i][0] = reaction[0];
    reactionOfNode[j][1][i][0] = reaction[1];
            }

   for(int j = 0; j<member.length; j++){
    double[][] stress = member[j].getStress();
    // stress[1][0] is stored as this member's axial force per unit load.
    axialForceOfMember[j][i][0] = stress[1][0];
   }

   // Clearing x before setting y keeps the y case a pure unit load in y.
   force[0] = 0d;
   force[1] = 1d;
            analyze();

            for(int j = 0; j<node.length; j++){
    double[] displacement = node[j].getDisplacement();
                displacementOfNode[j][0][i][1] = displacement[0];
    displacementOfNode[j][1][i][1] = displacement[1];

    double[] reaction = node[j].getReaction();
    reactionOfNode[j][0][i][1] = reaction[0];
    reactionOfNode[j][1][i][1] = reaction[1];
   }

   for(int j = 0; j<member.length; j++){
    double[][] stress = member[j].getStress();
    axialForceOfMember[j][i][1] = stress[1][0];
   }
            // After this reset the node is left unloaded, so loads set before setEachValue are
            // lost.
            force[1] = 0d;
  }
 }

 public void calculate(){

  for(int i = 0; i<node.length; i++){
   double dispX = 0d;
   double dispY = 0d;
   double reactionX = 0d;
   double reactionY = 0d;

   // superpose the unit-load responses scaled by the current loads
   for(int j = 0; j<node.length; j++){
                    double[] f = node[j].getForce();

    // For example, a load of (0, -50) at node j adds -50 times node i's x displacement under a
    // unit y load at j.
    dispX += displacementOfNode[i][0][j][0]*f[0] + displacementOfNode[i][0][j][1]*f[1];
    dispY += displacementOfNode[i][1][j][0]*f[0] + displacementOfNode[i][1][j][1]*f[1];
    reactionX += reactionOfNode[i][0][j][0]*f[0] + reactionOfNode[i][0][j][1]*f[1];
    reactionY += reactionOfNode[i][1][j][0]*f[0] + reactionOfNode[i][1][j][1]*f[1];
   }
   node[i].setDisplacement(dispX, dispY);
   node[i].setReaction(reactionX, reactionY);
  }

  for(int i = 0; i<member.length; i++){
   double axialForce = 0d;

   for(int j = 0; j<node.length; j++){
    double[] f = node[j].getForce();

    axialForce += axialForceOfMember[i][j][0]*f[0] + axialForceOfMember[i][j][1]*f[1];
   }
   // Here, as above, the result is exact only while the response is linear in the loads, since it
   // is a pure weighted sum of the unit cases.
   member[i].setAxialForce(axialForce);
  }
 }
}
