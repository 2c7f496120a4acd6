package ichi.cai.CantileverBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameCantileverBeamTest {

	@Test
	void typedLoadAndSectionSetTheTipDeflection() throws Exception {
		MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
		frame.setVisible(true);
		CalculationCantileverBeam calculation = new CalculationCantileverBeam();
		// Py 30 at the tip of the 100 long beam: 30 * 100^3 / (3 * 100 * 2812.5).
		Ui.type(frame.forceYTextField, "30");
		assertEquals(35.5556, calculation.getDeformationBeam(frame.structure, frame.force, 100)[1], 1e-4);
		// A section 10 wide and 30 high has I = 22500, eight times stiffer.
		Ui.press(frame.propertyButton);
		frame.pFrame.hTextField.setText("30");
		Ui.press(frame.pFrame.updateButton);
		assertEquals(35.5556 / 8, calculation.getDeformationBeam(frame.structure, frame.force, 100)[1], 1e-4);
		Ui.type(frame.forcepointTextField, "150");
		assertEquals("100", frame.forcepointTextField.getText());
		Ui.type(frame.forcepointTextField, "end");
		assertEquals(0, frame.force.getForcepoint());
		frame.pFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallCantileverBeam call = new CallCantileverBeam();
		Ui.launchHelpAndClose(call, call.m);
	}
}
