/*
 * Opens a new beam window on init and leaves the applet itself a one-pixel white square.
 */
package ichi.cai.CBeam;

import java.applet.Applet;
import java.awt.Color;

public class AppletCBeam extends Applet{

	public void init(){
		setSize(1,1);
		setBackground(Color.white);
		MainFrameCBeam mf = new MainFrameCBeam();
		mf.setVisible(true);

	}

}
