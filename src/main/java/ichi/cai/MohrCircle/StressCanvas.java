/*
 * Draws a stress element for the Mohr circle view: a fixed square at (100,100) with side 100,
 * normal-stress arrows on its four faces and shear arrows beside them, all scaled by
 * arrowMagnification. paint always draws the square, and draws the arrows only once a MohrStress
 * has been set. With the direction flag on, the origin is moved to the square's centre and a
 * 40-pixel element is drawn through a RotatableGraphics built from the negated theta. That element
 * carries the stresses transformed to theta at a third of the scale, plus a degree label.
 */
package ichi.cai.MohrCircle;

import ichi.awt.RotatableGraphics;
import ichi.shape.Arrow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class StressCanvas extends Canvas {
    protected MohrStress stress;
    protected int bx=100,by=100,bsize=100;
    /**
     * Computed once from the initial bx, by and bsize, giving 150,150; assigning a new bx or bsize
     * later does not move these.
     */
    protected int centerx=bx+bsize/2,centery=by+bsize/2;
    protected int dbsize=40;
    protected int dbx=130,dby=130;
    
    protected double arrowMagnification=1.0;
    protected boolean drawDirFlag=false;
    
    
    public void setMohrStress(MohrStress stress){
        this.stress=stress;
    }
    
    public void setDrawADrectionOfStress(boolean f){
        drawDirFlag=f;
    }
    
    public void paint(Graphics g){
        drawBody(g);
        if(stress!=null){
            drawStress(g);
            if(drawDirFlag==true)
                drawADirectionOfStress(g);
        }
    }
    
    protected void drawBody(Graphics g){
        g.drawRect(bx,by,bsize,bsize);
    }
    
    protected void drawStress(Graphics g){
        g.setColor(Color.red);
        drawSigmaX(g);
        drawTauXY(g);
        
        g.setColor(new Color(1f,0f,1f));
        drawSigmaY(g);
        drawTauYX(g);
    }
    protected void drawSigmaX(Graphics g){
        int x;
        // For positive sigmaX the arrow points are pushed outward by the arrow's own length beyond
        // a 10-pixel gap, so sigmaX 50 at magnification 1 gives x 260 on the right and 40 on the
        // left. Negative values keep the 10-pixel gap and pass a negative length to Arrow; zero
        // draws nothing.
        if(stress.getSigmaX()>0){
            x=(int)(stress.getSigmaX()*arrowMagnification);
            Arrow.drawArrow(g,bx+bsize+10+x,centery,stress.getSigmaX()*arrowMagnification,Arrow.RIGHT);
            Arrow.drawArrow(g,bx-10-x,centery,stress.getSigmaX()*arrowMagnification,Arrow.LEFT);
        }else if(stress.getSigmaX()<0){
            Arrow.drawArrow(g,bx+bsize+10,centery,stress.getSigmaX()*arrowMagnification,Arrow.RIGHT);
            Arrow.drawArrow(g,bx-10,centery,stress.getSigmaX()*arrowMagnification,Arrow.LEFT);
        }
    }
    protected void drawSigmaY(Graphics g){
        int y;
        // Mirrors drawSigmaX along y, with arrows above and below the square.
        if(stress.getSigmaY()>0){
            y=(int)(stress.getSigmaY()*arrowMagnification);
            Arrow.drawArrow(g,centerx,by-10-y,stress.getSigmaY()*arrowMagnification,Arrow.TOP);
            Arrow.drawArrow(g,centerx,by+bsize+10+y,stress.getSigmaY()*arrowMagnification,Arrow.BOTTOM);
        }else if(stress.getSigmaY()<0){
            Arrow.drawArrow(g,centerx,by-10,stress.getSigmaY()*arrowMagnification,Arrow.TOP);
            Arrow.drawArrow(g,centerx,by+bsize+10,stress.getSigmaY()*arrowMagnification,Arrow.BOTTOM);
        }
    }
    
    protected void drawTauXY(Graphics g){
        int y;
        // Shear arrows sit 30 pixels out from the side faces and are shifted by half their length,
        // so tau 40 at magnification 1 puts the right arrow at (230,130) and the left at (70,170),
        // pointing in opposite directions.
        y=(int)(stress.getTauXY()/2*arrowMagnification);
        Arrow.drawArrow(g,bx+bsize+30,centery-y,stress.getTauXY()*arrowMagnification,Arrow.TOP);
        Arrow.drawArrow(g,bx-30,centery+y,stress.getTauXY()*arrowMagnification,Arrow.BOTTOM);
    }
    
    protected void drawTauYX(Graphics g){
        int x;
        // Reuses tauXY for the top and bottom faces, since shear on perpendicular faces is equal,
        // shifted sideways by half the length.
        x=(int)(stress.getTauXY()/2*arrowMagnification);
        Arrow.drawArrow(g,centerx+x,by-30,stress.getTauXY()*arrowMagnification,Arrow.RIGHT);
        Arrow.drawArrow(g,centerx-x,by+bsize+30,stress.getTauXY()*arrowMagnification,Arrow.LEFT);
    }
    
    protected void drawADirectionOfStress(Graphics grp){
        // The translate is not undone, so anything drawn afterwards on this Graphics uses the
        // square's centre as origin; paint calls this method last.
        grp.translate(bx+bsize/2,by+bsize/2);
        RotatableGraphics g=new RotatableGraphics(grp,-stress.getTheta());
        grp.setColor(Color.black);
        drawDBody(g);
        drawDStress(g);
        // Theta is converted from radians to whole degrees by truncation, so 0.8 rad shows 45; the
        // label lands at (50,60) from the centre, just below the square's right corner.
        int r=(int)(stress.getTheta()/Math.PI*180);
        grp.drawString("\u03b8="+r,bsize/2,bsize/2+10);
    }
    protected void drawDBody(RotatableGraphics rg){
        int xPoints[]={-dbsize/2, dbsize/2, dbsize/2,-dbsize/2};
        int yPoints[]={-dbsize/2,-dbsize/2, dbsize/2, dbsize/2};
        rg.drawPolygon(xPoints,yPoints,4);
    }
    protected void drawDStress(RotatableGraphics g){
        g.getGraphics().setColor(Color.blue);
        drawSigmaXt(g);
        drawTauXYt(g);
        
        g.getGraphics().setColor(new Color(0,0.5f,0.2f));
        drawSigmaYt(g);
        drawTauYXt(g);
    }
    protected void drawSigmaXt(RotatableGraphics g){
        int x;
        double sx=stress.getSigmaXByTheta(stress.getTheta());
        if(sx>0){
            // The rotated element uses a third of the normal scale and a 5-pixel gap from its
            // 20-pixel half-side, so a transformed sx of 30 gives length 10 and points at 35 and
            // -35.
            x=(int)(sx/3*arrowMagnification);
            Arrow.drawArrow(g,dbsize/2+5+x,0,sx/3*arrowMagnification,Arrow.RIGHT);
            Arrow.drawArrow(g,-dbsize/2-5-x,0,sx/3*arrowMagnification,Arrow.LEFT);
        }else if(sx<0){
            Arrow.drawArrow(g,dbsize/2+5,0,sx/3*arrowMagnification,Arrow.RIGHT);
            Arrow.drawArrow(g,-dbsize/2-5,0,sx/3*arrowMagnification,Arrow.LEFT);
        }
    }
    protected void drawSigmaYt(RotatableGraphics g){
        int y;
        double sy=stress.getSigmaYByTheta(stress.getTheta());
        if(sy>0){
            y=(int)(sy/3*arrowMagnification);
            Arrow.drawArrow(g,0,-dbsize/2-5-y,sy/3*arrowMagnification,Arrow.TOP);
            Arrow.drawArrow(g,0,dbsize/2+5+y,sy/3*arrowMagnification,Arrow.BOTTOM);
        }else if(sy<0){
            Arrow.drawArrow(g,0,-dbsize/2-5,sy/3*arrowMagnification,Arrow.TOP);
            Arrow.drawArrow(g,0,dbsize/2+5,sy/3*arrowMagnification,Arrow.BOTTOM);
        }
    }
    protected void drawTauXYt(RotatableGraphics g){
        int y;
        double t=stress.getTauXYByTheta(stress.getTheta());
        // The t/6 offset is half of the t/3 arrow length, matching the half-length shift in
        // drawTauXY; these arrows stand 10 pixels beyond the half-side.
        y=(int)(t/6*arrowMagnification);
        Arrow.drawArrow(g,dbsize/2+10,-y,t/3*arrowMagnification,Arrow.TOP);
        Arrow.drawArrow(g,-dbsize/2-10,y,t/3*arrowMagnification,Arrow.BOTTOM);
    }
    protected void drawTauYXt(RotatableGraphics g){
        int x;
        double t=stress.getTauXYByTheta(stress.getTheta());
        x=(int)(t/6*arrowMagnification);
        Arrow.drawArrow(g,x,-dbsize/2-10,t/3*arrowMagnification,Arrow.RIGHT);
        Arrow.drawArrow(g,-x,dbsize/2+10,t/3*arrowMagnification,Arrow.LEFT);
    }
    /**
     * Scales every arrow length and offset on both elements; takes effect on the next paint.
     */
    public void setArrowMagnification(double m){
        arrowMagnification=m;
    }
    public double getArrowMagnification(){
        return arrowMagnification;
    }
}
