/*
 * drawSankaku outlines an upward-pointing equilateral triangle with its apex at (x, y); for length
 * 15 the base half-width is 7 and its depth 12, after truncation.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Graphics;

public class ThreeHingePinTHF{

     static public void drawSankaku(Graphics graphics,int x,int y,int length){

        graphics.drawLine(x,y,x-(int)(length*Math.cos(Math.PI/3)),y+(int)(length*Math.sin(Math.PI/3)));
        graphics.drawLine(x,y,x+(int)(length*Math.cos(Math.PI/3)),y+(int)(length*Math.sin(Math.PI/3)));
        graphics.drawLine(x-(int)(length*Math.cos(Math.PI/3)),y+(int)(length*Math.sin(Math.PI/3)),x+(int)(length*Math.cos(Math.PI/3)),y+(int)(length*Math.sin(Math.PI/3)));

    }
}
