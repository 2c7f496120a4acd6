package ichi.structure;

/**
 * <p>Description: 節点上に存在するものを表します。
 * 具体的には、部材，荷重
 * </p>
 */

public interface OnNode {
    /**
     * 関連する節点
     * @return Node
     */
    public Node getNode();
    /**
     * Counterpart of getNode, setting the related node.
     */
    public void setNode(Node node);
}
