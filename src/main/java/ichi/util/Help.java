/*
 * Shows an HTML page, looked up on the class path, in a fixed-size, read-only, scrolling window.
 */
package ichi.util;

import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class Help extends javax.swing.JFrame {
	JEditorPane html =
		new JEditorPane();

	/** Creates a new instance of Help */
	public Help(String title, String url) {
		try {
			// Any failure to set this look and feel is ignored, so the default stays.
			UIManager.setLookAndFeel(
					"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception e) {}
	    setTitle("Hint - " + title);
	    setResizable(false);
		URL doc =
			this.getClass().getResource(url);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		html.setEditable(false);
		getContentPane().add(
			new JScrollPane(html));
		try {
			// If loading fails, the window still opens with an empty pane.
			html.setPage(doc);
		} catch (Exception e) {}
		setSize(500, 600);
	}
	@Override
	public void setVisible(boolean b) {
		if (b) {
			try {
				this.setLocationByPlatform(true);
			} catch (Exception e) {
				// Used only when platform placement throws.
				this.setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}
}
