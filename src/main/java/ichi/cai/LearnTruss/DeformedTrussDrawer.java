/*
 * Paints a truss in its deformed shape. Each node and member end is moved by its displacement
 * times a shared magnification and then scaled to the screen. Members are filled by the sign of
 * their axial stress, nodes are drawn over them, and supports and dimension lines with the real
 * displacement values can be added at the same positions. Magnification, colors and stress limits
 * are static, so every drawer shares them.
 */
package ichi.cai.LearnTruss;

import ichi.awt.DrawingMagnification;
import ichi.awt.RealObjectDrawer;
import ichi.awt.geom.WideLine;
import ichi.structure.picture.Member2DConnectedNodesPicture;
import ichi.structure.picture.PinSupport;
import ichi.structure.picture.RollerSupport;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.util.Vector;

public class DeformedTrussDrawer extends RealObjectDrawer{

  /**
   * Outer ring diameter in pixels; the inner ring is half of it, so 20 gives rings of 20 and 10.
   */
  protected static int nodesDiameter = 20;
  /**
   * Applies to displacements only, so small deflections become visible; with 100, a displacement
   * of 0.5 shifts a point 50 model units before the drawing scale is applied.
   */
  protected static double deformationMag = 100;
  
  protected static Color fillMemberColor  = new Color(0.9f, 0.9f, 0.9f);
  protected static Color drawMemberColor = new Color(0.5f, 0.5f, 0.5f);
  protected static Color fillNodeColor = new Color(105, 255, 184);
  protected static Color drawNodeColor = new Color(0.5f, 0.5f, 0.5f);
  protected static Color drawSupportColor = new Color(0.5f, 0.5f, 0.5f);
  protected static Color fillSupportColor = new Color(1.0f, 1.0f, 1.0f);
  protected static int offsetOfDisplacementValueX = -20;
  protected static int offsetOfDisplacementValueY = 20;
  protected static Color drawDisplacementValueColor = Color.black;
  protected static int lineLength = 10;
  protected static DecimalFormat df = new DecimalFormat("0.##");
  protected static Font displacementFont = new Font("Dialog", Font.BOLD, 14);
  
  protected static double limitCompressionStress = 1.0;
  protected static double limitTensionStress = -1.0;
  
  
  public DeformedTrussDrawer() {
  }
  
  public DeformedTrussDrawer(DrawingMagnification mag) {
	super(mag);
  }
  
  /**
   * Being static, it changes the offset for every drawer and for every static draw method at once.
   */
  public static void setDeformationMagnification(double mag){
	  deformationMag = mag;
  }
  
  /**
   * Members are drawn first so that node circles cover member ends; supports and displacement
   * values are not drawn here.
   */
  public void draw(Graphics g, LearnTruss2D truss){
    drawMembers(g, truss.getMembersList());
    drawNodes(g, truss.getNodesList());
  }

  public void drawMembers(Graphics g, Vector membersList){
    for(int i = 0; i < membersList.size() ; i++){
      drawMember(g, (MemberOfLearnTruss2D)membersList.elementAt(i));
    }
  }

  public void drawMember(Graphics g,  MemberOfLearnTruss2D member){
    DrawingMagnification mag = getDrawingMagnification();
    drawMember(g, mag, member, nodesDiameter);
  }

  public static void drawMember(Graphics g, DrawingMagnification mag, MemberOfLearnTruss2D member,int nodesDiameter){
    WideLine wideLine = getWideLine(mag, member, nodesDiameter);
    // Stress is axial force over area. A force of 150 on an area of 100 gives 1.5, which is filled
    // blue under the default limits. A force of -50 on an area of 50 gives -1.0, which equals the
    // lower limit and is filled red; values in between are light gray.
    double axialStress = member.getAxialForce()/member.getArea();
  	if(axialStress >= limitCompressionStress){
        g.setColor(Color.blue);
        wideLine.fill(g);
  	}else if(axialStress <= limitTensionStress){
        g.setColor(Color.red);
        wideLine.fill(g);
  	}else {
        g.setColor(fillMemberColor);
        wideLine.fill(g);
  	}
    // The outline is drawn after the fill in every branch, so the border stays visible.
    g.setColor(drawMemberColor);
    wideLine.draw(g);
  } 
  
public static WideLine getWideLine(DrawingMagnification mag, MemberOfLearnTruss2D member,int nodesDiameter){
	
  // Each end moves by its own deflection times deformationMag in model units; the wide-line helper
  // then applies the drawing scale.
  double x1 = member.getX1() + member.getDeflectionX1()*deformationMag;
  double y1 = member.getY1() + member.getDeflectionY1()*deformationMag;
  double x2 = member.getX2() + member.getDeflectionX2()*deformationMag;
  double y2 = member.getY2() + member.getDeflectionY2()*deformationMag;
  double w = member.getHeight();
  
  return Member2DConnectedNodesPicture.getWideLine(mag,x1,y1,x2,y2,w,nodesDiameter);
}
 
