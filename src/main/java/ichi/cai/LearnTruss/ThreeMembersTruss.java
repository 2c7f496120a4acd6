/*
 * Builds a right-triangle truss. node1 is 1000 from node0 at smaller y with the same x, node2 lies
 * 1000 to the right of node0, and member3 closes that base, leaving member2 as a diagonal of about
 * 1414.2. node0 is pinned and node2 gets {false,true,true}, drawn as a y-fixed roller.
 */
package ichi.cai.LearnTruss;

/** 三部材のトラス */
public class ThreeMembersTruss extends LearnTruss2D {

	// node数，member数
	int numberOfNode = 3;
	int numberOfMember = 3;

	public int getNumberOfNode()
	{
		return this.numberOfNode;
	}

	public int getNumberOfMember()
	{
		return this.numberOfMember;
	}

	ThreeMembersTruss()
	{
		// 節点を作成
		node = new NodeOfLearnTruss2D[numberOfNode];
		node[0] = new NodeOfLearnTruss2D("node0", 400,  1500);
		node[1] = new NodeOfLearnTruss2D("node1", 400,   500);
		node[2] = new NodeOfLearnTruss2D("node2", 1400, 1500);

		// 部材を作成
		double young =2000, area =100;
		member = new MemberOfLearnTruss2D[numberOfMember];
		member[0] = new MemberOfLearnTruss2D("member1", node[0], node[1], young, area);
		member[1] = new MemberOfLearnTruss2D("member2", node[1], node[2], young, area);
		member[2] = new MemberOfLearnTruss2D("member3", node[0], node[2], young, area);
	
		// 境界条件の設定
		boolean[] fpin = new boolean[]{ true, true, true };
		boolean[] froller = new boolean[]{ false, true, true };
		node[0].setBoundary( fpin );
		node[2].setBoundary( froller );
	
		// Truss2Dに追加
		this.addNode(node[0]);
		this.addNode(node[1]);
		this.addNode(node[2]);
		this.addElement(member[0]);
		this.addElement(member[1]);
		this.addElement(member[2]);

		// 節点と部材に剛性を統合する
		this.setEachValue();
	}
}
