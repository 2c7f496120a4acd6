/*
 * Draws a whole truss on a Graphics: members as wide bars between their scaled end nodes, then
 * support symbols, node circles, applied loads and reactions, with axial-force arrows as a
 * separate pass. Each drawing kind has a list method that loops over a Vector, an instance method
 * that supplies this drawer's magnification, and a static method that takes the magnification
 * explicitly and does the work. Model coordinates are multiplied by the x and y magnifications and
 * truncated to int pixels. Colors, node size and number format are static, so every drawer shares
 * them, subclasses included.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.RealObjectDrawer;
import ichi.awt.geom.WideLine;
import ichi.structure.picture.Force;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

/** トラスを描画する */
public class TrussDrawer extends RealObjectDrawer {

	/**
	 * Pixel diameter of the outer node circle; the inner circle is half of it.
	 */
	protected static int nodesDiameter = 20;
	
	/**
	 * Shared drawing colors: a change here affects every TrussDrawer and NodePartDrawer at once.
	 */
	protected static Color fillNodeColor = new Color(105,255,73);
	protected static Color drawNodeColor = new Color( 0.2f, 0.2f, 0.2f );
	protected static Color fillMemberColor = new Color( 0.8f, 0.8f, 0.8f );
	protected static Color drawMemberColor = new Color( 0f, 0f, 0f );
	protected static Color drawSupportColor = new Color( 0, 0, 0 );
	protected static Color fillSupportColor = Color.yellow;
	protected static Color drawForceColor = Color.red;
	protected static Color drawForceValueColor = new Color( 1f, 0.5f, 0.5f );
	protected static Color drawReactionColor = new Color( 0, 0.5f, 0 );
	protected static Color drawAxialForceColor = Color.blue;

	/**
	 * Formats values with no decimal places, rounding to a whole number.
	 */
	protected static DecimalFormat df = new DecimalFormat("0");
	protected static Font forceValueFont = new Font("times",Font.PLAIN,13);
	
	public TrussDrawer()
	{
		super();
	}
	
	public TrussDrawer(DrawingMagnification mag)
	{
		super(mag);
	}
	
	/**
	 * Order matters for overlap: members go first so support symbols and node circles cover their
	 * ends, and load and reaction arrows are painted last, on top. Axial forces are not drawn
	 * here; drawAxialForce is a separate call.
	 */
	public void draw(Graphics g, LearnTruss2D truss)
	{
		// 部材を描画
		drawMembers(g, truss.getMembersList());
		// 支点を描画
		drawSupports(g, truss.getNodesList());
		// 節点を描画
		drawNodes(g, truss.getNodesList());
		// 外力を描画
		drawForces(g, truss.getNodesList());
		// 反力を描画
		drawReactions(g, truss.getNodesList());
	}

	public void drawMembers(Graphics g, Vector membersList)
	{
		for (int i=0; i<membersList.size(); i++) {
			drawMember(g, (MemberOfLearnTruss2D) membersList.elementAt(i));
		}
	}

	public void drawMember(Graphics g, MemberOfLearnTruss2D member)
	{
		DrawingMagnification mag = getDrawingMagnification();
		drawMember(g, mag, member, nodesDiameter);
	}

	/** memberを描画する */
	public static void drawMember(Graphics g,
			DrawingMagnification mag, MemberOfLearnTruss2D member, int nodesDiameter)
	{
		// 部材をWideLineで表現する
		WideLine wideLine = getWideLine(mag, member, nodesDiameter);
		
		g.setColor(fillMemberColor);
		wideLine.fill(g);
		g.setColor(drawMemberColor);
		wideLine.draw(g);
	}

	/** memberをWideLineで表現して返す */
	public static WideLine getWideLine(
			DrawingMagnification mag, MemberOfLearnTruss2D member, int nodesDiameter )
	{
		double x1 = member.getX1();
		double y1 = member.getY1();
		double x2 = member.getX2();
		double y2 = member.getY2();
		double w = member.getHeight();
		return getWideLine( mag, x1, y1, x2, y2, w, nodesDiameter );
	}
	
	public static WideLine getWideLine(DrawingMagnification mag,
			double memberX1, double memberY1, double memberX2, double memberY2,
			double memberWidth, int nodesDiameter )
	{
		// Both endpoints are scaled independently on x and y, so the bar spans the whole member
		// between its scaled nodes, while the width uses the mean magnification.
		int x1 = (int) (memberX1 * mag.getXMagnification());
		int y1 = (int) (memberY1 * mag.getYMagnification());
		int x2 = (int) (memberX2 * mag.getXMagnification());
		int y2 = (int) (memberY2 * mag.getYMagnification());
		int w  = (int) (memberWidth * mag.getMeanMagnification() );
		
		return new WideLine( x1,y1,x2,y2,w);
	}
	

