package ichi.structure;

/**
 * <p>Description: 節点上に存在するものを表します。
 * 具体的には、部材，荷重
 * </p>
 */

public interface OnNode2D {
    /**
     * 関連する節点
     * @return Node2D
     */
    public Node2D getNode();
    /**
     * Counterpart of getNode, setting the related 2D node.
     */
    public void setNode(Node2D node);
}
