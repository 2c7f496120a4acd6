/*
 * A canvas that paints a beam's detail region enlarged to fill the middle of its width. It uses a
 * DetailPartOfBeamPicture to draw the beam, its deformed shape and one of three section views
 * chosen by setShowingType. Both the picture and the region must be set before the first paint.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

public class DetailPartOfBeamCanvas extends Canvas
{
	/**
	 *	応力表示のタイプ'STRESS_TYPE'
	 */
	public static final int STRESS_TYPE = 0;

	/**
	 *	応力表示のタイプ'FORCE_TYPE'
	 */
	public static final int FORCE_TYPE = 1;

	/**
	 *	応力表示のタイプ'STRAIN_TYPE'
	 */
	public static final int STRAIN_TYPE = 2;

	protected DetailPartOfBeamPicture beamPicture;
	protected DetailPartOfBeam detailPart;

	int typeOfShowingStress = FORCE_TYPE;


	public DetailPartOfBeamCanvas()
	{}

	public void setDetailPartOfBeamPicture( DetailPartOfBeamPicture pic )
	{ beamPicture = pic; }

	public void setDetailPartOfBeam( DetailPartOfBeam detailPart )
	{ this.detailPart = detailPart; }

	public void setMagnification( double mag )
	{ beamPicture.setMagnification( mag ); }

	public void paint( Graphics g )
	{	Dimension size = getSize();
		int startX = (int)(size.width*3/10);
		int endX = (int)(size.width*7/10);

		int originY = (int)(size.height/2);

		double startNX = detailPart.getDetailStart();
		double endNX = detailPart.getDetailEnd();

		// Maps the region onto the middle 40% of the width: a width of 500 gives pixels 150 to
		// 350, so a region 1.0 long yields a zoom of 200. An empty region makes the zoom infinite.
		double zoom = (endX-startX) / (endNX-startNX);
		ZoomableGraphics zoomedGraphics = new ZoomableGraphics( g, zoom );

		// The origin moves to the left edge of the enlarged span at mid-height, and it is moved
		// back at the end so that later drawing on g starts from the original origin.
		g.translate( startX, originY );
			beamPicture.drawBeam( zoomedGraphics );
			beamPicture.drawDeformedBeam( zoomedGraphics );

			Font fontKanji12 = new Font( "Dialog", Font.PLAIN, 13 );
			g.setFont( fontKanji12 );

			g.setColor( Color.red );
			// Value 1 is FORCE_TYPE, 0 is STRESS_TYPE and 2 is STRAIN_TYPE; each scale argument is
			// a fraction of startX.
			if( typeOfShowingStress==1 )
			{ beamPicture.drawStressByMoment( zoomedGraphics, startX/5 );
			  beamPicture.drawShearingForce( zoomedGraphics, startX/4 ); }
			else if( typeOfShowingStress==0 )
			{ beamPicture.drawStressIntensityByMoment( zoomedGraphics, startX/2 ); }
			else if( typeOfShowingStress==2 )
			{ beamPicture.drawStrain( zoomedGraphics, startX/2 ); }
		g.translate( -startX, -originY );
	}

	public void setShowingType( int type )
	{ typeOfShowingStress = type; }
}
