/*
 * Draws a Mohr stress circle on an AWT canvas whose origin is moved to (centerx, centery) before
 * painting. The axes and tick marks use plain pixels, while the circle and the section line are
 * drawn through ZoomableGraphics at zoomLevel. Drawing the circle stores its center in middlex.
 * Mouse presses and drags then turn the pointer's angle around that center into a section angle on
 * the shared MohrStress.
 */
package ichi.cai.MohrCircle;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class MohrCircleCanvas extends Canvas {
	
	DecimalFormat df = new DecimalFormat("0.0");
	
	protected MohrStress stress;
	
	int height = 300;
	int width = 300;
	
	int centerx = width/2;
	int centery = height/2;
	
	int middlex;
	int middley;
	
	static int pointSize = 6;

	
	double zoomLevel = 1.0;
	
	public void setMohrStress(MohrStress s){
		stress = s;
	}
	
	public void translate(int x, int y){
		// Subtracting moves the drawing origin the opposite way to (x, y), so a positive x shifts
		// the whole picture left.
		centerx -= x;
		centery -= y;
	}
	
	public void paint(Graphics g){

		g.translate(centerx,centery);
		
		ZoomableGraphics grp = new ZoomableGraphics(g,zoomLevel,zoomLevel);
		
		drawXY(g);
		 
		drawGauge(g);
		
		if (stress != null) {
			drawMohrCircle(grp);
			drawSectionStressLine(grp);
		}
		
	}
	
	protected void drawXY(Graphics g){
		
		g.setColor(Color.black);
		// Draw Axis
		// X
		g.drawLine(-centerx,0,-centerx+width,0);
		// X arrow
		g.drawLine(-centerx+width,0,-centerx+width-10,-5);
		g.drawLine(-centerx+width,0,-centerx+width-10,5);
		// Y
		g.drawLine(0,-(height/2),0,height);
		// Y arrow
		g.drawLine(0,-(height/2),-5,-(height/2)+10);
		g.drawLine(0,-(height/2),5,-(height/2)+10);

		g.drawString("Clockwise",8,-(height/2)+13);
		
		g.drawLine(0,height/2,5,(height/2)-10);
		g.drawLine(0,height/2,-5,(height/2)-10);

		g.drawString("Counterclockwise",8,(height/2)-3);

		
	}

	
	protected void drawGauge(Graphics g){
		
		// Draw Gauge
		// X
		for (int x=20; x<=width-centerx; x+=20){
			g.drawLine(x,3,x,-3);
		}
		for (int x=-20; x>=-centerx; x-=20){
			g.drawLine(x,3,x,-3);
		}
		// Y
		for (int y=20; y<=height/2; y+=20){
			g.drawLine(-3,-y,3,-y);
			g.drawLine(-3,y,3,y);
		}
		
	}

	protected void drawMohrCircle(ZoomableGraphics g){
		double sx = stress.getSigmaX();
		double sy = stress.getSigmaY();
		double tau = stress.getTauXY();

		// Calculate middle point and the radius of Mohr circle	
		double mx = (sx+sy)/2.0f;
		// Kept in zoomed pixels so setDirectionOfStress can measure angles from the circle's
		// on-screen center; for example sx=100, sy=20 and tau=30 give mx=60, cx=40 and R=50.
		middlex = (int)(mx*zoomLevel);
		middley = 0;
		double cx = (sx-sy)/2.0f;
		double R = Math.sqrt(cx*cx+tau*tau);

		g.getGraphics().setColor(Color.black);
		g.drawOval(mx-R,-R,R*2,R*2);
		
		g.getGraphics().setColor(new Color(1.0f,0f,0f));
		
		g.drawLine(sx,tau,sy,-tau);
		g.fillCircle(sx,tau,pointSize/2);
		
		g.getGraphics().setColor(new Color(1.0f,0.0f,1.0f));
		g.fillCircle(sy,-tau,pointSize/2);
	
	}
	
	protected void drawSectionStressLine(ZoomableGraphics g){
		
		double[] tstress = stress.getStressByTheta(stress.getTheta());
		
		double x1 = tstress[0];
		// The two points of the section share one shear value with opposite signs, so the line
		// between them passes through the circle's center.
		double y1 = tstress[2];
		double x2 = tstress[1];
		double y2 = - y1;
		
		g.getGraphics().setColor(Color.blue);
		g.drawLine(x1,y1,x2,y2);
	
		g.fillCircle(x1,y1,pointSize/2);
		drawCoordinates(g,tstress[0],Math.abs(y1),x1,y1);

		g.getGraphics().setColor(new Color(0f,0.5f,0.2f));
		g.fillCircle(x2,y2,pointSize/2);
		drawCoordinates(g,tstress[1],Math.abs(y1),x2,y2);
		
	}
	
	protected void drawCoordinates(ZoomableGraphics g, double x, double y, double ix, double iy){
		
		g.drawString(new StringBuilder().append("(").append(df.format(x)).append(", ").append(df.format(y)).append(")").toString(),ix,iy);

	}

	public void mousePressed(MouseEvent event){
		setDirectionOfStress(event);
	}
	
	public void mouseDragged(MouseEvent event){
		setDirectionOfStress(event);
	}
	
	protected void setDirectionOfStress(MouseEvent event){
		event.translatePoint(-centerx, -centery);
		// Screen y grows downward, so it is negated, and the result is halved because an angle on
		// the Mohr circle is twice the physical angle; middlex is only set once a circle has been
		// drawn.
		double theta = Math.atan2(-event.getY(),event.getX() - middlex)/2;
		stress.setTheta(-theta-stress.getDirectionOfPrincipalStress());
	}
	
	public void setZoomLevel(double z){
		zoomLevel = z;
	}
	
	public double getZoomLevel(){
		return zoomLevel;
	}

	
}
