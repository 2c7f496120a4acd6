/*
 * Shows a launch image in a fixed 437 by 87 applet and opens a MainFrameTHF window whenever the
 * applet area is clicked. init loads the image, waits for it, then registers the click listener;
 * paint only draws that image, and each click shows the one frame created along with the applet.
 */
package ichi.cai.ThreeHingeFrame;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 *  このプログラムの起動に使う．<br>
 *  Appletに画像が表示され，それをクリックするとフレームが開く．<br>
 */
public class CallThreeHingeFrame extends Applet {
    
    public void init() {
               
        setLayout(null);
        setSize(437,87);
        
        MediaTracker tracker = new MediaTracker(this);
        Toolkit tool = Toolkit.getDefaultToolkit();
        img = tool.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
        tracker.addImage(img, 0);
        try{
            // Blocking here keeps paint from drawing a half-loaded image; if the wait is
            // interrupted, init returns before the listener is added, so clicks then do nothing.
            tracker.waitForID(0);
        }catch(InterruptedException ex){return;}        
        
        SymMouse aSymMouse = new SymMouse();
        this.addMouseListener(aSymMouse);
        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
    }
    
    Button runButton = new Button();
    MainFrameTHF main = new MainFrameTHF();
    Image img;
    
    class SymMouse extends java.awt.event.MouseAdapter {
        
        public void mouseClicked(java.awt.event.MouseEvent event) {
            
            Object object = event.getSource();
            if (object == CallThreeHingeFrame.this )   MouseClicked(event);
            
        }
        
    }
    
    public void paint(Graphics g){
        g.drawImage(img, 0, 0, this);
    }
    
    /*
     * Appletがクリックされたらフレームを開く
     */
    void MouseClicked(java.awt.event.MouseEvent event) {
      
        main.setVisible(true);
        
    }
    
}
