/*
 * Applet that shows a launch image and, when clicked, makes visible one main window created
 * together with the applet. init blocks on a MediaTracker until the image has loaded, and only
 * then registers the click listener and hand cursor; paint just draws that image at the origin.
 */
package ichi.cai.MultiStoryFrame;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallMultiStoryFrame extends Applet{

	MainFrameMultiStoryFrame frame = new MainFrameMultiStoryFrame();

	public void init(){
		this.setLayout(null);
		this.setSize(437,87);

		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();

		img = toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img, 0);

		try{
			tracker.waitForID(0);
		}catch(InterruptedException e) {
			// Interrupted while waiting, init returns before adding the listener, so the applet
			// then never reacts to clicks.
			return;
		}
		SymMouse aSymMouse = new SymMouse();
		this.addMouseListener(aSymMouse);

		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	Image img;

	class SymMouse extends MouseAdapter{
		public void mouseClicked(MouseEvent event){
			Object object = event.getSource();
			// Only clicks whose source is this applet open the window.
			if(object == CallMultiStoryFrame.this)
				MouseClicked(event);
		}
	}

	public void paint(Graphics g){
		g.drawImage(img, 0, 0, this);
	}

	void MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}
}
