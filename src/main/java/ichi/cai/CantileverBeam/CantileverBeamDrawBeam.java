/*
 * Draws simple beam pictures: structureDraw draws a 140-px line from x=20 with a fixed-end symbol,
 * whatever the beam length, and forceXDraw works out the load's pixel position on that span but
 * only sets the colour to red.
 */
package ichi.cai.CantileverBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Color;
import java.awt.Graphics;

public class CantileverBeamDrawBeam {

    int centerX = 10;
    int centerY = 57;


    public int getCenterX(){
        return centerX;
    }

    public int getCenterY(){
        return centerY;
    }

    public void structureDraw(Graphics g,CantileverBeamStructure structure){
        structure.getLengthOfBeam();



        g.setColor(Color.black);
        g.drawLine(20,0,160, 0);
        FixedEnd.draw(g,20,0,40 ,15,1);

    }

    public void forceXDraw(Graphics g,CantileverBeamStructure structure,CantileverBeamForce force){
        double lengthOfBeam = structure.getLengthOfBeam();
        double mag1 = 140/lengthOfBeam;
        force.getForceX();
        double forcepoint = force.getForcepoint();
        // Maps the load position onto the 140-px span starting at x=20; a length of 100 with the
        // load at 50 gives 90.
        double Mforcepoint=(mag1*forcepoint)+20;

        g.setColor(Color.red);
        double mag = 0.4;

    }
}
