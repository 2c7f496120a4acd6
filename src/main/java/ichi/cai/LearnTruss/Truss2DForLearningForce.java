/*
 * Abstract Truss2D contract: subclasses build the structure, apply a Load2D at a node, and return
 * their loads.
 */
package ichi.cai.LearnTruss;

import ichi.structure.Load2D;
import ichi.structure.Node2D;
import ichi.structure.truss.Truss2D;

public abstract class Truss2DForLearningForce extends Truss2D {

	/** nodeに外力を加える */
	public abstract void
		loadOnNode( Node2D node, Load2D load);

	/** 外力の配列を返す */
	public abstract Load2D[] getLoads();

	/** 構造を作成する */
	public abstract void makeTruss();
}
