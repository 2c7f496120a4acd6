/*
 * Paints a shear force diagram for a frame of two columns joined by a beam, using an offscreen
 * image that is rebuilt on each paint. The structure, force and main frame must all be set through
 * the setters before the first paint, because paint reads all three. Paint gets end shears from
 * the calculation, samples beam shear at each integer x, and draws the left column, beam and right
 * column as scaled outlines. It then adds sign-dependent labels and the structure outline, copies
 * the buffer to the screen and overlays image 2 from the main frame.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

// this class have methods to draw Shearing Force Diagram
public class ShearingSimpleRahmenCanvas extends Canvas{
  
    /**
     * Scales shear values to pixels; for example, a shear of 100 becomes 30 pixels.
     */
    double mag = 0.3;
    DecimalFormat dfS = new DecimalFormat("0.#"); // format of numbers

    SimpleRahmenStructure structure;
    SimpleRahmenForce force;
    CalculationSimpleRahmen calculation = new CalculationSimpleRahmen();
    CommonDrawer common = new CommonDrawer();

    MainFrameSimpleRahmen main;

    // create offscreen image buffer
    Image offimage = null;
    Graphics offg = null;


    public void setSimpleRahmenStructure(SimpleRahmenStructure structure) {
	this.structure = structure;
    }

   public void setSimpleRahmenForce(SimpleRahmenForce force) {
	this.force = force;
    }

    /**
     * Skipping the default clear is harmless because paint fills the whole buffer white before
     * drawing.
     */
    public void update(Graphics g) {
        // redraw the grapics without clear the display          
	paint(g);
    }


    public void setMain(MainFrameSimpleRahmen main) {
	this.main = main;
    }



    // draw shearing force Diagram
    public void paint(Graphics g) {

	double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
	double lengthOfRightColumn = structure.getLengthOfRightColumn();
	double lengthOfBeam = structure.getLengthOfBeam();
	double forceYpoint = force.getForceYpoint();
        double forceY = force.getForceY();
	
	Dimension d = getSize();

	// initialize offscreen image buffer
	offimage = createImage(d.width, d.height);
	offg = offimage.getGraphics();

	offg.setColor(Color.white);
	offg.fillRect(0, 0, d.width, d.height);
    
        // calculate shear
	double [] shear = new double[3];
	shear = calculation.getShearingForceSimpleRahmen(structure, force);

	// Moves the origin to the top of the left column, so column heights run down along positive y
	// and the beam runs along y = 0.
	offg.translate(common.getCenterX(), common.getCenterY());

	offg.setColor(new Color(100, 150, 220));

	offg.setColor(Color.BLUE);
	// shear of column and end of the beam
	offg.drawLine(0, (int)lengthOfLeftColumn, (int)(shear[0]*mag), (int)lengthOfLeftColumn);
	// The left column diagram is a rectangle shear[0]*mag wide over the column's full height;
	// shear[0] = 50 gives 15 pixels.
	offg.drawLine((int)(shear[0]*mag), (int)lengthOfLeftColumn, (int)(shear[0]*mag), 0);
	offg.drawLine((int)(shear[0]*mag), 0, 0, 0);

	
	// s0 keeps the previous sample so that each segment joins the value at x to the value at x+1.
	double s0 = calculation.getBeamShear(structure, force , 0);// the first Shearing Force

	for ( int x = 0 ; x < lengthOfBeam; x++ ) {

	    // calculate one Shearing Force
	    double s = calculation.getBeamShear(structure, force, x);

		// At the load point, a vertical line from the previous value to the current one draws the
		// step in shear.
		if ( x == forceYpoint ) {
		    offg.drawLine(x, (int)(-s0*mag), x, (int)(-s*mag));
		}

		else if ( (forceYpoint != lengthOfBeam) && (forceYpoint != 0) ) {
		    offg.drawLine(x, (int)(-s0*mag), (x + 1), (int)(-s*mag));
		}

		else {
		    offg.drawLine(x, (int)(-s0*mag), (x+1), (int)(-s*mag));	    
		}

	    s0 = s; // let this value to prevous one in the next loop
	}

	// Closes the beam diagram at the left end.
	offg.drawLine(0, 0, 0, (int)(-calculation.getBeamShear(structure, force, 0)*mag));
       
	// When the load sits at the beam end, the sample just before the end is used.
	if ( forceYpoint != lengthOfBeam ) {
	    offg.drawLine ((int)lengthOfBeam, (int)(-calculation.getBeamShear(structure, force, (int)lengthOfBeam)*mag), (int)lengthOfBeam, 0);
	}

        else {
	    offg.drawLine ((int)lengthOfBeam, (int)(-calculation.getBeamShear(structure, force, (int)lengthOfBeam - 1)*mag), (int)lengthOfBeam, 0);
	}
    
	// These three lines draw the right column rectangle from shear[3].
	offg.drawLine ((int)lengthOfBeam, 0, (int)(lengthOfBeam + shear[3]*mag), 0);
	offg.drawLine ((int)(lengthOfBeam + shear[3]*mag), 0, (int)(lengthOfBeam + shear[3]*mag), (int)lengthOfRightColumn);
	offg.drawLine ((int)(lengthOfBeam + shear[3]*mag), (int)lengthOfRightColumn, (int)lengthOfBeam, (int)lengthOfRightColumn);

	offg.setColor(Color.BLACK);

	// Shearing Force Print

	if ( shear[0] > 0 ) {
	    // Positive shear is labelled left of the column and negative shear right of it.
	    offg.drawString(dfS.format(shear[0]), -15, (int)(lengthOfLeftColumn/2));
	} else if ( shear[0] < 0 ) {
	    offg.drawString(dfS.format(shear[0]), 5, (int)(lengthOfLeftColumn/2));
	}

	if ( shear[1] < 0 && forceYpoint != 0 ) {
	    // Beam labels go above for negative and below for positive values, centred on each side of
	    // the load. A segment of zero length gets no label; forceYpoint = 200 gives x = 80.
	    offg.drawString(dfS.format(shear[1]), (int)(forceYpoint/2) - 20, -15);
	} else if ( shear[1] > 0 && forceYpoint != 0 ) {
	    offg.drawString(dfS.format(shear[1]), (int)(forceYpoint/2) - 20, 25);
	}

	if ( shear[2] < 0 && forceYpoint != lengthOfBeam) {
	    offg.drawString(dfS.format(shear[2]), (int)((lengthOfBeam - forceYpoint)/2 
							+ forceYpoint) - 5, -15);
	} else if ( shear[2] > 0 && forceYpoint != lengthOfBeam ) {
	    offg.drawString(dfS.format(shear[2]), (int)((lengthOfBeam - forceYpoint)/2 
							+ forceYpoint) - 5, 25);
	}

	if (shear[3] > 0 ) {
	    offg.drawString(dfS.format(shear[3]), -15  + (int)lengthOfBeam, (int)(lengthOfRightColumn/2));
	} else if ( shear[3] < 0 ) {
	    offg.drawString(dfS.format(shear[3]), 5  + (int)lengthOfBeam, (int)(lengthOfRightColumn/2));
	}

        // use Structure Drawer class
	common.structureDraw(offg, structure);
 
	offg.dispose();
	g.drawImage(offimage, 0, 0, this);
	g.setColor(Color.LIGHT_GRAY);
	// Drawn after the buffer so that this image sits on top at (6, 6).
	g.drawImage(main.getImage(2), 6, 6, this);

    }

}
