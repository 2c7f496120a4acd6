/*
 * Roller support placed on a Node2D. The position is read from the node on each getX or getY call,
 * which requires a node to have been set through setNode or the two-argument constructor.
 */
package ichi.structure;

/**
 * <p>タイトル: ローラー支点</p>
 * <p>説明: Node位置にローラー支点</p>
 *
 */
public class SimpleRollerSupport2DOnNode extends SimpleRollerSupport2D implements OnNode2D {
  Node2D node;

  SimpleRollerSupport2DOnNode() {
  }

  public SimpleRollerSupport2DOnNode(int direction) {
    super(direction);
  }

  public SimpleRollerSupport2DOnNode(int direction, Node2D node) {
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
