package ichi.cai.BendBeam;

import static ichi.cai.BendBeam.BendBeamFrameTest.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;
import ichi.util.Language;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BendBeamShearingForcedDiagramFrameTest {
	/**
	 * L = 4, P = 8 down at x = 1: shear -6 left of the load and +2 right of it. On the 300 x 120
	 * canvas the range 8 fills 96 pixels, so -6 is drawn at y 12 and +2 at y 108, whichever way
	 * the language has the diagram walked.
	 */
	@Test
	void shearDiagramFillsTheCanvasWithEachStepOnItsSide() {
		SimpleBeam2D beam = new SimpleBeam2D();
		beam.setLength(4);
		beam.addLoad(new Load2D.ConcentratedLoad(0, -8, 1, 0));
		BendBeamShearingForcedDiagramFrame frame = new BendBeamShearingForcedDiagramFrame();
		frame.setBeam(beam);
		for (int language = 0; language <= 1; language++) {
			Language.setLanguage(language);
			BufferedImage img = paint(frame.bendBeamShearingForcedDiagramCanvas);
			assertEquals(Color.blue.getRGB(), img.getRGB(50, 12));
			assertEquals(Color.blue.getRGB(), img.getRGB(200, 108));
		}
		frame.dispose();
	}
}