  public void drawNodes(Graphics g, Vector nodesList){
    for(int i = 0; i < nodesList.size(); i++){
      drawNode(g, (NodeOfLearnTruss2D)nodesList.elementAt(i));
    }
  }

  public void drawNode(Graphics g, NodeOfLearnTruss2D node){
    DrawingMagnification mag = getDrawingMagnification();
    drawNode(g, mag, node, nodesDiameter);
  }

  public static void drawNode(Graphics g, DrawingMagnification mag,  NodeOfLearnTruss2D node, int nodesDiameter){
    // The displaced position is computed in model units and then scaled. With x 900, displacement
    // 0.5, deformationMag 100 and scale 0.2, this gives (900 + 50) * 0.2 = 190 pixels, truncated
    // to int.
    int x = (int) ((node.getX() + node.getDisplacementX()*deformationMag )* mag.getXMagnification());
    int y = (int) ((node.getY() + node.getDisplacementY()*deformationMag)* mag.getYMagnification());
    g.setColor(fillNodeColor);
    // Fills the outer and then the inner circle, then outlines both, giving two concentric rings
    // on the point.
    g.fillOval(x - nodesDiameter/2, y - nodesDiameter/2, nodesDiameter, nodesDiameter);
    g.fillOval(x - nodesDiameter/4, y - nodesDiameter/4, nodesDiameter/2, nodesDiameter/2);
    g.setColor(drawNodeColor);
    g.drawOval(x - nodesDiameter/4, y - nodesDiameter/4, nodesDiameter/2, nodesDiameter/2);
    g.drawOval(x - nodesDiameter/2, y - nodesDiameter/2, nodesDiameter, nodesDiameter);
  }

  public void drawSupports(Graphics g, Vector nodesList){
    for(int i = 0; i <  nodesList.size(); i++){
      drawSupport(g, (NodeOfLearnTruss2D)nodesList.elementAt(i));
    }
  }

  public void drawSupport(Graphics g, NodeOfLearnTruss2D node){
    boolean[] fix = node.getBoundary();
    // Only the first two boundary flags are tested. Both true gives a pin, x alone gives a roller
    // of size 1, y alone a roller of size 2, and neither draws nothing.
    if((fix[0] == true) && (fix[1] == true)){
      drawPinSupport(g, getDrawingMagnification(), node, nodesDiameter, deformationMag);
    }else if((fix[0] == true) && (fix[1] == false)){
      drawRollerSupportFixedX(g, getDrawingMagnification(), node, nodesDiameter, deformationMag);
    }else if((fix[0] == false) && (fix[1] == true)){
      drawRollerSupportFixedY(g, getDrawingMagnification(), node, nodesDiameter, deformationMag);
    }
  }

  public static void drawPinSupport(Graphics g, DrawingMagnification mag, NodeOfLearnTruss2D node, int nodesDiameter, double deformationMag){
    
    int size = 2;

    // The instance methods pass the static magnification here, so the symbol sits at the displaced
    // node position.
    int x = (int) ((node.getX() + node.getDisplacementX()*deformationMag) * mag.getXMagnification());
    int y = (int) ((node.getY() + node.getDisplacementY()*deformationMag) * mag.getYMagnification());
    g.setColor(fillSupportColor);
    PinSupport.fill(g, x, y, size);
    g.setColor(drawSupportColor);
    PinSupport.draw(g, x, y, size);
 }

