/*
 * Exposes the material, geometry, end nodes, direction cosines and axial force that the truss
 * stiffness routines read.
 */
package ichi.structure.fem;

import ichi.structure.Node2D;

public interface Truss2DElementForFEM
{
	public double getArea();
	
	public double getLength();
	
	public double getModulusOfElastic();
	
	public Node2D getFirstNode();
	
	public Node2D getEndNode();
	
	public void setAxialForce(double f);
	
	public double getAxialForce();
	
	public double getCosTheta();
	
	public double getSinTheta();
} // End of Truss2DElementForFEM
