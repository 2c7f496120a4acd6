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
		// The roller's sideways movement (EI 281250, columns and beam 100): the load off mid-span
		// turns the two beam ends apart; the upper load alone also bends the left column.
		Ui.type(frame.forceYpointTextField, "30");
		assertEquals(37.33, calculation.getDeformationRightColumn(frame.structure, frame.force, 100)[0], 0.01);
		Ui.type(frame.forceYTextField, "0");
		Ui.type(frame.forceXupTextField, "10");
		assertEquals(29.63, calculation.getDeformationRightColumn(frame.structure, frame.force, 100)[0], 0.01);
		Ui.type(frame.forceXupTextField, "0");
		Ui.type(frame.forceYpointTextField, "50");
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
		// Right column 80: the lower load at the roller, 20 above the pin, shifts 2 from the pin.
		frame.pFrame.lengthOfBeamTextField.setText("100");
		frame.pFrame.lengthOfRightColumnTextField.setText("80");
		Ui.press(frame.pFrame.propertyButton);
		Ui.type(frame.forceYTextField, "100");
		Ui.type(frame.forceYpointTextField, "30");
		Ui.type(frame.forceXdownTextField, "10");
		assertEquals(-68, calculation.getReactionSimpleRahmen(frame.structure, frame.force)[1], 1e-9);
		assertEquals(-3040, calculation.getMomentSimpleRahmen(frame.structure, frame.force)[1], 1e-9);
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
