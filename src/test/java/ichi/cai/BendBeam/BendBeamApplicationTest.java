package ichi.cai.BendBeam;

import static ichi.cai.BendBeam.BendBeamFrameTest.choose;
import static ichi.cai.BendBeam.BendBeamFrameTest.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ichi.structure.calculator.SimpleBeam2DCalculator;
import ichi.util.Language;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class BendBeamApplicationTest {
	static void mouse(BeamCanvas c, int id, double x, int y) {
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, c.sx + (int) (x * c.zoom), c.sy + y, 1, false));
	}

	@Test
	void cantileverThenSimpleBeamWithDraggedLoad() {
		// The application never sets the language, so it runs with a fresh JVM's 0: fixed end on
		// the right, the first load P = 10 down at the free end x = 0.
		Language.setLanguage(0);
		BendBeamApplication app = new BendBeamApplication();
		try {
			app.setVisible(true);
			BendingCantileverBeam2D cantilever = ((CantileverBeamPicture) app.beamPicture).bendingBeam;
			double p = 10, l = 100, ei = 100 * 2812.5;
			assertEquals(p * l, Math.abs(cantilever.getMoment(l)), 1e-9);
			assertEquals(p * l * l * l / (3 * ei), Math.abs(cantilever.getDeflection(0)), 1e-9);

			// The simple beam's load starts at mid-span; drag it from above the beam to x = 25.
			choose(app.simpleSelectButton);
			paint(app.beamCanvas);
			mouse(app.beamCanvas, MouseEvent.MOUSE_PRESSED, 50, -40);
			mouse(app.beamCanvas, MouseEvent.MOUSE_DRAGGED, 24.9, -40);
			mouse(app.beamCanvas, MouseEvent.MOUSE_RELEASED, 24.9, -40);
			assertEquals(25, app.beam.getLoads()[0].getX());
			assertEquals(7.5, SimpleBeam2DCalculator.getPinSupportReactionY(app.beam, app.beam.getLoads()), 1e-9);
			assertEquals(2.5, SimpleBeam2DCalculator.getRollerSupportReactionY(app.beam, app.beam.getLoads()), 1e-9);
			BendingSimpleBeam2D simple = ((SimpleBeamPicture) app.beamPicture).bendingBeam;
			assertEquals(-7.5, simple.getShearingForce(10), 1e-9);
			assertEquals(2.5, simple.getShearingForce(60), 1e-9);
		} finally {
			app.propertyFrame.dispose();
			app.dispose();
		}
	}
}
