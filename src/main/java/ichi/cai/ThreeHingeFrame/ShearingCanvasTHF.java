/*
 * Renders the shear-force diagram of the shared three-hinge frame next to an outline of the frame,
 * using the same off-screen image, origin shift and member drawing as the moment canvas. Shear
 * values from ShearingCalTHF are truncated to int first and scaled by mag only while drawing. The
 * beam's diagram steps only at the load point, and the hinge causes no break. setMain must be
 * called before the first paint.
 */
package ichi.cai.ThreeHingeFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ShearingCanvasTHF extends Canvas {

    int centerX=60;
    int centerY=60;

    StructureForceTHF ThreeHinge=new StructureForceTHF();
    ReactionForceCalTHF re=new ReactionForceCalTHF();
    ShearingCalTHF se=new ShearingCalTHF();

    /**
     * Applied after truncation: a shear of 37.9 becomes 37, then 0.4*37 = 14.8, which is drawn as
     * 14 pixels.
     */
    double mag=0.4;
    Image offimage=null;
    Graphics offg=null;
    MainFrameTHF main;

    public ShearingCanvasTHF(){
    }

    public void setMain(MainFrameTHF main){
    	this.main=main;
    }
    public void setThreeHingeStructure(StructureForceTHF hinge){
    	ThreeHinge=hinge;
    }

    /**
     * Skips the default clear because paint replaces the whole area with the off-screen image.
     */
    public void update(Graphics g) {
        paint(g);
    }


    public void paint(Graphics g) {

        double height=ThreeHinge.getHeight();//柱の高さ
        double length=ThreeHinge.getLength();//梁の長さ
        double pin=ThreeHinge.getPinPosition();//ヒンジの位置
        double forcePoint=ThreeHinge.getForceYPosition();//集中荷重の位置
        ThreeHinge.getForceXSize();
        ThreeHinge.getForceYSize();

        Dimension d = getSize();
        offimage =createImage(d.width,d.height);
        offg=offimage.getGraphics();
        offg.translate(centerX, centerY);

        //剪断力値を計算
        int s[]=new int[4];
        double shear[]=ShearingCalTHF.getShearingForce(ThreeHinge);
        //剪断力グラフ
        for(int i=0; i<4; ++i)
            s[i] = (int)shear[i];

        //剪断力図の枠組み
        offg.setColor(new Color(240, 240, 250));
        offg.setColor(new Color(80, 80, 180));

        offg.setColor(Color.BLUE);
        // The left column's block is offset horizontally by s[0], and the beam's block vertically
        // by s[1] up to the load point and by s[2] beyond it. The right column's block is offset
        // horizontally by s[3].
        offg.drawLine(0,(int)height,(int) (mag*s[0]),(int)height);
        offg.drawLine((int) (mag*s[0]),(int)height,(int) (mag*s[0]), 0);
        offg.drawLine((int)  (mag*s[0]),0, 0,0);
        offg.drawLine(0,0, 0,(int) (mag*s[1]));
        offg.drawLine(0,(int) (mag*s[1]), (int)forcePoint,(int) (mag*s[1]));
        offg.drawLine((int)forcePoint,(int) (mag*s[1]), (int)forcePoint,0);
        offg.drawLine((int)forcePoint,0, (int)forcePoint,(int) (mag*s[2]));
        offg.drawLine((int)forcePoint,(int) (mag*s[2]), (int)length,(int) (mag*s[2]));
        offg.drawLine((int)length,(int) (mag*s[2]), (int)length,0);
        offg.drawLine((int)length, 0,(int)length+(int) (mag*s[3]),0);
        offg.drawLine((int)length+(int) (mag*s[3]),0,(int)length+(int) (mag*s[3]),(int)height);
        offg.drawLine((int)length+(int) (mag*s[3]),(int)height,(int)length,(int)height);
        offg.setColor(Color.BLACK);
        // Labels print the negated truncated value, so an entry of 37.9 reads -37, placed near the
        // middle of its segment.
        offg.drawString((int)(-s[0])+"",(int)(mag*s[0]+5),(int)(height/2-5));

        offg.drawString((int)(-s[1])+"",(int)(forcePoint/2),(int)(mag*s[1]+15));
        offg.drawString((int)(-s[2])+"",(int)(forcePoint+(length-forcePoint)/2),(int)(mag*s[2]+15));

        offg.drawString((int)(-s[3])+"",(int)(length+mag*s[3]+5),(int)(height/2));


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

        offg.dispose();
        g.drawImage(offimage, 0,0, this);
        g.drawImage(main.getImage(1), 6,6, this);
    }
}
