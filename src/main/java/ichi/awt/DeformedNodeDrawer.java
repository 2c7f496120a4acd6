package ichi.awt;

import ichi.structure.Node2D;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Provides an entity to draw nodes in deformed shape.
 **/
public class DeformedNodeDrawer {

	/**
	 * Displacement scale. It must equal DeformedMemberDrawer's deformMag for nodes to meet member
	 * ends.
	 */
	protected static double deformationMag = 1.0d;

	public static Color fillColor = new Color(0.0f,0.5f,0.0f);
	public static Color drawColor = new Color(0.5f,0.5f,0.5f);

	/**
	 *Draw deformed node.
	 *
	 @param g  Graphics object to draw this node
	 @param mag  magnification
	 @param node  node to draw
	 @param diameter  diameter of node
	 **/
	public static void drawDeformedNode(Graphics g,
			DrawingMagnification mag,
			Node2D node,
			int diameter) {

		// Subtracting half the diameter centres the oval's box on the displaced point. Odd
		// diameters round the half down.
		int x = (int)((node.getX() + node.getDisplacementX() * deformationMag) * mag.getXMagnification()) - diameter / 2;
		int y = (int)((node.getY() + node.getDisplacementY() * deformationMag) * mag.getYMagnification()) - diameter / 2;

		g.setColor(fillColor);
		g.fillOval(x, y, diameter, diameter);
		g.setColor(drawColor);
		g.drawOval(x, y, diameter, diameter);
	}
}
