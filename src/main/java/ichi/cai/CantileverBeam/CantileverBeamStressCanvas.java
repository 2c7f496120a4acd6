/*
 * Draws the normal stress across the depth of the rectangular section at the fixed end, where
 * axial stress from forceX is combined with bending stress from forceY*forcepoint. The top and
 * bottom fibre stresses are computed, scaled, and drawn as a filled trapezoid with the formulas as
 * labels. The structure, the force and main must be set before the first paint.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

public class CantileverBeamStressCanvas extends Canvas{

    double mag = 1.5;  //倍率

    DecimalFormat dfSt = new DecimalFormat("0.##");
    CantileverBeamStructure structure;
    CantileverBeamForce force;

    CantileverBeamApplet applet;

    CalculationCantileverBeam cal = new CalculationCantileverBeam();

    MainFrameCantileverBeam main;

    Image offimage=null;
    Graphics offg=null;
    public CantileverBeamStressCanvas(){
        }
    public void setCantileverBeamStructure(CantileverBeamStructure structure){
        this.structure=structure;
        }
    public void setCantileverBeamForce(CantileverBeamForce force){
        this.force=force;
    }
    public void update(Graphics g){
        paint(g);
    }
    public void setMain(MainFrameCantileverBeam main){
        this.main=main;
    }

    public void paint(Graphics g){
        double lengthOfBeam = structure.getLengthOfBeam();
        double forceY = force.getForceY();
        double forceX = force.getForceX();
        double forcepoint = force.getForcepoint();

        double deltaOfLoad = force.getForcepoint();
        double E = structure.getE();
        double I = structure.getI();

        double B = structure.getB();
        double H = structure.getH();

        // A is the area and Z = B*H^2/6 is the section modulus of the rectangle. For example, B=10
        // and H=15 give A=150 and Z=375.
        double A = B*H; // 断面積
        double Z = B*H*H/6;
        double M = forceY*forcepoint;
        // O is the top fibre stress and U the bottom one. With forceX=300, forceY=10 and
        // forcepoint=100, M=1000, O is about 4.67 and U is about -0.67. A zero B or H makes these
        // Infinity or NaN; casting to int then gives Integer.MAX_VALUE or 0.
        double O = forceX/A + M/Z;
        double U = forceX/A - M/Z;
        // Stresses are scaled by 1.5 and truncated to pixels. The example above gives T=7 and
        // S=-1.
        int T = (int)(O*mag);
        int S = (int)(U*mag);

        //描画  ダブルバッファ
        Dimension d=getSize();
        offimage=createImage(d.width,d.height);
        offg=offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0,0,d.width,d.height);

        //原点を設定
        offg.translate(85,90);

        offg.setColor(Color.YELLOW);
        int m = 4;
        int[] x1data = new int[m];
        int [] y1data = new int[m];
        // The polygon spans the section depth from y=-50 to y=51, with widths T at the top and S
        // at the bottom, so the slanted edge is the linear stress distribution.
        x1data[0] = 0;     y1data[0] = -50;
        x1data[1] = T;        y1data[1] = -50;
        x1data[2] = S;     y1data[2] = 51;
        x1data[3] = 0;     y1data[3] = 51;
        offg.fillPolygon(x1data,y1data,m);
        offg.setColor(Color.BLACK);
        offg.drawLine(0,-50,T,-50);
        offg.drawLine(T,-50,S,51);
        offg.drawLine(S,51,  0,  51);

        offg.setColor(Color.RED);
        offg.drawString("P/A + M/Z = " + dfSt.format(O),-55,-60);
        offg.drawString("P/A - M/Z = " + dfSt.format(U),-55,70);

        offg.setColor(Color.black);
        offg.drawLine(0,-50,0,50);

        g.drawImage( offimage,0,0,this);
        offg.dispose();
        g.drawImage(main.getImage(4),6,6,this);
        g.setColor(Color.LIGHT_GRAY);
        }
    }