	public void drawAxialForce(Graphics g, Vector membersList)
	{
		for (int i=0; i<membersList.size(); i++) {
			drawAxialForce( g, (MemberOfLearnTruss2D) membersList.elementAt(i));
		}
	}

	public void drawAxialForce(Graphics g, MemberOfLearnTruss2D member)
	{
		drawAxialForce(g, getDrawingMagnification(), member);
	}

	/** 軸力をtrussに描く */
	public static void drawAxialForce(Graphics g, DrawingMagnification mag, MemberOfLearnTruss2D member)
	{
		// Arrows sit one eighth of the member in from each end. At magnification 1, a member from
		// (400,1300) to (900,800) has dx 500 and dy -500, giving marks at (462,1237) and
		// (837,862).
		double dx = member.getX2()-member.getX1();
		double dy = member.getY2()-member.getY1();
		int x1 = (int) (( member.getX1() + dx/8.0 ) * mag.getXMagnification());
		int y1 = (int) (( member.getY1() + dy/8.0 ) * mag.getYMagnification());
		int x2 = (int) (( member.getX2() - dx/8.0 ) * mag.getXMagnification());
		int y2 = (int) (( member.getY2() - dy/8.0 ) * mag.getYMagnification());
		
		// dy is negated so the angle follows an upward y axis; both ends share this angle, and the
		// far end receives the negated value.
		double theta = Math.atan2( -dy, dx );
		// Truncation to int means forces strictly between -1 and 1 draw nothing.
		int axialForce = (int) member.getAxialForce();

		g.setColor(drawAxialForceColor);

		// 軸力：負の符号なら力を，正の符号なら引張を描く
		if( axialForce < 0 )
		{
			Force.drawForce(   g, x1, y1, theta, axialForce );
			Force.drawForce(   g, x2, y2, theta, -axialForce );
		}
		else if( axialForce > 0 )
		{
			Force.drawTension( g, x1, y1, theta, axialForce );
			Force.drawTension( g, x2, y2, theta, -axialForce );
		}

	}
	
	public void drawNodes(Graphics g, Vector nodesList)
	{
		for (int i=0; i<nodesList.size(); i++) {
			drawNode(g, (NodeOfLearnTruss2D) nodesList.elementAt(i));
		}
	}

	public void drawNode(Graphics g, NodeOfLearnTruss2D node)
	{
		DrawingMagnification mag = getDrawingMagnification();
		drawNode(g, mag, node, nodesDiameter);
	}
	
