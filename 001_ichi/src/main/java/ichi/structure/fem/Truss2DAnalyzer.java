package ichi.structure.fem;

import java.util.Vector;

/**
 * Truss Analysis based on Finite Element Model
 */
public class Truss2DAnalyzer
{
	public static final int DEGREES_OF_FREEDOM = 2;

	public static void analyze(Vector membersList, Vector nodesList) {
		createOverallStiffnessMatrix(membersList, nodesList);
		createForceVector(nodesList);
	}
	

	/**
	 * Creation of Overall Stiffness Matrix
	 * @param membersList
	 * @param nodesList
	 * @return
	 */
	public static double[][] createOverallStiffnessMatrix(Vector membersList, Vector nodesList)
	{
		// the length of matrix a is number of nodes * DOF.
		double[][] a = new double[nodesList.size() * DEGREES_OF_FREEDOM][nodesList.size() * DEGREES_OF_FREEDOM];
		// dummy array of d
		double[][] d = null;

		for(int e=0; e<membersList.size(); e++)	// loop of each member
		{
			Truss2DElementForFEM member = (Truss2DElementForFEM)membersList.elementAt(e);
			d = Truss2DElementStiffnessMatrix.getTransformedElementStiffnessMatrix(member);
			
			// the overall stiffness matrix list row's and column's count
			int n1 = nodesList.indexOf(member.getFirstNode());
			int n2 = nodesList.indexOf(member.getEndNode());
			n1 *= DEGREES_OF_FREEDOM;
			// For example, a member from node 0 to node 2 gives n1=0 and n2=4.
			n2 *= DEGREES_OF_FREEDOM;
			for(int i=0; i<DEGREES_OF_FREEDOM; i++)				// loop of row
			{
				for(int j=0; j<DEGREES_OF_FREEDOM; j++)				// loop of column
				{
					// Contributions are added, not assigned, so members sharing a node sum their
					// stiffness there.
					a[n1+i][n1+j] += d[i][j];
				}
			}
			
			for(int i=0; i<DEGREES_OF_FREEDOM; i++)				// loop of row
			{
				for(int j=0; j<DEGREES_OF_FREEDOM; j++)				// loop of column
				{
					a[n1 + i][n2 + j] += d[i][j + DEGREES_OF_FREEDOM];
				}
			}
			
			for(int i=0; i<DEGREES_OF_FREEDOM; i++)				// loop of row
			{
				for(int j=0; j<DEGREES_OF_FREEDOM; j++)				// loop of column
				{
					a[n2 + i][n1 + j] += d[i + DEGREES_OF_FREEDOM][j];
				}
			}
			
			for(int i=0; i<DEGREES_OF_FREEDOM; i++)				// loop of row
			{
				for(int j=0; j<DEGREES_OF_FREEDOM; j++)				// loop of column
				{
					a[n2 + i][n2 + j] += d[i + DEGREES_OF_FREEDOM][j + DEGREES_OF_FREEDOM];
				}
			}
		}// end of e = i(member) of for
		
		return a;
	}

	/**
	 * Creation of Force Vector
	 * @return
	 */
	public static double[] createForceVector(Vector nodesList)
	{
		// the length of vector d is number of nodes * dof.
		double[] d = new double[nodesList.size()*DEGREES_OF_FREEDOM];
		
		for(int e=0; e<nodesList.size(); e++)	// loop of each node
		{
			Truss2DNodeForFEM node = (Truss2DNodeForFEM)nodesList.elementAt(e);
			d[e*DEGREES_OF_FREEDOM] = node.getForceX();
			d[e*DEGREES_OF_FREEDOM+1] = node.getForceY();
		}
		
		return d;
	}

} // End of Truss2DAnalyzer
