package ichi.awt;

import ichi.structure.SimpleSupport2D;

import java.awt.Graphics;

/**
 * Provides an entity to draw simple(pinned or roller) support in deformed shape.
 * Currently nothing is drawn.
 **/
public class DeformedSimpleSupport2DDrawer {

	/**
	 * Unlike the other drawers this is an instance method. It draws nothing, so supports do not
	 * appear in deformed views.
	 */
	public void drawDeformedSupportOnNode(Graphics g,
			DrawingMagnification mag,
			SimpleSupport2D support,
			int nodesDiameter) {

		// no codes;
	}
}
