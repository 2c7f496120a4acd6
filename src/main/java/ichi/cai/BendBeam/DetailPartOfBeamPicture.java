/*
 * Keeps a beam model, a detail segment and a magnification, and draws that segment and diagrams at
 * its two ends. The diagrams show bending stress, stress intensity, outer-fibre strain and
 * shearing force. Start and end positions come from detailPart and values from bendingBeam, so
 * both must be set before any draw call. Each diagram method translates the underlying Graphics to
 * a spot left of the segment, then one right of it, and its translations add up to zero, so the
 * origin is unchanged on return. When Language.getLanguage() is 1, label signs and arrow or
 * diagram directions are mirrored.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.shape.Arrow;
import ichi.util.Language;

import java.text.DecimalFormat;

/**
 * Picture of DetailPartOfBeam
 * 
 */
public class DetailPartOfBeamPicture {
	/**
	 * df shows one decimal for stress and force labels, df2 two decimals for intensity and strain;
	 * 3.14159 gives "3.1" and "3.14".
	 */
	DecimalFormat df = new DecimalFormat("0.#");
	DecimalFormat df2 = new DecimalFormat("0.##");

	// bending beam.
	protected DrawableDetailPartOfBeam2D bendingBeam;

	// detail part.
	protected DetailPartOfBeam detailPart;

	// magnification for picture.
	protected double magnification = 100.0;

	/**
	 * constructor.
	 */
	public DetailPartOfBeamPicture(DrawableDetailPartOfBeam2D beam) {
		setBendingBeam(beam);
	}

	/**
	 * constructor.
	 */
	public DetailPartOfBeamPicture(DrawableDetailPartOfBeam2D beam,
			DetailPartOfBeam detail) {
		this(beam);
		setDetailPart(detail);
	}

	/**
	 * set bending beam.
	 */
	public void setBendingBeam(DrawableDetailPartOfBeam2D beam) {
		bendingBeam = beam;
	}

	/**
	 * set detail part.
	 */
	public void setDetailPart(DetailPartOfBeam detail) {
		detailPart = detail;
	}

	/**
	 * set magnification for picture.
	 */
	public void setMagnification(double mag) {
		// Only drawDeformedBeam uses this; it scales both deflection and slope.
		magnification = mag;
	}

	/**
	 * draw detail part.
	 */
	public void drawBeam(ZoomableGraphics g) {
		// The drawer works in the segment's local frame, so only the difference between end and
		// start sets the drawn length.
		DetailPartOfBeamDrawer.drawDetailPartOfBeam(g, bendingBeam,
				detailPart.getDetailStart(), detailPart.getDetailEnd());
	}

	/**
	 * draw deformed part.
	 */
	public void drawDeformedBeam(ZoomableGraphics g) {

		DetailPartOfBeamDrawer.drawDeformedDetailPartOfBeam(g, bendingBeam,
				detailPart.getDetailStart(), detailPart.getDetailEnd(),
				magnification);

	}

