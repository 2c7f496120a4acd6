package ichi.cai.MomentOfSecondOrder;

import static org.junit.jupiter.api.Assertions.*;

import ichi.structure.section.DefineGridSectionCanvas;
import ichi.structure.section.GridSectionPart;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Both windows, built as their starts build them, edited with mouse events on the grid canvas.
 * A 3x4 cell rectangle (10 mm cells) is b = 30, h = 40: A = 1200, axis 20 from its top,
 * I = b h^3/12 = 160000, Z = b h^2/6 = 8000; M = 10000 gives M/Z = 1.25, V = 1000 gives 1.5 V/A = 1.25.
 */
class SectionWindowsTest {

	static void onEdt(Executable body) throws Throwable {
		Throwable[] thrown = new Throwable[1];
		EventQueue.invokeAndWait(() -> {
			try { body.execute(); } catch (Throwable t) { thrown[0] = t; }
		});
		if (thrown[0] != null) throw thrown[0];
	}

	static void mouse(Component c, int id, int x, int y) {
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false));
	}

	/** Clicks off the start section (cells 3..5 x 2..5), which leaves the grid empty. */
	static void clickOffStartSection(DefineGridSectionCanvas grid) {
		for (int nx = 3; nx <= 5; nx++)
			for (int ny = 2; ny <= 5; ny++) mouse(grid, MouseEvent.MOUSE_CLICKED, nx * 30 + 15, ny * 30 + 15);
		assertEquals(0, grid.getGridSectionParts().length);
	}

	static void paint(Component c) {
		Graphics g = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB).getGraphics();
		c.paint(g);
	}

	/** The values both windows show for the 3x4 rectangle, and its extreme stresses. */
	static void assertRectangle(DefineGridSectionCanvas grid, TextField i, TextField z, StressCanvas s, ShearCanvas v, double axis) {
		GridSectionPart[] parts = grid.getGridSectionParts();
		assertEquals(1200, s.section.getArea(), 1e-9);
		assertEquals(axis, s.section.getNeutralAxis(), 1e-9);
		assertEquals("160", i.getText());
		assertEquals("8000", z.getText());
		paint(s);
		paint(v);
		assertEquals(1.25, s.section.getMaximumStress(parts, s.getMoment()), 1e-9);
		assertEquals(1.25, -v.getShearStressForNeutral(parts, v.section, v.getShear()), 1e-9);
	}

	@Test
	void appletFrameComputesTheRectangleAndOpensBothStressWindowsBesideIt() throws Throwable {
		SectionAppletFrame f = new SectionAppletFrame();
		try {
			onEdt(() -> {
				f.setVisible(true);
				clickOffStartSection(f.defineGridSectionCanvas);
				for (int nx = 0; nx < 3; nx++)
					for (int ny = 0; ny < 4; ny++) mouse(f.defineGridSectionCanvas, MouseEvent.MOUSE_CLICKED, nx * 30 + 15, ny * 30 + 15);
				Button b = f.bendingButton;
				b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
				assertTrue(f.stressFrame.isShowing());
				assertEquals(f.getX() + 336, f.stressFrame.getX());
				paint(f.stressFrame);

				b = f.shearButton;
				b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
				assertTrue(f.shearFrame.isShowing());
				assertEquals(f.stressFrame.getX() + 251, f.shearFrame.getX());
				paint(f.shearFrame);
				assertRectangle(f.defineGridSectionCanvas, f.valueTextField, f.modulusTextField, f.stressCanvas, f.shearCanvas, 20);
			});
		} finally {
			f.stressFrame.dispose();
			f.shearFrame.dispose();
			f.dispose();
		}
	}

	@Test
	void sectionFrameComputesTheDragFilledRectangleAndDisposesOnCloseWithoutAppFlag() throws Throwable {
		SectionFrame f = new SectionFrame();
		try {
			onEdt(() -> {
				f.setVisible(true);
				DefineGridSectionCanvas grid = f.defineGridSectionCanvas;
				clickOffStartSection(grid);
				// A drag from (5,5) to (125,155) wholly spans cells 1..3 x 1..4.
				mouse(grid, MouseEvent.MOUSE_PRESSED, 5, 5);
				mouse(grid, MouseEvent.MOUSE_DRAGGED, 125, 155);
				mouse(grid, MouseEvent.MOUSE_RELEASED, 125, 155);
				assertRectangle(grid, f.valueTextField, f.modulusTextField, f.stressCanvas, f.shearCanvas, 30);

				// main sets appFlag; without it, closing only disposes the window (the test JVM lives on).
				f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
				assertFalse(f.isDisplayable());
			});
		} finally {
			f.dispose();
		}
	}
}
