/*
 * Builds an equilateral three-member truss on a 1000-long base from (400,1300) to (1400,1300). It
 * is pinned at node0 and sits on a y-fixed roller at node2, and setEachValue runs once every part
 * is added.
 */
package ichi.cai.LearnTruss;

public class ThreeMembersRegularTruss extends LearnTruss2D {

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

	ThreeMembersRegularTruss()
	{
		// 節点を作成
		node = new NodeOfLearnTruss2D[numberOfNode];
		// Apex height for side 1000 is 500√3, about 866.03, so node1 at about (900, 433.97) is
		// 1000 from both base nodes; y is subtracted so the apex lies at smaller y.
		double y = 500*Math.sqrt(3); 
		node[0] = new NodeOfLearnTruss2D("node0", 400,  1300);
		node[1] = new NodeOfLearnTruss2D("node1", 900,  1300 - y);
		node[2] = new NodeOfLearnTruss2D("node2", 1400, 1300);

		// 部材を作成
		double young =2000, area =100;
		member = new MemberOfLearnTruss2D[numberOfMember];
		member[0] = new MemberOfLearnTruss2D("member1", node[0], node[1], young, area);
		member[1] = new MemberOfLearnTruss2D("member2", node[1], node[2], young, area);
		member[2] = new MemberOfLearnTruss2D("member3", node[0], node[2], young, area);
	
		// 境界条件の設定
		boolean[] fpin = new boolean[] { true, true, true };
		boolean[] froller = new boolean[] { false, true, true };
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
