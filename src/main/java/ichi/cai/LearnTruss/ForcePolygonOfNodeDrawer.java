/*
 * Draws one node's force polygon as a head-to-tail chain of arrows: the applied load, then the
 * reaction, then each connected member's axial force. drawForcePolygon(Graphics, node, Shape)
 * clips to the shape, reads the load and reaction, and resolves each member's axial force into x
 * and y components. It then hands the three groups to the static drawForcePolygon, which sizes,
 * centres, draws and labels the chain.
 */
package ichi.cai.LearnTruss;

import ichi.structure.picture.ConstantArrowHeadForce;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;
import java.text.DecimalFormat;
import java.util.Vector;

public class ForcePolygonOfNodeDrawer{

 protected static DecimalFormat df = new DecimalFormat("0");
 protected static Font forceFont = new Font("times", Font.PLAIN, 12);


 public void drawForcePolygon(Graphics g, NodeOfLearnTruss2D node, Shape shape){

        g.setClip(shape);

        double[] force = node.getForce();
        double[] reaction = new double[2];
               reaction[0] = node.getReactionX();
        reaction[1] = node.getReactionY();

        // There is one row per connected member, in getConnectedElements order; each row receives
        // that member's x and y components.
        double[][] axialForceOnNode = new double[node.getConnectedElements().size()][2];

        setAxialForceOnNode(axialForceOnNode, node);

        drawForcePolygon(g, force, reaction, axialForceOnNode);
 }


 public void setAxialForceOnNode(double[][] force, NodeOfLearnTruss2D node){
  Vector membersList = node.getConnectedElements();

  for(int i = 0; i<membersList.size(); i++){
   setAxialForceOnNode(force[i], node, (MemberOfLearnTruss2D)membersList.elementAt(i));
  }
 }

 public void setAxialForceOnNode(double[] force, NodeOfLearnTruss2D node, MemberOfLearnTruss2D member){

  double dx = member.getOtherNode(node).getX() - node.getX();
  double dy = member.getOtherNode(node).getY() - node.getY();

  // The angle points from this node toward the member's other end, so a positive axial force gives
  // an arrow pointing away from the node. For example, an other end at (+3, +4) with axial force
  // 10 gives (6, 8).
  double theta = Math.atan2(dy, dx);

  double axialForce = member.getAxialForce();

  force[0] = axialForce * Math.cos(theta);
  force[1] = axialForce * Math.sin(theta);
 }

 public static void drawForcePolygon(Graphics g, double[] force, double[] reaction, double[][] axialForceOnNode){

  double x, y;

        // This walks the chain's running tip (load, then plus reaction, then plus each member
        // force) to get the bounding box of the arrow tips; the chain's start point (0,0) is not
        // put into the box.
        double xmax = Math.max(force[0], x = force[0] + reaction[0]);
        double xmin = Math.min(force[0], x);
        double ymax = Math.max(force[1], y = force[1] + reaction[1]);
        double ymin = Math.min(force[1], y);

        for(int i = 0; i<axialForceOnNode.length; i++){
           xmax = Math.max(xmax, x += axialForceOnNode[i][0]);
         xmin = Math.min(xmin, x);
           ymax = Math.max(ymax, y += axialForceOnNode[i][1]);
         ymin = Math.min(ymin, y);
        }

  //最大最小値がわかったので中心を求め，その位置を(0,0)に移動する．
  int cx = (int)( (xmax + xmin) / 2d );
  int cy = (int)( (ymax + ymin) / 2d );

        // For example, tips spanning x from -20 to 60 give cx = 20, and shifting by -20 centres
        // the chain on the clip's origin.
        g.translate(-cx, -cy);

  g.setFont(forceFont);

  // A taper of 1 draws one pixel per force unit; components are truncated to int, so a component
  // below 1 in size draws as 0.
  double taper = 1d;
  int tx = 0, ty = 0;
  double size = Math.sqrt(force[0]*force[0] + force[1]*force[1]);

        // A zero-length force is skipped entirely: no arrow, no label and no shift of the origin.
        if(size != 0.0){
   int dx = (int)(force[0] * taper);
   int dy = (int)(force[1] * taper);
   g.setColor(TrussDrawer.drawForceColor);
   ConstantArrowHeadForce.drawTension(g, 0, 0, dx, dy);
            g.drawString(df.format(size), dx/2, dy/2);
            // Moving the origin to this arrow's tip makes the next arrow start there; tx and ty
            // add up these shifts so they can be undone at the end.
            g.translate(dx, dy);
            tx += dx; ty += dy;
        }

  size = Math.sqrt(reaction[0]*reaction[0] + reaction[1]*reaction[1]);

        if(size != 0.0){
   int dx = (int)(reaction[0] * taper);
   int dy = (int)(reaction[1] * taper);
   g.setColor(TrussDrawer.drawReactionColor);
   ConstantArrowHeadForce.drawTension(g, 0, 0, dx, dy);
            g.drawString(df.format(size), dx/2, dy/2);
            g.translate(dx, dy);
            tx += dx; ty += dy;
        }

  for(int i = 0; i<axialForceOnNode.length; i++){

          size = Math.sqrt(axialForceOnNode[i][0]*axialForceOnNode[i][0] + axialForceOnNode[i][1]*axialForceOnNode[i][1] );

          if(size != 0.0){
           int dx = (int)(axialForceOnNode[i][0] * taper);
           int dy = (int)(axialForceOnNode[i][1] * taper);
           g.setColor(TrussDrawer.drawAxialForceColor);
           ConstantArrowHeadForce.drawTension(g, 0, 0, dx, dy);
      g.drawString(df.format(size), dx/2, dy/2);
      g.translate(dx, dy);
      tx += dx; ty += dy;
   }
        }
        // This undoes the centring shift and the shifts of all drawn arrows, so the origin returns
        // to where it started.
        g.translate(cx - tx, cy - ty);
 }
}
