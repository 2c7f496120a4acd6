/*
 * Abstract Truss2D that builds itself through makeTruss and tracks one loaded node; setLoadedNode
 * keeps the stored node and the single load aimed at it.
 */
package ichi.cai.LearnTruss;

import ichi.structure.Load2DOnNode;
import ichi.structure.Node2D;
import ichi.structure.truss.Truss2D;

public abstract class DeformedTruss extends Truss2D {
  
  Node2D loadedNode;
  Load2DOnNode load = new Load2DOnNode(0, 0);
  
  public DeformedTruss() {
	// This runs before any subclass field initializers, so makeTruss must not depend on them.
	makeTruss();
  }
  
  abstract public void makeTruss();
  abstract public void loadOnNode(Load2DOnNode load);
  
  public void setLoadedNode(Node2D node){
	this.loadedNode = node;
	this.load.setNode(node);
  }
  
  public Node2D getLoadedNode(){
	  return this.loadedNode;
  }
  
  public Load2DOnNode getLoad(){
	  return this.load;
  }
  
}
