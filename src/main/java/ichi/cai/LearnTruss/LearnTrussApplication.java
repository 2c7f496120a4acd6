package ichi.cai.LearnTruss;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/**
 * Window of the truss chooser: it runs a LearnTrussApplet in place of a browser.
 */
public class LearnTrussApplication extends Frame {

	/**
	 * With no browser to ask, the code base is the root the classes are loaded from, and images
	 * come from the toolkit.
	 */
	LearnTrussApplet applet = new LearnTrussApplet() {
		public URL getCodeBase() { return LearnTrussApplication.class.getResource("/"); }
		public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	};

	public LearnTrussApplication()
	{
		add(applet);
		applet.init();
		applet.setPreferredSize(applet.getSize());
		pack();
		applet.start();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				dispose();
			}
		});
	}
}
