/*
 * Draws a simply supported beam cut at the start of a detail region, with its loads, pin and
 * roller supports, both vertical reactions, and the shear force and bending moment at the cut.
 * setLoadedBeam sets the loaded beam and builds a bending-beam model from it. setDetailPartOfBeam
 * must be called before drawing, because every draw method reads the detail region. There is no
 * language switch here: the span left of the cut is always faded, and the sectional forces are
 * always drawn on the left face. All force values come from SimpleBeam2DCalculator.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.SimpleBeam2DCalculator;
import ichi.structure.picture.Force;
import ichi.structure.picture.Moment;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 *	梁構造物において
 *	集中力、支点、詳細領域、反力(Y)、断面力といった描画を行うためのクラスである。<p>
 */
public class CutSimpleBeamPicture implements DrawCutBeamPicture
{
	/**
	 *	梁の色を指定する。
	 */
	protected static Color beamColor = new Color( 0.8f, 0.8f, 0.8f );

	/**
	 * Prints at most one decimal place, so 12.34 shows as "12.3" and 4.0 shows as "4".
	 */
	DecimalFormat df = new DecimalFormat( "0.#" );


	protected LoadedBeam2D beam;
	protected BendingSimpleBeam2D bendingBeam;
	protected DetailPartOfBeam detailPart;

	/**
	 *	梁をセットする。
	 *	@param beam 梁
	 */
	public CutSimpleBeamPicture( LoadedBeam2D beam )
	{ setLoadedBeam( beam ); }

	/**
	 * 梁をセットする。
	 */
	public void setLoadedBeam( LoadedBeam2D beam )
	{ this.beam = beam;
	  // The bending model is rebuilt with each new beam, so the deformed shape always matches it.
	  bendingBeam = new BendingSimpleBeam2D( beam ); }

	/**
	 *	詳細領域をセットする。
	 */
	public void setDetailPartOfBeam( DetailPartOfBeam detailPart )
	{ this.detailPart = detailPart; }

