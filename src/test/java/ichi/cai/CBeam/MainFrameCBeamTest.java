/*
 * Lengthens the lower beam to 240 and moves the column to 220 by typing. It then paints the shear
 * canvas and checks that the right-hand shear block is drawn where that geometry puts it. A second
 * test goes through the launcher's help and closes it.
 */
package ichi.cai.CBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameCBeamTest {

	@Test
	void rightShearBlockFollowsALongerLowerBeam() throws Exception {
		MainFrameCBeam frame = new MainFrameCBeam();
		frame.setVisible(true);
		Ui.press(frame.propertyButton);
		frame.propertyFrame.uBeamTextField.setText("240");
		Ui.press(frame.propertyFrame.FramePropertyButton);
		Ui.type(frame.columnPointTextField, "220");
		// Invalid text must leave the column at 220, as the next assert checks.
		Ui.type(frame.columnPointTextField, "x");
		assertEquals(220, frame.structure.getColumnPoint());
		// Right reaction 50 * (220 + 50) / 240 = 56.25, drawn 11 px under the beam (origin 60,
		// 120) from the column at 220 to the roller at 240.
		BufferedImage shear = Ui.paint(frame.shearingCanvas);
		// Pixel x 290 is the origin 60 plus 230, midway between the column at 220 and the roller
		// at 240.
		assertEquals(Color.blue.getRGB(), shear.getRGB(60 + 230, 120 + 11));
		frame.propertyFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallCBeam call = new CallCBeam();
		Ui.launchHelpAndClose(call, call.frame);
	}
}
