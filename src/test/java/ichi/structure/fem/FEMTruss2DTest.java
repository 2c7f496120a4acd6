/*
 * Tests a 2D truss model: an inclined element's transformed stiffness blocks, its buckling stress,
 * which follows later node moves, and removing a node together with its elements.
 */
package ichi.structure.fem;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FEMTruss2DTest {

	@Test
	void inclinedElementStiffnessAndBuckling() {
		FEMAnalyzeTruss2D s = new FEMAnalyzeTruss2D();
		FEMNode n1 = s.addNode("n1", 0, 0);
		FEMNode n2 = s.addNode("n2", 30, 40);
		FEMTruss2DElement e = (FEMTruss2DElement) s.addElement("e1", n1, n2, 1000, 2, 3);
		// k = EA/L = 40, direction (0.6, 0.8): k [c² cs; cs s²] and its negative off the diagonal
		double[][][] k = e.getTransformedElementStiffnessMatrix();
		// EA/L = 1000*2/50 = 40; multiplied by c²=0.36, cs=0.48 and s²=0.64, this gives these
		// entries.
		double[][] kc = {{14.4, 19.2}, {19.2, 25.6}};
		for (int b = 0; b < 4; b++)
			for (int i = 0; i < 2; i++)
				assertArrayEquals(b == 1 || b == 2 ? new double[] {-kc[i][0], -kc[i][1]} : kc[i], k[b][i], 1e-9);
		// The Euler stress is π²EI/L², with E=1000, I=3 as the last argument and L²=2500.
		assertEquals(Math.PI * Math.PI * 1000 * 3 / 2500, e.getBucklingStress(), 1e-12);
		n2.setX(0);   // now 40 long
		assertEquals(Math.PI * Math.PI * 1000 * 3 / 1600, e.getBucklingStress(), 1e-12);
	}

	@Test
	void removedNodeLeavesNoMemberOnItsNeighbours() {
		FEMAnalyzeTruss2D s = new FEMAnalyzeTruss2D();
		FEMNode n1 = s.addNode("n1", 0, 0);
		FEMNode n2 = s.addNode("n2", 10, 0);
		FEMNode n3 = s.addNode("n3", 0, 10);
		s.addElement("e1", n1, n2, 1, 1, 1);
		s.addElement("e2", n1, n3, 1, 1, 1);
		// Removing n1 must also drop e1 and e2 from both neighbours' lists and from the model.
		s.removeNode(n1);
		assertTrue(n2.getConnectedElements().isEmpty());
		assertTrue(n3.getConnectedElements().isEmpty());
		assertTrue(s.getElements().isEmpty());
	}
}
