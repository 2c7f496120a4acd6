/*
 * A node that remembers the members attached to it in a Vector, which
 * Member2DConnectedNodes.setNode1 and setNode2 update. Calling addMember directly does not set the
 * member's node, so the member's setters keep both sides consistent. Duplicates are not checked,
 * and getConnectingMembers builds a new array on each call.
 */
package ichi.structure;

import java.util.Vector;

/**
 * <p>Description: 部材とノードが相互に参照を持っているクラス。
 * </p>
 */

public class Node2DConnectingMembers extends Node2D{
    protected Vector membersList = new Vector();

    public Node2DConnectingMembers() {
    }

    public Node2DConnectingMembers(double x, double y){
        super(x, y);
    }

    /**
     * 接続する部材を追加する。
     * @param member Member2DConnectedNodes
     */
    public void addMember(Member2DConnectedNodes member){
        membersList.addElement(member);
    }

    /**
     * 接続する部材をリストから消す。
     * Notes:この部材内での接続先のnodeの参照も削除すること。
     * 削除したい時は、Member2DConnectedNodes.setNodes(null, null)。
     * @param member Member2DConnectedNodes
     */
    public void removeMember(Member2DConnectedNodes member){
        membersList.removeElement(member);
    }

    /**
     * この節点に接続する部材を配列で取得する
     * @return Member2D[]
     */
    public Member2D[] getConnectingMembers(){
        Member2D[] members = (Member2D[])membersList.toArray(new Member2D[0]);
        return members;
    }
}
