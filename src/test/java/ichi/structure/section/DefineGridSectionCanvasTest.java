package ichi.structure.section;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/** Cells are 30 pixels on screen and 10 mm in the section. */
class DefineGridSectionCanvasTest {

	DefineGridSectionCanvas canvas = new DefineGridSectionCanvas();

	MouseEvent at(int id, int x, int y) {
		return new MouseEvent(canvas, id, 0, 0, x, y, 1, false);
	}

	String cells() {
		StringBuilder s = new StringBuilder();
		for (GridSectionPart p : canvas.getGridSectionParts()) s.append((int) p.getX() / 10).append(',').append((int) p.getY() / 10).append(' ');
		return s.toString().trim();
	}

	@Test
	void dragUpLeftFillsTheMissingCellsWhollyInsideTheRectangle() {
		canvas.addGridSectionPart(2, 2);
		canvas.mousePressed(at(MouseEvent.MOUSE_PRESSED, 135, 100));
		canvas.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, 45, 10));
		canvas.mouseReleased(at(MouseEvent.MOUSE_RELEASED, 45, 10));
		// Columns 45..135 hold cells 2 and 3 wholly, rows 10..100 cells 1 and 2; 2,2 is not added twice.
		assertEquals("2,2 2,1 3,1 3,2", cells());
		// A click after the drag still toggles: it takes off the cell under the pointer only.
		canvas.mouseClicked(at(MouseEvent.MOUSE_CLICKED, 100, 40));
		assertEquals("2,2 2,1 3,2", cells());
		// Ending earlier in its cell than it began: 25..125 still holds cells 1 to 3 wholly.
		canvas.mousePressed(at(MouseEvent.MOUSE_PRESSED, 25, 25));
		canvas.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, 125, 125));
		canvas.mouseReleased(at(MouseEvent.MOUSE_RELEASED, 125, 125));
		assertEquals(9, canvas.getGridSectionParts().length);
	}
}
