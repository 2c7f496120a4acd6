/*
 * Draws a cantilever beam cut at a detail region, with its loads, fixed end, vertical reaction,
 * and the shear force and bending moment at the cut face. setLoadedBeam sets the loaded beam and
 * builds a bending-beam model from it. setDetailPartOfBeam must be called before any draw method
 * runs, because each one reads the detail region. Language.getLanguage() decides which side of the
 * cut is drawn at full strength: with value 1 the fixed end is at x = 0, and otherwise it is at
 * the beam's far end, which moves the support, reaction and sectional forces with it. All force
 * values come from CantileverBeam2DCalculator.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.picture.FixedEnd;
import ichi.structure.picture.Force;
import ichi.structure.picture.Moment;
import ichi.util.Language;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 *	梁構造物において
 *	集中力、支点、詳細領域、反力(Y)、断面力といった描画を行うためのクラスである。<p>
 */
public class CutCantileverBeamPicture implements DrawCutBeamPicture
{
	/**
	 *	梁の色を指定する。
	 */
	protected static Color beamColor = new Color( 0.8f, 0.8f, 0.8f );

	/**
	 * Prints at most one decimal place, so 12.34 shows as "12.3" and 5.0 shows as "5".
	 */
	DecimalFormat df = new DecimalFormat( "0.#" );


	protected LoadedBeam2D beam;
	protected BendingCantileverBeam2D bendingBeam;
	protected DetailPartOfBeam detailPart;

	/**
	 *	梁をセットする。
	 *	@param beam 梁
	 */
	public CutCantileverBeamPicture( LoadedBeam2D beam )
	{ setLoadedBeam( beam ); }

	/**
	 * 梁をセットする。
	 */
	public void setLoadedBeam( LoadedBeam2D beam )
	{ this.beam = beam;
	  // The bending model is rebuilt on every call, so the deformed-shape picture always follows
	  // the beam currently set.
	  bendingBeam = new BendingCantileverBeam2D( beam ); }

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

