package ichi.cai.SimpleRahmen;

import java.applet.Applet;
import java.awt.Color;

// Applet class
//
// this is simply create mainFrame
public class SimpleRahmenApplet extends Applet {

    // this creates main frame 
     public void init() {    
  
	// init applet size  
	setSize(1, 1);
	// The applet only starts the frame, so it is kept at one pixel.
	setBackground(Color.white);


        MainFrameSimpleRahmen mainFrame = new MainFrameSimpleRahmen();

        // view main frame
	mainFrame.setVisible(true);
    }

}
