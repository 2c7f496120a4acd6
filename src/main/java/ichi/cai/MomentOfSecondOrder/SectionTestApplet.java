/*
 * Applet with a tiny blank area whose init creates and shows a SectionAppletFrame.
 */
package ichi.cai.MomentOfSecondOrder;

public class SectionTestApplet extends java.applet.Applet {
	public void init() {
		//{{INIT_CONTROLS
		setLayout(null);
		setBackground(java.awt.Color.white);
		setSize(15,16);
		//}}

		SectionAppletFrame sectionAppletFrame = new SectionAppletFrame();
		sectionAppletFrame.setVisible(true);
	}
}
