package ichi.cai.Resultant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import stubs.AppletHost;

class ResultantAppletTest {

	@Test
	void threeClicksGiveTheResultantOfTheirForces() {
		ResultantApplet applet = new ResultantApplet();
		Frame frame = AppletHost.start(applet);
		// Centre (300, 150), grid 30: (347, 150) snaps to (60, 0), (300, 90) to (0, -60),
		// (334, 178) to (30, 30).
		int[][] clicks = {{347, 150}, {300, 90}, {334, 178}};
		for (int[] c : clicks)
			applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, c[0], c[1], 1, false));
		assertEquals(3, applet.j);
		assertEquals(90.0, applet.resultant.getXSize(), 1e-9);
		assertEquals(-30.0, applet.resultant.getYSize(), 1e-9);
		frame.dispose();
	}

	@Test
	void clicksFasterThanThePaintsStartOverAfterTenLoads() throws Exception {
		ResultantApplet applet = new ResultantApplet();
		Frame frame = AppletHost.start(applet);
		// The twelve presses run in one event, so no paint comes between them.
		EventQueue.invokeAndWait(() -> {
			for (int i = 0; i < 12; i++)
				applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_PRESSED,
						System.currentTimeMillis(), 0, 347, 150, 1, false));
		});
		// the eleventh starts over, so two loads of (60, 0) are left
		assertEquals(2, applet.j);
		assertEquals(120.0, applet.resultant.getXSize(), 1e-9);
		frame.dispose();
	}
}
