/*
 * Builds the same three node positions as ThreeMembersTruss but with only two members and no base.
 * These are the node0–node1 member with equal x and the node1–node2 diagonal of about 1414.2. Both
 * node0 and node2 get the all-true array, so both draw as pins.
 */
package ichi.cai.LearnTruss;

/** 二部材のトラス */
public class TwoMembersTruss extends LearnTruss2D {

	// node数，member数
	int numberOfNode = 3;
	/**
	 * Field initializers run before the constructor body, so these counts are already set when the
	 * arrays are sized.
	 */
	int numberOfMember = 2;

	public int getNumberOfNode()
	{
		return this.numberOfNode;
	}
	
	public int getNumberOfMember()
	{
		return this.numberOfMember;
	}
	
	TwoMembersTruss()
	{
		// 節点を作成
		node = new NodeOfLearnTruss2D[numberOfNode];
		node[0] = new NodeOfLearnTruss2D("node0", 400,  1500);
		node[1] = new NodeOfLearnTruss2D("node1", 400,   500);
		node[2] = new NodeOfLearnTruss2D("node2", 1400, 1500);

		// 部材を作成
		double young =2000, area =100;
		member = new MemberOfLearnTruss2D[numberOfMember];
		member[0] = new MemberOfLearnTruss2D("member0", node[0], node[1], young, area);
		member[1] = new MemberOfLearnTruss2D("member1", node[1], node[2], young, area);
	
		// 境界条件の設定
		boolean[] pin = new boolean[]{ true, true, true };
		node[0].setBoundary( pin );
		node[2].setBoundary( pin );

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
