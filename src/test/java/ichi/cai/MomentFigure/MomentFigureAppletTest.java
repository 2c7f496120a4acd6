package ichi.cai.MomentFigure;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import stubs.AppletHost;

class MomentFigureAppletTest {
	/**
	 * The applet opens on a 1000-long cantilever fixed at x = 0 with P = 10 at its free end. A
	 * click at x = 250 draws M = P (L - x) = 7500 as a blue line down from the beam, 7500 x 0.04
	 * (magnification 4 / 100) x 0.25 (half the canvas's zoom) = 75 pixels long.
	 */
	@Test
	void clickShowsMomentAtThePoint() throws Exception {
		MomentFigureApplet applet = new MomentFigureApplet();
		Frame host = AppletHost.start(applet);
		try {
			MomentFigureCanvas canvas = applet.momentFigureCanvas;
			applet.momentMagnificationTextField.setText("4");
			Robot robot = new Robot();
			robot.waitForIdle();
			int x = canvas.sx + (int) (250 * canvas.zoomValue);
			EventQueue.invokeAndWait(() -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, 0, 0, x, 200, 1, false)));
			robot.waitForIdle();
			Point at = canvas.getLocationOnScreen();
			BufferedImage shot = robot.createScreenCapture(new Rectangle(at.x + x, at.y + canvas.sy + 1, 1, 100));
			int line = 0;
			while (shot.getRGB(0, line) == Color.blue.getRGB())
				line++;
			assertEquals(75, line, 1);

			// Beam Details shows the section as built: width 10, height 15.
			applet.showBeamPropertyButton.dispatchEvent(new ActionEvent(applet.showBeamPropertyButton, ActionEvent.ACTION_PERFORMED, ""));
			assertEquals("10", applet.beamPropertyFrame.widthField.getText());
			assertEquals("15", applet.beamPropertyFrame.heightField.getText());
		} finally {
			applet.beamPropertyFrame.dispose();
			host.dispose();
		}
	}
}
