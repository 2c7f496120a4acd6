/*
 * Splits the canvas into equal horizontal bands, one per truss node, and draws each node's force
 * polygon in its band. setTrussStructure stores the truss and sizes the shared drawing area from
 * the canvas size at that moment. paint then moves the graphics origin to each band's center so
 * the drawer works around (0, 0). paint needs a truss to have been set.
 */
package ichi.cai.LearnTruss;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Vector;

public class DrawForcePolygonCanvas extends Canvas {
  
  LearnTruss2D truss;
  Shape drawedPart;
  ForcePolygonOfNodeDrawer forcePolygonDrawer = new ForcePolygonOfNodeDrawer();
  
  public DrawForcePolygonCanvas() {
  }
  
  public void setTrussStructure(LearnTruss2D truss){
    this.truss = truss;
    int numberOfNode = truss.getNumberOfNode();
    Dimension d = getSize();
    
    setDrawedPart(d, numberOfNode);
    repaint();
  }
  
  protected void setDrawedPart(Dimension d, int numberOfNode){
	// Division happens before subtracting 1: a 600-pixel canvas with 3 nodes gives 199, and the
	// rectangle is centered on the origin.
	int height = d.height/numberOfNode-1;
    drawedPart = new Rectangle(-d.width/2, -height/2, d.width-1, height);
  }
  
  public void paint(Graphics g){
    Dimension d = getSize();
    Vector nodesList = truss.getNodesList();
    
    drawNodePartBoundary(g, d, nodesList.size());
    
    for(int i = 0; i < nodesList.size(); i++){
      int centerx = d.width/2;
      // Center of band i: with height 600 and 3 nodes, 200 * (i + 0.5) gives 100, 300 and 500.
      int centery = (int) (d.height / nodesList.size() * (i + 0.5));
	  g.translate(centerx, centery);
      NodeOfLearnTruss2D node = (NodeOfLearnTruss2D)nodesList.elementAt(i);
      forcePolygonDrawer.drawForcePolygon(g, node, drawedPart);
	  // Undoes the translation so the next band is positioned from the canvas origin again.
	  g.translate(-centerx, -centery);
    }
  }
  
  public void drawNodePartBoundary(Graphics g, Dimension d, int numberOfNodes){
    
	g.setColor(Color.LIGHT_GRAY);
    g.drawRect(0, 0, d.width-1, d.height-1);
	int pixel = d.height/numberOfNodes;
	for(int i = 1; i < numberOfNodes; i++){
	  g.drawLine(0, pixel*i, d.width, pixel*i);
	}
  }
}
