/*
 * Applet that, on init, lays itself out without a layout manager, sizes and colors itself, and
 * shows a BendBeamFrame built when the applet instance is created.
 */
package ichi.cai.BendBeam;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CallBendBeamFrame extends Applet {

	public void init() {
		setLayout(null);
		setSize(150, 26);
		setBackground(new Color(239, 243, 247));
		
		
		frame.setVisible(true);
		SymAction lSymAction = new SymAction();
	}

	Button runButton = new Button();

	BendBeamFrame frame = new BendBeamFrame();

	/**
	 * Routes action events by their source; only events from runButton reach runButton_runVisible.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == runButton)
				runButton_runVisible(event);
		}
	}

	void runButton_runVisible(ActionEvent event) {
	}
}
