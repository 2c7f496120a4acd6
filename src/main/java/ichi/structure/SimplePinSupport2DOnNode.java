/*
 * Hinge support placed on a Node2D. getX and getY read the node on each call, so they follow the
 * node when it moves, and they need setNode or the two-argument constructor to have run first.
 */
package ichi.structure;

/**
 * <p>タイトル: 単純ヒンジ2DNode位置固定クラス.</p>
 * <P>説明: Node位置に単純ヒンジを置く.</P>
 *
 */
public class SimplePinSupport2DOnNode
    extends SimplePinSupport2D implements OnNode2D {
  Node2D node;

  SimplePinSupport2DOnNode() {
  }

  public SimplePinSupport2DOnNode(int direction) {
    super(direction);
  }

  public SimplePinSupport2DOnNode(int direction, Node2D node) {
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
