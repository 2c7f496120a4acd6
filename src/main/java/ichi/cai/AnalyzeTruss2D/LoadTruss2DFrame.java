/*
 * Applet that paints a launch image and shows the main truss-analysis window when clicked. init
 * blocks until the image from the classpath has loaded, then installs the click listener and a
 * hand cursor.
 */
package ichi.cai.AnalyzeTruss2D;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Launcher applet that opens the Analyze Truss 2D window on click
public class LoadTruss2DFrame extends Applet {
	public void init() {
		setLayout(null);
		setSize(437,87);
		MediaTracker tracker;
		tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		img = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img, 0);
		
		// If the wait is interrupted, init returns before adding the mouse listener, so clicks do
		// nothing.
		try {
			tracker.waitForID(0);
		} catch(InterruptedException e) {
			return;
		}
		SymMouse aSymMouse = new SymMouse();
		this.addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Created with the applet, so every click re-shows this same window and its state.
	 */
	MainPanel frame = new MainPanel();
	Image img;
	
	class SymMouse extends MouseAdapter {
		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
			if (object == LoadTruss2DFrame.this)
				MouseClicked(event);
		}
	}

	/**
	 * Passing this as the observer repaints the applet as image data arrives.
	 */
	public void paint(Graphics g) {
		g.drawImage(img,0,0,this);
	}

	void MouseClicked(MouseEvent event) {
		frame.setVisible(true);
	}
}
