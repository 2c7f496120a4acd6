package ichi.cai.BendBeam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BendBeamFrameTest {
	static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}
	static void choose(Checkbox c) {
		c.setState(true);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}
	/** The n-th child of the type, in the order the window added them. */
	static <T> T nth(Container c, Class<T> type, int n) {
		return Arrays.stream(c.getComponents()).filter(type::isInstance).map(type::cast).skip(n).findFirst().get();
	}
	/** Paints the component as the screen would, on white. */
	static BufferedImage paint(Component c) {
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, c.getWidth(), c.getHeight());
		c.paint(g);
		return img;
	}

	static void assertEndDrawn(BeamCanvas c, Color wall, Color reaction) {
		BufferedImage img = paint(c);
		assertEquals(wall.getRGB(), img.getRGB(c.ex, c.sy + 55));
		assertEquals(reaction.getRGB(), img.getRGB(c.ex, c.sy - 40));
	}

	/** The frame opens on the cantilever fixed at its right end (x = length). */
	@Test
	void fixedEndFollowsBeamDetailsAndZoom() {
		BendBeamFrame f = new BendBeamFrame();
		try {
			f.setVisible(true);
			press(f.showBeamPropertyButton);
			nth(f.propertyFrame, TextField.class, 0).setText("200");
			press(nth(f.propertyFrame, Button.class, 0));
			assertEquals(200, f.beam.getLength());
			press(f.zoominButton);
			assertEquals(1072, f.beamCanvas.getWidth());

			// The wall spans 60 pixels either side of the axis at the beam's end and the reaction
			// arrow rises 50 above it, in each view's own colours.
			assertEndDrawn(f.beamCanvas, Color.black, new Color(0, 153, 0));
			choose(f.showCutBeamRadioButton);
			assertEndDrawn(f.beamCanvas, new Color(210, 210, 210), new Color(180, 255, 180));
			// Opened without main, as the launcher applets do: closing disposes, the JVM goes on.
			f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
			assertFalse(f.isDisplayable());
		} finally {
			f.propertyFrame.dispose();
			f.dispose();
		}
	}
}
