/*
 * Shows a launch image inside a fixed-size applet and, when the applet is clicked, makes a
 * SectionAppletFrame visible. That frame is built once with the applet, so each click shows the
 * same window again. init waits for the image to load before it registers the click listener.
 */
package ichi.cai.MomentOfSecondOrder;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallSectionFrame extends Applet{
	SectionAppletFrame frame = new SectionAppletFrame();
	Image img;
	public void init(){
		setLayout(null);
		setSize(437,87);

		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		img = toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img,0);
		try{
			tracker.waitForID(0);
		}catch(InterruptedException e){
			// If the wait is interrupted, init returns before the listener and hand cursor are
			// added, so clicks then do nothing.
			return;
		}
		SymMouse aSymMouse = new SymMouse();
		this.addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	class SymMouse extends MouseAdapter{
		public void mouseClicked(MouseEvent event){
			Object object = event.getSource();
			// Forwards only clicks whose source is this applet.
			if(object == CallSectionFrame.this){
				MouseClicked(event);
			}
		}
	}

	public void paint(Graphics g){
		g.drawImage(img,0,0,this);
	}

	void MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}

}
