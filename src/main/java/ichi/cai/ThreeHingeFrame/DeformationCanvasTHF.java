/*
 * Draws a three-hinged frame and its magnified deflected shape from a shared StructureForceTHF,
 * and lets the user change the load case by dragging. paint renders members, hinge, supports and
 * load arrows into a fresh offscreen image, then traces the deflection point by point with
 * DeformationCalTHF. mousePressed picks the vertical load, the hinge or the horizontal load and
 * snapshots current values; mouseDragged writes new values into the structure and the MainFrameTHF
 * text fields, then refreshes the frame. paint and mouseDragged both use main, so setMain must
 * come first.
 */
package ichi.cai.ThreeHingeFrame;

import ichi.shape.Arrow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

/**
 * このシステムの中心キャンバス．ポイントを選択状態にし,移動させる．<br>
 * StructureForceTHFに入力されたデータを用いて変位を図示する．<br>
 */
public class DeformationCanvasTHF extends Canvas{
    
    /**
     * Origin of the structure in canvas pixels; the beam lies at y = 0 and the column bases at y =
     * h, with y growing downward.
     */
    int centerX=60,centerY=60;
    StructureForceTHF three                = new StructureForceTHF();
    ReactionForceCalTHF re                 = new ReactionForceCalTHF();
    DeformationCalTHF de                   = new DeformationCalTHF();
    boolean                     forceYSelected    = false;
    boolean                     pinSelected       = false;
    boolean                     forceXSelected    = false;
    DecimalFormat df    = new DecimalFormat("0");
    Image offimage      = null;
    Graphics offg       = null;
    /**
     * Only displacements are scaled by this; positions along members stay one pixel per unit.
     */
    double mag          = 0.3;//変位の倍率
    MainFrameTHF main;
    
    /**
     * mouseDragged measures from these press values, so each drag event recomputes from the press
     * instead of adding to the last event.
     */
    double beforeForceV,beforeForceH,beforePin,beforeForceP;
    int beforeX,beforeY;
    //マウスを押したときのポイントの位置と値．原点移動後の座標．
    
    /**
     * 初期化．
     */
    public DeformationCanvasTHF(){
        
    }
    
    /**
     * 外側クラスで構成したstructureを入れる．<br>
     * ここのstructureから直接データを持ってくる．<br>
     */
    public void setThreeHingeStructure(StructureForceTHF threeHinge){
        this.three = threeHinge;
    }
    
    /**
     * 背景を消去せずにpaintを呼ぶ．<br>
     */
    public void update(Graphics graphics){
        // paint covers the whole canvas with a full-size offscreen image, so clearing first is not
        // needed.
        paint(graphics);
    }
    public void setMain(MainFrameTHF ss){
        main = ss;
    }
    
    /**
     * paintをオーバーライド
     */
    public void paint(Graphics g){
        //空間を前準備
        
        double h     = three.getHeight();
        double l     = three.getLength();
        double pin   = three.getPinPosition();
        double forcePos = three.getForceYPosition();
        double forceH = three.getForceXSize();
        double forceV = three.getForceYSize();
        
        Dimension rec = getSize();
        offimage    = createImage(rec.width,rec.height);
        offg        = offimage.getGraphics();
        
        //原点を移動
        offg.translate(centerX,centerY);
        
        //ここでピンと梁，柱を描く．
        offg.setColor(Color.lightGray);
        offg.drawLine(0,0,0,(int)h);
        offg.drawLine((int)l,0,(int)l,(int)h);
        
        //ピンのポイントを印す
        if(pinSelected) offg.setColor(Color.MAGENTA);
        // The hinge circle turns magenta while selected; the beam is drawn in two pieces leaving 4
        // pixels clear on each side of it.
        offg.drawOval((int)pin-4,-4,9,9);
        offg.setColor(Color.lightGray);
        offg.drawLine(0,0,(int)pin-4,0);
        offg.drawLine((int)pin+4,0,(int)l,0);
        
        //支点の三角形を書く
        offg.setColor(Color.black);
        ThreeHingePinTHF.drawSankaku(offg,0,(int)h,15);
        ThreeHingePinTHF.drawSankaku(offg,(int)l,(int)h,15);
        
        //ポイントに相当する荷重を矢印で表示
        offg.setColor(Color.red);
        // Arrow lengths are half the load values: a vertical load of 100 draws a 50-pixel arrow.
        Arrow.drawArrow(offg,(int)forcePos,0,(int)(forceV*0.5),Arrow.BOTTOM);
        Arrow.drawArrow(offg,0,0,(int)(forceH*0.5),Arrow.RIGHT);
        offg.drawString(" "+(int)forceV,(int)(forcePos+5),-5);
        offg.drawString(" "+(int)forceH,-15,-5);
        
        //反力の計算
        offg.setColor(new Color(0,153,0));
        ReactionForceCalTHF.getReaction(three);
        
        //////たわみの表示
        offg.setColor(Color.BLUE);
        //左柱部の表示
            for(int x=1;x<h;x++){
                // x is the depth below the beam; each step joins the scaled sideways deflection at
                // x and x+1.
                offg.drawLine((int)(de.deformationCalculationA(three,x)*mag),x,
                                           (int)(de.deformationCalculationA(three,x+1)*mag),x+1);
            }
        
        //ピンまでの部分の表示
        for(int x=1;x<pin;x++) {
            double theta1[] = new double[2];
            theta1 = de.deformationCalculationB(three,x);
            double theta2[] = new double[2];
            theta2 = de.deformationCalculationB(three,x+1);
            // Beam points sit at their position plus the scaled displacement; B serves positions
            // up to the hinge, C from the hinge to l.
            offg.drawLine((int)(theta1[0]*mag+x),(int)(theta1[1]*mag),
                                       (int)(theta2[0]*mag+x+1),(int)(theta2[1]*mag));
        }
        
        //pinからLまでの部分を表示
        for(int x=(int)pin;x<l;x++) {
            double theta1[] = new double[2];
            theta1 = de.deformationCalculationC(three,x);
            double theta2[] = new double[2];
            theta2 = de.deformationCalculationC(three,x+1);
            offg.drawLine((int)(theta1[0]*mag+x),(int)(theta1[1]*mag),
                                       (int)(theta2[0]*mag+x+1),(int)(theta2[1]*mag));
        }
       
        //右柱 Lの部分
        for(int x=1;x<h;x++){
            int zentenx = (int)(de.deformationCalculationD(three,x)*mag);
            int zenteny = x;
            int xz = (int)(de.deformationCalculationD(three,x+1)*mag);
            int xy = x+1;
            offg.drawLine((int)(zentenx+l),(int)zenteny,(int)(xz+l),(int)xy);
        }

        //変形後のピンの丸を描く
        double pinPoint[] = new double[2];
        // The right-part formula places the deformed hinge; getThetaOfPin makes the left part give
        // the same point.
        pinPoint = de.deformationCalculationC(three,pin);
        offg.drawOval((int)(pinPoint[0]*mag-4+pin),(int)(pinPoint[1]*mag-4),8,8);
        offg.setColor(Color.white);
        offg.fillOval((int)(pinPoint[0]*mag-3+pin),(int)(pinPoint[1]*mag-3),6,6);
        
        //描きます．
        offg.dispose();
        g.drawImage(offimage,0,0,this);
        g.setColor(Color.LIGHT_GRAY);
        // Drawn straight onto g, so the centerX/centerY shift does not apply.
        g.drawLine(0,199,350,199);
        g.drawImage(main.getImage(2),6,6,this);
        
    }
    
