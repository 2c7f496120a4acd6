/*
 * Draws the moment diagram as a polyline through the beam start, each given point in order, and
 * the beam end. Every sampled moment gets a blue vertical line from the axis, a blue segment from
 * the previous sample, and a black text label with its value.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.util.Language;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

public abstract class BendingMomentDiagramDrawer {

    /**
     * A pattern of "0" rounds labels to whole numbers.
     */
    protected static DecimalFormat intFormat = new DecimalFormat("0");

    public static void drawMoment(ZoomableGraphics g, DrawableBendingMomentDiagram2D beam, double[] point, double magnification) {
        // With no points nothing at all is drawn, not even the end values.
        if (point.length == 0) return;
        Font f1 = new Font("Dialog", Font.PLAIN, 13);
        g.getGraphics().setFont(f1);
        double p1 = 0;
        double moment1 = 0.0;
        double moment2 = 0.0;
        // Both language branches run the same steps, so the labels do not depend on the language
        // setting.
        if (Language.getLanguage() == 1) {
            moment1 = beam.getMoment(p1);
            // The end checks truncate to int, so 0.7 is labelled "0" on the axis. The load-point
            // checks below compare exactly, so 0.7 there is formatted as "-1".
            if ((int) moment1 == 0) {
                g.drawString("0", p1, 0);
            } else {
                // Labels show the negated moment at the plotted height: a moment of 250 appears as
                // "-250" at y = 250·magnification.
                g.drawString(intFormat.format(-moment1), p1, moment1 * magnification);
            }
        } else {
            moment1 = beam.getMoment(p1);
            if ((int) moment1 == 0) {
                g.drawString("0", p1, 0);
            } else {
                g.drawString(intFormat.format(-moment1), p1, moment1 * magnification);
            }
        }
        g.getGraphics().setColor(Color.blue);
        g.drawLine(p1, 0, p1, moment1 * magnification);
        g.getGraphics().setColor(Color.black);
        if (Language.getLanguage() == 1) {
            moment2 = beam.getMoment(point[0]);
            if (moment2 == 0) {
                g.drawString("0", point[0], 0);
            } else {
                g.drawString(intFormat.format(-moment2), point[0], moment2 * magnification);
            }
        } else {
            moment2 = beam.getMoment(point[0]);
            if (moment2 == 0) {
                g.drawString("0", point[0], 0);
            } else {
                g.drawString(intFormat.format(-moment2), point[0], moment2 * magnification);
            }
        }
        g.getGraphics().setColor(Color.blue);
        g.drawLine(point[0], 0, point[0], moment2 * magnification);
        // First segment, joining the beam start to the first point.
        g.drawLine(p1, moment1 * magnification, point[0], moment2 * magnification);
        g.getGraphics().setColor(Color.black);
        // The previous moment is carried forward so each segment starts where the last one ended.
        moment1 = moment2;
        for (int i = 1; i < point.length; i++) {
            if (Language.getLanguage() == 1) {
                moment2 = beam.getMoment(point[i]);
                if (moment2 == 0) {
                    g.drawString("0", point[i], 0);
                } else {
                    g.drawString(intFormat.format(-moment2), point[i], moment2 * magnification);
                }
            } else {
                moment2 = beam.getMoment(point[i]);
                if (moment2 == 0) {
                    g.drawString("0", point[i], 0);
                } else {
                    g.drawString(intFormat.format(-moment2), point[i], moment2 * magnification);
                }
            }
            g.getGraphics().setColor(Color.blue);
            g.drawLine(point[i], 0, point[i], moment2 * magnification);
            g.drawLine(point[i - 1], moment1 * magnification, point[i], moment2 * magnification);
            g.getGraphics().setColor(Color.black);
            moment1 = moment2;
        }
        p1 = beam.getLength();
        if (Language.getLanguage() == 1) {
            moment2 = beam.getMoment(p1);
            if ((int) moment2 == 0) {
                g.drawString("0", p1, 0);
            } else {
                g.drawString(intFormat.format(-moment2), p1, moment2 * magnification);
            }
        } else {
            moment2 = beam.getMoment(p1);
            if ((int) moment2 == 0) {
                g.drawString("0", p1, 0);
            } else {
                g.drawString(intFormat.format(-moment2), p1, moment2 * magnification);
            }
        }
        g.getGraphics().setColor(Color.blue);
        g.drawLine(p1, 0, p1, moment2 * magnification);
        // Closing segment, joining the last point to the beam end.
        g.drawLine(point[point.length - 1], moment1 * magnification, p1, moment2 * magnification);
        g.getGraphics().setColor(Color.black);
    }
}
