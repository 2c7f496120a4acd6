/*
 * Shows a launch image in an applet and makes a LearnTrussApplication window visible when the
 * applet is clicked. The window is created along with the applet instance, so each click shows
 * that same frame again.
 */
package ichi.cai.LearnTruss;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallLearnTrussApplication extends Applet {

    public CallLearnTrussApplication(){
    }
    public void init(){
        setLayout(null);
        setSize(437,87);

        MediaTracker tracker = new MediaTracker(this);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        img = toolkit.createImage(this.getClass().getResource("/ichi/cai/Image/launch.png"));
        tracker.addImage(img, 0);
		try {
		    // Blocks until the image is loaded so the first paint can show it. If the wait is
		    // interrupted, init returns early and neither the click listener nor the hand cursor
		    // is installed.
		    tracker.waitForID(0);
		}
		catch (InterruptedException ex) {
		    return;
		}

        SymMouse aSymMouse = new SymMouse();
        this.addMouseListener(aSymMouse);

        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    LearnTrussApplication frame= new LearnTrussApplication();
    Image img;

	class SymMouse extends MouseAdapter {
        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if (object == CallLearnTrussApplication.this)
                MouseClicked(event);
        }
    }

    public void paint(Graphics g){
        g.drawImage(img,0,0,this);
    }

    void MouseClicked(MouseEvent event) {
        frame.setVisible(true);
    }
}
