/*
 * Builds a fixed two-member truss forming a right angle. The nodes are at (400,1300), (900,800)
 * and (1400,1300), so each member spans 500 across and 500 vertically and the two meet at 90
 * degrees at node1. Both outer nodes get the all-true boundary, which TrussDrawer draws as pins;
 * node1 gets no boundary call.
 */
package ichi.cai.LearnTruss;

/** 直角に組んだ二部材のトラス */
public class RightAngleTruss extends LearnTruss2D {

	// node数，member数
	int numberOfNode = 3;
	int numberOfMember = 2;

	public int getNumberOfMember()
	{
		return this.numberOfMember;
	}
	
	public int getNumberOfNode()
	{
		return this.numberOfNode;
	}
	
	public RightAngleTruss()
	{
		// 節点を作成
		node = new NodeOfLearnTruss2D[numberOfNode];
		node[0] = new NodeOfLearnTruss2D("node0", 400,  1300);
		node[1] = new NodeOfLearnTruss2D("node1", 900,   800);
		node[2] = new NodeOfLearnTruss2D("node2", 1400, 1300);

		// 部材を作成
		double young =2000, area =100; 
		member = new MemberOfLearnTruss2D[numberOfMember];
		member[0] = new MemberOfLearnTruss2D("member1", node[0], node[1], young, area);
		member[1] = new MemberOfLearnTruss2D("member2", node[1], node[2], young, area);
	
		// 境界条件の設定
		boolean[] fpin = new boolean[]{ true, true, true };
		node[0].setBoundary( fpin );
		node[2].setBoundary( fpin );

		// Truss2Dに追加
		this.addNode(node[0]);
		this.addNode(node[1]);
		this.addNode(node[2]);
		this.addElement(member[0]);
		this.addElement(member[1]);

		// 節点と部材に剛性を統合する
		this.setEachValue();
	}
}
