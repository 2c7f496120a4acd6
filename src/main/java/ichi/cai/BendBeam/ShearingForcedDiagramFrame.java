package ichi.cai.BendBeam;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;

/**
 * せん断力線図のフレーム.
 *
 */
public class ShearingForcedDiagramFrame extends Frame {
	/**
	 * Field initializers run first, so the canvas exists when it is added here.
	 */
	public ShearingForcedDiagramFrame() {
		setLayout(new BorderLayout(0, 0));
		setSize(300, 120);
		setVisible(false);
		add(shearingForcedDiagramCanvas);
		shearingForcedDiagramCanvas.setBounds(0, 0, 300, 120);
		setTitle("せん断力図");

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
	}

	public ShearingForcedDiagramFrame(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Shows or hides the component depending on the boolean flag
	 * 'b'.
	 *
	 * @param b  if true, show the component; otherwise, hide the
	 *		component
	 * @see java.awt.Component#isVisible
	 */
	public void setVisible(boolean b) {
		// setLocationByPlatform throws while the window is showing; the fixed location covers that
		// case.
		if ( b ) {
			// Determine the necessary location for the frame.
			try {
				// Let the platform choose the location.
				setLocationByPlatform(true);
			} catch ( Exception exc ) {
				// Fall back to a fixed location.
				setLocation(50,50);
			}
		}
		super.setVisible(b);
	}

	static public void main(String args[]) {
		(new ShearingForcedDiagramFrame()).setVisible(true);
	}

	/**
	 * The size is read before the peer exists. The frame then grows by the insets so the client
	 * area keeps that size, and components move past the border.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension size = getSize();

		super.addNotify();

		// The flag stops the insets being added again if addNotify runs again.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom
				+ size.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	ShearingForcedDiagramCanvasForBendBeam shearingForcedDiagramCanvas = new ShearingForcedDiagramCanvasForBendBeam();
	
	/**
	 * language here only follows the title; drawing direction comes from Language.getLanguage().
	 */
	public final int ENGLISH = 1;
	public final int JAPANESE = 2;
	int language = JAPANESE;
	
	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == ShearingForcedDiagramFrame.this)
				ShearingForcedDiagramFrame_WindowClosing(event);
		}
	}

	void ShearingForcedDiagramFrame_WindowClosing(java.awt.event.WindowEvent event) {
		setVisible(false);
	}

	public void changeLanguageToEnglish() {
		setTitle("Shearing Forced Diagram");
		language = ENGLISH;
	}
	
	public void changeLanguageToJapanese() {
		setTitle("せん断力図");
		language = JAPANESE;
	}
}
