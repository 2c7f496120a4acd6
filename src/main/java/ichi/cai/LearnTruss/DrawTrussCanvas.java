/*
 * Shows a truss at one-fifth scale and lets the user load a node by dragging from it. paint draws
 * the undeformed truss, overlays the deformed one and labels the displacements. A press picks a
 * node, each drag turns the pointer's offset into a load on the truss, and a release ends the
 * drag. The mouse methods need a truss set first.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.structure.Load2D;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class DrawTrussCanvas extends Canvas {
  
  LearnTruss2D truss;
  /**
   * One scale object is shared by both drawers and the hit test, so drawn and picked positions
   * agree.
   */
  DrawingMagnification drawingTrussMagnification = new DrawingMagnification(0.2, 0.2);
  TrussDrawer trussDrawer = new TrussDrawer(drawingTrussMagnification);
  DeformedTrussDrawer dTrussDrawer = new DeformedTrussDrawer(drawingTrussMagnification);
  
  public static final int hitLenge = 10;
  private boolean hitFlag = false;
  NodeOfLearnTruss2D loadedNode;
  /**
   * Pointer offsets are cut down to multiples of this many pixels before becoming loads.
   */
  double changedLengeOfLoad = 5.0;
  double limitedSizeOfLoad = 1000.0;  
  
  Image offscreen;
  Graphics offGraphics;
  Dimension d;
  
  public void setTrussStructure(LearnTruss2D truss){
    this.truss = truss;
	repaint();
  }
  
  public void setlimitedSizeOfLoad(double limitSizeOfLoad){
	this.limitedSizeOfLoad = limitSizeOfLoad;
  }
  
  public void paint(Graphics g){
	if (truss != null){
	  // Draws the results of the last truss.calculate(); the window calculates once per load change.
  	  trussDrawer.draw(g, truss);
	  // XOR mode lets the deformed drawing combine with the undeformed one where they overlap
	  // instead of hiding it.
	  g.setXORMode(Color.white);
	  dTrussDrawer.draw(g, truss);
	  g.setPaintMode();
	  dTrussDrawer.drawNodesDisplacementValue(g, truss.getNodesList());
	}
  }
  
  public void mousePressed(MouseEvent event){
    mousePressed(event.getX(), event.getY());
  }
  
  protected void mousePressed(int x, int y){
    
	loadedNode = getNode(x,y);
  }
  
  public void mouseDragged(MouseEvent event){
    
	if(loadedNode != null){
	  loadOnNode(loadedNode, event.getX(), event.getY());
	}
  }
  
  public void mouseReleased(MouseEvent event){
    loadedNode = null;
  }
  
  public static final boolean hitNode(NodeOfLearnTruss2D node, int x, int y, DrawingMagnification mag){
    
	int nodeX = (int)(node.getX() * mag.getXMagnification());
	int nodeY = (int)(node.getY() * mag.getYMagnification());
    // The distance is truncated to an int: an offset of (7, 7) gives about 9.9, so 9, which counts
    // as a hit.
    int distance = (int)Math.sqrt((x-nodeX)*(x-nodeX)+(y-nodeY)*(y-nodeY));
    
	if (distance <= hitLenge){
      return true;
    }else{
      return false;
    }
  }
  
  public NodeOfLearnTruss2D getNode(int x, int y){
    
	Vector nodesList = truss.getNodesList();
    
	// Nodes are tested in list order against their undeformed positions, and the first one in
	// range wins; null means the press missed.
	for(int i = 0; i < nodesList.size(); i++){
      NodeOfLearnTruss2D node = (NodeOfLearnTruss2D)nodesList.elementAt(i);
      int nodeX = (int)(node.getX() * drawingTrussMagnification.getXMagnification());
	  int nodeY = (int)(node.getY() * drawingTrussMagnification.getYMagnification());
      int distance = (int)Math.sqrt((x-nodeX)*(x-nodeX)+(y-nodeY)*(y-nodeY));
    
	  if (distance <= hitLenge){
        return node;
      }
    }
    return null;
  }
  
  protected void loadOnNode(NodeOfLearnTruss2D node, int x, int y){
    
	/* Nodes fixed in both directions take no load */
    boolean[] fix = node.getBoundary();
    // Only flags 0 and 1 are checked, so a node fixed in one direction still receives both load
    // components.
    if(fix[0] == true && fix[1] == true){
      return;
    }
	
	Load2D load = new Load2D.ConcentratedLoad();
	int nodeX = (int)(node.getX() * drawingTrussMagnification.getXMagnification());
	int nodeY = (int)(node.getY() * drawingTrussMagnification.getYMagnification());
	
	// The pixel offset becomes the load size, truncated toward zero to a multiple of 5: 23 becomes
	// 4.6, then 4, then 20, and -23 becomes -20.
	double sizeOfLoadX = ((int)((x-nodeX)/changedLengeOfLoad))*changedLengeOfLoad;
	double sizeOfLoadY = ((int)((y-nodeY)/changedLengeOfLoad))*changedLengeOfLoad;
    
	// Each component is clamped on its own, so with the default 1000 an offset of (1200, -1500)
	// gives (1000, -1000).
	if(sizeOfLoadX > limitedSizeOfLoad){
	  sizeOfLoadX = limitedSizeOfLoad;
	}
	if(sizeOfLoadX < -limitedSizeOfLoad){
	  sizeOfLoadX = -limitedSizeOfLoad;
	}
	if(sizeOfLoadY > limitedSizeOfLoad){
	  sizeOfLoadY  = limitedSizeOfLoad;
	}
	if(sizeOfLoadY < -limitedSizeOfLoad){
	  sizeOfLoadY  = -limitedSizeOfLoad;
	}
	  
    load.setSize(sizeOfLoadX, sizeOfLoadY);
    truss.loadOnNode(node, load);
  }
  
  public DrawingMagnification getDrawingMagnification() {
    return drawingTrussMagnification;
  }
}
