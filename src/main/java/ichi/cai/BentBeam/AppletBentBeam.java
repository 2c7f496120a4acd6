/*
 * Shrinks the applet to one pixel on white and opens a new MainFrameBentBeam window during init.
 */
package ichi.cai.BentBeam;

import java.applet.Applet;
import java.awt.Color;

public class AppletBentBeam extends Applet{

	public void init(){
		setSize(1,1);
		setBackground(Color.white);
		MainFrameBentBeam m = new MainFrameBentBeam();
		m.setVisible(true);
	}
}
