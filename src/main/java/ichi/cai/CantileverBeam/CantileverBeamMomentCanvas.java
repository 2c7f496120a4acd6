/*
 * Draws the bending moment diagram of the cantilever into an offscreen image, then copies it to
 * the canvas. Before the first paint, setCantileverBeamStructure, setCantileverBeamForce and
 * setMain must be called, because paint dereferences all three. The beam is drawn by the shared
 * CantileverBeamDrawBeam after the diagram so it sits on top.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamMomentCanvas extends Canvas{
    //モーメン図を描く
    double mag = 0.005;  //倍率

    //小数点表示形式
    DecimalFormat dfM = new DecimalFormat("0.#");

    CantileverBeamStructure structure;
    CantileverBeamForce force;
    CantileverBeamDrawBeam db=new CantileverBeamDrawBeam();

    MainFrameCantileverBeam main;

    Image offimage=null;
    Graphics offg=null;
    public void setCantileverBeamStructure(CantileverBeamStructure structure){
        this.structure=structure;
    }

    public void setCantileverBeamForce(CantileverBeamForce force){
        this.force=force;
    }
    /**
     * Overridden so AWT does not clear the canvas before paint; the offscreen image already
     * repaints every pixel, which avoids flicker.
     */
    public void update(Graphics g){
        paint(g);
    }
    public void setMain(MainFrameCantileverBeam main){
        this.main=main;
    }
    public void paint(Graphics g){
        double lengthOfBeam = structure.getLengthOfBeam();
        double     forceY = force.getForceY();
        double     forcepoint = force.getForcepoint();
        // Scales the beam so its full length spans 140 pixels, with the fixed end at x=20. For
        // example, length 1000 and forcepoint 500 give mag1 0.14 and a load point at x=90.
        double mag1 = 140/lengthOfBeam;
        double Mforcepoint = mag1*forcepoint+20;

        //描画  ダブルバッファ
        Dimension d=getSize();
        // A fresh offscreen image is created on every paint, so a resized canvas is handled
        // without extra bookkeeping.
        offimage=createImage(d.width,d.height);
        offg=offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0,0,d.width,d.height);
        //原点を設定
        offg.translate(db.getCenterX(),db.getCenterY());


        //モーメント
        offg.setColor(Color.BLUE);

        int n = 3;
        int[] x1data = new int[n];
        int [] y1data = new int[n];

        x1data[0] = 20;     y1data[0] = 0;
        x1data[1] = (int)(Mforcepoint);        y1data[1] = 0;
        x1data[2] = 20;     y1data[2] = (int)(forceY*forcepoint*mag);

    // The fixed-end moment forceY*forcepoint is scaled by 0.005 and drawn as a triangle down to
    // zero at the load point. Values of 58 pixels or more are capped at 58 so the diagram stays
    // inside the panel. For example, 1000 N at 500 gives 2500, which is drawn as 58. Negative
    // values are drawn as computed.
    if(forceY*forcepoint*mag<58)    {
        offg.drawLine(20,(int)(forceY*forcepoint*mag),(int)(Mforcepoint),0);
        offg.drawLine(20,0,20,(int)(forceY*forcepoint*mag));
    }
    else{
        offg.drawLine(20,58,(int)(Mforcepoint),0);
        offg.drawLine(20,0,20,58);
    }

        offg.setColor(Color.BLACK);
        // The printed value is the unscaled moment with its sign flipped, formatted to at most one
        // decimal.
        offg.drawString(dfM.format(-(forceY*forcepoint)),0,34);

        //梁を描く
        db.structureDraw(offg,structure);
        offg.dispose();

        g.drawImage( offimage,0,0,this);
        g.setColor(Color.LIGHT_GRAY);
        g.drawImage(main.getImage(0),6,6,this);

        }
    }
