/*
 * Stores a moment diagram for an AWT canvas, with a fixed default magnification.
 */
package ichi.cai.BendBeam;

import java.awt.Canvas;

public class BendingMomentDiagramCanvas extends Canvas {

    double magnification = 0.001;
    BendingMomentDiagram diagram;

    public void setBendingMomentDiagram(BendingMomentDiagram diagram) {
        this.diagram = diagram;
    }
}
