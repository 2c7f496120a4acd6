package ichi.cai.LearnTruss;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Truss window: the truss a load is dragged onto, each node's equilibrium and each node's force
 * polygon, side by side.
 */
public class LearnTrussFrame extends Frame {

	DrawTrussCanvas trussCanvas = new DrawTrussCanvas();
	DrawNodePartCanvas nodePartCanvas = new DrawNodePartCanvas();
	DrawForcePolygonCanvas forcePolygonCanvas = new DrawForcePolygonCanvas();
	LearnTruss2D truss;

	/**
	 * The canvases get their sizes here, so they have them when makeTruss passes the truss on; the
	 * flow layout keeps those sizes and pack fits the window round them.
	 */
	public LearnTrussFrame()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		// The deformed truss is drawn in XOR mode against white.
		setBackground(Color.white);
		trussCanvas.setSize(480, 420);
		nodePartCanvas.setSize(240, 420);
		forcePolygonCanvas.setSize(240, 420);
		add(trussCanvas);
		add(nodePartCanvas);
		add(forcePolygonCanvas);
		pack();
		// The node close-ups draw member widths at the truss's scale.
		nodePartCanvas.setDrawingMagnification(trussCanvas.getDrawingMagnification());

		trussCanvas.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				trussCanvas.mousePressed(event);
			}
			public void mouseReleased(MouseEvent event) {
				trussCanvas.mouseReleased(event);
			}
		});
		trussCanvas.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseDragged(MouseEvent event) {
				trussCanvas.mouseDragged(event);
				if (trussCanvas.loadedNode != null) {
					calculate();
				}
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				dispose();
			}
		});
	}

	public void makeTruss(LearnTruss2D truss)
	{
		this.truss = truss;
		trussCanvas.setTrussStructure(truss);
		nodePartCanvas.setTrussStructure(truss);
		forcePolygonCanvas.setTrussStructure(truss);
		calculate();
	}

	/**
	 * Superposes the results for the current loads once, then repaints all three canvases, which
	 * all read them.
	 */
	void calculate()
	{
		truss.calculate();
		trussCanvas.repaint();
		nodePartCanvas.repaint();
		forcePolygonCanvas.repaint();
	}
}
