/*
 * Opens truss windows through their applets and checks, by drags on the drawing canvas, that a
 * node load gives a statics-balanced solution, that calculate() agrees with analyze(), and how the
 * canvas turns a drag into a stepped, clamped load. The helpers dispatch each event on the event
 * thread and wait for it, so every listener has run before the next assertion reads the truss.
 * Each window test disposes every frame in its finally block, so one that fails leaves no window
 * to later tests.
 */
package ichi.cai.LearnTruss;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

import stubs.AppletHost;

class LearnTrussTest {

	/**
	 * invokeAndWait makes the dispatch and all its listeners finish before the caller goes on.
	 */
	static void mouse(Component c, int id, int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false)));
	}

	/** Presses at (x, y), drags to (x2, y2) and releases there, as a user drags a load. */
	static void drag(Component c, int x, int y, int x2, int y2) throws Exception {
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y);
		mouse(c, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(c, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/**
	 * The closing event stands for the window's close box; the frame must end up disposed, which
	 * isDisplayable checks.
	 */
	static void close(Frame frame) throws Exception {
		EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(frame.isDisplayable());
	}

	/**
	 * Frame.getFrames also lists hidden frames, among them the applet host's frame and any frame
	 * the program opened.
	 */
	static void disposeAll() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	@Test
	void aLoadDraggedOntoANodeIsBalancedAtEveryNode() throws Exception {
		LearnTrussApplet applet = new LearnTrussApplet();
		AppletHost.start(applet);
		try {
			// the pictures come from the code base, wherever the program is started
			assertFalse(applet.tracker.isErrorAny());
			// cell (2,1): the equilateral triangle, pinned at node0, roller at node2
			mouse(applet, MouseEvent.MOUSE_CLICKED, 450, 250);
			LearnTrussFrame frame = applet.frame;
			assertTrue(frame.isShowing() && frame.truss instanceof ThreeMembersRegularTruss);
			// node1 (900, 434) is drawn at (180, 86); the drag is the load (100, 50)
			drag(frame.trussCanvas, 180, 86, 280, 136);
			LearnTruss2D truss = frame.truss;
			assertArrayEquals(new double[] {100, 50}, truss.node[1].getForce());
			double[] total = new double[2];
			// At each node the load, the reaction and the pull of every connected member must add
			// up to zero.
			for (NodeOfLearnTruss2D node : truss.node) {
				double[] sum = {node.getForce()[0] + node.getReactionX(), node.getForce()[1] + node.getReactionY()};
				// total holds reactions only; with the single load (100, 50) they must sum to
				// (-100, -50).
				total[0] += node.getReactionX();
				total[1] += node.getReactionY();
				for (Object o : node.getConnectedElements()) {
					MemberOfLearnTruss2D m = (MemberOfLearnTruss2D) o;
					// (dx, dy) / l is the unit vector from this node to the member's other end, so
					// a positive axial force adds a pull that way.
					double dx = m.getOtherNode(node).getX() - node.getX(), dy = m.getOtherNode(node).getY() - node.getY();
					double l = Math.hypot(dx, dy);
					// tension pulls the node towards the member's other end
					sum[0] += m.getAxialForce() * dx / l;
					sum[1] += m.getAxialForce() * dy / l;
				}
				// The node's name is the failure message, so a failing assertion names the node
				// that is out of balance.
				assertArrayEquals(new double[] {0, 0}, sum, 1e-9, node.getName());
			}
			assertArrayEquals(new double[] {-100, -50}, total, 1e-9);
			close(frame);
		} finally {
			disposeAll();
		}
	}

	@Test
	void theLaunchAppletShowsTheChooserWhichOpensATruss() throws Exception {
		CallLearnTrussApplication call = new CallLearnTrussApplication();
		AppletHost.start(call);
		LearnTrussApplication chooser = call.frame;
		try {
			mouse(call, MouseEvent.MOUSE_CLICKED, 5, 5);
			assertTrue(chooser.isShowing());
			// cell (0,2): the two-member truss
			mouse(chooser.applet, MouseEvent.MOUSE_CLICKED, 100, 500);
			assertTrue(chooser.applet.frame.isShowing() && chooser.applet.frame.truss instanceof TwoMembersTruss);
			close(chooser);
		} finally {
			disposeAll();
		}
	}

	/** calculate() superposes the unit-load solutions: it must give what a direct solve gives. */
	@Test
	void calculateSuperposesLoadsOnTwoNodesAsADirectSolve() {
		// Loads on two nodes at once, so the superposed result mixes more than one unit-load
		// solution.
		LearnTruss2D truss = new ThreeMembersRegularTruss();
		truss.node[1].getForce()[0] = 30;
		truss.node[1].getForce()[1] = -40;
		truss.node[2].getForce()[0] = 25;
		truss.node[2].getForce()[1] = 10;
		truss.calculate();
		// Rows 0 to 2 hold each node's displacements and reactions, rows 3 to 5 each member's
		// axial force, all saved before analyze() runs.
		double[][] superposed = new double[6][];
		for (int i = 0; i < 3; i++) {
			NodeOfLearnTruss2D n = truss.node[i];
			superposed[i] = new double[] {n.getDisplacementX(), n.getDisplacementY(), n.getReactionX(), n.getReactionY()};
			superposed[3 + i] = new double[] {truss.member[i].getAxialForce()};
		}
		truss.analyze();
		for (int i = 0; i < 3; i++) {
			NodeOfLearnTruss2D n = truss.node[i];
			double[] d = n.getDisplacement(), r = n.getReaction();
			assertArrayEquals(new double[] {d[0], d[1], r[0], r[1]}, superposed[i], 1e-9);
			assertEquals(truss.member[i].getStress()[1][0], superposed[3 + i][0], 1e-9);
		}
	}

	@Test
	void theDragStepsTheLoadBy5AndClampsItAndAFixedNodeTakesNone() throws Exception {
		DrawTrussCanvas canvas = new DrawTrussCanvas();
		LearnTruss2D truss = new ThreeMembersRegularTruss();
		canvas.setTrussStructure(truss);
		// (188, 82) lies 8 px right of and 4 px above node1's drawn point (180, 86), and still
		// picks that node.
		canvas.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 188, 82, 1, false));
		assertEquals(truss.node[1], canvas.loadedNode);
		// The offset from node1's drawn point is (23, -12); the load becomes (20, -10), a multiple
		// of 5 in each direction.
		canvas.mouseDragged(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, 203, 74, 1, false));
		assertArrayEquals(new double[] {20, -10}, truss.node[1].getForce());
		// Offsets (-1280, 1914) lie far outside the range, and each component is held at -1000 or
		// 1000.
		canvas.mouseDragged(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, -1100, 2000, 1, false));
		assertArrayEquals(new double[] {-1000, 1000}, truss.node[1].getForce());
		canvas.mouseReleased(null);
		assertNull(canvas.loadedNode);
		// node0 is pinned: a drag from it loads nothing
		canvas.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 80, 260, 1, false));
		canvas.mouseDragged(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, 180, 300, 1, false));
		assertArrayEquals(new double[] {0, 0}, truss.node[0].getForce());
	}
}
