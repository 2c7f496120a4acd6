package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

// this class have methods to draw Moment Diagram
public class MomentSimpleRahmenCanvas extends Canvas{
  
    /**
     * Moment values are multiplied by this to get pixels, so a moment of 10000 is drawn 50 pixels
     * from its member.
     */
    double mag = 0.005;                              // magnify

    DecimalFormat dfM = new DecimalFormat("0.#"); // format of numbers

    // reference to the object of classes
    SimpleRahmenStructure structure;
    SimpleRahmenForce force;
    CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
    CommonDrawer common = new CommonDrawer();
    
    // create offscreen image buffer
    Image offimage = null;
    Graphics offg = null;


    MainFrameSimpleRahmen main;


    public void setSimpleRahmenStructure(SimpleRahmenStructure structure) {
	this.structure = structure;
    }
    
    public void setSimpleRahmenForce(SimpleRahmenForce force) {
	this.force = force;
    }


    /**
     * Calls paint directly, skipping the default background clear; paint fills the whole area
     * itself, so the clear is not needed.
     */
    public void update(Graphics g) {
	// redraw the grapics without clear the display          
	paint(g);
    }


    public void setMain(MainFrameSimpleRahmen main) {
	this.main = main;
    }
    


    // draw moment diagram
    public void paint(Graphics g) {
	
	double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
	double lengthOfRightColumn = structure.getLengthOfRightColumn();
	double lengthOfBeam = structure.getLengthOfBeam();
	double forceYpoint = force.getForceYpoint();

	Dimension d = getSize();

	// initialize offscreen image buffer
	offimage = createImage(d.width, d.height);
	offg = offimage.getGraphics();

	offg.setColor(Color.white);
	offg.fillRect(0, 0, d.width, d.height);
    
       // calculate moments
	double [] moment = new double[3];
	moment = calculation.getMomentSimpleRahmen(structure, force);

	// From here on, all drawing is relative to the point given by common, with the beam along y =
	// 0.
	offg.translate(common.getCenterX(), common.getCenterY());

	offg.setColor(new Color(50, 190, 50));

	offg.setColor(Color.BLUE);
	//draw moment of column and beam ends
	offg.drawLine(0, (int)lengthOfLeftColumn, (int)(moment[0]*mag), 0);
	offg.drawLine((int)(moment[0]*mag), 0, 0, 0);
	offg.drawLine(0, 0, 0, (int)(moment[0]*mag));
	offg.drawLine((int)lengthOfBeam, 0, (int)(lengthOfBeam+moment[2]*mag), 0);
	offg.drawLine((int)lengthOfBeam, (int)lengthOfRightColumn, 
		      (int)(lengthOfBeam+moment[2]*mag), 0);


  

	double m0 = moment[0]; // the first beam moment
	double maxPlusMoment = 0;
	double maxMinusMoment = 0;
	int maxPlusMomentPos = 0;
	int maxMinusMomentPos = 0;
	int maxPlusMomentPos2 = 0;
	int maxMinusMomentPos2 = 0;
	
	for ( int x = 0 ; x < lengthOfBeam; x++ ) {

	    // calculate one moment
	    double dm = calculation.getBeamMoment(structure, force, x);

	    // The segment that starts one pixel after forceYpoint is skipped; the vertical line drawn
	    // at forceYpoint + 1 after the loop fills that step.
	    if ( (x - 1) != forceYpoint ) {
		offg.drawLine(x, (int)(m0*mag), (x + 1), (int)(dm*mag));
	    }
	    
	    m0 = dm;


	    // print beam moment number when moment is not zero
	    // if force point is on the beam
	    if (x == forceYpoint && dm != 0 && dm < 0) {
		// Negative moments are labelled above the beam, positive ones below it.
		offg.drawString(dfM.format(dm), (int)forceYpoint, -20);
	    }

	    else if (x == forceYpoint && dm != 0 && dm > 0) {
		offg.drawString(dfM.format(dm), (int)forceYpoint, 30);
	    }
	}

	
	offg.drawLine ((int)lengthOfBeam, 0, (int)lengthOfBeam, 
		       (int)((calculation.getBeamMoment(structure, force, (int)lengthOfBeam))*mag));	

	// Only drawn when the load is inside the beam, not at either end.
	if ( (forceYpoint != lengthOfBeam) && (forceYpoint != 0) ) {
	    offg.drawLine ((int)forceYpoint + 1, 0, (int)forceYpoint + 1, 
			   (int)((calculation.getBeamMoment(structure, force, (int)forceYpoint))*mag));
	}

	offg.setColor(Color.BLACK);

	// End moments are labelled with the sign reversed, and a zero moment gets no label.
	if ( (-moment[0]) != 0 ) {
	    offg.drawString(dfM.format(-moment[0]), -35, -10);
	}
	
	if ( (-moment[2]) != 0 ) {
	    offg.drawString(dfM.format(-moment[2]), (int)lengthOfBeam + 10, -10);
	}



        // use Structure Drawer class
	common.structureDraw(offg, structure);
	
	// The finished buffer is copied in one step, and the label image is then drawn straight onto g
	// so it sits on top.
	g.drawImage(offimage, 0, 0, this);
	offg.dispose();

	//draw label
	g.setColor(Color.LIGHT_GRAY);
	g.drawImage(main.getImage(0), 6, 6, this);
 
    }

}
