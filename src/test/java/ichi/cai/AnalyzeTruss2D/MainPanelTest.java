/*
 * Drives the AnalyzeTruss2D main window by sending synthetic button, mouse and window events
 * straight to its components. Most steps run inside EventQueue.invokeAndWait, so they run on the
 * event thread. The helpers build a truss the way a user would, by picking a mode button and then
 * clicking or pressing and releasing on the structure canvas. The tests check the analysis
 * results, the warning for a truss that cannot stand, the rubber band drawn while zoomed, and
 * closing the window opened by the applet.
 */
package ichi.cai.AnalyzeTruss2D;

import static org.junit.jupiter.api.Assertions.*;

import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainPanelTest {

	MainPanel mp;

	/**
	 * Disposes every open frame on the event thread, including the applet host, so no window
	 * carries over to the next test.
	 */
	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (Frame f : Frame.getFrames()) f.dispose();
		});
	}

	/** The window as main builds it. */
	void open() {
		mp = new MainPanel();
		mp.setVisible(true);
		mp.setAppFlag(true);
	}

	void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	void mouse(Component c, int id, int x, int y) {
		// The event has time 0, no modifiers, click count 1, no popup trigger and button 1.
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	void click(int x, int y) {
		mouse(mp.structureCanvas, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(mp.structureCanvas, MouseEvent.MOUSE_RELEASED, x, y);
	}

	/**
	 * A member runs from the press point to the release point, so no MOUSE_DRAGGED events are sent
	 * in between.
	 */
	void drag(int x1, int y1, int x2, int y2) {
		mouse(mp.structureCanvas, MouseEvent.MOUSE_PRESSED, x1, y1);
		mouse(mp.structureCanvas, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/** Nodes at the points, members between the index pairs, n1 pinned, n2 on a roller if asked, 100 down (+y) on the last node, Analyze. */
	void build(int[][] nodes, int[][] members, boolean rollerAtN2) {
		press(mp.createNodeButton);
		for (int[] n : nodes) click(n[0], n[1]);
		press(mp.createElementButton);
		for (int[] m : members) drag(nodes[m[0]][0], nodes[m[0]][1], nodes[m[1]][0], nodes[m[1]][1]);
		press(mp.createBoundaryButton);
		// Order matters here: both fixes are on for node 0, which pins it, and fix X is cleared
		// before node 1 is clicked, so the roller holds only Y.
		mp.nodePropertyFrame.fixXButton.setState(true);
		mp.nodePropertyFrame.fixYButton.setState(true);
		click(nodes[0][0], nodes[0][1]);
		mp.nodePropertyFrame.fixXButton.setState(false);
		if (rollerAtN2) click(nodes[1][0], nodes[1][1]);
		press(mp.createLoadButton);
		// The load value must be in the field before the last node is clicked.
		mp.nodePropertyFrame.loadYTextField.setText("100");
		int[] last = nodes[nodes.length - 1];
		click(last[0], last[1]);
		press(mp.analyzeButton);
	}

	FEMNode node(int i) { return (FEMNode) mp.structure.getNodes().get(i); }
	FEMElement element(int i) { return (FEMElement) mp.structure.getElements().get(i); }

	@Test
	void analyzesTrussDrawnOnCanvas() throws Exception {
		open();
		EventQueue.invokeAndWait(() -> {
			// apex 100 above a 200 wide base
			build(new int[][] {{100, 200}, {300, 200}, {200, 100}}, new int[][] {{0, 1}, {0, 2}, {1, 2}}, true);
			assertFalse(mp.detDialog.isShowing());
			// Worked check: each support carries 50, and each diagonal rises 100 over 100, so it
			// is at 45°. Its force is therefore 50·√2 in compression, and its horizontal part
			// pulls the base with 50 in tension.
			assertEquals(50, element(0).getStress()[1][0], 1e-9);    // base tie: tension
			assertEquals(-50 * Math.sqrt(2), element(1).getStress()[1][0], 1e-9);
			assertEquals(-50 * Math.sqrt(2), element(2).getStress()[1][0], 1e-9);
			assertArrayEquals(new double[] {0, -50}, node(0).getReaction(), 1e-9);
			assertArrayEquals(new double[] {0, -50}, node(1).getReaction(), 1e-9);
			press(mp.nodePropertyButton);
			click(100, 200);
			// The property view reads the node's reaction and shows it as text.
			assertEquals("-50", mp.nodePropertyFrame.reactionYTextField.getText());
		});
	}

	@Test
	void trussThatCannotStandShowsWarning() throws Exception {
		open();
		EventQueue.invokeAndWait(() -> {
			// one horizontal member pinned at one end: nothing holds the free end vertically
			build(new int[][] {{100, 200}, {300, 200}}, new int[][] {{0, 1}}, false);
			assertTrue(mp.detDialog.isShowing());
			assertFalse(mp.getAnalysisStatus());
			// After a failed analysis, the stresses and displacements stay null.
			assertNull(element(0).getStress());
			assertNull(node(1).getDisplacement());
		});
	}

	@Test
	void zoomedMemberRubberBandAndInitialize() throws Exception {
		open();
		EventQueue.invokeAndWait(() -> {
			mp.setLocation(0, 0);
			press(mp.createNodeButton);
			click(20, 20);
			click(60, 20);
			press(mp.createElementButton);
			drag(20, 20, 60, 20);
			press(mp.zoomInButton);
			mp.structurePanel.setScrollPosition(0, 0);
			press(mp.elementPropertyButton);
			mp.elementPropertyFrame.setVisible(false);
		});
		Robot robot = new Robot();
		robot.waitForIdle();   // lets the repaints of the zoom pass before the band is drawn
		EventQueue.invokeAndWait(() -> {
			// node (20, 20) is drawn at 80, 80 at zoom 2; the band must end under the mouse
			mouse(mp.structureCanvas, MouseEvent.MOUSE_PRESSED, 80, 80);
			mouse(mp.structureCanvas, MouseEvent.MOUSE_DRAGGED, 300, 200);
			// Flushes the drawing to the screen before the Robot reads pixels.
			Toolkit.getDefaultToolkit().sync();
		});
		Point p = mp.structureCanvas.getLocationOnScreen();
		boolean green = false;
		for (int dy = -1; dy <= 1; dy++)
			green |= Color.green.equals(robot.getPixelColor(p.x + 245, p.y + 170 + dy));
		assertTrue(green);
		EventQueue.invokeAndWait(() -> {
			mouse(mp.structureCanvas, MouseEvent.MOUSE_RELEASED, 300, 200);
			assertEquals("4 X", mp.zoomLabel.getText());
			press(mp.clearButton);
			// Clearing goes through a dialog, and its button1 is what resets the zoom and empties
			// the structure, as the asserts check.
			press(mp.dialog.button1);
			assertEquals("1 X", mp.zoomLabel.getText());
			assertTrue(mp.structure.getNodes().isEmpty());
		});
	}

	@Test
	void appletOpensWindowWithHelpAndClosingLeavesHost() throws Exception {
		LoadTruss2DFrame applet = new LoadTruss2DFrame();
		Frame host = stubs.AppletHost.start(applet);
		EventQueue.invokeAndWait(() -> {
			// A click on the applet opens the main window and stores it in applet.frame.
			mouse(applet, MouseEvent.MOUSE_CLICKED, 10, 10);
			mp = applet.frame;
			assertTrue(mp.isShowing());
			MenuItem hint = mp.getMenuBar().getHelpMenu().getItem(0);
			hint.dispatchEvent(new ActionEvent(hint, ActionEvent.ACTION_PERFORMED, hint.getLabel()));
			assertTrue(mp.hintDialog.isShowing());
			// with the flag unset this must dispose, not end the JVM
			mp.dispatchEvent(new WindowEvent(mp, WindowEvent.WINDOW_CLOSING));
			assertFalse(mp.isDisplayable());
			assertTrue(host.isShowing());
		});
	}
}
