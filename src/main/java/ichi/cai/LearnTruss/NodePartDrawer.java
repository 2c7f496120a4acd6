/*
 * Draws a close-up of one node. The node's scaled position is moved to the graphics origin and
 * each connected member becomes a short stub pointing toward its other node. The inherited
 * support, node, load and reaction drawings are reused, and each member's axial force is marked at
 * the tip of its stub. drawNodePart runs the whole sequence, and the static helpers take the
 * magnification explicitly.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.geom.WideLine;
import ichi.structure.picture.Force;

import java.awt.Graphics;
import java.awt.Shape;
import java.text.DecimalFormat;
import java.util.Vector;

public class NodePartDrawer extends TrussDrawer {

	/**
	 * Length in pixels of every member stub, and the distance from the node at which axial-force
	 * marks are placed; it does not depend on the member's real length or on the magnification.
	 */
	protected static int pixelOfShownMember = 50;

	
	protected static DecimalFormat df = new DecimalFormat("0");
	
	public NodePartDrawer(DrawingMagnification mag)
	{
		super(mag);
	}
	
	/** nodeを中心に，nodeに関わっている部材・軸力を表示する */
	public void drawNodePart(Graphics g, LearnTruss2D truss, NodeOfLearnTruss2D node, Shape shape)
	{
		// The clip is set before the translate, so the shape is read in untranslated coordinates.
		g.setClip(shape);

		// 節点の位置を取得
		DrawingMagnification mag = getDrawingMagnification();
		// Scaled node position: translating by its negative puts the node at (0,0), and the
		// translate back at the end keeps later drawing on g from being shifted.
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());
		// 座標系を移動
		g.translate(-x, -y);
		// 部材を描画
		drawMembers(g, node, node.getConnectedElements());
		// 支点を描画
		super.drawSupport(g, node);
		// 節点を描画
		super.drawNode(g, node);
		// 外力を描画
		super.drawForce(g, node);
		// 反力を描画
		super.drawReaction(g, node);
		// 軸力をnodeに垂らす
		drawAxialForceOnNode(g, node, node.getConnectedElements());
		// 座標系を戻す
		g.translate(x,y);
		
	}

	public void drawMembers(Graphics g, NodeOfLearnTruss2D node, Vector membersList)
	{
		for (int i=0; i<membersList.size(); i++) {
			drawMember(g, node, (MemberOfLearnTruss2D) membersList.elementAt(i));
		}
	}

	public void drawMember(Graphics g, NodeOfLearnTruss2D node, MemberOfLearnTruss2D member)
	{
		drawMember(g, node, getDrawingMagnification(), member);
	}
	
	/** memberを描画する */
	public static void drawMember(Graphics g, NodeOfLearnTruss2D node, DrawingMagnification mag, MemberOfLearnTruss2D member)
	{
		// 部材をWideLineで表現する
		WideLine wideLine = getWideLine(mag, node, member);
		
		g.setColor(fillMemberColor);
		wideLine.fill(g);
		g.setColor(drawMemberColor);
		wideLine.draw(g);
	}

	/** memberをWideLineで表現して返す */
	public static WideLine getWideLine(DrawingMagnification mag, NodeOfLearnTruss2D node, MemberOfLearnTruss2D member)
	{
		double x1 = node.getX();
		double y1 = node.getY();
		double x2 = member.getOtherNode(node).getX();
		double y2 = member.getOtherNode(node).getY();
		double w = member.getHeight();
		return getWideLine(mag, x1, y1, x2, y2, w);
	}
	
	public static WideLine getWideLine(DrawingMagnification mag,
		double memberX1, double memberY1, double memberX2, double memberY2, double memberWidth )
	{
		// Only the direction toward the far point is used. At magnification 1, from (400,1300)
		// toward (900,800), r is about 707.1 and cos and sin are about ±0.707, so the stub ends at
		// (435,1264) after truncation.
		double dx = memberX2 - memberX1;
		double dy = memberY2 - memberY1;
		double r = Math.sqrt( dx*dx + dy*dy );
		double cos = dx/r;
		double sin = dy/r;
		
		int x1 = (int) (memberX1 * mag.getXMagnification());
		int y1 = (int) (memberY1 * mag.getYMagnification());
		int x2 = (int) (memberX1 * mag.getXMagnification() + pixelOfShownMember * cos);
		int y2 = (int) (memberY1 * mag.getYMagnification() + pixelOfShownMember * sin);
		int w  = (int) (memberWidth * mag.getMeanMagnification() );

		return new WideLine( x1,y1,x2,y2,w);
	}
	

	public void drawAxialForceOnNode(Graphics g, NodeOfLearnTruss2D node, Vector membersList)
	{
		for (int i=0; i<membersList.size(); i++) {
			drawAxialForceOnNode(g, node, (MemberOfLearnTruss2D) membersList.elementAt(i));
		}
	}

	public void drawAxialForceOnNode(Graphics g, NodeOfLearnTruss2D node, MemberOfLearnTruss2D member)
	{
		drawAxialForceOnNode(g, getDrawingMagnification(), node, member);
	}

	/** 軸力をnodeに垂らす */
	public static void drawAxialForceOnNode(Graphics g, DrawingMagnification mag, NodeOfLearnTruss2D node, MemberOfLearnTruss2D member)
	{
		double dx = member.getOtherNode(node).getX()-node.getX();
		double dy = member.getOtherNode(node).getY()-node.getY();
		double r  = Math.sqrt( dx*dx + dy*dy );
		double cos = dx/r, sin = dy/r;
		int x = (int) (node.getX() * mag.getXMagnification() + pixelOfShownMember * cos);
		int y = (int) (node.getY() * mag.getYMagnification() + pixelOfShownMember * sin);
		
		// dy is negated before atan2, so the angle is measured with y taken as increasing upward.
		double theta = Math.atan2( -dy, dx );
		// Truncated to int before the sign test: a force of 0.7 becomes 0, so no arrow is drawn,
		// but the label "0" still is.
		int axialForce = (int) member.getAxialForce();

		g.setColor(drawAxialForceColor);

		// 軸力：負の符号なら力を，正の符号なら引張を描く
		if( axialForce < 0 )
		{ Force.drawForce(   g, x, y, theta, axialForce ); }
		else if( axialForce > 0 )
		{ Force.drawTension( g, x, y, theta, axialForce ); }

		// 軸力値の表記
		g.drawString(df.format(axialForce), x, y);
	}
	
	
}