	/**
	 * draw stress spectrum(for only vertical direction).
	 */
	public void drawStressByMoment(ZoomableGraphics g, int offset) {

		// yoff is in device pixels because the text and arrows below go straight to Graphics;
		// height 30 at zoom 2 gives yoff 20.
		double zoom = g.getYZoomLevel();

		double height = bendingBeam.getHeight();

		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();

		int yoff = (int) (height / 3 * zoom);

		// Stress at the left end. The arrow length below is half of it, truncated to an int, so
		// 13.0 gives 6.
		double size = bendingBeam.getStressByMoment(dx1);

		// size to draw vector.
		int arrowSize = (int) (size / 10.0 * 5.0);

		// The upper and lower labels always show opposite signs; the language setting chooses
		// which one is negated.
		if (Language.getLanguage() == 1) {
			g.getGraphics().drawString(df.format(-size), 5, -yoff + 5);
			g.getGraphics().drawString(df.format(size), 5, yoff + 5);
		} else {
			g.getGraphics().drawString(df.format(size), 5, -yoff + 5);
			g.getGraphics().drawString(df.format(-size), 5, yoff + 5);
		}

		// The arrows sit left of the segment at -offset; a stress of exactly zero draws no arrows.
		if (size > 0.0) {
			if (Language.getLanguage() == 1) {
				Arrow.drawArrow(g.getGraphics(), -offset, -yoff, arrowSize,
						Arrow.RIGHT);
				Arrow.drawArrow(g.getGraphics(), -offset - arrowSize, yoff,
						arrowSize, Arrow.LEFT);
			} else {
				Arrow.drawArrow(g.getGraphics(), -offset - arrowSize, -yoff,
						arrowSize, Arrow.LEFT);
				Arrow.drawArrow(g.getGraphics(), -offset, yoff, arrowSize,
						Arrow.RIGHT);
			}
		} else if (size < 0.0) {
			if (Language.getLanguage() == 1) {
				Arrow.drawArrow(g.getGraphics(), -offset + arrowSize, -yoff,
						arrowSize, Arrow.RIGHT);
				Arrow.drawArrow(g.getGraphics(), -offset, yoff, arrowSize,
						Arrow.LEFT);
			} else {
				Arrow.drawArrow(g.getGraphics(), -offset, -yoff, arrowSize,
						Arrow.LEFT);
				Arrow
						.drawArrow(g.getGraphics(), -offset + arrowSize, yoff,
								arrowSize, Arrow.RIGHT);
			}
		}

		/**
		 * right edge.
		 */
		int dx = (int) ((dx2 - dx1) * g.getXZoomLevel());
		// Moves the device origin to the right end by the segment length in pixels; the
		// translation at the end of the method undoes this.
		g.getGraphics().translate(dx, 0);

		// The same steps are repeated for the stress at the right end.
		size = size = bendingBeam.getStressByMoment(dx2);

		// size to draw vector.
		arrowSize = (int) (size / 10.0 * 5.0);

		// The labels are placed at x = -20 so they sit just inside the right edge.
		if (Language.getLanguage() == 1) {
			g.getGraphics().drawString(df.format(-size), -20, -yoff + 5);
			g.getGraphics().drawString(df.format(size), -20, yoff + 5);

		} else {
			g.getGraphics().drawString(df.format(size), -20, -yoff + 5);
			g.getGraphics().drawString(df.format(-size), -20, yoff + 5);

		}

		// Here the arrows sit at +offset, to the right of the right end, and mirror the left-end
		// cases.
		if (size > 0.0) {
			if (Language.getLanguage() == 1) {
				Arrow.drawArrow(g.getGraphics(), offset, -yoff, arrowSize,
						Arrow.LEFT);
				Arrow
						.drawArrow(g.getGraphics(), offset + arrowSize, yoff,
								arrowSize, Arrow.RIGHT);
			} else {
				Arrow.drawArrow(g.getGraphics(), offset + arrowSize, -yoff,
						arrowSize, Arrow.RIGHT);
				Arrow.drawArrow(g.getGraphics(), offset, yoff, arrowSize,
						Arrow.LEFT);
			}
		} else if (size < 0.0) {
			if (Language.getLanguage() == 1) {
				Arrow.drawArrow(g.getGraphics(), offset - arrowSize, -yoff,
						arrowSize, Arrow.LEFT);
				Arrow
						.drawArrow(g.getGraphics(), offset, yoff, arrowSize,
								Arrow.RIGHT);
			} else {
				Arrow.drawArrow(g.getGraphics(), offset, -yoff, arrowSize,
						Arrow.RIGHT);
				Arrow.drawArrow(g.getGraphics(), offset - arrowSize, yoff,
						arrowSize, Arrow.LEFT);
			}
		}

		// Restores the origin moved to the right end above.
		g.getGraphics().translate(-dx, 0);
	}

