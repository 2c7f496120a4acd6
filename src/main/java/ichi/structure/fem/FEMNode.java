/*
 * Models one node of a finite element mesh. It holds a 3-coordinate position, plus one boundary
 * flag, applied force and reaction per degree of freedom, and a displacement array that is only
 * set from outside. Only the constructors taking a DOF count allocate the boundary, force and
 * reaction arrays. A node built from a name or position alone keeps them null until setBoundary,
 * setForce and setReaction supply them. Elements register themselves through addConnectedElement.
 * calculateReaction then combines the node's fixed loads with each element's force on the node,
 * and dispose tears those elements down.
 */
package ichi.structure.fem;

import galverel.text.BooleanFormat;
import galverel.text.DoubleFormat;

import ichi.structure.Node;

import java.util.Enumeration;
import java.util.Vector;

public class FEMNode extends Node implements FEMAnalyzableNode
{
    protected int DOF;
    protected int index;
    protected String name;

    protected double[] position;
    protected double[] displacement;
    protected boolean[] boundary;
    protected double[] force;

    /**
     * Elements attached to this node, in registration order; calculateReaction and dispose walk
     * it, and removeConnectedElement drops the first entry equal to the given element.
     */
    protected Vector connectedElements = new Vector();
    protected double[] reaction;

    public FEMNode()
    {
    }

    public FEMNode(int DOF)
    {
        this();
        this.DOF = DOF;
        // boundary, force and reaction share the same length, DOF; calculateReaction relies on
        // that because it indexes all three by reaction.length.
        this.boundary = new boolean[DOF];
        this.force = new double[DOF];
        this.reaction = new double[DOF];
    }

    public FEMNode(String name)
    {
        this();
        this.name = name;
    }

    public FEMNode(String name, double[] position)
    {
        this(name);

        // Position always has three entries, so a shorter input leaves the rest at zero, e.g. {5,
        // 2} becomes {5, 2, 0}.
        this.position = new double[3];
        for (int i = 0; i < position.length; i++)
        {
            this.position[i] = position[i];
        }
    }

    public FEMNode(String name, double x)
    {
        this(name, x, 0.0, 0.0);
    }

    public FEMNode(String name, double x, double y)
    {
        this(name, x, y, 0.0);
    }

    public FEMNode(String name, double x, double y, double z)
    {
        this(name);

        this.position = new double[3];
        this.position[0] = x;
        this.position[1] = y;
        this.position[2] = z;
    }

    public FEMNode(String name, int DOF)
    {
        this(DOF);
        this.name = name;
    }

    public FEMNode(String name, double[] position, int DOF)
    {
        this(name, DOF);
        this.position = new double[3];
        // Copies at most three entries, so an input longer than three has its extra values
        // ignored.
        for (int i = 0; i < position.length && i < this.position.length; i++)
        {
            this.position[i] = position[i];
        }
    }

    public FEMNode(String name, double x, int DOF)
    {
        this(name, x, 0, 0, DOF);
    }

    public FEMNode(String name, double x, double y, int DOF)
    {
        this(name, x, y, 0, DOF);
    }

