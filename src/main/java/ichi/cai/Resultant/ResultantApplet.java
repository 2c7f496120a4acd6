/*
 * Applet where each mouse press adds a load vector from the fixed center to the clicked spot,
 * snapped to the grid, and combines it into a running resultant. Loads live in b, with j counting
 * them. paint draws the grid, each load in blue and the resultant in red, then clears the set once
 * it holds nine or more.
 */
package ichi.cai.Resultant;

import ichi.awt.GridDrawer;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.ResultantCalculation;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This class is a Applet class.
 * This class is shown by the Internet browser.
 *
 */
public class ResultantApplet extends Applet implements MouseListener {

	
	/**
	 * Count of loads stored in b, which is also the next free slot.
	 */
	public int j = 0;
	
	private int centerX = 300;
	private int centerY = 150;
	private int gridSize = 30;
	ConcentratedLoad2D[] b = new ConcentratedLoad2D[10];
	ConcentratedLoad2D resultant = new ConcentratedLoad2D(0.0,0.0);


	public void init() {
		setLayout(null);
		setSize(600, 400);
		addMouseListener(this);
	}
	
	public void paint(Graphics g) {
		
		g.setColor(Color.lightGray);
		GridDrawer.drawGridLine(g, getSize(), gridSize);
		
		// Moves the origin to the center so each arrow starts there. The small circle marks that
		// point.
		g.translate(centerX, centerY);
		g.drawOval(-2,-2,4,4);
		
		for(int i = 0; i < j; i++) {
			g.setColor(Color.blue);
			Arrow2.draweHorizontalLine(g, 0, 0, (int)b[i].getXSize(), (int)b[i].getYSize());	
		}
		g.setColor(Color.red);
		Arrow2.draweHorizontalLine(g, 0, 0, (int)resultant.getXSize(), (int)resultant.getYSize());

		// Once nine or more loads are painted, the count and the resultant start over. b has only
		// ten slots.
		if(j >= 9) {
			j = 0;
			resultant = new ConcentratedLoad2D(0.0,0.0);
		}
		
	}

	
	public void mouseClicked(MouseEvent me) {		
	}
	
	public void mouseEntered(MouseEvent me) {
	}
	
	public void mouseExited(MouseEvent me) {
	}
	
	public void mousePressed(MouseEvent me) {
		ResultantCalculation rc = new ResultantCalculation();
		double xpoint = me.getX() - centerX;
		double ypoint = me.getY() - centerY;
		// Keeps the index inside b's ten slots when presses outrun the reset in paint.
		if(j >= b.length) {
			j = 0;
			resultant = new ConcentratedLoad2D(0.0,0.0);
		}
		// Snaps each coordinate to the nearest grid multiple. For example, 44 / 30 rounds to 1,
		// giving 30, and 45 / 30 = 1.5 rounds to even 2, giving 60.
		b[j] = new ConcentratedLoad2D(gridSize * Math.rint((xpoint/gridSize)), gridSize *Math.rint((ypoint/gridSize)));
		// The stored resultant is replaced by getResultant of the previous resultant and the new
		// load.
		resultant = ResultantCalculation.getResultant(resultant,b[j]);
		j++;
		repaint();
	}
	
	public void mouseReleased(MouseEvent me) {
	}
}
