package ichi.experiment;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.DecimalFormat;

/**
 * This class is a canvas.
 * If you want to use graphics to draw canvas,
 * Yould should use this class
 * Ex. 1
 * You have something what has strain and stress factors.
 * What is he Bar, Beam or RC-Member
 * If you want to plot "stress-strain" in this class' graphics
 * You should implenent RelatableStressToStrain as extends things.
 * So if you just create this class, you can add plotted point on stress-strain-graph.
 *
 * Ex. 2.
 * You just want to paint the points what you want.
 * So, ...
 * 
 */

public class Stress_StrainCanvas extends Canvas {
	/**
	 * Every paint recomputes centerx and centery, so these defaults apply only before the first
	 * paint.
	 */
	private int width,height,centerx = 100,centery = 100;
	private double maxStrain = 0.005,minStrain = -0.005;
	private double maxStress = 600.0,minStress = -600.0;
	/**
	 * Pixels per unit. Both stay zero until the first paint, so points set earlier map to the
	 * origin.
	 */
	private double pixelAStrain,pixelAStress;
	private int plotSize = 4;
	RelatableStressToStrain object; 
	private int oldX,oldY;

	private double strainAGauge = 0.001;
	private double stressAGauge = 100.0;
	
	private DecimalFormat strainFormat = new DecimalFormat("0.#"); 
	private DecimalFormat stressFormat = new DecimalFormat("0");
	
	StressStrainHistory history = new StressStrainHistory(3000);
	
	public Stress_StrainCanvas(){
	}
	
	public Stress_StrainCanvas(RelatableStressToStrain object){
		this();
		setObject(object);
	}
	
	public void setStressRange(double min,double max){
		minStress = min;
		maxStress = max;
	}

	public void setStrainRange(double min,double max){
		minStrain = min;
		maxStrain = max;
	}
	public void setObject(RelatableStressToStrain object){
		this.object = object; 
		history.add(object.getStrain(),object.getStress());
		oldX = (int)(object.getStrain() * pixelAStrain);
		oldY = (int)(object.getStress() * pixelAStress);
	}
	
	public void paint(Graphics g){
		synchronized(this){
			Dimension d = getSize();
			width  = d.width;
	        height = d.height;
			double strainRange = maxStrain - minStrain;
			pixelAStrain = width / strainRange;
			// This is the pixel column of zero strain. E.g. width 200 with ±0.005 gives 20000
			// pixels per unit and centerx 100.
			centerx = (int)(-minStrain * pixelAStrain);
	
			// min minus max makes the scale negative, so higher stress is drawn higher. E.g.
			// height 300 with ±600 gives -0.25 and centery 150.
			double stressRange = minStress - maxStress;
			pixelAStress = height / stressRange;
			centery = (int)(-maxStress * pixelAStress);
	
			// The axes use window coordinates, so this must come before the translate.
			drawXY(g);
			g.translate(centerx,centery);
			drawGauge(g);
			drawHistory(g);
			plot(g,oldX,oldY);	
		}	
	}

	public void drawXY(Graphics g){
		
		g.drawLine(0,	     centery,
				   width ,   centery);
		
		g.drawLine(centerx, 0,
				   centerx, height);
	}
	
	protected void drawGauge(Graphics g){
		// Ticks start one step from zero, so the origin has no label. Strain labels are in
		// thousandths, so 0.002 reads 2.
		for(double s = -strainAGauge;s >= minStrain; s -= strainAGauge){
			int x = (int)(s * pixelAStrain);
			g.drawLine(x,0,x,-3);
			g.drawString(strainFormat.format(s * 1000.0),x-6,12);
		}
		for(double s = strainAGauge;s <= maxStrain; s += strainAGauge){
			int x = (int)(s * pixelAStrain);
			g.drawLine(x,0,x,-3);
			g.drawString(strainFormat.format(s * 1000.0),x-6,12);
		}


		for(double s = -stressAGauge;s >= minStress; s -= stressAGauge){
			int y = (int)(s * pixelAStress);
			g.drawLine(0,y,3,y);
			g.drawString(stressFormat.format(s),-25,y+3);
		}
		for(double s = stressAGauge;s <= maxStress; s += stressAGauge){
			int y = (int)(s * pixelAStress);
			g.drawLine(0,y,3,y);
			g.drawString(stressFormat.format(s),-25,y+3);
		}

	}

	protected void drawHistory(Graphics g){
		g.setPaintMode();
		g.setColor(Color.red);
		
		double[] strainHistory = history.getStrainHistory();
		double[] stressHistory = history.getStressHistory();
		
		
		int ox = (int)(strainHistory[0] * pixelAStrain);
		int oy = (int)(stressHistory[0] * pixelAStress);

		// Joins the first getCurrentSize points. Fewer than two draws nothing.
		for(int i = 1;i < history.getCurrentSize(); i++){
			int x = (int)(strainHistory[i] * pixelAStrain);
			int y = (int)(stressHistory[i] * pixelAStress);
			g.drawLine(ox,oy,x,y);
			ox = x;
			oy = y;
		}
	}


	public void plot(){
		Graphics g = getGraphics();
		plot(g);
		g.dispose();
	}

	private void plot(RelatableStressToStrain object){
		Graphics g = getGraphics();
		plot(g,object);
		g.dispose();
	}


	private void plot(Graphics g){
		plot(g,object);
	}

	/**
	 * Shares the canvas lock with paint. Each call adds to the history, which starts with 3000
	 * entries and grows as needed.
	 */
	private synchronized void plot(Graphics g,RelatableStressToStrain object){
		g.translate(centerx,centery);
		if(object == null) return;
		// store Strain and Stress "strain" and "stress" at Once
		history.add(object.getStrain(),object.getStress());
		// plot point and erase old plot point
		int x = (int)(object.getStrain() * pixelAStrain);
		int y = (int)(object.getStress() * pixelAStress);	

		System.out.println(object.getStrain() +"   "+object.getStress());
		
		// The marker is drawn in XOR mode, so drawing it again at the old point erases it.
		plot(g,oldX,oldY);
		g.setPaintMode();
		g.setColor(Color.red);
		g.drawLine(x,y,oldX,oldY);
		plot(g,x,y);
		oldX = x;
		oldY = y;
	}

	private void plot(Graphics g,int x,int y){
		g.setXORMode(this.getBackground());
		g.setColor(Color.black);
		g.fillOval(x - plotSize / 2,y - plotSize / 2,
		                                plotSize     ,plotSize);
	}


}
