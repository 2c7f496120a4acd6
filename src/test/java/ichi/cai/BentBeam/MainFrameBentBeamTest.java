/*
 * Enters a load and a new beam length through the bent-beam frame's controls and checks that
 * CalculationBentBeam's fixed-end moment follows them. A second test opens the frame from its
 * launcher, uses help and closes it.
 */
package ichi.cai.BentBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameBentBeamTest {

	@Test
	void typedLoadAndPropertiesSetTheFixedEndMoment() throws Exception {
		MainFrameBentBeam frame = new MainFrameBentBeam();
		frame.setVisible(true);
		CalculationBentBeam calculation = new CalculationBentBeam();
		// Px 5 on the 100 high column, Py 10 at the end of the 100 long beam.
		Ui.type(frame.forceYTextField, "10");
		// 5·100 + 10·100 = 1500.
		assertEquals(5 * 100 + 10 * 100, calculation.momentCalculation3(0, frame.structure, frame.force), 1e-9);
		// Non-numeric text leaves the last valid Py of 10 in place.
		Ui.type(frame.forceYTextField, "ten");
		assertEquals(10, frame.force.getForceY());
		Ui.press(frame.propertyButton);
		frame.propertyFrame.FrameLengthTextField.setText("200");
		Ui.press(frame.propertyFrame.FramePropertyButton);
		// With the length at 200: 5·100 + 10·200 = 2500.
		assertEquals(5 * 100 + 10 * 200, calculation.momentCalculation3(0, frame.structure, frame.force), 1e-9);
		frame.propertyFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallBentBeam call = new CallBentBeam();
		Ui.launchHelpAndClose(call, call.frame);
	}
}
