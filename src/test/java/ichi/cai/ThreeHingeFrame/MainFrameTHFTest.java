/*
 * Types loads and a span into the three-hinge frame window and reads the left corner moment that
 * MomentCalTHF computes from the frame's structure. A hinge position past the span is held at the
 * span, and a load that is no number leaves the last value.
 */
package ichi.cai.ThreeHingeFrame;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameTHFTest {

	@Test
	void typedLoadAndSpanSetTheCornerMoment() throws Exception {
		MainFrameTHF frame = new MainFrameTHF();
		frame.setVisible(true);
		// 200 down at 30 on a 200 span, pin at 100, 100 high: left corner moment 100 * 30.
		Ui.type(frame.vForceTextField, "200");
		assertEquals(3000, MomentCalTHF.getMoment(frame.sf)[1], 1e-9);
		// Span 400: right vertical reaction 200 * 30 / 400 = 15, horizontal 15 * 300 / 100.
		Ui.press(frame.propertyButton);
		frame.propertyFrame.BeamTextField.setText("400");
		Ui.press(frame.propertyFrame.FramePropertyButton);
		// The corner moment is the horizontal reaction 45 times the 100 high column, 4500.
		assertEquals(100 * 45, MomentCalTHF.getMoment(frame.sf)[1], 1e-9);
		Ui.type(frame.hingePointTextField, "500");
		// 500 lies past the 400 span and is held at 400.
		assertEquals(400, frame.sf.getPinPosition());
		Ui.type(frame.vForceTextField, "up");
		// "up" does not parse, so the load stays at 200.
		assertEquals(200, frame.sf.getForceYSize());
		frame.propertyFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallThreeHingeFrame call = new CallThreeHingeFrame();
		Ui.launchHelpAndClose(call, call.main);
	}
}