    public FEMNode(String name, double x, double y, double z, int DOF)
    {
        this(name, DOF);

        this.position = new double[3];
        this.position[0] = x;
        this.position[1] = y;
        this.position[2] = z;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPosition(double[] position)
    {
        // Keeps the caller's array itself, so later writes to it move the node, and an array
        // shorter than three makes getY or getZ fail.
        this.position = position;
    }

    @Override
    public void setX(double x)
    {
        position[0] = x;
    }

    @Override
    public void setY(double y)
    {
        position[1] = y;
    }

    @Override
    public void setZ(double z)
    {
        position[2] = z;
    }

    public void setFixX(boolean b)
    {
        boundary[0] = b;
    }

    public void setFixY(boolean b)
    {
        boundary[1] = b;
    }

    /**
     * Sets the flag for the third degree of freedom, so the node needs a DOF of at least 3.
     */
    public void setFixEnd(boolean b)
    {
        boundary[2] = b;
    }

    public void setBoundary(boolean[] boundary)
    {
        // The array is stored as given; its length should match reaction, since calculateReaction
        // reads boundary[i] for every reaction index.
        this.boundary = boundary;
    }

    public void setForceX(double f)
    {
        force[0] = f;
    }

    public void setForceY(double f)
    {
        force[1] = f;
    }

    public void setForceZ(double f)
    {
        force[2] = f;
    }

    public void setForce(double[] force)
    {
        this.force = force;
    }

    public void setDisplacement(double[] displacement)
    {
        this.displacement = displacement;
    }

    public void setReaction(double[] reaction)
    {
        this.reaction = reaction;
    }

    public int getDOF()
    {
        return DOF;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public double getX()
    {
        return position[0];
    }

    @Override
    public double getY()
    {
        return position[1];
    }

    @Override
    public double getZ()
    {
        return position[2];
    }

    /**
     * The getters below return the internal arrays, so writing into a returned array changes the
     * node directly.
     */
    public double[] getPosition()
    {
        return position;
    }

    public double[] getForce()
    {
        return force;
    }

    public boolean[] getBoundary()
    {
        return boundary;
    }

    public double[] getDisplacement()
    {
        return displacement;
    }

    public double[] getReaction()
    {
        return reaction;
    }

    public void addConnectedElement(FEMElement element)
    {
        connectedElements.addElement(element);
    }

    public void removeConnectedElement(FEMElement element)
    {
        connectedElements.removeElement(element);
    }

    public Vector getConnectedElements()
    {
        return connectedElements;
    }

    /**
     * For each fixed degree of freedom, the reaction starts at minus the applied load and adds
     * every connected element's force on this node. For example, a fixed Y with load -10 and
     * element forces 4 and 6 gives 10 + 4 + 6 = 20. Entries for free degrees of freedom are left
     * as they were. Each connected element must implement FEMAnalyzableElement, and each returned
     * array must have at least reaction.length entries.
     */
    public double[] calculateReaction()
    {
        //boundaryの有無によって影響する反力
        for (int i = 0; i < reaction.length; i++)
        {
            if (boundary[i])
            {
                reaction[i] = - force[i];
            }
        }

        for (Enumeration e = getConnectedElements().elements(); e.hasMoreElements(); )
        {
            FEMAnalyzableElement element = (FEMAnalyzableElement) e.nextElement();
            double[] forceOnNode = element.getForceOnNode(this);
            for (int i = 0; i < reaction.length; i++)
            {
                if (boundary[i])
                {
                    reaction[i] += forceOnNode[i];
                }
            }
        }
        return reaction;
    }

    /**
     * Disposes every connected element, which also takes it out of this node's list, so the loop
     * runs over a copy of the list.
     */
    public void dispose()
    {
        for (Enumeration e = ((Vector) connectedElements.clone()).elements(); e.hasMoreElements(); )
        {
            ((FEMElement) e.nextElement()).dispose();
        }
    }

    @Override
    public String toString()
    {
        // Needs a non-null position holding at least three entries.
        DoubleFormat df = new DoubleFormat("000000.000000");
        return "Node Name:" + name +
               " position X=" + df.print(position[0]) +
               " Y=" + df.print(position[1]) +
               " Z=" + df.print(position[2]);
    }

    public String boundaryToString()
    {
        // The print methods return a dashed placeholder line when their array has not been set.
        if (boundary == null)
        {
            return "Boundary -----------------------------";
        }

        BooleanFormat bf = new BooleanFormat("    FIXED    ", "  NONFIEXED  ");
        String buf = "Boundary";
        for (int i = 0; i < boundary.length; i++)
        {
            buf += "  " + bf.print(boundary[i]);
        }
        return buf;
    }

    public String forceToString()
    {
        if (force == null)
        {
            return "Force -----------------------------";
        }

        DoubleFormat df = new DoubleFormat("000000.000000");
        String buf = "Force   ";
        for (int i = 0; i < force.length; i++)
        {
            buf += "  " + df.print(force[i]);
        }
        return buf;
    }

    public String displacementToString()
    {
        if (displacement == null)
        {
            return "Displacement         -----------------------------";
        }

        DoubleFormat df = new DoubleFormat("000000.000000");
        // Unlike the boundary and force lines, this one starts with the node name so results can
        // be matched to nodes.
        String buf = "Node Name:" + name + " Displacement";
        for (int i = 0; i < displacement.length; i++)
        {
            buf += "  " + df.print(displacement[i]);
        }
        return buf;
    }
}
