/*
 * Builds one horizontal member 1000 long between (400,500) and (1400,500). node0 gets all flags
 * true and is drawn as a pin; node1 gets {false,true,true}, which TrussDrawer draws as a roller
 * fixed in y. setEachValue runs last, after every node and member has been added.
 */
package ichi.cai.LearnTruss;

public class SingleMemberTruss extends LearnTruss2D {

	// node数，member数
	int numberOfNode = 2;
	int numberOfMember = 1;

	public int getNumberOfNode()
	{
		return this.numberOfNode;
	}

	public int getNumberOfMember()
	{
		return this.numberOfMember;
	}

	SingleMemberTruss()
	{
		// 節点を作成
		node = new NodeOfLearnTruss2D[numberOfNode];
		node[0] = new NodeOfLearnTruss2D("node0", 400,  500);
		node[1] = new NodeOfLearnTruss2D("node1", 1400, 500);

		// 部材を作成
		double young =2000, area =100;
		member = new MemberOfLearnTruss2D[numberOfMember];
		member[0] = new MemberOfLearnTruss2D("member0", node[0], node[1], young, area);
	
		// 境界条件の設定
		boolean[] pin = new boolean[]{ true, true, true };
		boolean[] roller = new boolean[]{ false, true, true };
		node[0].setBoundary( pin );
		node[1].setBoundary( roller );
	
		// Truss2Dに追加
		this.addNode(node[0]);
		this.addNode(node[1]);
		this.addElement(member[0]);

		// 節点と部材に剛性を統合する
		this.setEachValue();
	}
}