  public static void drawRollerSupportFixedY(Graphics g, DrawingMagnification mag,  NodeOfLearnTruss2D node, int nodesDiameter, double deformationMag){
    int size = 2;

    int x = (int) ((node.getX() + node.getDisplacementX()*deformationMag) * mag.getXMagnification());
    int y = (int) ((node.getY() + node.getDisplacementY()*deformationMag) * mag.getYMagnification());
    g.setColor(fillSupportColor);
    RollerSupport.fill(g, x, y, size);
    g.setColor(drawSupportColor);
    RollerSupport.draw(g, x, y, size);
  }

  public static void drawRollerSupportFixedX(Graphics g, DrawingMagnification mag,  NodeOfLearnTruss2D node, int nodesDiameter, double deformationMag){
    int size = 1;

    int x = (int) ((node.getX() + node.getDisplacementX()*deformationMag) * mag.getXMagnification());
    int y = (int) ((node.getY() + node.getDisplacementY()*deformationMag) * mag.getYMagnification());
    g.setColor(fillSupportColor);
    RollerSupport.fill(g, x, y, size);
    g.setColor(drawSupportColor);
    RollerSupport.draw(g, x, y, size);
  }
  
  public void drawNodesDisplacementValue(Graphics g, Vector nodes){
	for(int i = 0; i < nodes.size(); i++){
	  drawNodeDisplacementValue(g, (NodeOfLearnTruss2D)nodes.elementAt(i));
	}
  }
  
  public void drawNodeDisplacementValue(Graphics g, NodeOfLearnTruss2D node){
	drawNodeDisplacementValue(g, getDrawingMagnification(), node);
  }
  
  public static void drawNodeDisplacementValue(Graphics g, DrawingMagnification mag, NodeOfLearnTruss2D node){
	g.setColor(drawDisplacementValueColor);
	g.setFont(displacementFont);
	double displacementX = node.getDisplacementX();
	double displacementY = node.getDisplacementY();
	// A node with no displacement in either direction gets no dimension lines or labels.
	if ((displacementX != 0) || (displacementY != 0)){
	  int x1 = (int)(node.getX() * mag.getXMagnification());
	  int x2 = (int)((node.getX() + displacementX * deformationMag)  * mag.getXMagnification());
	
	  int y1 = (int)(node.getY() * mag.getYMagnification());
	  int y2 = (int)((node.getY() + displacementY * deformationMag)  * mag.getYMagnification());
	  
	  if (displacementX != 0){
		// Screen y grows downward, so the minimum is the upper position; the line is drawn 20
		// pixels above it with 10-pixel ticks at both ends.
		int y = Math.min(y1, y2) + offsetOfDisplacementValueX;
	
	    g.drawLine(x1, y, x2, y);
	    g.drawLine(x1, y - lineLength/2, x1, y + lineLength/2);
	    g.drawLine(x2, y - lineLength/2, x2, y + lineLength/2 );
	    // The label shows the real displacement, not the magnified one, with at most two decimals:
	    // 0.456 prints as 0.46 and 2.0 as 2.
	    g.drawString(df.format(displacementX),  (x1+x2)/2 - 20, y - 8);
	  }
	  if (displacementY != 0){
	  	// The vertical dimension line sits 20 pixels right of the rightmost of the two x
	  	// positions.
	  	int x = Math.max(x1, x2) + offsetOfDisplacementValueY;
	  	g.drawLine(x, y1, x, y2);
	  	g.drawLine(x - lineLength/2, y1, x + lineLength/2, y1);
	  	g.drawLine(x - lineLength/2, y2, x + lineLength/2, y2);
	  	g.drawString(df.format(displacementY),  x + 5, (y1+y2)/2  + 2);
	  }
	}
  }
  
  //圧縮応力度の設定
  public static void setLimitCompressionStress(double CompressionStress){
	  limitCompressionStress = CompressionStress;
  }
  
  //引張応力度の設定
  public static void setLimitTensionStress(double TensionStress){
	limitTensionStress = TensionStress;
  }
  
  //圧縮応力度を返す
  public double getLimitCompressionStress(){
	  return limitCompressionStress;
  }
  
  //引張応力度を返す
  public double getLimitTensionStress(){
	  return limitTensionStress;
  }
}
