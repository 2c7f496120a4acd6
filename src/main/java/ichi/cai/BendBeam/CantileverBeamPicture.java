/*
 * Draws the parts of a cantilever-beam picture onto a ZoomableGraphics: the beam with an optional
 * highlighted detail part, the bent shape, loads, the fixed-end symbol, the reaction force and the
 * fixed-end moment. setLoadedBeam also rebuilds the BendingCantileverBeam2D, so the bent shape and
 * deflection values follow the current beam. Language.getLanguage() decides whether the fixed end
 * is drawn at x = 0 or at the beam's length, and the support, reaction and moment drawings all
 * follow the same choice.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.Moment;
import ichi.util.Language;

import java.awt.Color;
import java.text.DecimalFormat;

/**
 * draw beam, load, 反力、固定端の記号など。
 *
 */
public class CantileverBeamPicture implements DrawBeamPicture {

    protected static Color beamColor=new Color(0.8F, 0.8F, 0.8F);
    
    /**
     * Prints at most one decimal digit, for example 12.34 as "12.3" and 5.0 as "5".
     */
    DecimalFormat df=new DecimalFormat("0.#");
    
    public CantileverBeamPicture(LoadedBeam2D beam) {
        setLoadedBeam(beam);
    }

    protected LoadedBeam2D beam;

    protected BendingCantileverBeam2D bendingBeam;

    protected DetailPartOfBeam detailPart;
    
    /**
     * The constructor also goes through here, so beam and bendingBeam always describe the same
     * loaded beam.
     */
    public void setLoadedBeam(LoadedBeam2D beam) {
        this.beam = beam;
        bendingBeam = new BendingCantileverBeam2D(beam);
    }
    
    public void setDetailPartOfBeam(DetailPartOfBeam detailPart){
    	this.detailPart=detailPart;
    }
    
    public void drawBeam(ZoomableGraphics g) {
        g.getGraphics().setColor(beamColor);
        BeamPicture.fillBeam(g,beam);
        // The base beam is filled first, so the yellow fill and black outline of the detail part
        // are painted on top of it.
        if(detailPart!=null){   //詳細部分ないときは、ぬらないお
        	g.getGraphics().setColor(Color.yellow);
        	DistributedBeamPicture.fillDetailPart(g,detailPart);
        	g.getGraphics().setColor(Color.black);
        	DistributedBeamPicture.drawBeam(g,detailPart);
        }
        	
    }

    public void drawBendingBeam(ZoomableGraphics g, double mag) {
        BendingBeamPicture.drawBendingBeam(g, bendingBeam, mag);
    }
    
    public void drawDeflectionValue(ZoomableGraphics g){
    	BendingBeamPicture.drawDeflectionValue(g,bendingBeam,detailPart);
    }

    public void drawLoads(ZoomableGraphics g) {
    	g.getGraphics().setColor(java.awt.Color.red);
        LoadOnBeamPicture.drawLoads(g, beam);
    }
    
    /*
     *  draw shape of the fixed end, on the left or right side depending on the language.
     *  
     */
    public void drawSupports(ZoomableGraphics g) {
    	// Language 1 puts the fixed end at the left end (x = 0). Any other language puts it at the
    	// beam's length scaled by the zoom.
    	if(Language.getLanguage()==1)  FixedEnd.draw(g.getGraphics(),0,0,120,40,1);
		else FixedEnd.draw(g.getGraphics(), (int)(beam.getLength()*g.getXZoomLevel()), 0, 120, 40, 3);
		
	
    }
    
    /*
     * draw the reaction force at the fixed end.
     */
    public void drawReaction(ZoomableGraphics g){
    	// The vertical reaction comes from the cantilever calculator using all of the beam's
    	// loads.
    	double reaction=CantileverBeam2DCalculator.getReactionY(beam,beam.getLoads());
    	new ConcentratedLoad2D(0.0,reaction,0.0,0.0);
    	
    	double point;
    	if(Language.getLanguage()==1) point=0;
    	else point=beam.getLength();
    	
    	g.getGraphics().setColor(new Color(0,153,0));
    	// The arrow length is reaction / 2 * 10, that is 5 units per unit of force, so a reaction
    	// of 8 gives an arrow of 40. The value is labelled 5 pixels to the right of the arrow.
    	Arrow.drawArrow(g.getGraphics(),(int)(point*g.getXZoomLevel()), 0, reaction/2*10,Arrow.TOP);
    	g.getGraphics().drawString(df.format( reaction), (int)(point*g.getXZoomLevel())+5,0);
    }
    
    public void drawFixedBendingMoment(ZoomableGraphics g){
    	
    	if(Language.getLanguage()==1){
    		int point=0;
    		// The moment at x = 0 is truncated to an int, and its drawn size uses integer division
    		// by 25, so a moment of 130 gives 5. The label shows the moment with its sign flipped.
    		int fixedEndMoment=(int)CantileverBeam2DCalculator.getMoment(beam,0,beam.getLoads());
    		g.getGraphics().setColor(Color.blue);
    		Moment.drawMoment(g.getGraphics(),point,0,0.0,fixedEndMoment/25);
    		
    		g.getGraphics().drawString(df.format(-fixedEndMoment),point-5,60);
    	}
    	else{
    		double point=beam.getLength();
    		// For the other language the moment is taken at the far end, x = length, and the
    		// symbol is placed at that end scaled by the zoom.
    		int fixedEndMoment=(int)CantileverBeam2DCalculator.getMoment(beam,beam.getLength(),beam.getLoads());
    		g.getGraphics().setColor(Color.blue);
    		Moment.drawMoment(g.getGraphics(),(int)(point*g.getXZoomLevel()),0,160.0,fixedEndMoment/25);
    		
    		g.getGraphics().drawString(df.format(-fixedEndMoment),(int)(point*g.getXZoomLevel())+5,60);
    	}
    	
    }
}
