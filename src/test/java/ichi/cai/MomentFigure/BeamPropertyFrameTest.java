/*
 * Checks BeamPropertyFrame against a Beam it was given through showBeamProperty: the update button
 * writes the typed length, width, height and modulus into the beam and refreshes the Ix label. A
 * height that is no number opens a modal AttentionDialog and leaves the beam as it was. The press
 * that opens the dialog goes through invokeLater, so the test polls for the dialog and then closes
 * it from the event thread.
 */
package ichi.cai.MomentFigure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ichi.awt.AttentionDialog;
import ichi.structure.Beam;

import java.awt.Button;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BeamPropertyFrameTest {
	static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	void updateSetsSectionAndBadFieldOpensAttention() throws Exception {
		Beam beam = new Beam();
		BeamPropertyFrame frame = new BeamPropertyFrame();
		try {
			frame.showBeamProperty(beam);
			frame.lengthField.setText("300");
			frame.widthField.setText("20");
			frame.heightField.setText("30");
			frame.youngsModulusField.setText("200");
			press(frame.updateButton);
			// Area is 20 x 30 = 600 and Ix is 20 x 30³ / 12 = 45000, shown without decimals.
			assertEquals(600, beam.getArea());
			assertEquals(20 * 30 * 30 * 30 / 12.0, beam.getIx());
			assertEquals("45000", frame.IxDataLabel.getText());

			// OK with a height that is no number: the modal dialog opens and the beam keeps its
			// values. The dialog blocks whoever pressed OK, so that press runs on the event thread.
			frame.heightField.setText("3o");
			EventQueue.invokeLater(() -> press(frame.setPropertyButton));
			AttentionDialog dialog = null;
			// Up to 100 tries 50 ms apart, about five seconds, for the dialog to show.
			for (int i = 0; dialog == null && i < 100; i++) {
				Thread.sleep(50);
				dialog = (AttentionDialog) Arrays.stream(Window.getWindows())
						.filter(w -> w instanceof AttentionDialog && w.isShowing()).findFirst().orElse(null);
			}
			assertNotNull(dialog);
			assertEquals("値が正確ではありません。", ((Label) dialog.getComponent(0)).getText());
			assertEquals(30, beam.getHeight());
			AttentionDialog shown = dialog;
			// The dialog's second component holds the button that closes it; it is pressed on the
			// event thread and waited on.
			EventQueue.invokeAndWait(() -> press((Button) ((Container) shown.getComponent(1)).getComponent(0)));
			assertFalse(shown.isDisplayable());
			assertTrue(frame.isVisible());
		} finally {
			frame.dispose();
		}
	}
}
