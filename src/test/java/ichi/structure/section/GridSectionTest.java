package ichi.structure.section;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GridSectionTest {

	/**
	 * A T of 10 mm cells: a flange of three cells on top, a web of three cells below its middle.
	 * A = 600; axis (5*300 + 25*300) / 600 = 15 from the top; I = 3*833.3 + 300*10^2 + 3*833.3
	 * + 100*(0 + 10^2 + 20^2) = 85000; Z = I / 25 (the bottom is farther) = 3400.
	 */
	@Test
	void unsymmetricalSectionHasItsAxisAtTheCentroidAndItsExtremeStressesAtBothEdges() {
		GridSectionPart[] parts = new GridSectionPart[6];
		for (int i = 0; i < 3; i++) {
			parts[i] = new GridSectionPart(i * 10, 0, 10, 10);
			parts[3 + i] = new GridSectionPart(10, 10 + i * 10, 10, 10);
		}
		GridSectionWithRow t = new GridSectionWithRow(parts);
		assertEquals(600, t.getArea(), 1e-9);
		assertEquals(15, t.getNeutralAxis(), 1e-9);
		assertEquals(85000, t.getMomentOfSecondOrder(), 1e-6);
		assertEquals(3400, t.getSectionModulus(), 1e-9);
		// M = I: the stress is the signed distance from the axis, -15 at the top and 25 at the bottom.
		assertEquals(-15, t.getMinimumStress(parts, 85000), 1e-9);
		assertEquals(25, t.getMaximumStress(parts, 85000), 1e-9);
	}
}
