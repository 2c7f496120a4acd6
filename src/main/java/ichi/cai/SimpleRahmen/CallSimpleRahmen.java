/*
 * Applet that shows a launch image and opens a MainFrameSimpleRahmen window when clicked. The
 * frame is built when the applet is constructed, so each click shows that same window again.
 */
package ichi.cai.SimpleRahmen;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallSimpleRahmen extends Applet{

	public void init()
	{
		int width=437,height=87;
		setLayout(null);
		setSize(width,height);
		MediaTracker tracker=new MediaTracker(this);
		Toolkit toolkit=Toolkit.getDefaultToolkit();
		img=toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img,0);
		try{
			// Blocks until the image has loaded. If interrupted, init returns before adding the
			// click listener, so clicks then do nothing.
			tracker.waitForID(0);
		}catch(InterruptedException e ){return;}
		SymMouse aSymMouse=new SymMouse();
		addMouseListener(aSymMouse);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		
	}
	
	class SymMouse extends MouseAdapter{
		public void mouseClicked(MouseEvent event){
			Object object=event.getSource();
			// Only clicks on the applet itself open the frame.
			if(object==CallSimpleRahmen.this)
				CallSimpleRahmen.this.MouseClicked(event);
		}
	}
	
	MainFrameSimpleRahmen frame=new MainFrameSimpleRahmen();

	Image img;
	public void paint(Graphics g)
	{
		g.drawImage(img,0,0,this);
	}
	
	void MouseClicked(MouseEvent event)
	{
		frame.setVisible(true);
	}
	
}