		// With value 1, the span from the cut start to the beam end is drawn in full colour and
		// 0..start is faded; otherwise the full-colour span becomes 0 to start plus one part. For
		// length 10, part 1 and start 3, branch 1 fills 3..10 fully and 0..3 faintly, while the
		// other branch fills 0..4 fully and 4..10 faintly.
		if( Language.getLanguage() == 1 )
		{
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
			// Dividers fall at each multiple of the part length strictly below the cut start, so
			// with part 1 and start 3 they are at 1 and 2.
			for( double denwn=detailPart.getLengthOfPart(); denwn<start; denwn+=detailPart.getLengthOfPart() )
			{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

			// 普通部の梁の外枠を描画する。
			g.drawRect( 0, -height/2, start, height );

			// 梁のピッチを描画する。
			g.getGraphics().setColor( Color.black );
			g.drawLine( start, 0, beam.getLength(), 0 );
			// Black dividers begin one part past the cut, which leaves the cut face itself to the
			// outline and the detail fill; for start 3, part 1 and length 10 they are at 4 through
			// 9.
			for( double denwn=start+detailPart.getLengthOfPart(); denwn<beam.getLength(); denwn+=detailPart.getLengthOfPart() )
			{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

			// 詳細部の梁の外枠を描画する
			g.drawRect( start, -height/2, beam.getLength()-detailPart.getDetailStart(), height );
		}
		else
		{
			// 普通領域を描画する。
			g.fillRect( 0, -height/2, start + detailPart.getLengthOfPart(), height );

			// 普通部を薄く描画する。
			g.getGraphics().setColor( new Color(240,240,240) );
			g.fillRect( start + detailPart.getLengthOfPart(), -height/2, beam.getLength()-start-detailPart.getLengthOfPart(), height );
			
			// 黄色部を指定する。
			g.getGraphics().setColor( Color.yellow );
			DistributedBeamPicture.fillDetailPart( g, detailPart );

			// 梁のピッチを描画する。
			g.getGraphics().setColor( new Color( 210, 210, 210 ) );
			g.drawLine( start + detailPart.getLengthOfPart(), 0, beam.getLength(), 0 );
			// Faded dividers start two parts past the cut start, one part beyond the end edge of
			// the full-colour span.
			for( double denwn=start+2*detailPart.getLengthOfPart(); denwn<beam.getLength(); denwn+=detailPart.getLengthOfPart() )
			{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

			// 普通部の梁の外枠を描画する。
			g.drawRect( start + detailPart.getLengthOfPart(), -height/2, beam.getLength()-start-detailPart.getLengthOfPart(), height );

			// 梁のピッチを描画する。
			g.getGraphics().setColor( Color.black );
			g.drawLine( 0, 0, start + detailPart.getLengthOfPart(), 0 );
			// The loop starts at 0, so with start 3 and part 1 the black lines are at 0, 1, 2 and
			// 3.
			for( double denwn=0; denwn<start + detailPart.getLengthOfPart(); denwn+=detailPart.getLengthOfPart() )
			{ g.drawLine( denwn, -height/2, denwn, height/2 ); }

			// 詳細部の梁の外枠を描画する
			g.drawRect( 0, -height/2, start + detailPart.getLengthOfPart(), height );
		}
	}

	/**
	 * 集中荷重を描画する。
	 */
	public void drawLoads( ZoomableGraphics g )
	{ Vector loads = beam.getLoadList();
	  for( int i=0; i<loads.size(); i++ )
	  { ConcentratedLoad2D loadPoint = (ConcentratedLoad2D)loads.elementAt(i);
	    // A load is drawn pale when it lies in the faded span: at or left of the cut start under
	    // value 1, or at or right of start plus one part under value 0. Every other case,
	    // including any other language value, draws it red.
	    if( Language.getLanguage() == 1 &&
			loadPoint.getX() <= detailPart.getDetailStart() )
		{ g.getGraphics().setColor( new Color( 255, 210, 210 ) ); }
		else if( Language.getLanguage() == 0 &&
			loadPoint.getX() >= detailPart.getDetailStart() + detailPart.getLengthOfPart() )
		{ g.getGraphics().setColor( new Color( 255, 210, 210 ) ); }
		else
		{ g.getGraphics().setColor( Color.red ); }
		
		// The whole load list is passed along with each single load.
		PiledLoadOnBeamPicture.drawConcentratedLoad( g, beam, loadPoint, loads );
	 }
  }

	/**
	 * 支点を描画する。
	 */
	public void drawSupports( ZoomableGraphics g )
	{	g.getGraphics().setColor( new Color(210,210,210) );
		// The raw Graphics is unscaled, so the beam's length is converted to pixels with the zoom.
		if( Language.getLanguage() == 1 )
		{ FixedEnd.draw( g.getGraphics(), 0, 0, 120, 40, 1 ); }
		else
		{ FixedEnd.draw( g.getGraphics(), (int)( beam.getLength()*g.getXZoomLevel() ), 0, 120, 40, 3 ); }
	}

	/**
	 * 反力Yを描画する。
	 */
	public void drawReaction( ZoomableGraphics g )
	{ double reactionY = CantileverBeam2DCalculator.getReactionY( beam, beam.getLoads() );
	  ConcentratedLoad2D loadPoint = new ConcentratedLoad2D( 0, reactionY, 0, 0 );

	  int arrowStart;
	  // The arrow sits at the fixed end: pixel 0, or the beam length times the X zoom.
	  if( Language.getLanguage() == 1 )
	  { arrowStart = 0; }
	  else
	  { arrowStart = (int)( beam.getLength()*g.getXZoomLevel() ); }
	  g.getGraphics().setColor( new Color(180,255,180) );
	  // The arrow length is five pixels per unit of reaction, so a reaction of 8 gives an arrow 40
	  // long.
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
	{ int shearingForce;
	  int drawingPositionX;
	  int labelOffsetX;
	  if( Language.getLanguage() == 1 )
	  { shearingForce = (int)CantileverBeam2DCalculator.getShearingForce( beam, detailPart.getDetailStart()+0.0001, beam.getLoads() );
		// The shear is read 0.0001 past the cut start rather than exactly on it. The position is
		// converted to pixels with the X magnification and shifted 10 px left of the cut face, and
		// the label is drawn 5 px to the right of that.
		drawingPositionX = (int)( detailPart.getDetailStart()*g.getDrawignMagnification().getXMagnification() ) - 10;
		labelOffsetX = 5;
	  }
	  else
	  { shearingForce = -(int)CantileverBeam2DCalculator.getShearingForce( beam, detailPart.getDetailStart()+0.0001 + detailPart.getLengthOfPart(), beam.getLoads() );
		drawingPositionX = (int)( (detailPart.getDetailStart()+detailPart.getLengthOfPart())*g.getDrawignMagnification().getXMagnification() ) + 10;
		labelOffsetX = -5;
	  }

	  g.getGraphics().setColor( Color.blue );
	  // Integer arithmetic centres an arrow of 5 px per unit on y = 0: for a shear of 7 the arrow
	  // starts at -17 and is 35 long.
	  Force.drawTension( g.getGraphics(), drawingPositionX, -shearingForce*5/2, 0, shearingForce*5 );
	  g.getGraphics().drawString( df.format(shearingForce), drawingPositionX+labelOffsetX, -50 );
	}

	/**
	 * 曲げモーメントを描画する。
	 */
	public void drawBendingMoment( ZoomableGraphics g )
	{ int bendingMoment;
	  int drawingPositionX;
	  double momentAngle;
	  int labelOffsetX;
	  if( Language.getLanguage() == 1 )
	  { bendingMoment = (int)CantileverBeam2DCalculator.getMoment( beam, detailPart.getDetailStart(), beam.getLoads() );
		drawingPositionX = (int)( detailPart.getDetailStart()*g.getDrawignMagnification().getXMagnification() ) - 10;
		momentAngle = 0.0;
		labelOffsetX = 5;
	  }
	  else
	  { bendingMoment = (int)CantileverBeam2DCalculator.getMoment( beam, detailPart.getDetailStart()+detailPart.getLengthOfPart(), beam.getLoads() );
		drawingPositionX = (int)( (detailPart.getDetailStart()+detailPart.getLengthOfPart()) * g.getDrawignMagnification().getXMagnification() ) + 10;
		momentAngle = 160.0;
		labelOffsetX = -5;
	  }

	  g.getGraphics().setColor( Color.blue );
	  // The symbol size is the moment divided by 25 in integer arithmetic, so 60 gives 2 and
	  // anything under 25 gives 0.
	  Moment.drawMoment( g.getGraphics(), drawingPositionX, 0, momentAngle, bendingMoment/25 );
	  // The label shows the moment with its sign flipped, 60 px below the axis.
	  g.getGraphics().drawString( df.format(-bendingMoment), drawingPositionX+labelOffsetX, 60 );
	}

	/**
	 * 曲げ戻しの図を描画する。
	 */
	public void drawBendingBeam( ZoomableGraphics g, double mag )
	{ CutBendingBeamPicture.drawBendingBeam( g, bendingBeam, detailPart.getDetailStart(), mag ); }
}
