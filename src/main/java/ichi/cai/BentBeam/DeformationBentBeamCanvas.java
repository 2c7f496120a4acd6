/*
 * Draws the deformed shape of a bent beam under a horizontal and a vertical force at the top of
 * its vertical bar, and lets the user change those forces by dragging. paint redraws the
 * structure, force arrows, deflected bars and green dimension marks into an off-screen image,
 * taking deflections from CalculationBentBeam sampled one pixel at a time. mousePressed picks a
 * force, mouseDragged changes it in steps of 5 and mirrors it in main's text fields, and
 * mouseReleased drops the selection.
 */
package ichi.cai.BentBeam;

import ichi.shape.Arrow;
import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

/* This class is a panel for displaying the deformation diagram.
 */

public class DeformationBentBeamCanvas extends Canvas{

    int centerX=30,centerY=160;
    double mag = 1.0;
    /**
     * Arrow length in pixels per force unit, so a force of 10 draws a 40-pixel arrow; deflections
     * are scaled by mag instead.
     */
    double magA = 4.0;
	StructureBentBeam structure = new StructureBentBeam();
 	CalculationBentBeam dc = new CalculationBentBeam();
 	ForceBentBeam force = new ForceBentBeam();
	MainFrameBentBeam main;
    /**
     * Set only by mousePressed and cleared by mouseReleased; they choose which force a drag
     * changes and darken that arrow in paint.
     */
    boolean forceXSelected = false;
	boolean forceYSelected = false;

    DecimalFormat dfi = new DecimalFormat("0");
    DecimalFormat df = new DecimalFormat("0.#");
	Image offimage = null;
	Graphics offg = null;
	//variables for changing the force.
	int firstX,firstY;
	/**
	 * Force values and pointer position recorded at the press, so a drag applies its total offset
	 * to the starting force rather than adding up per event.
	 */
	double firstForceV,firstForceH;

    public void setStructureBentBeam(StructureBentBeam structure){
    	this.structure = structure;
    }
    public void setForceBentBeam(ForceBentBeam force){
    	this.force = force;
    }
    public void update(Graphics g){
		paint(g);
	}
  	public void setMain(MainFrameBentBeam main){
		this.main = main;
	}

