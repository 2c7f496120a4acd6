/*
 * Ties a planar member to two nodes. End coordinates, length and deflections are all read from and
 * written to the nodes, so the inherited coordinate and deflection fields are not used. When a
 * node is a Node2DConnectingMembers, setNode1 and setNode2 also keep that node's member list in
 * step. Members that share a node therefore share its displacement.
 */
package ichi.structure;

/**
 * <p>Description: 2つの節点に接続された部材．</p>
 */

public class Member2DConnectedNodes extends Member2D{
    protected Node2D node1, node2;

    public Member2DConnectedNodes() {
    }

    public Member2DConnectedNodes(Section s){
        super(s);
    }
    public Member2DConnectedNodes(Node2D node1, Node2D node2) {
        this();
        setNodes(node1, node2);
    }

    public Member2DConnectedNodes(Node2D node1, Node2D node2, Section s){
        this(node1, node2);
        setSection(s);
    }
    public void setNodes(Node2D node1, Node2D node2){
        setNode1(node1);
        setNode2(node2);
    }

    /**
     * Removal from the old node comes before adding to the new one, so setting the same node again
     * leaves one entry; passing null only detaches.
     */
    public void setNode1(Node2D node){
        if(node1 != null && node1 instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node1).removeMember(this);
        }
        if(node instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node).addMember(this);
        }
        node1 = node;
    }

    public void setNode2(Node2D node){
        if(node2 != null && node2 instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node2).removeMember(this);
        }
        if(node instanceof Node2DConnectingMembers){
            ((Node2DConnectingMembers)node).addMember(this);
        }
        node2 = node;
    }

    public Node2D getNode1(){
        return node1;
    }

    public Node2D getNode2(){
        return node2;
    }

    /**
     * Both nodes must be set, otherwise this throws NullPointerException.
     */
    public double getLength(){
        return node1.distance(node2);
    }

    public double getX1(){
        return getNode1().getX();
    }

    public double getY1(){
        return getNode1().getY();
    }

    public double getX2(){
        return getNode2().getX();
    }

    public double getY2(){
        return getNode2().getY();
    }

    /**
     * Writes the node's displacement, so every member connected to node1 sees the new value.
     */
    public void setDeflectionX1(double x){
        node1.setDisplacementX(x);
    }

    public void setDeflectionY1(double y){
        node1.setDisplacementY(y);
    }

    public void setDeflectionX2(double x){
        node2.setDisplacementX(x);
    }

    public void setDeflectionY2(double y){
        node2.setDisplacementY(y);
    }

    public double getDeflectionX1(){
        return node1.getDisplacementX();
    }

    public double getDeflectionY1(){
        return node1.getDisplacementY();
    }

    public double getDeflectionX2(){
        return node2.getDisplacementX();
    }

    public double getDeflectionY2(){
        return node2.getDisplacementY();
    }
}
