/*
 * Draws every load on the beam in stacked form and highlights one load as the one being edited.
 * Before each call, the colour is set on the shared Graphics, and PiledLoadOnBeamPicture draws in
 * whatever colour is current.
 */
package ichi.cai.BendBeam;

import ichi.awt.ZoomableGraphics;
import ichi.structure.ConcentratedLoad2D;
import ichi.structure.Load2D;
import ichi.structure.LoadedBeam2D;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ある荷重を編集中であると仮定して荷重を描画するためのクラス。
 *
 */

public abstract class LoadOnBeamWithEdittingLoadDrawer {
	public static void drawLoads(ZoomableGraphics g, LoadedBeam2D beam, Load2D eload) {
		Vector loads = beam.getLoadList();
		Enumeration e = loads.elements();
		while(e.hasMoreElements()) {
			ConcentratedLoad2D load = (ConcentratedLoad2D)e.nextElement();
			// The match is by identity, so a different object with equal x and size is drawn in
			// the dark red used for the other loads.
			if(load == eload) {
				g.getGraphics().setColor(Color.red);
			} else {
				g.getGraphics().setColor(new Color(0.5f, 0.0f, 0.0f));			
			}
			PiledLoadOnBeamPicture.drawConcentratedLoad(g, beam, load, loads);
		}
	}
}
