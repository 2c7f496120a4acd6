/*
 * Holds a member list and a node list, storing the given vectors themselves rather than copies.
 */
package ichi.structure.fem;

import java.util.Vector;

public class Truss2DStructure
{
	protected Vector membersList;
	protected Vector nodesList;
	
	public Truss2DStructure(Vector members, Vector nodes)
	{
		setMembersList(members);
		setNodesList(nodes);
	}

	public void setMembersList(Vector members) {
		membersList = members;
	}

	public void setNodesList(Vector nodes) {
		nodesList = nodes;
	}

} // End of Truss2DStructure
