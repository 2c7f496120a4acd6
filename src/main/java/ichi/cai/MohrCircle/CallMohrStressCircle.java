/*
 * Shows a launch image as a clickable 437x87 applet; a click makes a MohrCircleApplication frame
 * visible. init loads the image through a MediaTracker, then installs the SymMouse listener and a
 * hand cursor, and paint draws the loaded image. The frame is built when the applet object is
 * constructed, before init runs, so every click shows that same frame.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallMohrStressCircle extends Applet {
    @Override
    public void init() {
        setLayout(null);
        setSize(437, 87);

        MediaTracker tracker = new MediaTracker(this);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        img = toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
        tracker.addImage(img, 0);
        try {
            // Blocks until the classpath image has loaded so the first paint draws it whole. If
            // interrupted, init returns before the listener and cursor are installed, so clicks
            // then do nothing.
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            return;
        }

        SymMouse aSymMouse = new SymMouse();
        this.addMouseListener(aSymMouse);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    // ouput frame
    MohrCircleApplication frame = new MohrCircleApplication();

    // input image
    Image img;

    class SymMouse extends MouseAdapter {
        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if (object == CallMohrStressCircle.this) {
                MouseClicked(event);
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(img, 0, 0, this);
    }

    void MouseClicked(MouseEvent event) {
        frame.setVisible(true);
    }
}
