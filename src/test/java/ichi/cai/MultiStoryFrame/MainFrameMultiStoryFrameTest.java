/*
 * Types loads and a Young's modulus into the multi-storey frame window and checks the first
 * storey's drift by sampling pixels of the painted deformation canvas: a mark reaching a pixel
 * shows that the drift is at least that large. A load that is no number is reset to "0". A second
 * test opens the window from its launcher applet, with its Help menu, and closes it.
 */
package ichi.cai.MultiStoryFrame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

import ichi.cai.Ui;

class MainFrameMultiStoryFrameTest {

	/** The green mark of the first storey's drift, 15 px above its floor (origin 110, 350). */
	static int drift(MainFrameMultiStoryFrame frame, int x) throws Exception {
		return Ui.paint(frame.deformationCanvas).getRGB(110 + 150 + x, 350 - 100 - 15);
	}

	@Test
	void typedLoadAndStiffnessSetTheDrift() throws Exception {
		MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();
		frame.setVisible(true);
		// Storey shear 100 on 100 high columns: 100 * 100^3 / 24 / (100 * 2812.5) = 14.8.
		Ui.type(frame.firstTextField, "-100");
		// A drift of 14.8 reaches 10 px but not 25.
		assertEquals(Color.green.getRGB(), drift(frame, 10));
		assertNotEquals(Color.green.getRGB(), drift(frame, 25));
		// Half the Young's modulus doubles it to 29.6.
		Ui.press(frame.propertyButton);
		frame.propertyFrame.ETextField.setText("50");
		Ui.press(frame.propertyFrame.propertyButton);
		// The doubled drift, 29.6, now reaches 25 px.
		assertEquals(Color.green.getRGB(), drift(frame, 25));
		Ui.type(frame.firstTextField, "P1");
		// "P1" does not parse, and the field is reset to "0".
		assertEquals("0", frame.firstTextField.getText());
		frame.propertyFrame.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallMultiStoryFrame call = new CallMultiStoryFrame();
		Ui.launchHelpAndClose(call, call.frame);
	}
}