	public static void drawNode(Graphics g,
			DrawingMagnification mag, NodeOfLearnTruss2D node, int nodesDiameter)
	{
		// Outer disc of nodesDiameter and inner disc of half that, both centred on the node; with
		// the default 20, integer division gives offsets of 10 and 5 pixels. The outlines are
		// drawn after the fills so they stay visible.
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());
		g.setColor(fillNodeColor);
		g.fillOval(x-nodesDiameter/2, y-nodesDiameter/2, nodesDiameter, nodesDiameter);
		g.setColor(Color.white);
		g.fillOval(x-nodesDiameter/4, y-nodesDiameter/4, nodesDiameter/2, nodesDiameter/2);
		g.setColor(drawNodeColor);
		g.drawOval(x-nodesDiameter/4, y-nodesDiameter/4, nodesDiameter/2, nodesDiameter/2);
		g.drawOval(x-nodesDiameter/2, y-nodesDiameter/2, nodesDiameter, nodesDiameter);
	}

	public void drawSupports(Graphics g, Vector nodesList)
	{
		// nodesListを走査
		for (int i=0; i<nodesList.size(); i++) {
			drawSupport(g, (NodeOfLearnTruss2D) nodesList.elementAt(i));
		}
	}

	public void drawSupport(Graphics g, NodeOfLearnTruss2D node)
	{
		// 支点の位置を配列に格納
		boolean[] fix = node.getBoundary();
		// Only the first two flags are read. Both true gives a pin, exactly one true gives the
		// roller fixed in that direction, and both false draws nothing, so the {false,true,true}
		// arrays used by the truss classes draw a y-fixed roller.
		if( fix[0] && fix[1] ) // ピン支点
		{
			drawPinSupport(g, getDrawingMagnification(), node, nodesDiameter);
		}
		else if( fix[0] && !fix[1] )	// xが固定されたローラー支点
		{
			drawRollerSupportFixedX(g, getDrawingMagnification(), node, nodesDiameter);
		}
		else if( !fix[0] && fix[1] )	// yが固定されたローラー支点
		{
			drawRollerSupportFixedY(g, getDrawingMagnification(), node, nodesDiameter);
		} 
	}

	/** ピン支点を描画する */
	public static void drawPinSupport(Graphics g,
			DrawingMagnification mag, NodeOfLearnTruss2D node, int nodesDiameter)
	{
		// getting node position
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());
		
		// draw
		g.setColor(fillSupportColor);
		// The last argument selects the symbol variant; the pin passes the same value as the
		// y-fixed roller.
		PinSupport.fill(g,x,y,2);
		g.setColor(drawSupportColor);
		PinSupport.draw(g,x,y,2);
	}
		
	/** ピンをy軸方向に固定したローラー支点を描画する */
	public static void drawRollerSupportFixedY(Graphics g,
			DrawingMagnification mag, NodeOfLearnTruss2D node, int nodesDiameter)
	{
		// getting node position
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());
			
		// draw
		g.setColor(fillSupportColor);
		RollerSupport.fill(g,x,y,2);
		g.setColor(drawSupportColor);
		RollerSupport.draw(g,x,y,2);
	}

		
	/** ピンをx軸方向に固定したローラー支点を描画する */
	public static void drawRollerSupportFixedX(Graphics g,
			DrawingMagnification mag, NodeOfLearnTruss2D node, int nodesDiameter)
	{
		// getting node position
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());
			
		// draw
		g.setColor(fillSupportColor);
		// Same as the y-fixed roller except for the variant argument, 1 instead of 2.
		RollerSupport.fill(g,x,y,1);
		g.setColor(drawSupportColor);
		RollerSupport.draw(g,x,y,1);
	}

	
	/** forceを描画する */
	public void drawForces(Graphics g, Vector nodesList)
	{
		for ( int i=0; i<nodesList.size(); i++ )
		{
			drawForce(g, (NodeOfLearnTruss2D) nodesList.elementAt(i));
		}
	}


	public void drawForce(Graphics g, NodeOfLearnTruss2D node)
	{
		drawForce(g, getDrawingMagnification(), node);
	}

	public static void drawForce(Graphics g, DrawingMagnification mag, NodeOfLearnTruss2D node)
	{
		// 外力をgetting
		double f[] = node.getForce();

		// getting node position
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());

		// 外力：力の値を読み出す
		double theta = Math.atan2( -f[1], f[0] );
		int length = (int) Math.sqrt( f[0]*f[0] + f[1]*f[1] );

		// 座標系の移動
		g.translate(x,y);
		
		// 成分を線と値で描く
		g.setColor(drawForceValueColor);
		g.setFont(forceValueFont);
		// The x component is a horizontal segment from the node, and the y component is a vertical
		// segment starting where the first ends, so together they form the legs of a triangle
		// whose hypotenuse is the resultant arrow. A zero component is skipped, and each label
		// sits at its segment's midpoint.
		if( f[0]!=0 )
		{
			g.drawLine( 0, 0, (int)f[0], 0 );
			g.drawString( df.format(f[0]), (int)f[0]/2, 0 );
		}
		if( f[1]!=0 )
		{
			g.drawLine( (int)f[0], 0, (int)f[0], (int)f[1]);
			g.drawString( df.format(f[1]), (int)f[0], (int)f[1]/2 );
		}

		// 力P：描く
		g.setColor(drawForceColor);
		// The resultant is drawn with drawTension in every case, including a zero load, where
		// length is 0.
		Force.drawTension( g, 0, 0, theta, length );

		// 座標系を戻す
		g.translate(-x,-y);
	}

	
	/** 反力を描く */
	public void drawReactions(Graphics g, Vector nodesList)
	{
		for ( int i=0; i<nodesList.size(); i++ )
		{
			drawReaction(g, (NodeOfLearnTruss2D) nodesList.elementAt(i));
		}
	}

	public void drawReaction(Graphics g, NodeOfLearnTruss2D node)
	{
		drawReaction(g, getDrawingMagnification(), node);
	}

	public static void drawReaction(Graphics g, DrawingMagnification mag, NodeOfLearnTruss2D node)
	{
		// getting force
		double reactionX = node.getReactionX();
		double reactionY = node.getReactionY();

		// getting node position
		int x = (int) (node.getX() * mag.getXMagnification());
		int y = (int) (node.getY() * mag.getYMagnification());

		// calculating angle theta and force power length
		double theta = Math.atan2( -reactionY, reactionX );
		int length = (int) Math.sqrt( reactionX*reactionX + reactionY*reactionY );

		// drawing
		g.setColor(drawReactionColor);
		if( reactionY < 0 ) { Force.drawForce( g, x, y, theta, length ); }
		else { Force.drawTension( g, x, y, theta, length ); }
	}
}
