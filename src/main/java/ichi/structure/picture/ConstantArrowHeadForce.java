/*
 * Draws force arrows whose head keeps a fixed pixel size, set for all callers by setHeadSize,
 * however long the shaft is. drawForce puts the tip at (x,y), while drawTension starts the shaft
 * at (x,y) and puts the tip at the far end.
 */
package ichi.structure.picture;

import ichi.awt.RotatableGraphics;

import java.awt.Graphics;

public class ConstantArrowHeadForce {
static int width = 5;
static int height = 10;

public static void setHeadSize(int w, int h) {
  width = w;
  height = h;
}

public static void drawForce(Graphics grp, int x, int y, double theta, int length) {
  RotatableGraphics g = new RotatableGraphics(grp, theta);
  // The origin moves to (x,y) so the lines are given relative to the anchor; the reverse translate
  // afterwards restores the caller's origin.
  grp.translate(x,y);
  g.drawLine(0.,0.,-length,0.);
  g.drawLine(0.,0.,-height,width);
  g.drawLine(0.,0.,-height,-width);
  grp.translate(-x,-y);
}

public static void drawTension(Graphics grp, int x, int y, double theta, int length) {
  RotatableGraphics g = new RotatableGraphics(grp, theta);
  grp.translate(x,y);
  g.drawLine(0.,0.,length,0.);
  g.drawLine(length,0.,length-height,width);
  g.drawLine(length,0.,length-height,-width);
  grp.translate(-x,-y);
}

public static void drawForce(Graphics g, int x, int y, int dx, int dy) {
// Negating dy turns screen y, which grows downward, into an upward angle: dx=0, dy=-10 gives
// theta=atan2(10,0)=π/2 and length 10.
double theta = Math.atan2(-dy, dx);
int length = (int)Math.sqrt(dx*dx+dy*dy);
drawForce(g,x,y,theta,length);
}

public static void drawTension(Graphics g, int x, int y, int dx, int dy) {
double theta = Math.atan2(-dy, dx);
int length = (int)Math.sqrt(dx*dx+dy*dy);
drawTension(g,x,y,theta,length);
}
}
