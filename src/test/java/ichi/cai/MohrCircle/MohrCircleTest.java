/*
 * Drives the Mohr stress and strain windows through their fields, checkbox and language button,
 * and checks the stress and strain models against hand-worked numbers. The type helper sets each
 * field's text, then waits on an empty invokeAndWait so events already queued by the text changes
 * are handled before an assertion reads the model. The pure model tests, a 30 degree rotation and
 * a press on the circle canvas, need no window. Every window is disposed in finally.
 */
package ichi.cai.MohrCircle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MohrCircleTest {

	/** Types each text into its field, as a user does, and waits until the window has handled it. */
	static void type(TextField[] fields, String... texts) throws Exception {
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(texts[i]);
		}
		EventQueue.invokeAndWait(() -> { });
	}

	@Test
	void stressWindowTurnsTheElementToThePrincipalStressesAndSwitchesToJapanese() throws Exception {
		MohrCircleApplication frame = new MohrCircleApplication();
		try {
			frame.setVisible(true);
			// The stress canvas must sit inside the control panel, and the language button inside
			// the circle panel.
			assertSame(frame.controlPanel, frame.stressCanvas.getParent());
			frame.showMainStressCheckbox.setState(true);
			type(new TextField[] {frame.sigmaXField, frame.sigmaYField, frame.tauXYField}, "60", "-20", "30");
			// centre 20, radius sqrt(40² + 30²) = 50, tan 2θp = 60 / 80
			double theta = frame.stress.getTheta();
			assertEquals(-Math.atan(0.75) / 2, theta, 1e-12);
			// The principal values are centre plus and minus radius, 20 + 50 = 70 and 20 - 50 =
			// -30, with no shear left.
			assertEquals(70, frame.stress.getSigmaXByTheta(theta), 1e-9);
			assertEquals(-30, frame.stress.getSigmaYByTheta(theta), 1e-9);
			assertEquals(0, frame.stress.getTauXYByTheta(theta), 1e-9);

			assertSame(frame.mohrCirclePanel, frame.changeLanguageButton.getParent());
			// The button's action runs on the event thread and is waited on, so the title is
			// already set when it is read.
			EventQueue.invokeAndWait(() -> frame.changeLanguageButton.dispatchEvent(
					new ActionEvent(frame.changeLanguageButton, ActionEvent.ACTION_PERFORMED, "")));
			assertEquals("\u30e2\u30fc\u30eb\u306e\u5fdc\u529b\u5186", frame.getTitle());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void strainWindowShowsPrincipalStrainsAndSwitchesToJapanese() throws Exception {
		MohrStrainApplication frame = new MohrStrainApplication();
		try {
			frame.setVisible(true);
			frame.showMainStrainCheckbox.setState(true);
			type(new TextField[] {frame.strainXField, frame.strainYField, frame.strainXYField}, "0.06", "-0.02", "0.03");
			// centre 0.02, radius sqrt(0.04² + 0.03²) = 0.05
			double theta = frame.strain.getTheta();
			// The strain inputs are the stress inputs divided by 1000, and the third one enters as
			// the stress's shear does, so the angle is the same.
			assertEquals(-Math.atan(0.75) / 2, theta, 1e-12);
			// 0.02 + 0.05 and 0.02 - 0.05.
			assertEquals(0.07, frame.strain.getEpsXByTheta(theta), 1e-12);
			assertEquals(-0.03, frame.strain.getEpsYByTheta(theta), 1e-12);

			assertSame(frame, frame.changeLanguageButton.getParent());
			EventQueue.invokeAndWait(() -> frame.changeLanguageButton.dispatchEvent(
					new ActionEvent(frame.changeLanguageButton, ActionEvent.ACTION_PERFORMED, "")));
			assertEquals("\u30e2\u30fc\u30eb\u306e\u3072\u305a\u307f\u5186", frame.getTitle());
			// After the switch the button offers the other language.
			assertEquals("English", frame.changeLanguageButton.getLabel());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void textThatIsNoNumberKeepsTheLastValue() throws Exception {
		MohrCircleApplication frame = new MohrCircleApplication();
		try {
			frame.setVisible(true);
			TextField[] x = {frame.sigmaXField};
			type(x, "60");
			// "abc" does not parse, and the model keeps 60.
			type(x, "abc");
			assertEquals(60, frame.stress.getSigmaX());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void rotationFormulasAtThirtyDegrees() {
		MohrStress stress = new MohrStress();
		stress.setSigmaX(60);
		stress.setSigmaY(-20);
		stress.setTauXY(30);
		MohrStrain strain = new MohrStrain();
		strain.setEpsX(0.06);
		strain.setEpsY(-0.02);
		strain.setGamma(0.03);
		double s = Math.sqrt(3) / 2, theta = Math.PI / 6;
		// cos 2θ = 1/2, sin 2θ = √3/2
		assertEquals(40 - 30 * s, stress.getSigmaXByTheta(theta), 1e-9);
		assertEquals(30 * s, stress.getSigmaYByTheta(theta), 1e-9);
		assertEquals(40 * s + 15, stress.getTauXYByTheta(theta), 1e-9);
		assertEquals(0.04 - 0.03 * s, strain.getEpsXByTheta(theta), 1e-12);
		assertEquals(0.03 * s, strain.getEpsYByTheta(theta), 1e-12);
		assertEquals(0.04 * s + 0.015, strain.getGammaByTheta(theta), 1e-12);
	}

	@Test
	void pressOnTheCircleBringsTheFacePointThere() {
		MohrStress stress = new MohrStress();
		stress.setSigmaX(60);
		stress.setSigmaY(-20);
		stress.setTauXY(30);
		MohrCircleCanvas canvas = new MohrCircleCanvas();
		canvas.setMohrStress(stress);
		// The canvas is never shown, so it is painted once into a 300 by 300 image before the
		// press.
		canvas.paint(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
		// the origin is at (150, 150) and the circle's centre 20 to its right: press its top
		canvas.mousePressed(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 170, 100, 1, false));
		// The press 50 px above the origin marks the circle's top; the face point moves there, σ =
		// 20 and τ = -50.
		assertEquals(20, stress.getSigmaXByTheta(stress.getTheta()), 1e-9);
		assertEquals(-50, stress.getTauXYByTheta(stress.getTheta()), 1e-9);
	}
}