	/**
	 * draw stress intensity spectrum.
	 */
	public void drawStressIntensityByMoment(ZoomableGraphics g, int offset) {

		// Converts stress to diagram width in zoomed beam units.
		double stressMagnification = 0.5;

		double height = bendingBeam.getHeight();

		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();

		// Moves left by offset so the left diagram sits beside the segment's left end.
		g.getGraphics().translate(-offset, 0);

		double stress = bendingBeam.getStressIntensityByMoment(dx1);
		double size = stress * stressMagnification;

		// Linear diagram: the top edge goes one way, the bottom edge the other, and a diagonal
		// runs through the axis. Nine hatch lines grow with distance from the axis; i = 5 is at a
		// quarter of the height with half the width.
		if (Language.getLanguage() == 1) {
			g.drawLine(0, -height / 2, size, -height / 2);
			g.drawLine(0, height / 2, -size, height / 2);
			g.drawLine(size, -height / 2, -size, height / 2);
			g.drawLine(0, -height / 2, 0, height / 2);

			g.drawString(df2.format(-stress), 0, -height / 2 - 1);

			for (int i = 1; i < 10; i++) {
				g.drawLine(0, -height / 2 / 10.0 * i, size / 10.0
						* i, -height / 2 / 10.0 * i);

				g.drawLine(0, height / 2 / 10.0 * i, -size / 10.0
						* i, height / 2 / 10.0 * i);
			}
		} else {
			g.drawLine(0, -height / 2, -size, -height / 2);
			g.drawLine(0, height / 2, size, height / 2);
			g.drawLine(-size, -height / 2, size, height / 2);
			g.drawLine(0, -height / 2, 0, height / 2);

			g.drawString(df2.format(stress), 0, -height / 2 - 1);

			for (int i = 1; i < 10; i++) {
				g.drawLine(0, -height / 2 / 10.0 * i, -size / 10.0
						* i, -height / 2 / 10.0 * i);

				g.drawLine(0, height / 2 / 10.0 * i, size / 10.0 * i,
						height / 2 / 10.0 * i);
			}
		}

		// Adding twice the offset cancels the earlier left shift and moves right by offset. The
		// right diagram is then drawn at x = dx2 - dx1.
		g.getGraphics().translate(offset * 2, 0);

		stress = bendingBeam.getStressIntensityByMoment(dx2);
		size = stress * stressMagnification;

		// Same diagram at the right end, with the widths reversed so it mirrors the left one.
		if (Language.getLanguage() == 1) {
			g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1 - size, -height / 2);
			g.drawLine(dx2 - dx1, height / 2, dx2 - dx1 + size, height / 2);
			g.drawLine(dx2 - dx1 - size, -height / 2, dx2 - dx1 + size,
					height / 2);
			g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1, height / 2);

			g.drawString(df2.format(-stress), dx2 - dx1, -height / 2 - 1);

