/*
 * Paints the moment figure scaled so that the beam's moment range spans 80% of the canvas height
 * and is centered vertically, with no grid.
 */
package ichi.cai.MomentFigure;

import ichi.awt.ZoomableGraphics;

import java.awt.Dimension;
import java.awt.Graphics;

public class ResizableMomentFigureCanvas extends MomentFigureCanvas {

    @Override
    public void paint(Graphics g) {
        Dimension d = getSize();
        int height = d.height;

        // Pixcel mapping setting
        double max = super.getBeam().getMaximumMoment();
        double min = super.getBeam().getMinimumMoment();
        // height * 8 / 10 is integer division before the double divide. For example, height 500,
        // max 30 and min -10 give 10 pixels per unit and an offset of -100.
        int offset = (int)((height * 8 / 10 / (max - min)) * (-(max + min) / 2.0));
        double mag = (height * 8 / 10 / (max - min));

        super.setMomentMagnification(mag * 100 / zoomValue * 2.0);

        g.translate(0, offset);
        super.paint(g);	
        g.translate(0, -offset);
    }

    /**
     * Overridden with an empty body, so drawGrid calls on this canvas draw nothing.
     */
    @Override
    public void drawGrid(ZoomableGraphics g) {
    }
}
