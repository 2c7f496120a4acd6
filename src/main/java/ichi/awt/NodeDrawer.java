package ichi.awt;

import ichi.structure.Node2D;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A provider of module to draw undeformed nodes.
 * Color to draw node can be changed throughout this class.
 *
 **/

public class NodeDrawer {

	/**
	 * Static colours shared by every drawNode call.
	 */
	protected static Color fillColor = new Color(0.0f,0.8f,0.0f);
	protected static Color drawColor = new Color(0.2f,0.2f,0.2f);

	/**
	 *Draws node.
	 *
	 @param g  Graphics object to draw this node
	 @param mag  magnification
	 @param node  node to draw
	 @param diameter  diameter of node
	 **/
	public static void drawNode(Graphics g,
	                            DrawingMagnification mag,
	                            Node2D node,
	                            int diameter) {

		// The scaled centre is truncated first, then moved to the oval's top left. For example,
		// centre 100 and diameter 9 give x 96.
		int x = (int)(node.getX() * mag.getXMagnification()) - diameter / 2;
		int y = (int)(node.getY() * mag.getYMagnification()) - diameter / 2;

		g.setColor(fillColor);
		g.fillOval(x, y, diameter, diameter);
		g.setColor(drawColor);
		g.drawOval(x, y, diameter, diameter);
	}
}