	/**
	 * 梁を描画する。
	 */
	public void drawBeam( ZoomableGraphics g )
	{	g.getGraphics().setColor( beamColor );

		double height = beam.getHeight();
		double start = detailPart.getDetailStart();

		// 普通領域を描画する。
		g.fillRect( start, -height/2, beam.getLength()-start, height );

		// 普通部を薄く描画する。
		g.getGraphics().setColor( new Color(240,240,240) );
		g.fillRect( 0, -height/2, start, height );
		
		// 黄色部を指定する。
		g.getGraphics().setColor( Color.yellow );
		DistributedBeamPicture.fillDetailPart( g, detailPart );

		// 梁のピッチを描画する。
		g.getGraphics().setColor( new Color( 210, 210, 210 ) );
		g.drawLine( 0, 0, start, 0 );
		// Grey dividers fall at each multiple of the part length strictly below the cut start.
		for( double denwn=detailPart.getLengthOfPart(); denwn<start; denwn+=detailPart.getLengthOfPart() )
		{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

		// 普通部の梁の外枠を描画する。
		g.drawRect( 0, -height/2, start, height );

		// 梁のピッチを描画する。
		g.getGraphics().setColor( Color.black );
		g.drawLine( start, 0, beam.getLength(), 0 );
		// Black dividers run from one part past the cut to the beam end, which leaves the cut face
		// to the outline.
		for( double denwn=start+detailPart.getLengthOfPart(); denwn<beam.getLength(); denwn+=detailPart.getLengthOfPart() )
		{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

		// 詳細部の梁の外枠を描画する
		g.drawRect( start, -height/2, beam.getLength()-detailPart.getDetailStart(), height );
	}

	/**
	 * 集中荷重を描画する。
	 */
	public void drawLoads( ZoomableGraphics g )
	{ Vector loads = beam.getLoadList();
	  for( int i=0; i<loads.size(); i++ )
	  { ConcentratedLoad2D loadPoint = (ConcentratedLoad2D)loads.elementAt(i);
	    // Loads at or left of the cut start lie in the faded span and are drawn pale; loads right
	    // of it are drawn red.
	    if( loadPoint.getX() <= detailPart.getDetailStart() )
		{ g.getGraphics().setColor( new Color( 255, 210, 210 ) ); }
		else
		{ g.getGraphics().setColor( Color.red ); }
		
		LoadOnBeamPicture.drawConcentratedLoad( g, beam, loadPoint );
	 }
  }

	/**
	 * 支点を描画する。
	 */
	public void drawSupports( ZoomableGraphics g )
	{  double zoomNY = g.getYZoomLevel();
	   // This is half the beam height in pixels, so both supports sit at the beam's lower edge,
	   // since the beam spans -h/2 to h/2.
	   int heightY = (int)( beam.getHeight()/2 * zoomNY );
	  g.getGraphics().setColor( new Color(210,210,210) );
		PinSupport.draw( g.getGraphics(), 0, heightY, 2 );
		g.getGraphics().setColor( Color.black );
		// The roller goes at the right end, converted to pixels with the X zoom, and is drawn
		// black while the pin is grey.
		RollerSupport.draw( g.getGraphics(), (int)(beam.getLength()*g.getXZoomLevel()), heightY, 2 );
	}

	/**
	 * 反力Yを描画する。
	 */
	public void drawReaction( ZoomableGraphics g )
	{ double reactionY = SimpleBeam2DCalculator.getPinSupportReactionY( beam, beam.getLoads() );
	  ConcentratedLoad2D loadPoint = new ConcentratedLoad2D( 0, reactionY, 0, 0 );

	  int arrowStart = 0;
	  g.getGraphics().setColor( new Color(180,255,180) );
	  // The arrow length is 5 px per unit of reaction, so a reaction of 8 gives 40.
	  Arrow.drawArrow( g.getGraphics(), arrowStart, 0, 10.0*reactionY/2.0, Arrow.TOP );
	  g.getGraphics().drawString( df.format(reactionY), arrowStart+5, 0 );


	  // The roller reaction reuses the same variable and is drawn at the right end in a darker
	  // green.
	  reactionY = SimpleBeam2DCalculator.getRollerSupportReactionY( beam, beam.getLoads() );

	  arrowStart = (int)(beam.getLength() * g.getXZoomLevel());
	  g.getGraphics().setColor( new Color(0, 153, 0) );
	  Arrow.drawArrow( g.getGraphics(), arrowStart, 0, 10.0*reactionY/2.0, Arrow.TOP );
	  g.getGraphics().drawString( df.format(reactionY), arrowStart+5, 0 );
	}

	/**
	 * 断面力を描画する。
	 */
	public void drawSectionalForce( ZoomableGraphics g )
	{ drawShearingForce( g );
	  drawBendingMoment( g ); }

	/**
	 * せん断力を描画する。
	 */
	public void drawShearingForce( ZoomableGraphics g )
	{ int shearingForce = (int)SimpleBeam2DCalculator.getShearingForce( beam, detailPart.getDetailStart()+0.0001, beam.getLoads() );
	  int drawingPositionX = (int)( detailPart.getDetailStart()*g.getDrawignMagnification().getXMagnification() ) - 10;

	  g.getGraphics().setColor( Color.blue );
	  // Integer arithmetic centres the arrow on y = 0: a shear of 7 gives a start of -17 and a
	  // length of 35.
	  Force.drawTension( g.getGraphics(), drawingPositionX, -shearingForce*5/2, 0, shearingForce*5 );
	  g.getGraphics().drawString( df.format(shearingForce), drawingPositionX+5, -50 );
	}

	/**
	 * 曲げモーメントを描画する。
	 */
	public void drawBendingMoment( ZoomableGraphics g )
	{ int bendingMoment = (int)SimpleBeam2DCalculator.getMoment( beam, detailPart.getDetailStart(), beam.getLoads() );
	  int drawingPositionX = (int)( detailPart.getDetailStart()*g.getDrawignMagnification().getXMagnification() ) - 10;

	  g.getGraphics().setColor( Color.blue );
	  // The symbol size is the moment divided by 25 in integer arithmetic, so any moment under 25
	  // draws at size 0. The label sits at y 0, unlike the shear label at -50.
	  Moment.drawMoment( g.getGraphics(), drawingPositionX, 0, 0, bendingMoment/25 );
	  g.getGraphics().drawString( df.format(bendingMoment), drawingPositionX+5, 0 );
	}

	/**
	 * 曲げ戻しの図を描画する。
	 */
	public void drawBendingBeam( ZoomableGraphics g, double mag )
	{ CutBendingBeamPicture.drawBendingBeam( g, bendingBeam, detailPart.getDetailStart(), mag ); }
}
