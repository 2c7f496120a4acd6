/*
 * Draws support symbols with AWT: a pin as an equilateral triangle with its apex at (x,y), and a
 * roller as that triangle plus a parallel line beneath its base.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Graphics;

public class DrawPinAndRoller {
    public void drawPin(Graphics g,int x,int y,int length){
    	    	// The triangle's height is length*sin(60°), about 0.866*length, so length 20 puts
    	    	// the base about 17 pixels below y once the int cast truncates it.
    	    	g.drawLine(x,y,x-length/2,(int)(y+length*Math.sin(Math.PI/3)));
    	    	g.drawLine(x,y,x+length/2,(int)(y+length*Math.sin(Math.PI/3)));
    	    	g.drawLine(x-length/2,(int)(y+length*Math.sin(Math.PI/3)),x+length/2,(int)(y+length*Math.sin(Math.PI/3)));    	
    }
    public void drawRoller(Graphics g, int x,int y,int length){
    	drawPin(g, x, y, length);
    	// This extra line sits length/3 below the base, and integer division truncates it, so
    	// length 20 gives a 6-pixel gap.
    	g.drawLine(x-length/2,(int)(y+length*Math.sin(Math.PI/3)+length/3),x+length/2,(int)(y+length*Math.sin(Math.PI/3)+length/3));
    }
}
