/*
 * Applet that loads the launch.png resource, paints it at the top-left corner and, on a click
 * anywhere on the applet, shows a BendBeamFrame built when the applet is created.
 */
package ichi.cai.BendBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallBendBeamFrameApplet extends Applet {

	public CallBendBeamFrameApplet() {

	}

	public void init() {

		setLayout(null);
	
		setSize(437, 87);
		
		

		MediaTracker m = new MediaTracker(this);
		Toolkit t = Toolkit.getDefaultToolkit();
		img = t.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		m.addImage(img, 0);
		try {
			// Blocks until the image has loaded, so paint draws the whole picture. If interrupted,
			// init returns before the mouse listener and hand cursor are set, so clicks then do
			// nothing.
			m.waitForID(0);
		} catch (InterruptedException ie) {
			return;
		}

		SymMouse aSymMouse = new SymMouse();
		this.addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	class SymMouse extends MouseAdapter {
		public void mouseClicked(MouseEvent event) {
			Object object = event.getSource();
			// Only clicks whose source is this applet open the frame.
			if (object == CallBendBeamFrameApplet.this)
				MouseClicked(event);
		}
	}

	BendBeamFrame frame = new BendBeamFrame();
	Image img;
	
	public void paint(Graphics g) {
		g.drawImage(img, 0, 0, this);
	}

	void MouseClicked(MouseEvent event) {
		frame.setVisible(true);
	}
}
