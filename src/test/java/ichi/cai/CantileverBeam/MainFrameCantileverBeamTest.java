package ichi.cai.CantileverBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;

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

	static void mouse(Component c, int id, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false));
	}

	@Test
	void propertiesKeepAFractionalLengthWhichTheLoadDragReachesAndABadFieldStoresNothing() throws Exception {
		MainFrameCantileverBeam frame = new MainFrameCantileverBeam();
		frame.setVisible(true);
		Ui.press(frame.propertyButton);
		CantileverBeamPropertyFrame properties = frame.pFrame;
		properties.lengthOfBeamTextField.setText("150.5");
		properties.hTextField.setText("x");
		assertThrows(NumberFormatException.class, () -> Ui.press(properties.updateButton));
		assertEquals(100, frame.structure.getLengthOfBeam());
		properties.hTextField.setText("15");
		Ui.press(properties.updateButton);
		// shown again and updated as it is, the length stays 150.5
		Ui.press(frame.propertyButton);
		Ui.press(properties.updateButton);
		assertEquals(150.5, frame.structure.getLengthOfBeam());
		// the load is at mid-span, 75, and the beam is drawn 300 px long from x 20, so the load
		// sits at x 170; dragged to x 320 it reaches unit 150
		EventQueue.invokeAndWait(() -> {});
		mouse(frame.deformationCanvas, MouseEvent.MOUSE_PRESSED, 170, 150);
		mouse(frame.deformationCanvas, MouseEvent.MOUSE_DRAGGED, 320, 150);
		EventQueue.invokeAndWait(() -> {});
		assertEquals(150, frame.force.getForcepoint());
		properties.dispose();
		frame.dispose();
	}

	@Test
	void helpMenuAndClosingFromTheLauncher() throws Exception {
		CallCantileverBeam call = new CallCantileverBeam();
		Ui.launchHelpAndClose(call, call.m);
	}
}