	public void paint(Graphics g){

        double lengthY = structure.getHeight();
        double lengthX = structure.getLength();
    	double forceX = force.getForceX();
		double forceY = force.getForceY();

        Dimension d = getSize();

		offimage = createImage(d.width,d.height);
		offg = offimage.getGraphics();
		offg.setColor(Color.white);
		offg.fillRect(0,0,d.width,d.height);

		offg.translate(centerX,centerY);

		offg.setColor(Color.black);

        //draw the figure
        FixedEnd.draw(offg,0,0,40,15,1);

        //draw the structure
		offg.setColor(Color.BLACK);
		offg.drawLine(0,0,(int)lengthX,0);
        offg.drawLine((int)lengthX,0,(int)lengthX,-(int)lengthY);

        if(forceXSelected){
        	offg.setColor(new Color(0.5f, 0, 0));
        }else{
            offg.setColor(Color.red);
        }
        //draw the horizontal force.
        Arrow.drawArrow(offg, (int)lengthX, (int)-lengthY,(int) (forceX*magA), Arrow.RIGHT);
        offg.drawString(dfi.format(forceX),(int)lengthX-50,(int)-lengthY-5);

        if(forceYSelected){
        	offg.setColor(new Color(0.5f, 0, 0));
        } else{
            offg.setColor(Color.RED);
        }
        //draw the vertical force.
        Arrow.drawArrow(offg,(int)lengthX, (int)-lengthY,(int)(forceY*magA), Arrow.BOTTOM);
        offg.drawString(dfi.format(forceY),(int)lengthX+10,(int)-lengthY-5);
        offg.setColor(Color.BLUE);
		//calculate and draw the deformation diagram for horizontal bar
        for(int i = 0; i < lengthX; i++){
        	double p1x =i;
        	double p1y = dc.deformationOfHorizontalBar(p1x, structure, force)*mag;
        	double p2x = i+1;
        	double p2y = dc.deformationOfHorizontalBar(p2x, structure, force)*mag;
        	offg.drawLine((int)p1x,(int)p1y,(int)p2x,(int)p2y);
        }
        offg.setColor(Color.GREEN);
        offg.drawLine((int)lengthX+20,0,(int)lengthX+30,0);
        // Dimension mark beside the corner: ticks at the undeformed level and at the tip
        // deflection, joined by a vertical line, with the value printed to one decimal.
        offg.drawLine((int)lengthX+20,(int)(dc.deformationOfHorizontalBar(lengthX, structure, force)*mag),(int)lengthX+30,(int)(dc.deformationOfHorizontalBar(lengthX, structure, force)*mag));
        offg.drawLine((int)lengthX+25,(int)(dc.deformationOfHorizontalBar(lengthX, structure, force)*mag),(int)lengthX+25,0);
        offg.drawString(df.format(dc.deformationOfHorizontalBar(lengthX, structure, force)),(int)lengthX+40,(int)(dc.deformationOfHorizontalBar(lengthX, structure, force)*mag/2+4));

        //calculate and draw the deformation diagram for vertical bar
        offg.setColor(Color.BLUE);
        for(int i = 0; i < lengthY; i++){
        	double[] def1 = new double[2];
        	// Each point of the vertical bar moves sideways by def[0] and drops by def[1], the
        	// horizontal bar's tip deflection, which is the same at every height; so point i is
        	// drawn at x lengthX plus def[0] and y minus (i minus def[1]), both shifts scaled by
        	// mag.
        	def1 = dc.deformationOfverticalBar(i, structure, force);
        	double p1x =def1[0]*mag;
        	double p1y = i-def1[1]*mag;

        	double[]  def2 = new double[2];
        	def2 = dc.deformationOfverticalBar(i+1, structure, force);
        	double p2x =def2[0]*mag;
        	double p2y = i+1-def2[1]*mag;
        	offg.drawLine((int)(p1x+lengthX),-(int)p1y,(int)(p2x+lengthX),-(int)p2y);
        }
        offg.setColor(Color.GREEN);
        //outer dimensions
        double[] def2 = new double[2];
        // The tick for the top's sideways shift is placed using the value at lengthY+1, while the
        // printed figure uses the value at lengthY.
        def2 = dc.deformationOfverticalBar(lengthY+1, structure, force);
        double p2x =def2[0];
        double p2y = lengthY+1+def2[1];

        p2y = lengthY+1+def2[1]*mag;
        offg.drawLine((int)lengthX,(int)-lengthY-20,(int)lengthX,(int)-lengthY-30);
         offg.drawLine((int)(p2x*mag+lengthX),(int)-lengthY-20,(int)(p2x*mag+lengthX),(int)-lengthY-30);
        offg.drawLine((int)lengthX,(int)-lengthY-25,(int)(p2x*mag+lengthX),-(int)lengthY-25);
        def2 = dc.deformationOfverticalBar(lengthY, structure, force);
        p2x =def2[0];
       	offg.drawString(df.format(p2x),(int)(lengthX+p2x*mag/2+14),-(int)lengthY-36);
       	offg.dispose();
       	g.drawImage(offimage,0,0,this);
       	g.setColor(Color.LIGHT_GRAY);
        g.drawImage(main.getImage(3),6,7,this);
	}

	//handlers for changing the force.
    public void mouseReleased(MouseEvent e){

		forceXSelected = false;
		forceYSelected = false;
	}
    public void mouseDragged(MouseEvent e){
        int x = e.getX()-centerX;
        int y = e.getY()-centerY;
        double l = structure.getLength();
        double h = structure.getHeight();
         if(forceXSelected){
			// Integer division snaps the drag to steps of 5 toward zero: a 12-pixel move gives 10
			// and a -7-pixel move gives -5, and the force becomes the starting force minus that
			// step.
			double incX = 5*((x-firstX)/5);
            force.setForceX(firstForceH-incX);
            main.forceXTextField.setText(df.format(firstForceH-incX));

        } else if(forceYSelected){
            double incY = 5*((y-firstY)/5);
            force.setForceY(firstForceV-incY);
            main.forceYTextField.setText(df.format(firstForceV-incY));

        }
	}
    public void mousePressed(MouseEvent e){
        int x = e.getX()-centerX;
        int y = e.getY()-centerY;
        double l = structure.getLength();
        double h = structure.getHeight();
        double forceV = force.getForceY();
        double forceH = force.getForceX();

    	// The 3-pixel band around the top of the vertical bar is tested first, so a press near the
    	// top corner selects the horizontal force.
    	if(y <= -(h-3) && y >= -(h+3)){
    		forceXSelected = true;
    		forceYSelected = false;

    	}	else if(x >= l-3 && x <= l+3){
    		forceYSelected = true;
    		forceXSelected = false;

    	} else {
    		forceYSelected = false;
    		forceXSelected = false;

    	}
        firstForceV = forceV;
        firstForceH = forceH;
        firstX = x;
        firstY = y;

	}
}
