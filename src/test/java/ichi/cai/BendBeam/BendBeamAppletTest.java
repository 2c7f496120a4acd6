package ichi.cai.BendBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ichi.util.Language;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import stubs.AppletHost;

class BendBeamAppletTest {
	/**
	 * The applet opens in Japanese: fixed left end, load P = 100 down at the free end x = L. It
	 * must set the language itself, whatever the JVM held before.
	 */
	@Test
	void firstLoadBendsTheCantilever() {
		Language.setLanguage(0);
		BendBeamApplet applet = new BendBeamApplet();
		Frame host = AppletHost.start(applet);
		try {
			BendingCantileverBeam2D beam = ((CantileverBeamPicture) applet.beamPicture).bendingBeam;
			double p = 100, l = 1000, ei = 2000 * 2.8125e7;
			assertEquals(p * l, Math.abs(beam.getMoment(0)), 1e-6);
			assertEquals(p * l * l * l / (3 * ei), Math.abs(beam.getDeflection(l)), 1e-9);
			// On the simple beam the canvas must not draw the cantilever's fixed-end moment.
			applet.simpleSelectButton.setState(true);
			applet.simpleSelectButton.dispatchEvent(new ItemEvent(applet.simpleSelectButton, ItemEvent.ITEM_STATE_CHANGED, applet.simpleSelectButton, ItemEvent.SELECTED));
			assertEquals(BeamCanvas.SIMPLE_BEAM, applet.beamCanvas.beamType);
			// Back on the cantilever, with the other language's right-hand fixed end, the 300-wide
			// shear diagram must draw the wall at the beam's end, 25 + 250 pixels in.
			applet.cantileverSelectButton.setState(true);
			applet.cantileverSelectButton.dispatchEvent(new ItemEvent(applet.cantileverSelectButton, ItemEvent.ITEM_STATE_CHANGED, applet.cantileverSelectButton, ItemEvent.SELECTED));
			Language.setLanguage(0);
			BufferedImage image = new BufferedImage(300, 120, BufferedImage.TYPE_INT_ARGB);
			applet.shearFrame.shearingForcedDiagramCanvas.setSize(300, 120);
			applet.shearFrame.shearingForcedDiagramCanvas.paint(image.getGraphics());
			int wall = 0;
			for (int y = 0; y < 120; y++)
				if (image.getRGB(275, y) == Color.black.getRGB()) wall++;
			assertTrue(wall > 10, "wall pixels: " + wall);
		} finally {
			applet.stop();
			applet.momentFrame.dispose();
			applet.shearFrame.dispose();
			applet.detailFrame.dispose();
			host.dispose();
		}
	}
}
