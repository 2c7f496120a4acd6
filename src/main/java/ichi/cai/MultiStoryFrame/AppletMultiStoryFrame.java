/*
 * Applet that shrinks itself to a single pixel and opens the main window as soon as it
 * initializes.
 */
package ichi.cai.MultiStoryFrame;

import java.applet.Applet;

public class AppletMultiStoryFrame extends Applet{

	public void init(){
		this.setLayout(null);
		this.setSize(1, 1);

		MainFrameMultiStoryFrame main = new MainFrameMultiStoryFrame();
		main.setVisible(true);
	}
}
