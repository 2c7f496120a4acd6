/*
 * Applet that shows a launch image and opens the beam window when it is clicked. init blocks until
 * the image has loaded, then registers the click listener and a hand cursor. The window is created
 * once, when the field is initialised, so repeated clicks re-show the same frame.
 */
package ichi.cai.CantileverBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

//呼び出し用 ボタン付き


public class CallCantileverBeam extends Applet {

    @Override
    public void init() {
        setLayout(null);
        setSize(437, 87);
        MediaTracker mediaTracker = new MediaTracker(this);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        img = toolkit.createImage(getClass().getResource(
        "/ichi/cai/Image/launch.png"));
        mediaTracker.addImage(img, 0);
        try {
            mediaTracker.waitForID(0);
        } catch (InterruptedException e) {
            // If the wait is interrupted, init returns before the listener is added, so clicks
            // then do nothing.
            return;
        }
        SymMouse aSymMouse = new SymMouse();
        addMouseListener(aSymMouse);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    }

    MainFrameCantileverBeam m = new MainFrameCantileverBeam();
    Image img;

    class SymMouse extends java.awt.event.MouseAdapter {
        @Override
        public void mouseClicked(java.awt.event.MouseEvent event) {
            Object object = event.getSource();
            // Only clicks whose source is this applet open the window.
            if (object == CallCantileverBeam.this) {
                CallCantileverBeam.this.MouseClicked(event);
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(img, 0, 0, this);
    }

    void MouseClicked(java.awt.event.MouseEvent event) {

        m.setVisible(true);
    }

}
