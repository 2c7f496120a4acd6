package ichi.structure.truss;

import ichi.structure.Member2D;
import ichi.structure.Node2D;
import ichi.structure.SimpleSupport2D;

import java.util.Vector;

/**
  Two-dimensional truss
*/
public class Truss2D {

	// data member
	protected	Vector	nodesList;

	protected	Vector	membersList;

	protected	Vector	supportsList;

// <<Constructor>>

	/**
	 Construct instance of Truss2D
	*/
	public Truss2D(){

		super();

		nodesList = new Vector();
		membersList = new Vector();
		supportsList = new Vector();

	}

	/**
	 * Nodes are added first, then members, then supports. Each array must be non-null; null
	 * elements are stored as they are.
	 */
	public Truss2D(Member2D[] members, Node2D[] nodes, SimpleSupport2D[] supports){

		this();

		addNodes(nodes);
		addMembers(members);
		addSupports(supports);

	}


// <<Add methods>>

	/**
	 Add nodes in this truss model.
	 @param nodes		nodes array
	*/
	public void addNodes(Node2D[] nodes){
		for (int i = 0; i < nodes.length; i++)
			addNode(nodes[i]);
	}


	/**
	 Add a node in this truss model.
	*/
	public void addNode(Node2D node){
		nodesList.addElement(node);
	}


	/**
	 Return nodes list.
	*/
	public Vector getNodesList(){
		// Returns the live list, not a copy. Adding to it changes this truss, and an element that
		// is not a Node2D makes getNodes() throw ClassCastException.
		return	nodesList;
	}


	/**
	 Return nodes.
	*/
	public Node2D[] getNodes(){
		// Builds a new array on each call, in insertion order.
		Node2D[] nodes = new Node2D[nodesList.size()];
		for (int i = 0; i < nodes.length; i++)
			nodes[i] = (Node2D)nodesList.elementAt(i);
		return	nodes;
	}


	/**
	 Return members.
	*/
	public Member2D[] getMembers(){
		Member2D[] members = new Member2D[membersList.size()];
		for (int i = 0; i < members.length; i++)
			members[i] = (Member2D)membersList.elementAt(i);
		return	members;
	}


	/**
	 Add members in this truss model.
	*/
	public void addMembers(Member2D[] members){
		for (int i = 0; i < members.length; i++)
			addMember(members[i]);
	}


	/**
	 Add a member in this truss model.
	*/
	public void addMember(Member2D member){
		membersList.addElement(member);
	}


	/**
	 Remove the selected member from this truss model.
	 @param member		member
	*/
	public void removeMember(Member2D member){
		// Removes only the first element equal to member; a member added twice stays once.
		membersList.removeElement(member);
	}


	/**
	 Return a list of members.
	*/
	public Vector getMembersList(){
		// Live list, as with getNodesList().
		return	membersList;
	}


	/**
	 Add supports to this truss.
	 @param supports		supports array
	*/
	public void addSupports(SimpleSupport2D[] supports){
		for (int i = 0; i < supports.length; i++)
			addSupport(supports[i]);
	}


	/**
	 Add a support to this truss.
	 @param support		a support
	*/
	public void addSupport(SimpleSupport2D support){
		supportsList.addElement(support);
	}

	/**
	 Remove a support from this truss.
	 @param support		a support
	*/
	public void removeSupport(SimpleSupport2D support){
		supportsList.removeElement(support);
	}


	/**
	 Get supports from this truss.
	 @return	array of supports
	*/
	public SimpleSupport2D[] getSupports2D(){
		int n = supportsList.size();
		SimpleSupport2D[] supports = new SimpleSupport2D[n];
		for (int i = 0; i < n; i++){
			supports[i] = (SimpleSupport2D)supportsList.elementAt(i);
		}
		return supports;
	}


} //End of Truss2D
