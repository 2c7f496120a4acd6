/*
 * Draws a beam with a pin support at its left end and a roller at its right end, along with its
 * loads, bent shape, support symbols and reaction values, all through a ZoomableGraphics.
 * setLoadedBeam stores the loaded beam and wraps it in a BendingSimpleBeam2D, so the two always
 * change together. An optional detail part adds a highlighted region and deflection markers.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.LoadedBeam2D;
import ichi.structure.calculator.CantileverBeam2DCalculator;
import ichi.structure.calculator.SimpleBeam2DCalculator;
import ichi.structure.picture.Moment;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.text.DecimalFormat;

public class SimpleBeamPicture implements DrawBeamPicture{

	protected static Color beamColor = new Color(0.8F,0.8F,0.8F);
	DecimalFormat df = new DecimalFormat("0.#");
	protected LoadedBeam2D beam;
	protected BendingSimpleBeam2D bendingBeam;
	protected DetailPartOfBeam detailPart;
	
	public SimpleBeamPicture(LoadedBeam2D beam){
		setLoadedBeam(beam);
	}
	
	public void setLoadedBeam(LoadedBeam2D beam){
		this.beam = beam;
		// The bent shape is rebuilt here so it follows the beam passed in; setting the beam field
		// alone would leave the deflection drawing stale.
		bendingBeam = new BendingSimpleBeam2D(beam);
	}
	
	public void setDetailPartOfBeam(DetailPartOfBeam part){
		detailPart = part;
	}
	
	public void drawBeam(ZoomableGraphics g) {
		// 梁を書く
		g.getGraphics().setColor(beamColor);
		BeamPicture.fillBeam(g, beam); 

		// 梁の詳細拡大部分の指定
		if(detailPart != null){
			g.getGraphics().setColor(Color.yellow);
			DistributedBeamPicture.fillDetailPart(g, detailPart); 
		
			// 拡大部分の梁を示す
			g.getGraphics().setColor(Color.black);
			DistributedBeamPicture.drawBeam(g, detailPart);
		}
	}

	public void drawBendingBeam(ZoomableGraphics g, double mag) {
		BendingBeamPicture.drawBendingBeam(g, bendingBeam, mag);
	}

	public void drawLoads(ZoomableGraphics g) {
		// 例題としての荷重を描く
		g.getGraphics().setColor(Color.red);
		LoadOnBeamPicture.drawLoads(g, beam);		
	}

	public void drawDeflectionValue(ZoomableGraphics g){
		// 撓み曲線中の変位までの距離を示す
		BendingBeamPicture.drawDeflectionValue(g, bendingBeam, detailPart);
	}

	public void drawSupports(ZoomableGraphics g) {
		double zoom = g.getYZoomLevel();
		// Supports sit at the beam's mid-depth in screen units; for example, a height of 300 at a
		// y-zoom of 0.1 gives y = 15.
		int y = (int)(beam.getHeight()/2.0*zoom);
		PinSupport.draw(g.getGraphics(), 0, y, 2);
		RollerSupport.draw(g.getGraphics(), (int)(beam.getLength()*g.getXZoomLevel()), y, 2);
	}
	public void drawReaction(ZoomableGraphics g) {
		int start;
		
		double size = SimpleBeam2DCalculator.getPinSupportReactionY(beam, beam.getLoads());
		ConcentratedLoad2D l= new ConcentratedLoad2D(0, size, 0, 0);
		start = 0;
		g.getGraphics().setColor(new Color(0, 153, 0));
		// The arrow is five units long per unit of reaction, so a reaction of 4 gives 20; the
		// value is printed beside it with one optional decimal.
		Arrow.drawArrow(g.getGraphics(), start, 0, (double)(size/2.0)*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), start+5, 0);
		
		
		
		size = SimpleBeam2DCalculator.getRollerSupportReactionY(beam, beam.getLoads());
		// The second arrow goes at the right end, at the same x as the roller support.
		start = (int)(beam.getLength()*g.getXZoomLevel());
		Arrow.drawArrow(g.getGraphics(), start, 0, (double)(size/2.0)*10, Arrow.TOP);
		g.getGraphics().drawString(df.format(size), start+5, 0);
	}

	public void drawFixedBendingMoment(ZoomableGraphics g) {
		// 固定端のモーメント表示
		int size = (int)CantileverBeam2DCalculator.getMoment(beam, 0, beam.getLoads());
		int start = 0;
		g.getGraphics().setColor(Color.blue);
		// Integer division by 25 sets the drawn size, so 600 gives 24 and any magnitude under 25
		// gives 0; the label shows the value with its sign flipped.
		Moment.drawMoment(g.getGraphics(), start, 0, 0, size/25);
		g.getGraphics().drawString(df.format(-size), start-5, 60);
	}
}
