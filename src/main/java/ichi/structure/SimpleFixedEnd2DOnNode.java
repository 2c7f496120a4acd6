/*
 * Fixed support placed on a Node2D, with coordinates read from the node on every call. A node must
 * be set, through the two-argument constructor or setNode, before getX or getY is called.
 */
package ichi.structure;

/**
 * <p>タイトル: Node位置固定クラス.</p>
 * <P>説明: 固定Node</P>
 *
 */
public class SimpleFixedEnd2DOnNode
    extends SimpleFixedEnd2D implements OnNode2D {
  Node2D node;

  SimpleFixedEnd2DOnNode() {
  }

  public SimpleFixedEnd2DOnNode(int direction) {
    super(direction);
  }

  public SimpleFixedEnd2DOnNode(int direction, Node2D node) {
    this(direction);
    setNode(node);
  }

  public double getX() {
    return node.getX();
  }

  public double getY() {
    return node.getY();
  }

  public void setNode(Node2D node) {
    this.node = node;
  }

  public Node2D getNode() {
    return node;
  }

}
