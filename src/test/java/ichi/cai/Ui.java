package ichi.cai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import stubs.AppletHost;

/** Drives the programs' windows through their own listeners, as a user's input would. */
public class Ui {

	/** Types text into a field and lets the window handle it. */
	public static void type(TextField field, String text) throws Exception {
		field.setText(text);
		field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
		EventQueue.invokeAndWait(() -> {});
	}

	public static void press(Component button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Paints a diagram canvas into an image, as the window draws it. */
	public static BufferedImage paint(Component canvas) throws Exception {
		BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> canvas.paint(image.getGraphics()));
		return image;
	}

	static long showing() {
		return Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count();
	}

	/**
	 * Opens the window from its Call* applet, opens Hint and About from its Help menu, closes the
	 * window and opens it again from the applet. A window that ended the JVM on closing would end
	 * the test run here.
	 */
	public static void launchHelpAndClose(Applet call, Frame window) throws Exception {
		Frame host = AppletHost.start(call);
		MouseEvent click = new MouseEvent(call, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
		call.dispatchEvent(click);
		assertTrue(window.isShowing());
		long before = showing();
		Menu help = window.getMenuBar().getHelpMenu();
		for (int i = 0; i < help.getItemCount(); i++)
			help.getItem(i).dispatchEvent(new ActionEvent(help.getItem(i), ActionEvent.ACTION_PERFORMED, ""));
		assertEquals(before + 2, showing());
		for (Frame f : Frame.getFrames())
			if (f != window && f != host) f.dispose();
		window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		assertFalse(window.isDisplayable());
		call.dispatchEvent(click);
		assertTrue(window.isShowing());
		window.dispose();
		host.dispose();
	}
}
