/*
 * Draws a structural member between its two nodes' displaced positions as a filled, outlined wide
 * line, optionally pulled back so it touches the node circles and labelled with its axial force.
 * Every screen coordinate follows one rule, (coordinate + displacement × deformMag) × the axis
 * magnification from DrawingMagnification, and the width is the member height times the mean
 * magnification. All methods funnel into drawMember, and deformMag and the colours are static, so
 * every call shares them.
 */
package ichi.awt;

import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;
import ichi.structure.Member2DConnectedNodes;
import ichi.structure.Node2D;
import ichi.structure.truss.MemberOfTruss2D;

import java.awt.Color;
import java.awt.Graphics;

/**変形している部材を表示する。
 */
public class DeformedMemberDrawer{
	
	/** 変形倍率 */
	protected static double deformMag = 1;
	
	/** 部材色 */
	public static Color colorOfMember = new Color(1f, 0.8f, 0.8f);
	/** 部材形状色 */
	public static Color colorOfMemberShape = new Color(0.5f, 0.5f, 0.5f);
	
	/** 変形した部材の形状を描画します。 */
	public static void drawDeformedMember(Graphics g, DrawingMagnification mag,
											Member2D member){
		// The member must also implement Member2DConnectedNodes, otherwise this cast throws
		// ClassCastException.
		Node2D node1 = ((Member2DConnectedNodes)member).getNode1();
		Node2D node2 = ((Member2DConnectedNodes)member).getNode2();
		
		// A node at x 100 with displacement 0.5, deformMag 1 and x magnification 2 lands at (100 +
		// 0.5) × 2 = 201, truncated toward zero by the int cast.
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification());
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification());
		int w  = (int)(member.getHeight()*mag.getMeanMagnification());
		drawMember(g,x1,y1,x2,y2,w);
	}
	
	/** 変形した部材の形状を節点に接するように描画します。 */
	public static void drawDeformedMemberConnectedNodes(Graphics g, DrawingMagnification mag,
											Member2D member,int nodesDiameter){
		
		
		Node2D node1 = ((Member2DConnectedNodes)member).getNode1();
		Node2D node2 = ((Member2DConnectedNodes)member).getNode2();
		
		double length = member.getLength();
		// cos and sin form the unit vector from getX1,getY1 to getX2,getY2; a zero-length member
		// makes both NaN, and the int casts below then yield 0.
		double cos = (member.getX2() - member.getX1()) / length;double sin = (member.getY2() - member.getY1()) / length ;
		// Integer division: a diameter of 9 gives R = 4.
		double R = nodesDiameter / 2;
		
		// Each end moves R pixels toward the other, so with R 5 on a horizontal member x1 gains 5
		// and x2 loses 5, leaving the ends at the node circles' edges.
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification() + R * cos);
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification() + R * sin);
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification() - R * cos);
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification() - R * sin);
		
		int w  = (int)(member.getHeight()*mag.getMeanMagnification());
		drawMember(g,x1,y1,x2,y2,w);
	}
	
	private static void drawMember(Graphics g, int x1 ,int y1 ,int x2 ,int y2, int w){
		// Filling first and outlining second keeps the outline visible over the fill.
		g.setColor(colorOfMember);
		WideLine.fill(g, x1, y1, x2, y2, w);
		g.setColor(colorOfMemberShape);
		WideLine.draw(g, x1, y1, x2, y2, w);
	}
	
	/** 変形した部材の形状を描画し、部材に働く軸力を併せて表示します。<br>
	 * ＜注意＞<br>
	 * MemberOfTruss2D用です。
	 */	
	public static void drawDeformedMemberWithAxialForce(Graphics g, DrawingMagnification mag,
											MemberOfTruss2D member){
		Node2D node1 = member.getNode1();
		Node2D node2 = member.getNode2();
		
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag)*mag.getXMagnification());
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag)*mag.getYMagnification());
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag)*mag.getXMagnification());
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag)*mag.getYMagnification());

		int w  = (int)(member.getHeight()*mag.getMeanMagnification());
		drawMember(g,x1,y1,x2,y2,w);
		drawDeformedMember(g, mag, member);
		g.setColor(Color.black);
		// The axial force text is drawn in black with its baseline starting at the midpoint of the
		// two ends, e.g. ends 10,20 and 30,40 put it at 20,30.
		int x = (x1 + x2)/2;
		int y = (y1 + y2)/2;
		g.drawString(Double.toString(member.getAxialForce()), x, y);
	}
	
	/** 変形した部材の形状を描画し、部材に働く軸力を併せて表示し、さらに部材両端の節点に接するように表示します。<br>
	 * @param g               現在のグラフィックオブジェクト
	 * @param mag             倍率設定を表すDrawingMagnificationオブジェクト
	 * @param member          部材(節点に接続されている情報を含む)
	 * @param nodesDiameter   節点の大きさ
	 * ＜注意＞<br>
	 * MemberOfTruss2D用です。
	 */	
	public static void drawDeformedMemberConnectedNodesWithAxialForce(Graphics g, DrawingMagnification mag,
											MemberOfTruss2D member, int nodesDiameter){
		Node2D node1 = member.getNode1();
		Node2D node2 = member.getNode2();
		
		double length = member.getLength();
		double cos = (member.getX2() - member.getX1()) / length;double sin = (member.getY2() - member.getY1()) / length ;
		double R = nodesDiameter / 2;
		
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag)*mag.getXMagnification() + R * cos);
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag)*mag.getYMagnification() + R * sin);
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag)*mag.getXMagnification() - R * cos);
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag)*mag.getYMagnification() - R * sin);

		int w  = (int)(member.getHeight()*mag.getMeanMagnification());
		drawMember(g,x1,y1,x2,y2,w);
		drawDeformedMemberConnectedNodes(g, mag, member, nodesDiameter);
		g.setColor(Color.black);
		int x = (x1 + x2)/2;
		int y = (y1 + y2)/2;
		g.drawString(Double.toString(member.getAxialForce()), x, y);
	}


}
