/*
 * Draws the axial-force diagram of a bent beam into a fresh off-screen image on each paint. The
 * beam is a horizontal bar from the fixed end at the translated origin to a corner, with a
 * vertical bar rising from that corner. CalculationBentBeam turns the shared force into values,
 * each drawn offset from its bar by value times mag pixels and then labelled. The image is copied
 * to the screen, and main's image for index 1 is overlaid, so setMain must be called before the
 * first paint.
 */
package ichi.cai.BentBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/* This class is a panel for displaying axial force diagram.
*/

public class AxialBentBeamCanvas extends Canvas{

    /**
     * Pixels per force unit for the diagram offset; with forceX 10 the horizontal-bar line sits 20
     * pixels above the bar.
     */
    double mag = 2.0;
    int centerX=30,centerY=160;
    CalculationBentBeam ax = new CalculationBentBeam();
    StructureBentBeam structure = new StructureBentBeam();
    ForceBentBeam force = new ForceBentBeam();
    MainFrameBentBeam main;
    Image offimage = null;
     Graphics offg = null;

     public void setStructureBentBeam(StructureBentBeam structure){
    	this.structure = structure;
    }
    public void setForceBentBeam(ForceBentBeam force){
    	this.force = force;
    }
    public void setMain(MainFrameBentBeam main){
		this.main = main;
	}
    /**
     * Skips AWT's default background clear, since paint fills the whole canvas from its own
     * buffer.
     */
    public void update(Graphics g){
    	paint(g);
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

        //calculate the axial force
        double axial1 = -ax.axialForceCalculationB(0, force);
        double axial2 = -ax.axialForceCalculationB(lengthX, force);
        double axial3 = -ax.axialForceCalculationA(0, force);
        double axial4 = -ax.axialForceCalculationA(lengthY, force);
        offg.setColor(new Color(240,250,240));

        //Draw the axial force line
        offg.setColor(Color.BLUE);

        offg.drawLine(0,0,0,(int)(axial1*mag));
        offg.drawLine(0,(int)(axial1*mag),(int)lengthX,(int)(axial2*mag));
        offg.drawLine((int)lengthX,(int)(axial2*mag),(int)lengthX,0);

        offg.drawLine((int)lengthX,0,(int)lengthX+(int)(axial3*mag),0);
        offg.drawLine((int)lengthX+(int)(axial3*mag),0,(int)lengthX+(int)(axial4*mag),-(int)lengthY);
        offg.drawLine((int)lengthX+(int)(axial4*mag),-(int)lengthY,(int)lengthX,-(int)lengthY);
        offg.setColor(Color.BLACK);
        // Labels negate the value back to the force itself; the two branches differ only in a
        // 5-pixel downward shift for non-negative forceX.
        if(forceX>=0){
            offg.drawString((new Integer((int)(-axial1))).toString(), (int)(lengthX+5), (int)(axial1*mag)+5);
        }else if( forceX< 0){
            offg.drawString((new Integer((int)(-axial1))).toString(), (int)(lengthX+5), (int)(axial1*mag));
        }

        if(forceY>=0){
            offg.drawString((new Integer((int)(-axial4))).toString(), (int)(axial4*mag+lengthX-5), -(int)(lengthY)-5);
        }else if(forceY< 0){
            offg.drawString((new Integer((int)(-axial4))).toString(), (int)(axial4*mag+lengthX-10), -(int)(lengthY)-5);
        }

        //Draw the structure.
        offg.setColor(Color.BLACK);
        FixedEnd.draw(offg, 0,0,40,15,1);

        offg.drawLine(0,0,(int)lengthX,0);
        offg.drawLine((int)lengthX,0,(int)lengthX,-(int)lengthY);

        offg.dispose();
        g.drawImage(offimage, 0,0, this);
        g.setColor(Color.LIGHT_GRAY);
        g.drawImage(main.getImage(1),6,6,this);
    }

}
