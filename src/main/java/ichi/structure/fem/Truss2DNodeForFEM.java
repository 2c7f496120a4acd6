/*
 * Node view the 2D truss analyzer reads: fixity flags, load components and displacement setters.
 */
package ichi.structure.fem;

public interface Truss2DNodeForFEM
{
	public boolean isFixedX();
	
	public boolean isFixedY();
	
	public double getForceX();

	public double getForceY();

	public void setDisplacementX(double x);

	public void setDisplacementY(double y);
}
