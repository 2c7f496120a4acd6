/*
 * Draws a strain picture for the Mohr circle view: paint moves the origin to the canvas centre,
 * outlines an undeformed square, then overlays that square as distorted by the strain's epsX, epsY
 * and gamma. When the direction flag is set, a smaller square is drawn through a RotatableGraphics
 * built from the negated theta, using the strain components evaluated at that angle. setStrain
 * must be called before the first paint, since the strain is read without a null check.
 */
package ichi.cai.MohrCircle;

import ichi.awt.RotatableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class StrainCanvas extends Canvas {
    protected MohrStrain strain;
    protected int centerx, centery;
    protected int bsize=200;
    protected int dbsize=100;
    double magnification=1.0;
    protected boolean drawDirFlag=false;
    
    public void setStrain(MohrStrain strain){
        this.strain=strain;
    }
    
    public void setDrawADrectionOfStrain(boolean f){
        drawDirFlag=f;
    }
    
    public void paint(Graphics g){
        Dimension d=getSize();
        centerx=d.width/2;
        centery=d.height/2;
        g.translate(centerx,centery);
        drawBody(g);
        g.setColor(Color.blue);
        drawDeformedBody(g);
        if(drawDirFlag)
            drawADirectionOfStrain(g);
    }
    protected void drawBody(Graphics g){
        g.drawRect(-bsize/2,-bsize/2,bsize,bsize);
    }
    protected void drawDeformedBody(Graphics g){
        int x1;
        int y1;
        int x2;
        int y2;
        double ex=strain.getEpsX();
        double ey=strain.getEpsY();
        double gm=strain.getGamma();
        // Each half-extent is the side scaled by one plus the combined strain, truncated, then
        // halved; with bsize 200, ex 0.1, gm 0.05 and magnification 1, x1 is 210/2 = 105 and x2 is
        // 230/2 = 115.
        x1=(int)(bsize*(1+(ex-gm)*magnification))/2;
        y1=(int)(bsize*(1+(ey-gm)*magnification))/2;
        x2=(int)(bsize*(1+(ex+gm)*magnification))/2;
        y2=(int)(bsize*(1+(ey+gm)*magnification))/2;
        
        g.setColor(Color.red);
        // Red lines are the left and right edges, magenta the top and bottom; corners (-x1,-y1)
        // and (x1,y1) use the minus-gamma extents, the other two the plus-gamma ones, which skews
        // the square.
        g.drawLine(-x1,-y1,-x2,y2);
        g.setColor(new Color(1f,0f,1f));
        g.drawLine(-x1,-y1,x2,-y2);
        g.drawLine(-x2,y2,x1,y1);
        g.setColor(Color.red);
        g.drawLine(x2,-y2,x1,y1);
        
    }
    
    protected void drawADirectionOfStrain(Graphics g){
        // The Graphics has already been translated to the centre by paint, so the rotated square
        // sits around the same point as the large one.
        RotatableGraphics rg=new RotatableGraphics(g,-strain.getTheta());
        g.setColor(Color.black);
        drawDBody(rg);
        g.setColor(Color.blue);
        drawDDeformedBody(rg);
    }
    
    protected void drawDBody(RotatableGraphics rg){
        int xPoints[]={-dbsize/2, dbsize/2, dbsize/2,-dbsize/2};
        int yPoints[]={-dbsize/2,-dbsize/2, dbsize/2, dbsize/2};
        rg.drawPolygon(xPoints,yPoints,4);
    }
    protected void drawDDeformedBody(RotatableGraphics rg){
        double theta=strain.getTheta();
        double ex=strain.getEpsXByTheta(theta);
        double ey=strain.getEpsYByTheta(theta);
        double gm=strain.getGammaByTheta(theta);
        int x1,y1,x2,y2;
        // Same corner construction as drawDeformedBody, but on the side of dbsize 100 with the
        // components transformed to theta.
        x1=(int)(dbsize*(1+(ex-gm)*magnification))/2;
        y1=(int)(dbsize*(1+(ey-gm)*magnification))/2;
        x2=(int)(dbsize*(1+(ex+gm)*magnification))/2;
        y2=(int)(dbsize*(1+(ey+gm)*magnification))/2;
        rg.getGraphics().setColor(Color.blue);
        rg.drawLine(-x1,-y1,-x2,y2);
        rg.getGraphics().setColor(new Color(0,0.5f,0.2f));
        rg.drawLine(-x1,-y1,x2,-y2);
        rg.drawLine(-x2,y2,x1,y1);
        rg.getGraphics().setColor(Color.blue);
        rg.drawLine(x2,-y2,x1,y1);
       
    }
}
