/*
 * Draws each truss node's part picture centered in its own equal horizontal band, using a
 * NodePartDrawer that starts at scale 1.0. setTrussStructure computes the drawing area from the
 * canvas size at that moment, so the canvas should already have its size. paint needs a truss to
 * have been set, and it restores the origin after each band.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Vector;

public class DrawNodePartCanvas extends Canvas {
  
  LearnTruss2D truss;
  Shape drawedPart;
  DrawingMagnification drawingTrussMagnification = new DrawingMagnification(1.0, 1.0);
  NodePartDrawer nodePartDrawer = new NodePartDrawer(drawingTrussMagnification);
  
  public DrawNodePartCanvas() {
  }
  
  public void setTrussStructure(LearnTruss2D truss){
    this.truss = truss;
    int numberOfNode = truss.getNumberOfNode();
    Dimension d = getSize();
    
    setDrawedPart(d, numberOfNode);
    repaint();
  }
  
  /**
   * Forwards the scale to the drawer only; this canvas's drawingTrussMagnification field is not
   * reassigned.
   */
  public void setDrawingMagnification(DrawingMagnification mag){
    nodePartDrawer.setDrawingMagnification(mag);
  }
  	
  protected void setDrawedPart(Dimension d, int numberOfNode){
	// With 500 pixels and 4 nodes, 500/4 - 1 gives 124; a node count of zero would throw on the
	// integer division.
	int height = d.height/numberOfNode-1;
    drawedPart = new Rectangle(-d.width/2, -height/2, d.width-1, height);
  }
  
  public void paint(Graphics g){
    Dimension d = getSize();
    Vector nodesList = truss.getNodesList();
    
    drawNodePartBoundary(g, d, nodesList.size());
    for(int i = 0; i < nodesList.size(); i++){
      int centerx = d.width/2;
      int centery = (int) (d.height / nodesList.size() * (i + 0.5));
      // Moves the origin to the band's center, because the drawing area rectangle is centered on
      // (0, 0).
      g.translate(centerx, centery);
      NodeOfLearnTruss2D node = (NodeOfLearnTruss2D)nodesList.elementAt(i);
      nodePartDrawer.drawNodePart(g, truss, node, drawedPart);
      g.translate(-centerx, -centery);
    }
  }
  
  public void drawNodePartBoundary(Graphics g, Dimension d, int numberOfNodes){
    
	g.setColor(Color.LIGHT_GRAY);
	int pixel = d.height/numberOfNodes;
	// Only the lines between bands are drawn, so n nodes give n - 1 lines and no outer frame.
	for(int i = 1; i < numberOfNodes; i++){
	  g.drawLine(0, pixel*i, d.width, pixel*i);
	}
  }
}
