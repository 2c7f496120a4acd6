/*
 * Draws the shear force diagram: a rectangle of height forceY between the fixed end and the load
 * point, and zero beyond it. Drawing happens in an offscreen image with the same 140-pixel beam
 * scaling as the moment diagram. The structure, the force and main must be set before the first
 * paint.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamShearingCanvas extends Canvas{
    double mag = 0.3;  //倍率

    DecimalFormat dfS = new DecimalFormat("0.#");       //小数点表示形式

    CantileverBeamStructure structure;
    CantileverBeamForce force;

    //描画クラスをインスタンス生成
    CantileverBeamDrawBeam db=new CantileverBeamDrawBeam();
    MainFrameCantileverBeam main;

    Image offimage=null;
    Graphics offg=null;
    public CantileverBeamShearingCanvas(){
    }
    public void setCantileverBeamStructure(CantileverBeamStructure structure){
        this.structure=structure;
    }
    public void setCantileverBeamForce(CantileverBeamForce force){
        this.force=force;
    }
    public void update(Graphics g){
        paint(g);   //再描画
    }
    public void setMain(MainFrameCantileverBeam main){
        this.main=main;
    }
    public void paint(Graphics g){
        double lengthOfBeam = structure.getLengthOfBeam();
        double mag1 = 140/lengthOfBeam,
                    forceY = force.getForceY(),
                    forcepoint = force.getForcepoint();
        // The load point maps to x = 140*forcepoint/length + 20. For example, forcepoint 250 on a
        // 1000 beam lands at x=55.
        double Mforcepoint = mag1*forcepoint+20;

        //描画  ダブルバッファ
        Dimension d=getSize();
        offimage=createImage(d.width,d.height);
        offg=offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0,0,d.width,d.height);
        //原点を設定
        offg.translate(db.getCenterX(),db.getCenterY());

        //せん断力
        offg.setColor(Color.BLUE);
        // The shear is scaled by 0.3 and negated, so a positive forceY is drawn upward in screen
        // coordinates. For example, 100 N gives a top edge at y=-30. There is no cap here, unlike
        // the moment diagram.
        offg.drawLine(20,(int)(-forceY*mag),(int)(Mforcepoint),(int)(-forceY*mag));
        offg.drawLine((int)(Mforcepoint),(int)(-forceY*mag),(int)(Mforcepoint),(0));
        offg.drawLine((20),(0),(20),(int)(-forceY*mag));

        offg.setColor(Color.BLACK);
        // The label shows the unscaled forceY, placed just right of the load point.
        offg.drawString(dfS.format(forceY),(int)(Mforcepoint)+5,-15);
        //梁を描く
        db.structureDraw(offg,structure);

        offg.dispose();
        g.drawImage( offimage,0,0,this);
        g.setColor(Color.LIGHT_GRAY);
        g.drawImage(main.getImage(2),6,6,this);
        }
    }
