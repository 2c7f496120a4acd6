/*
 * Draws the bending-moment diagram: it works out the support reactions from the shared structure
 * and force, draws the moment outlines in blue with their values in black, adds supports and the
 * structure, then copies an offscreen image to the screen in one step.
 */
package ichi.cai.CBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/** 曲げモーメント図
 */
public class MomentCBeamCanvas extends Canvas{
    double mag=0.004;	/**  曲げモーメント描画時の倍率 */
    StructureCBeam structure;			/**  分析対象構造 */
    ForceCBeam force;	                /**  荷重 */
    StructureDrawCBeam sd = new StructureDrawCBeam();			/**  構造描画用オブジェクト */

    /** 構造設定メンバ
    * @param structure 構造
    */
    public void setStructureCBeam(StructureCBeam structure){
        this.structure = structure;
    }

    /** 荷重設定メンバ
    * @param force 荷重
    */
    public void setForceCBeam(ForceCBeam force){
        this.force = force;
    }

    /**
     * Skips the default background clear, since paint covers the whole area with the offscreen
     * copy.
     */
    @Override
    public void update(Graphics g){
        paint(g);
    }

    public void setMain(MainFrameCBeam main){
        this.main = main;
    }

    MainFrameCBeam main;

    Image offimage = null;
    Graphics offg = null;

    @Override
    public void paint(Graphics g){

        double lengthB  = structure.getLengthB();
        double columnPoint    = structure.getColumnPoint();
        double height   = structure.getHeight();
        double forceV   = force.getForceV();
        double forcePoint = force.getForcePoint();
        // Reactions come from moment equilibrium about the left support, where the load acts at
        // columnPoint+forcePoint: forceV 50, forcePoint 50, columnPoint 100 and lengthB 200 give
        // rB = 50*150/200 = 37.5 and rA = 12.5.
        double rB = forceV * (forcePoint + columnPoint) / lengthB;
        double rA = forceV - rB;

        Dimension d= getSize();
        offimage = createImage(d.width,d.height);
        offg = offimage.getGraphics();

        //原点を設定する
        offg.translate(60,120);
        offg.setColor(new Color(250,240,240));
        offg.setColor(new Color(220,50,50));
        offg.setColor(Color.blue);

        //曲げモーメント図
        offg.drawLine((int)columnPoint,(int)(-height),(int)columnPoint,
                      (int)(-(height-forceV*forcePoint*mag)));
        offg.drawLine((int)columnPoint,(int)(-(height-forceV*forcePoint*mag)),
                      (int)(columnPoint+forcePoint),(int)(-(height)));
        offg.drawLine((int)columnPoint,(int)(-(height)),
                      (int)(columnPoint+forceV*forcePoint*mag),(int)(-height));
        offg.drawLine((int)(columnPoint+forceV*forcePoint*mag),(int)(-(height)),
                      (int)(columnPoint+forceV*forcePoint*mag),0);
                      
        // The lower-beam triangles peak under the column at rA*columnPoint (1250) and
        // rB*(lengthB-columnPoint) (3750), whose difference equals the column moment of 2500.
        offg.drawLine(0,0,(int)columnPoint,(int)(-(rA*columnPoint*mag)));
        offg.drawLine((int)columnPoint,(int)(-(rA*columnPoint*mag)),(int)columnPoint,(int)(0));

        offg.drawLine((int)columnPoint,(int)(0),(int)(columnPoint+forceV*forcePoint*mag),0);

        offg.drawLine((int)lengthB,0,(int)columnPoint,(int)(-(rB*(lengthB-columnPoint)*mag)));
        offg.drawLine((int)columnPoint,(int)(-(rB*(lengthB-columnPoint)*mag)),(int)columnPoint,0);

        offg.setColor(Color.black);
        offg.drawString(""+(int)(forceV*forcePoint),(int)columnPoint-20,(int)(-height)-5);
        offg.drawString(""+(int)(rA*columnPoint),(int)(columnPoint-35),20);
        offg.drawString(""+(int)(rB*(lengthB-columnPoint)),(int)(columnPoint+10),20);



        
        offg.setColor(Color.black);

        //境界条件の描画
        sd.drawRoller(offg,(int)lengthB,0,10);
        sd.drawSiji(offg,(int)lengthB,0,10);
        sd.drawSiji(offg,0,0,10);
                
        //構造の描画
        sd.structureDraw(offg,structure);

        offg.dispose();
        g.drawImage(offimage, 0, 0, this);
        g.drawImage(main.getImage(0), 6, 6, this);
        
        g.setColor(Color.lightGray);
    }
}
