/*
 * Shows a 600×600 menu as a 3×3 grid of 200-pixel cells, eight of them holding a picture of a
 * truss type. Moving the mouse into a picture cell draws a marker image over it and shows a hand
 * cursor. Clicking builds the matching truss and opens it in a new LearnTrussFrame, disposing the
 * one opened before. init places the labels and queues nine images on one MediaTracker ID, and
 * start waits for them behind a loading window. paint, the click handler and the move handler
 * share one mapping from cell to picture index, so a change to one must be matched in the others.
 */
package ichi.cai.LearnTruss;

import ichi.awt.LoadingFrame;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class LearnTrussApplet extends Applet {

 /**
  * Index 0–7 of the picture the marker covers; the move handler sets it and paint reads it.
  */
 int mark = 0;

 @Override
    public void init() {

        // With no layout manager, the labels' setBounds coordinates are used as given.
        setLayout(null);

        setBackground( Color.white );
        setSize( 600, 600 );

        messageLabel01.setText("\u5b66\u7fd2\u3057\u305f\u3044\u30c8\u30e9\u30b9\u3092");
        add(messageLabel01);
        messageLabel01.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // All three labels sit in the bottom-right cell (x and y from 400 to 600), which holds no
        // truss picture.
        messageLabel01.setBounds(420,468,165,24);
        messageLabel02.setText("\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044");
        add(messageLabel02);
        messageLabel02.setFont(new Font("SansSerif", Font.PLAIN, 12));
        messageLabel02.setBounds(420,492,168,24);
        messageLabel03.setText("\u3057\u3070\u3089\u304f\u6642\u9593\u304c\u304b\u304b\u308a\u307e\u3059");
        add(messageLabel03);
        messageLabel03.setFont(new Font("SansSerif", Font.PLAIN, 12));
        messageLabel03.setBounds(420,516,168,24);

        SymMouse aSymMouse = new SymMouse();
        addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion();
        addMouseMotionListener(aSymMouseMotion);

        tracker = new MediaTracker(this);

     // Each path is resolved against the applet's code base, as is images[8] below.
     images[0] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/single.gif");

     images[1] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/two-member.gif");

     images[2] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/three-member.gif");

     images[3] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/sym-right.gif");

     images[4] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/ansym-right.gif");

     images[5] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/sym-equilateral.gif");

     images[6] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/ansym-equilateral.gif");

     images[7] = getImage(getCodeBase(),
      "ichi/cai/LearnTruss/three-equilateral-triangle.gif");

        images[8] = getImage(getCodeBase(), "ichi/cai/LearnTruss/mark.gif");

        // All nine images share ID 0, so start can wait for the whole set with one waitForID call.
        for(int i = 0; i<9; i++){
         tracker.addImage(images[i], 0);
        }
    }

    Label messageLabel01 = new Label();
    Label messageLabel02 = new Label();
    Label messageLabel03 = new Label();

    Truss2DForLearningForce truss;
    /**
     * Indices 0–7 are the truss pictures in the order paint lays them out; index 8 is the marker.
     */
    Image images[] = new Image[9];
    LearnTrussFrame frame;
    MediaTracker tracker;

    /**
     * The cell seen at the last mouse move; both start at 0, so a first move inside cell (0,0) is
     * not treated as a change.
     */
    int x1, y1;

 @Override
    public void start(){

  Frame loadingFrame = new LoadingFrame();
        loadingFrame.setVisible(true);

  try{
            // This blocks until every ID-0 image has finished loading or failed; if the wait is
            // interrupted, the method returns at once.
            tracker.waitForID(0);
        }catch(InterruptedException e){
         return;
        }

        loadingFrame.setVisible(false);
        loadingFrame.dispose();
 }


 @Override()
    public void paint(Graphics g) {

  g.drawImage(images[0],   0,   0, this);
        g.drawImage(images[1],   0, 400, this);
        g.drawImage(images[2], 200, 400, this);
        g.drawImage(images[3], 200,   0, this);
        g.drawImage(images[4], 400,   0, this);
        g.drawImage(images[5],   0, 200, this);
        g.drawImage(images[6], 200, 200, this);
        g.drawImage(images[7], 400, 200, this);

        // Each mark value puts the marker at the same spot as images[mark], so it covers the
        // picture with that index.
        if(mark == 0){
         g.drawImage(images[8],   0,   0, this);
        }
        else if(mark == 1){
         g.drawImage(images[8],   0, 400, this);
        }
        else if(mark == 2){
         g.drawImage(images[8], 200, 400, this);
        }
        else if(mark == 3){
         g.drawImage(images[8], 200,   0, this);
        }
        else if(mark == 4){
         g.drawImage(images[8], 400,   0, this);
        }
        else if(mark == 5){
         g.drawImage(images[8],   0, 200, this);
        }
        else if(mark == 6){
         g.drawImage(images[8], 200, 200, this);
        }
        else if(mark == 7){
         g.drawImage(images[8], 400, 200, this);
        }
 }

    class SymMouse extends java.awt.event.MouseAdapter {
        @Override
        public void mouseClicked(MouseEvent event) {
         Object object = event.getSource();
            // Only events whose source is the applet itself are passed on.
            if (object == LearnTrussApplet.this)
                LearnTrussApplet_MouseClicked(event);
        }
    }

    private void makeSingleMemberTruss(){
        LearnTruss2D truss = new SingleMemberTruss();
     makeTruss(truss);
    }

    private void makeTwoMembersTruss(){
        LearnTruss2D truss = new TwoMembersTruss();
     makeTruss(truss);
    }

    private void makeEquilateralTriangleTruss(){
        LearnTruss2D truss = new EquilateralTriangleTruss();
     makeTruss(truss);
    }

    private void makeAnsymmetricalEquilateralTriangleTruss(){
        LearnTruss2D truss = new AnsymmetricalEquilateralTriangleTruss();
     makeTruss(truss);
    }

    private void makeThreeMembersTruss(){
        LearnTruss2D truss = new ThreeMembersTruss();
     makeTruss(truss);
    }

    private void makeRightAngleTruss(){
        LearnTruss2D truss = new RightAngleTruss();
     makeTruss(truss);
    }

    private void makeAnsymmetricalRightAngleTruss(){
        LearnTruss2D truss = new AnsymmetricalRightAngleTruss();
     makeTruss(truss);
    }

    private void makeThreeMembersRegularTruss(){
        LearnTruss2D truss = new ThreeMembersRegularTruss();
     makeTruss(truss);
    }

    private void makeTruss(LearnTruss2D truss){
        // The previous truss window is disposed first, so each click leaves only the newest frame
        // referenced by this field.
        if(frame != null)
            frame.dispose();
        frame = new LearnTrussFrame();
     frame.makeTruss(truss);
        frame.setVisible(true);
    }

    void LearnTrussApplet_MouseClicked(MouseEvent event) {

  Frame loadingFrame = new LoadingFrame();

        // These limits are static, so they apply to every DeformedTrussDrawer from now on, not
        // only to the frame built below.
        DeformedTrussDrawer.setLimitTensionStress(-1d);
        DeformedTrussDrawer.setLimitCompressionStress(1d);

        // The loading window stays up while the truss is built; in EquilateralTriangleTruss, for
        // example, the constructor runs analyze twice per node.
        loadingFrame.setVisible(true);

  // For example, a click at (250, 430) gives cell (1, 2), the three-member truss. Cell (2, 2) and
  // points beyond 600 pixels match no branch, so only the loading window is shown and hidden.
  int x = event.getX() / 200;
  int y = event.getY() / 200;

  if(x == 0 && y == 0){
            makeSingleMemberTruss();
  }
        else if(x == 0 && y == 2){
         makeTwoMembersTruss();
        }
        else if(x == 1 && y == 2){
         makeThreeMembersTruss();
        }
        else if(x == 1 && y == 0){
         makeRightAngleTruss();
        }
        else if(x == 2 && y == 0){
         makeAnsymmetricalRightAngleTruss();
        }
        else if(x == 0 && y == 1){
         makeEquilateralTriangleTruss();
        }
        else if(x == 1 && y == 1){
         makeAnsymmetricalEquilateralTriangleTruss();
        }
        else if(x == 2 && y == 1){
         makeThreeMembersRegularTruss();
        }

        loadingFrame.setVisible(false);
        loadingFrame.dispose();
 }

    class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
        @Override
        public void mouseMoved(MouseEvent event) {
            Object object = event.getSource();
            if (object == LearnTrussApplet.this)
                LearnTrussApplet_MouseMoved(event);
        }
    }

    void LearnTrussApplet_MouseMoved(MouseEvent event) {

        int x = event.getX() / 200;
        int y = event.getY() / 200;

        // Work is done only when the pointer enters a different cell, so repaint and cursor
        // changes happen once per crossing rather than on every pixel moved.
        if(x != x1 | y != y1){

         if(x == 0 && y == 0){
             mark = 0;
                    setCursor();
         }
         else if(x == 0 && y == 2){
          mark = 1;
             setCursor();
         }
         else if(x == 1 && y == 2){
          mark = 2;
             setCursor();
         }
         else if(x == 1 && y == 0){
          mark = 3;
             setCursor();
         }
         else if(x == 2 && y == 0){
          mark = 4;
             setCursor();
         }
         else if(x == 0 && y == 1){
          mark = 5;
             setCursor();
         }
         else if(x == 1 && y == 1){
          mark = 6;
             setCursor();
         }
         else if(x == 2 && y == 1){
          mark = 7;
             setCursor();
         }
         else{
             // In the label cell or outside the grid, mark keeps its last value, so the marker
             // stays on the last truss picture visited.
             setCursor(Cursor.getPredefinedCursor(
                       Cursor.DEFAULT_CURSOR));
          }

         repaint();
         // The new cell is remembered for the next comparison.
         x1 = x;
         y1 = y;
  }
    }

    @Override
    public void update(Graphics g){
         paint(g);
    }

    /**
     * A hand cursor is shown over every truss cell.
     */
    void setCursor(){
      setCursor(Cursor.getPredefinedCursor(
       Cursor.HAND_CURSOR));
    }
}
