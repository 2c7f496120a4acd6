package ichi.cai.SimpleRahmen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameSimpleRahmenTest {

	@Test
	void typedLoadAndBeamLengthSetTheReaction() throws Exception {
		MainFrameSimpleRahmen frame = new MainFrameSimpleRahmen();
		frame.setVisible(true);
		CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
		// 60 at 50 on the 100 long beam: the left support takes half, upward negative.
		Ui.type(frame.forceYTextField, "60");
		assertEquals(-30, calculation.getReactionSimpleRahmen(frame.structure, frame.force)[1], 1e-9);
		Ui.type(frame.forceYTextField, "six");
		assertEquals(60, frame.force.getForceY());
		// On a 200 long beam the left support takes 60 * 150 / 200.
		Ui.press(frame.propertyButton);
		frame.pFrame.lengthOfBeamTextField.setText("200");
		Ui.press(frame.pFrame.propertyButton);
		assertEquals(-45, calculation.getReactionSimpleRahmen(frame.structure, frame.force)[1], 1e-9);
		Ui.type(frame.forceYpointTextField, "mid");
		assertEquals(0, frame.force.getForceYpoint());
		frame.pFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallSimpleRahmen call = new CallSimpleRahmen();
		Ui.launchHelpAndClose(call, call.frame);
	}
}
