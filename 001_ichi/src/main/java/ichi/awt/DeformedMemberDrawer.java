package ichi.awt;

import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;
import ichi.structure.Member2DConnectedNodes;
import ichi.structure.Node2D;
import ichi.structure.truss.MemberOfTruss2D;

import java.awt.Color;
import java.awt.Graphics;

/**
 * This class can draw member in deformed situation.
 **/
public class DeformedMemberDrawer {

	/**
	 * Scale applied to node displacements. It is a separate field from DeformedNodeDrawer's
	 * deformationMag, and the two must match for nodes to sit on member ends.
	 */
	protected static double deformMag = 1.0d;

	public static Color colorOfMember = new Color(1.0f, 0.8f, 0.8f);
	public static Color colorOfMemberShape = new Color(0.5f, 0.5f, 0.5f);

	/**
	 * Draws deformed member.
	 *
	 *@param g  Graphics object to draw
	 *@param mag  Magnification
	 *@param member  member to draw
	 **/
	public static void drawDeformedMember(Graphics g,
	                                      DrawingMagnification mag,
	                                      Member2D member) {

		// The member must be a Member2DConnectedNodes, or the cast throws ClassCastException.
		Node2D node1 = ((Member2DConnectedNodes)member).getNode1();
		Node2D node2 = ((Member2DConnectedNodes)member).getNode2();

		// Displaced position is original plus displacement times deformMag, scaled per axis and
		// truncated by the int cast. For example, x 2.0, dx 0.1 and scale 100 give 210.
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification());
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification());

		// Mean magnification keeps a single width whatever the member's direction when x and y
		// scales differ.
		int w = (int)(member.getHeight() * mag.getMeanMagnification());

		drawMember(g, x1, y1, x2, y2, w);
	}


	/**
	 * Draws deformed member with retracting connected nodes.
	 *
	 *@param g  Graphics object to draw
	 *@param mag  Magnification
	 *@param member  member to draw
	 *@param nodesDiameter  diameter of nodes.
	 **/
	public static void drawDeformedMemberConnectedNodes(Graphics g,
	                                      DrawingMagnification mag,
	                                      Member2D member,
	                                      int nodesDiameter) {


		Node2D node1 = ((Member2DConnectedNodes)member).getNode1();
		Node2D node2 = ((Member2DConnectedNodes)member).getNode2();

		// Direction comes from the undeformed end points, so retraction follows the original axis.
		// A zero length divides by zero.
		double length = member.getLength();
		double cos = (member.getX2() - member.getX1()) / length;
		double sin = (member.getY2() - member.getY1()) / length;

		// This is integer division, so odd diameters drop the half. For example, 9 gives R = 4.0.
		double R = nodesDiameter / 2;

		// R is added after scaling, so each end moves in pixels toward the other and stops at the
		// node circle's edge.
		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification() + R * cos);
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification() + R * sin);
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification() - R * cos);
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification() - R * sin);

		int w = (int)(member.getHeight() * mag.getMeanMagnification());

		drawMember(g, x1, y1, x2, y2, w);
	}


	/**
	 * Fill first and outline second, so the outline stays on top.
	 */
	private static void drawMember(Graphics g ,int x1, int y1, int x2, int y2, int w) {

		g.setColor(colorOfMember);
		// fill
		WideLine.fill(g, x1, y1, x2, y2, w);

		g.setColor(colorOfMemberShape);
		// draw
		WideLine.draw(g, x1, y1, x2, y2, w);
	}


	/**
	 * Draws deformed member and its axial force.
	 *
	 *@param g  Graphics object to draw
	 *@param mag  Magnification
	 *@param member  member to draw
	 **/
	public static void drawDeformedMemberWithAxialForce(Graphics g,
			DrawingMagnification mag,
			MemberOfTruss2D member) {

		Node2D node1 = member.getNode1();
		Node2D node2 = member.getNode2();

		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification());
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification());
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification());
		int w = (int)(member.getHeight() * mag.getMeanMagnification());

		drawMember(g,x1, y1, x2, y2 ,w);
		drawDeformedMember(g, mag, member);

		//draw axial force

		g.setColor(Color.black);
		// The force value is drawn with its baseline starting at the midpoint of the drawn ends.
		int x = (x1 + x2) / 2;
		int y = (y1 + y2) / 2;

		g.drawString(Double.toString(member.getAxialForce()), x, y);
	}

	/**
	 * Draws deformed member with retracting connected nodes, and its axial force.
	 *
	 *@param g  Graphics object to draw
	 *@param mag  Magnification
	 *@param member  member to draw
	 *@param nodesDiameter  diameter of nodes.
	 **/
	public static void drawDeformedMemberConnectedNodesWithAxialForce(Graphics g,
	                                      DrawingMagnification mag,
	                                      MemberOfTruss2D member,
	                                      int nodesDiameter) {

		Node2D node1 = member.getNode1();
		Node2D node2 = member.getNode2();

		double length = member.getLength();
		double cos = (member.getX2() - member.getX1()) / length;
		double sin = (member.getY2() - member.getY1()) / length;

		double R = nodesDiameter / 2;

		int x1 = (int)((node1.getX() + node1.getDisplacementX() * deformMag) * mag.getXMagnification() + R * cos);
		int y1 = (int)((node1.getY() + node1.getDisplacementY() * deformMag) * mag.getYMagnification() + R * sin);
		int x2 = (int)((node2.getX() + node2.getDisplacementX() * deformMag) * mag.getXMagnification() - R * cos);
		int y2 = (int)((node2.getY() + node2.getDisplacementY() * deformMag) * mag.getYMagnification() - R * sin);

		int w = (int)(member.getHeight() * mag.getMeanMagnification());

		drawMember(g, x1, y1, x2, y2, w);
		drawDeformedMemberConnectedNodes(g, mag, member, nodesDiameter);

		//draw axial force

		g.setColor(Color.black);

		int x = (x1 + x2) / 2;
		int y = (y1 + y2) / 2;

		g.drawString(Double.toString(member.getAxialForce()), x, y);
	}
}