    /**
     * 押した位置にあるポイントを選択状態にする．<br>
     */
    public void mousePressed(MouseEvent e){
        
        int x = e.getX()-centerX;
        int y = e.getY()-centerY;
        
        double forcePos = three.getForceYPosition();
        double forceV   = three.getForceYSize();
        double pin      = three.getPinPosition();
        double forceH   = three.getForceXSize();
        
        // Tested in this order, so the vertical load wins over the hinge. It is hit within 3
        // pixels of its position on its arrow's side of the beam, above for a positive load, below
        // for a negative, never when zero: forcePos = 150, forceV = 100 and a press at (152, −20)
        // select it. The horizontal load is hit anywhere at or left of x = 0 within 2 pixels of
        // the beam.
        if(forcePos+3>=x&&forcePos-3<=x&&((forceV>0&&y<0)||(forceV<0&&y>0))){
            forceYSelected = true;
            pinSelected=false;
            forceXSelected=false;
        }else if(pin+3>=x&&pin-3<=x&&-3<=y&&y<=3){
            pinSelected = true;
            forceYSelected=false;
            forceXSelected=false;
        }else if(x<=0&&-2<=y&&y<=2){
            forceXSelected = true;
            forceYSelected = false;
            pinSelected=false;
        }else{
            forceXSelected = false;
            forceYSelected=false;
            pinSelected=false;
        }
        
        beforeX=x;beforeY=y;
        beforeForceV = forceV;
        beforeForceP = forcePos;
        beforePin    = pin;
        beforeForceH = forceH;
        
    }
    
    /**
     * 選択状態を解除する．<br>
     */
    public void mouseReleased(MouseEvent e) {
        forceYSelected=false;
        forceXSelected=false;
        pinSelected=false;
    }
    
    /**
     * ドラッグ
     */
    public void mouseDragged(MouseEvent e) {

        int x = e.getX() - centerX;
        int y = e.getY() - centerY;
        double l = three.getLength();
        
        // Integer division truncates toward zero, so changes come in steps of 10: a drag of 27
        // pixels counts as 20, −27 as −20, under 10 as 0.
        double h = 10 * ((y - beforeY) / 10);
        double h1 = 10 * ((x - beforeX) / 10);
        //ある程度の分解能で計測する．10刻みですな．
        
        if ( forceYSelected ) {
            // The load position follows the pointer unstepped, clamped to 0..l; its size rises as
            // the pointer goes up, 30 pixels up adding 30.
            if (x >= l) {
                three.setForceYPosition(l);
                main.forcePointTextField.setText(df.format(l));
            } else if (x <= 0) {
                three.setForceYPosition(0);
                main.forcePointTextField.setText("0");
            } else{
                three.setForceYPosition(x);
                main.forcePointTextField.setText(df.format(x));
            }
            three.setForceYSize( beforeForceV - h );
            main.vForceTextField.setText(df.format(beforeForceV-h));
        } else if ( pinSelected ) {
            if (x >= l) {
                three.setPinPosition(l);
                main.hingePointTextField.setText(df.format(l));
            } else if (x <= 0) {
                three.setPinPosition(0);
                main.hingePointTextField.setText("0");
            } else{
                three.setPinPosition(x);
                main.hingePointTextField.setText(df.format(x));
            }
        } else if ( forceXSelected ) {
            // Dragging 40 pixels right takes 40 off the horizontal load's value at the press.
            three.setForceXSize( beforeForceH - h1);
            main.hForceTextField.setText(df.format(beforeForceH-h1));
        }
        
        main.reflesh();
        
    }


}
