/*
 * Renders the bending-moment diagram of the shared three-hinge frame beside an outline of the
 * frame. Each paint builds a fresh off-screen image at the current canvas size and shifts the
 * origin by centerX and centerY. It scales the MomentCalTHF.getMoment values to pixels and draws
 * one of two outlines, depending on whether the load lies left of the hinge. It then adds the
 * members and supports, and copies the result to the screen with the main frame's image 0. setMain
 * must be called before the first paint.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class MomentCanvasTHF extends Canvas {

    /**
     * Offset of the frame's top-left corner from the canvas corner, leaving room for parts drawn
     * at negative coordinates such as the label at x = -30.
     */
    int centerX=60;
    int centerY=60;

    StructureForceTHF ThreeHinge=new StructureForceTHF();
    ReactionForceCalTHF re=new ReactionForceCalTHF();
    MomentCalTHF mo=new MomentCalTHF();

    Image offimage=null;
    Graphics offg=null;

    /**
     * Pixels per unit of moment; for example a moment of 2500 becomes 25 pixels, and 150 becomes 1
     * because the int cast truncates toward zero.
     */
    double mag=0.01;

    MainFrameTHF main;

    public MomentCanvasTHF(){
    }


    public void setThreeHingeStructure(StructureForceTHF hinge){
    	ThreeHinge=hinge;
    }

    /**
     * Skips the default background clear; paint covers the whole area from the off-screen image
     * anyway.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void setMain(MainFrameTHF main){
    	this.main=main;
    }
    /**
     * Draw the moment diagram of the three-hinge frame
     *
     * @param g graphics to draw on
     */
    public void paint(Graphics g) {

        double height=ThreeHinge.getHeight();//柱の高さ
        double length=ThreeHinge.getLength();//梁の長さ
        double pin=ThreeHinge.getPinPosition();//ヒンジの位置
        double forcePoint=ThreeHinge.getForceYPosition();//集中荷重の位置

        Dimension d = getSize();
        offimage =createImage(d.width,d.height);
        offg=offimage.getGraphics();

        offg.translate(centerX, centerY);

        //モーメント値を計算
        int m[]=new int[6];
        double moment[]=MomentCalTHF.getMoment(ThreeHinge);
        //モーメントをグラフ化
        for(int i=0; i<6; ++i)
            m[i] = (int)(moment[i]*mag);

        //モーメント図の枠組み
        offg.setColor(new Color(250,240,240));
        // Both branches trace the same outline: the left column runs from -m[0] at its base to
        // m[1] at its top, then the line goes along the beam to -m[4] at the right end and down
        // the right column to zero at its base. Entries 2 and 3 are plotted at the load point and
        // the hinge, in whichever order these occur along the beam.
        if(forcePoint<pin){
            offg.setColor(new Color(220,50,50));
        offg.setColor(Color.BLUE);

            offg.drawLine(-m[0],(int)height,m[1],0);
            offg.drawLine(m[1],0,0,0);
            offg.drawLine(0,0,0,m[1]);
            offg.drawLine(0,m[1],(int)forcePoint,m[2]);
            offg.drawLine((int)forcePoint,m[2],(int)pin,-m[3]);
            offg.drawLine((int)pin,-m[3],(int)length,-m[4]);
            offg.drawLine((int)length,-m[4], (int)length,0);
            offg.drawLine((int)length,0, (int)length+m[4],0);
            offg.drawLine((int)length+m[4],0, (int)length,(int)height);
            offg.setColor(Color.BLACK);
            offg.drawString((int)moment[1]+"",-30,-5);
            offg.drawString((int)moment[2]+"", (int)(forcePoint+5),-m[2]+15);
            offg.drawString((int)moment[4]+"",(int)(length+5),-5);
        }
        if(forcePoint>=pin){
            offg.setColor(new Color(220,50,50));
        offg.setColor(Color.BLUE);

            offg.drawLine(-m[0],(int)height,m[1],0);
            offg.drawLine(m[1],0,0,0);
            offg.drawLine(0,0,0,m[1]);
            offg.drawLine(0,m[1],(int)pin,-m[2]);
            offg.drawLine((int)pin,-m[2],(int)forcePoint,-m[3]);
            offg.drawLine((int)forcePoint,-m[3],(int)length,-m[4]);
            offg.drawLine((int)length,-m[4], (int)length,0);
            offg.drawLine((int)length,0, (int)length+m[4],0);
            offg.drawLine((int)length+m[4],0, (int)length,(int)height);

            offg.setColor(Color.BLACK);
            offg.drawString((int)moment[1]+"",-30,-5);
            offg.drawString((int)moment[3]+"", (int)(forcePoint+5),m[3]+15);
            offg.drawString((int)moment[4]+"",(int)(length+5),-5);
        }

        //構造物本体の描画
        offg.setColor(Color.black);
        offg.drawLine(0,0,0,(int)height);
        offg.drawLine((int)length,0,(int)length,(int)height);
        offg.drawOval((int)pin-4,-4,8,8);
        offg.setColor(Color.white);
        offg.fillOval((int)pin-3,-3,6,6);
        offg.setColor(Color.black);
        offg.drawLine(0,0,(int)pin-4,0);
        offg.drawLine((int)pin+4,0,(int)length,0);
        ThreeHingePinTHF.drawSankaku(offg, 0,  (int)height,15);
        ThreeHingePinTHF.drawSankaku(offg, (int)length,  (int)height,15);

        offg.setColor(new Color(0,153,0));
        ReactionForceCalTHF.getReaction(ThreeHinge);
        offg.dispose();

        g.drawImage(offimage, 0, 0, this);
        g.setColor(Color.LIGHT_GRAY);
        g.drawImage(main.getImage(0), 6, 6, this);

    }
}
