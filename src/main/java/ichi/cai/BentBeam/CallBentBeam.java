/*
 * Shows a launch image loaded from the classpath and opens the frame held in a field when the
 * applet is clicked; the frame is built once with the applet, so every click shows the same
 * window.
 */
package ichi.cai.BentBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallBentBeam extends Applet{

	MainFrameBentBeam frame = new MainFrameBentBeam();
	Image img;

	public void init(){
		this.setLayout(null);
		this.setSize(437,87);

		MediaTracker t= new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		img = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/launch.png"));
		t.addImage(img,0);
		try{
			t.waitForID(0);
		}catch(InterruptedException e){
			// If interrupted while waiting for the image, init returns before the mouse listener
			// and hand cursor are added, so clicks then do nothing.
			return;
		}

		SymMouse aSymMouse = new SymMouse();
		this.addMouseListener(aSymMouse);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
	class SymMouse extends MouseAdapter{
		public void mouseClicked(MouseEvent event){
			Object object = event.getSource();

			if (object == CallBentBeam.this)
				CallBentBeam_MouseClicked(event);
		}
	}

	public void paint(Graphics g){
		g.drawImage(img,0,0,this);
	}

	void CallBentBeam_MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}

}
