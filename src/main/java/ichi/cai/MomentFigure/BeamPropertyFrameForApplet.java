package ichi.cai.MomentFigure;

import java.applet.Applet;

public class BeamPropertyFrameForApplet extends BeamPropertyFrame {
	
	Applet applet;

	/**
	 * This constructor leaves applet null, so setVisible skips the repaint.
	 */
	public BeamPropertyFrameForApplet(){
	}
	
	public BeamPropertyFrameForApplet(String title){
		super(title);
	}
	
	public BeamPropertyFrameForApplet(Applet applet) {
		this();
		this.applet = applet;
	}

	/**
	 * 
	 * Shows or hides the component depending on the boolean flag b.
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
		// The applet is repainted only when the frame is being shown and an applet was given.
		if (b && applet != null) applet.repaint();
	}

}