			for (int i = 1; i < 10; i++) {
				g.drawLine(dx2 - dx1, -height / 2 / 10.0 * i, dx2 - dx1 - size
						/ 10.0 * i, -height / 2 / 10.0 * i);

				g.drawLine(dx2 - dx1, height / 2 / 10.0 * i, dx2 - dx1 + size
						/ 10.0 * i, height / 2 / 10.0 * i);
			}
		} else {
			g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1 + size, -height / 2);
			g.drawLine(dx2 - dx1, height / 2, dx2 - dx1 - size, height / 2);
			g.drawLine(dx2 - dx1 + size, -height / 2, dx2 - dx1 - size,
					height / 2);
			g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1, height / 2);

			g.drawString(df2.format(stress), dx2 - dx1, -height / 2 - 1);

			for (int i = 1; i < 10; i++) {
				g.drawLine(dx2 - dx1, -height / 2 / 10.0 * i, dx2 - dx1 + size
						/ 10.0 * i, -height / 2 / 10.0 * i);

				g.drawLine(dx2 - dx1, height / 2 / 10.0 * i, dx2 - dx1 - size
						/ 10.0 * i, height / 2 / 10.0 * i);
			}
		}

		// Brings the net translation back to zero.
		g.getGraphics().translate(-offset, 0);

	}

	/**
	 * draw strain spectrum.
	 */
	public void drawStrain(ZoomableGraphics g, int strainOffset) {
		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();

		// Scales strain to diagram width in zoomed beam units.
		double strainMagnification = 50.0;
		double height = bendingBeam.getHeight();

		g.getGraphics().translate(-strainOffset, 0);

		// Outer-fibre strain is curvature times half the height; curvature 0.001 and height 20
		// give 0.01, so the width is 0.5.
		double strain = bendingBeam.getCurvature(dx1) * height / 2;
		double size = strain * strainMagnification;

		g.drawLine(0, -height / 2, size, -height / 2);
		g.drawLine(0, height / 2, -size, height / 2);
		g.drawLine(size, -height / 2, -size, height / 2);
		g.drawLine(0, -height / 2, 0, height / 2);

		// The label shows the negated strain times 1000, so 0.01 is shown as -10.
		g.drawString(df2.format(-strain * 1000.0), 0, -height / 2 - 1);

		for (int i = 1; i < 10; i++) {
			g.drawLine(0, -height / 2 / 10.0 * i, size / 10.0
					* i, -height / 2 / 10.0 * i);

			g.drawLine(0, height / 2 / 10.0 * i, -size / 10.0
					* i, height / 2 / 10.0 * i);
		}

		// Same pattern as the stress intensity diagram, with no language branch.
		g.getGraphics().translate(strainOffset * 2, 0);

		strain = bendingBeam.getCurvature(dx2) * height / 2;
		size = strain * strainMagnification;

		g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1 - size, -height / 2);
		g.drawLine(dx2 - dx1, height / 2, dx2 - dx1 + size, height / 2);
		g.drawLine(dx2 - dx1 - size, -height / 2, dx2 - dx1 + size, height / 2);
		g.drawLine(dx2 - dx1, -height / 2, dx2 - dx1, height / 2);

		g.drawString(df2.format(-strain * 1000.0), dx2 - dx1, -height / 2 - 1);

		for (int i = 1; i < 10; i++) {
			g.drawLine(dx2 - dx1, -height / 2 / 10.0 * i, dx2 - dx1 - size
					/ 10.0 * i, -height / 2 / 10.0 * i);

			g.drawLine(dx2 - dx1, height / 2 / 10.0 * i, dx2 - dx1 + size
					/ 10.0 * i, height / 2 / 10.0 * i);
		}

		// Brings the net translation back to zero.
		g.getGraphics().translate(-strainOffset, 0);

	}

	/**
	 * draw shearing force.
	 */
	public void drawShearingForce(ZoomableGraphics g, int offset) {
		double dx1 = detailPart.getDetailStart();
		double dx2 = detailPart.getDetailEnd();

		g.getGraphics().translate(-offset, 0);

		double force = bendingBeam.getShearingForce(dx1);

		// The arrow length equals the force, in device pixels. Starting y at half that length
		// centres the arrow vertically on the axis.
		double arrowSize = (force / 10.0) * 10.0;
		int y = (int) (arrowSize / 2);
		Arrow.drawArrow(g.getGraphics(), 0, y, arrowSize, Arrow.BOTTOM);

		// valueを表示.
		g.drawString(df.format(-force), -2.6, 0.5);

		// Segment length in pixels. Shifting by twice the offset plus this puts the origin offset
		// to the right of the right end.
		int dx = (int) ((dx2 - dx1) * g.getXZoomLevel());
		g.getGraphics().translate(offset * 2 + dx, 0);

		force = bendingBeam.getShearingForce(dx2);

		arrowSize = (force / 10.0) * 10.0;
		y = -(int) (arrowSize / 2);
		// At the right end, y and the arrow direction are reversed compared with the left end.
		Arrow.drawArrow(g.getGraphics(), 0, y, arrowSize, Arrow.TOP);

		// valueを表示.
		g.drawString(df.format(-force), -offset + 18, 0.5);

		// Undoes both shifts, so the origin is back where it was on entry.
		g.getGraphics().translate(-offset - dx, 0);

	}

	/**
	 * draw loads.
	 */
	public void drawLoads(ZoomableGraphics g) {

	}

}
