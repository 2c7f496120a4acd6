package ichi.awt;

import ichi.awt.geom.WideLine;
import ichi.structure.Member2D;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A provider of module to draw rectangle members.
 * A method drawMember draws a member as a wide line whose width is the height of its section, and
 * a method drawMemberConnectedNodes draws member like above, and retracts connected nodes.
 * Normal drawing can be controlled by methods setFillColor() and setDrawColor().
 **/

public class MemberDrawer {

	/**
	 * The colours are static, so a setter changes every later drawing of every member.
	 */
	protected static Color fillColor = new Color(0.8f,0.8f,0.8f);
	protected static Color drawColor = new Color(0.0f,0.0f,0.0f);

	/**
	 *Sets fill Color.
	 */
	public static void setFillColor(Color color) {
		fillColor = color;
	}


	/**
	 *Sets draw color.
	 */
	public static void setDrawColor(Color color) {
		drawColor = color;
	}

	/**
	 *Draws the member.
	 *
	 *@param g  Graphics object to draw
	 *@param mag  Magnification
	 *@param member  member to draw
	 **/
	public static void drawMember(Graphics g, DrawingMagnification mag, Member2D member) {

		int x1 = (int)(member.getX1() * mag.getXMagnification());
		int y1 = (int)(member.getY1() * mag.getYMagnification());
		int x2 = (int)(member.getX2() * mag.getXMagnification());
		int y2 = (int)(member.getY2() * mag.getYMagnification());

		// Width is the section's height at mean magnification, the same for any member direction.
		int w = (int)(member.getSection().getHeight() * mag.getMeanMagnification());

		g.setColor(fillColor);
		WideLine.fill(g, x1, y1, x2, y2, w);
		g.setColor(drawColor);
		WideLine.draw(g, x1, y1, x2, y2, w);
	}

	/**
	 * Draws the member with retracting connected nodes.
	 *
	 *@param g  Graphics object to draw this member.
	 *@param mag  Magnification of this member.
	 *@param member  member to draw.
	 *@param nodesDiameter  diameter of nodes.
	 **/
	public static void drawMemberConnectedNodes(Graphics g,
	                                            DrawingMagnification mag,
	                                            Member2D member,
	                                            int nodesDiameter) {

		// Unit direction of the member. A zero length divides by zero.
		double length = member.getLength();
		double cos = (member.getX2() - member.getX1()) / length;
		double sin = (member.getY2() - member.getY1()) / length;

		// This is integer division, so 9 gives R = 4.0.
		double R = nodesDiameter / 2;

		// R is added after scaling, so the retraction is in pixels whatever the magnification,
		// ending each member at its node circle's edge.
		int x1 = (int)(member.getX1() * mag.getXMagnification() + R * cos);
		int y1 = (int)(member.getY1() * mag.getYMagnification() + R * sin);
		int x2 = (int)(member.getX2() * mag.getXMagnification() - R * cos);
		int y2 = (int)(member.getY2() * mag.getYMagnification() - R * sin);

		int w = (int)(member.getSection().getHeight() * mag.getMeanMagnification());

		g.setColor(fillColor);
		WideLine.fill(g, x1, y1, x2, y2, w);
		g.setColor(drawColor);
		WideLine.draw(g, x1, y1, x2, y2, w);
	}
}
