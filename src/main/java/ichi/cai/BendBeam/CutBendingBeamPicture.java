/*
 * Draws a simple beam's deflected shape, cut at a given point, as a chain of segments sampled
 * every length / numberOfDistribute. At each sample the deflection and slope are scaled by mag,
 * and the section's top and bottom corners are placed half the height away along the rotated
 * normal. Each step draws the centre line, the section line and the top and bottom edges, then
 * moves the current sample into the "previous" variables. One side of the cut is drawn pale and
 * the other blue, and Language.getLanguage() decides which side is blue. Finally
 * BendingBeamPicture's deflection measure is drawn in green with the same mag.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.Language;

import java.awt.Color;

/**
 * 単純梁をカットして、変形方向を描きます。
 *
 */
public class CutBendingBeamPicture{
	/**
	 * With 10 divisions, a beam of length 200 is sampled every 20 units.
	 */
	static int numberOfDistribute=10;
	
	/**
	 * Float components in the 0 to 1 range give a very pale bluish color for the side of the cut
	 * that is not emphasised.
	 */
	final static Color cutDeformedBeamColor=new Color(0.9F,0.9F,1.0F);
	/**
	 * Draw deformed beam cut at cutPoint. One side of the cut is drawn in blue, the other in a pale color.
	 * 
	 */
    public static void drawBendingBeam(ZoomableGraphics zg, DrawableBendingBeam2D beam, double cutPoint, double mag) {
//     	イニシャライズ//
    	double x1=0;
    	// Both deflection and slope are multiplied by mag, so the drawn bend and the section tilt
    	// are exaggerated together.
    	double defX1=beam.getDeflection(x1)*mag;
    	double th1=beam.getTheta(x1)*mag; 
    	
    	// With th1 = 0 the corners are (x1, defX1 + h/2) and (x1, defX1 - h/2). A nonzero angle
    	// shifts them in x by ∓h/2·sin(th1).
    	double p1x1=x1-beam.getHeight()/2*Math.sin(th1);
    	double p1y1=defX1+beam.getHeight()/2*Math.cos(th1);
    	double p1x2=x1+beam.getHeight()/2*Math.sin(th1);
    	double p1y2=defX1-beam.getHeight()/2*Math.cos(th1);
    	
    	double x2;
    	double defX2;
    	double th2;
    	
    	// These start at zero because the closing section line after the loops uses them even when
    	// no loop iteration ran.
    	double p2x1=0;
    	double p2y1=0;
    	double p2x2=0;
    	double p2y2=0;
    	
    	
    		zg.getGraphics().setColor(cutDeformedBeamColor);
    		double deltaX=beam.getLength()/numberOfDistribute;
    		if(Language.getLanguage()==1){
	    		// For language 1 the pale part covers the samples from deltaX up to cutPoint.
	    		for(x2=deltaX; x2<=cutPoint; x2+=deltaX){
	    			defX2=beam.getDeflection(x2)*mag;
	        	 	th2=beam.getTheta(x2)*mag;
	        	 	
	        	 	p2x1=x2-beam.getHeight()/2*Math.sin(th2);
	        	 	p2y1=defX2+beam.getHeight()/2*Math.cos(th2);
	        	 	p2x2=x2+beam.getHeight()/2*Math.sin(th2);
	        	 	p2y2=defX2-beam.getHeight()/2*Math.cos(th2);
	        	 	
	        	 	zg.drawLine(x1,defX1,x2,defX2);
	        		
	        		zg.drawLine(p1x1,p1y1,p1x2,p1y2);
	        		zg.drawLine(p1x1,p1y1,p2x1,p2y1);
	        		zg.drawLine(p1x2,p1y2,p2x2,p2y2);	
	        		
	        		// The current sample becomes the previous one, so the next segment joins this
	        		// one without a gap.
	        		x1=x2;
	        		defX1=defX2;
	        		th1=th2;
	        		
	        		p1x1=p2x1;
	        		p1y1=p2y1;
	        		p1x2=p2x2;
	        		p1y2=p2y2;
	        		
	
	        	}
	        	zg.getGraphics().setColor(Color.blue);
	        	//後半の描き始まり
	        	 for(x2=cutPoint+deltaX; x2<=beam.getLength(); x2+=deltaX){
	 		    	defX2=beam.getDeflection(x2)*mag;
	 		    	th2=beam.getTheta(x2)*mag;
	 		    	
	 		    	p2x1=x2-beam.getHeight()/2*Math.sin(th2);
	 	        	p2y1=defX2+beam.getHeight()/2*Math.cos(th2);
	 	        	p2x2=x2+beam.getHeight()/2*Math.sin(th2);
	 	        	p2y2=defX2-beam.getHeight()/2*Math.cos(th2);
	 		    	
	 	    	 	zg.drawLine(x1,defX1,x2,defX2);
	 	    	
	 			zg.drawLine(p1x1,p1y1,p1x2,p1y2);
	 			zg.drawLine(p1x1,p1y1,p2x1,p2y1);
	 			zg.drawLine(p1x2,p1y2,p2x2,p2y2);	
	 			
	 	        x1=x2;
	 	        defX1=defX2;
	 	        th1=th2;
	 	    
	 	  		p1x1=p2x1;
	 	  		p1y1=p2y1;
	 	  		p1x2=p2x2;
	 	  		p1y2=p2y2;
	 	        }

	        	//最後のふた。
	        	zg.drawLine(p2x1, p2y1, p2x2, p2y2);
	        	
    		}
    		else{
    			// For other languages the blue part comes first and runs one step past the cut, to
    			// cutPoint + deltaX.
    			zg.getGraphics().setColor(Color.blue);
	    		for(x2=deltaX; x2<=cutPoint+deltaX; x2+=deltaX){
	    			defX2=beam.getDeflection(x2)*mag;
	        	 	th2=beam.getTheta(x2)*mag;
	        	 	
	        	 	p2x1=x2-beam.getHeight()/2*Math.sin(th2);
	        	 	p2y1=defX2+beam.getHeight()/2*Math.cos(th2);
	        	 	p2x2=x2+beam.getHeight()/2*Math.sin(th2);
	        	 	p2y2=defX2-beam.getHeight()/2*Math.cos(th2);
	        	 	
	        	 	zg.drawLine(x1,defX1,x2,defX2);   		
	        		zg.drawLine(p1x1,p1y1,p1x2,p1y2);
	        		zg.drawLine(p1x1,p1y1,p2x1,p2y1);
	        		zg.drawLine(p1x2,p1y2,p2x2,p2y2);	
	        		
	        		x1=x2;
	        		defX1=defX2;
	        		th1=th2;
	        		
	        		p1x1=p2x1;
	        		p1y1=p2y1;
	        		p1x2=p2x2;
	        		p1y2=p2y2;
	        	}

	    		// Closes the blue part with the section line at its last sample.
	    		zg.drawLine(p2x1, p2y1, p2x2, p2y2);
	    		
	        	    zg.getGraphics().setColor(cutDeformedBeamColor);
	        	 //後半の描き始まり
	        	 for(x2=cutPoint+deltaX; x2<=beam.getLength(); x2+=deltaX){
	 		    	defX2=beam.getDeflection(x2)*mag;
	 		    	th2=beam.getTheta(x2)*mag;
	 		    	
	 		    	p2x1=x2-beam.getHeight()/2*Math.sin(th2);
	 	        	p2y1=defX2+beam.getHeight()/2*Math.cos(th2);
	 	        	p2x2=x2+beam.getHeight()/2*Math.sin(th2);
	 	        	p2y2=defX2-beam.getHeight()/2*Math.cos(th2);
	 		    	
	 	    	 	zg.drawLine(x1,defX1,x2,defX2);
	 	    	
	 			zg.drawLine(p1x1,p1y1,p1x2,p1y2);
	 			// Unlike the other loops, this one also draws the current section line on every
	 			// step.
	 			zg.drawLine(p2x1,p2y1,p2x2,p2y2);
	 			zg.drawLine(p1x1,p1y1,p2x1,p2y1);
	 			zg.drawLine(p1x2,p1y2,p2x2,p2y2);	
	 			
	 	        x1=x2;
	 	        defX1=defX2;
	 	        th1=th2;
	 	    
	 	  		p1x1=p2x1;
	 	  		p1y1=p2y1;
	 	  		p1x2=p2x2;
	 	  		p1y2=p2y2;
	 	        }
	        // redraw the cut section in blue over the pale part
	        x2=cutPoint+deltaX; 
	        // The section is recomputed at cutPoint + deltaX because the p2 values now hold the
	        // pale part's last sample. The pale loop's first step also drew a section line here.
	        defX2=beam.getDeflection(x2)*mag;
	 	 	th2=beam.getTheta(x2)*mag;
	 	 	
	 	 	p2x1=x2-beam.getHeight()/2*Math.sin(th2);
	 		p2y1=defX2+beam.getHeight()/2*Math.cos(th2);
	 		p2x2=x2+beam.getHeight()/2*Math.sin(th2);
	 		p2y2=defX2-beam.getHeight()/2*Math.cos(th2);
	 		  zg.getGraphics().setColor(Color.blue);
	        zg.drawLine(p2x1, p2y1, p2x2, p2y2);
	        
	        
    		}

        
        // This runs for both languages, after all segments are drawn, so the green measure sits on
        // top of the beam.
        double[] defValue=BendingBeamPicture.getDefValues(beam);
        zg.getGraphics().setColor(Color.green);
        BendingBeamPicture.drawDeflectionMeasure(zg, beam, defValue, mag);
    }
}
