/*
 * Builds the global stiffness matrix and load vector of a plane truss with two degrees of freedom
 * per node. A node's rows and columns come from its position in nodesList. Each member's
 * transformed 4x4 element matrix is added into the blocks of its two end nodes, and contributions
 * from members that share a node are summed. calculateReaction then asks every node to compute its
 * own reaction.
 */
package ichi.structure.fem;

import java.util.Vector;

public class Truss2DAnalyzer
{

    public static final int DEGREES_OF_FREEDOM = 2;

    public Truss2DAnalyzer()
    {
    }

    public static void analyze(Vector membersList, Vector nodesList)
    {
        createOverallStiffnessMatrix(membersList, nodesList);
        createForceVector(nodesList);
    }


    public static double[][] createOverallStiffnessMatrix(Vector membersList,
            Vector nodesList)
    {
        int index1, index2;
        double TESM[][];
        // Square and zero-filled, with two rows per node, e.g. three nodes give 6x6.
        double OSM[][] = new double[nodesList.size() * DEGREES_OF_FREEDOM][nodesList.
                size() * DEGREES_OF_FREEDOM];
        for (int e = 0; e < membersList.size(); e++)
        {
            Truss2DElementForFEM element = (Truss2DElementForFEM) membersList.
                    elementAt(e);
            TESM = Truss2DElementStiffnessMatrix.
                    getTransformedElementStiffnessMatrix(element);
            // Both end nodes must be in nodesList; indexOf returns -1 otherwise, and the negative
            // index makes the additions below fail.
            index1 = nodesList.indexOf(element.getFirstNode()) *
                    DEGREES_OF_FREEDOM;
            index2 = nodesList.indexOf(element.getEndNode()) *
                    DEGREES_OF_FREEDOM;
            // The four loops add the quadrants of the element matrix, first-first, first-end,
            // end-first and end-end, e.g. an element from list position 1 to 3 adds into rows and
            // columns 2-3 and 6-7.
            for (int i = 0; i < DEGREES_OF_FREEDOM; i++)
            {
                for (int j = 0; j < DEGREES_OF_FREEDOM; j++)
                {
                    OSM[index1 + i][index1 + j] += TESM[i][j];
                }
            }
            for (int i = 0; i < DEGREES_OF_FREEDOM; i++)
            {
                for (int j = 0; j < DEGREES_OF_FREEDOM; j++)
                {
                    OSM[index1 + i][index2 + j] += TESM[i][DEGREES_OF_FREEDOM + j];
                }
            }
            for (int i = 0; i < DEGREES_OF_FREEDOM; i++)
            {
                for (int j = 0; j < DEGREES_OF_FREEDOM; j++)
                {
                    OSM[index2 + i][index1 + j] += TESM[DEGREES_OF_FREEDOM + i][j];
                }
            }
            for (int i = 0; i < DEGREES_OF_FREEDOM; i++)
            {
                for (int j = 0; j < DEGREES_OF_FREEDOM; j++)
                {
                    OSM[index2 + i][index2 + j] += TESM[DEGREES_OF_FREEDOM + i][DEGREES_OF_FREEDOM + j];
                }
            }
        }
        return OSM;
    }

    public static double[] createForceVector(Vector nodesList)
    {
        // Node e puts its X load at 2e and its Y load at 2e+1, matching the matrix layout; every
        // entry must be a Truss2DNodeForFEM.
        double force[] = new double[nodesList.size() * DEGREES_OF_FREEDOM];
        for (int e = 0; e < nodesList.size(); e++)
        {
            Truss2DNodeForFEM node = (Truss2DNodeForFEM) nodesList.elementAt(e);
            force[e * DEGREES_OF_FREEDOM] = node.getForceX();
            force[e * DEGREES_OF_FREEDOM + 1] = node.getForceY();
        }
        return force;
    }

    public static void calculateReaction(Vector nodesList)
    {
        for (int i = 0; i < nodesList.size(); i++)
        {
            // Each node needs its boundary, force and reaction arrays set, since calculateReaction
            // indexes all three.
            FEMNode node = (FEMNode) nodesList.elementAt(i);
            node.calculateReaction();
        }
    }
}
