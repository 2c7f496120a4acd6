/*
 * Holds a structural model as a Vector of FEMNode nodes and a Vector of FEMElement elements, plus
 * a determinant that is only stored and returned here. Each add overload that takes raw values
 * builds the object through newNode or newElement and then appends it, so a subclass can override
 * those two methods to supply other node or element types. Removing a node also drops the elements
 * connected to it from the element list.
 */
package ichi.structure;

import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Title: 物体</p>
 * <p>Description: ノードから成る梁や柱の集合から成る物体</p>
 *
 */
public class VariableStructure {
  // 節点. あるxyz座標における特異点.(1点力)
  public Vector nodeList = new Vector();
  // 要素. 2点間の線分.(線材)
  public Vector elementList = new Vector();

  public double determinant;

  /**
   * Nothing checks for duplicates: adding the same node twice stores it twice, and removeNode then
   * removes only the first entry.
   */
  public FEMNode addNode(FEMNode node) {
    nodeList.addElement(node);
    return node;
  }

  public FEMNode addNode(String name, double x, double y, double z) {
    FEMNode node = newNode(name, x, y, z);
    return addNode(node);
  }

  public FEMNode newNode(String name, double x, double y, double z) {
    return new FEMNode(name, x, y, z);
  }

  public boolean removeNode(FEMNode node) {
    if (!nodeList.contains(node)) {
      return false;
    }

    // Connected elements leave the element list, but only the node itself has dispose called here.
    Enumeration e = node.getConnectedElements().elements();
    while (e.hasMoreElements()) {
      elementList.removeElement(e.nextElement());
    }

    nodeList.removeElement(node);

    node.dispose();

    return true;
  }

  /**
   * Keeps the caller's Vector itself, so later changes through either reference affect the model.
   */
  public void setNodes(Vector nodeList) {
    this.nodeList = nodeList;
  }

  public Vector getNodes() {
    return nodeList;
  }

  public FEMElement addElement(FEMElement element) {
    elementList.addElement(element);
    return element;
  }

  public FEMElement addElement(String name, FEMNode n1, FEMNode n2,
                               double youngModulus, double area,
                               double GJ, double inertiaY,
                               double inertiaZ) {
    FEMElement element = newElement(name, n1, n2, youngModulus, area,
                                    GJ, inertiaY, inertiaZ);
    return addElement(element);
  }

  public FEMElement newElement(String name, FEMNode n1, FEMNode n2,
                               double youngModulus, double area,
                               double GJ, double inertiaY,
                               double inertiaZ) {
    return new FEMElement(name, n1, n2, youngModulus, area,
                          GJ, inertiaY, inertiaZ);
  }

  public boolean removeElement(FEMElement element) {
    if (!elementList.contains(element)) {
      return false;
    }

    elementList.removeElement(element);

    element.dispose();

    return true;
  }

  public void setElements(Vector elementList) {
    this.elementList = elementList;
  }

  public Vector getElements() {
    return elementList;
  }

/** ふたつのノードを接続する要素を選定する.
 * @param n1 始点ノード.
 * @param n2 終点ノード.
 * @return n1, n2を接続するエレメント.
 */
  public FEMElement selectElement(FEMNode n1, FEMNode n2) {
    // Searches only n1's connected elements and compares the far end by reference; the first match
    // is returned, and null means no element joins the two nodes.
    FEMElement element;
    Enumeration nodeEnum = n1.getConnectedElements().elements();

    while (nodeEnum.hasMoreElements()) {
      element = (FEMElement) nodeEnum.nextElement();
      if (n2 == element.getOtherNode(n1)) {
        return element;
      }
    }
    return null;
  }

  /**
   * Empties both lists without calling dispose on any node or element, unlike removeNode and
   * removeElement.
   */
  public void allClear() {
    nodeList.removeAllElements();
    elementList.removeAllElements();
  }

  public void setDeterminant(double determinant) {
    this.determinant = determinant;
  }

  public double getDeterminant() {
    return determinant;
  }
}
