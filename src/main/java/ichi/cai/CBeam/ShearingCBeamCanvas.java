/*
 * Draws a shear force diagram for a beam frame into an offscreen image, then copies that image to
 * the canvas. The structure, force and main frame must all be set before the first paint, because
 * paint reads all three. Support reactions come from a moment balance about the left support. Each
 * span's shear is then drawn as a rectangle scaled by mag, with value labels, supports and the
 * frame outline from StructureDrawCBeam on top.
 */
package ichi.cai.CBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

// せん断力図の描画
public class ShearingCBeamCanvas extends Canvas {
    /**
     * Pixels per unit of force: at 0.2, a force of 100 is drawn 20 pixels tall, while structure
     * lengths are drawn at one pixel per unit.
     */
    double mag = 0.2;
    StructureCBeam structure;
    ForceCBeam force;
    StructureDrawCBeam sd = new StructureDrawCBeam();

    /**
     * Offscreen buffer, recreated at the canvas size on every paint.
     */
    Image offimage=null;
    Graphics offg=null;
    public void setStructureCBeam(StructureCBeam structure){
        this.structure = structure;
    }
    public void setForceCBeam(ForceCBeam force){
        this.force = force;
    }
    /**
     * Calling paint directly skips the AWT default of clearing the background first, so the
     * buffered image is copied without a blank flash.
     */
    public void update(Graphics g){
        paint(g);
    }
    MainFrameCBeam main;
    public void setMain(MainFrameCBeam main) {
        this.main = main;
    }
    public void paint(Graphics g) {

        double LA = structure.getLengthUpperBeam();
        double LB = structure.getLengthB();
        double base = structure.getColumnPoint();
        double height = structure.getHeight();
        double RV = force.getForceV();
        double H = force.getForcePoint();
        // Moment balance about the left support at x 0 with the load at base+H over span LB: for
        // RV 100, base 100, H 50, LB 300, RBY is 50 and RAY is 50.
        double RBY = RV*(H+base)/LB;
        double RAY = RV- RBY;


        Dimension d = getSize(); // キャンバスの大きさを取得
        offimage = createImage(d.width, d.height); // イメージを生成

        offg = offimage.getGraphics(); // オフスクリーングラフィックを取得

        // Shifts the origin to leave room for labels; negative y points up, so left-side shear is
        // drawn above the axis.
        offg.translate(60,120);

        offg.setColor(new Color(240, 240, 250)); // 背景色

        offg.setColor(new Color(80, 80, 180));
        offg.setColor(Color.blue);

        // The left block is drawn only when the column is not at the left end; its height is RAY
        // times mag, so 50 gives 10 pixels.
        if (base>0) {
            offg.drawLine(0,0,0,(int)-(RAY*mag));
            offg.drawLine(0,(int)-(RAY*mag),(int)base,(int)-(RAY*mag));
            offg.drawLine((int)base,0,(int)base,(int)-(RAY*mag));
        }

        // The right block runs from the column to the right support, drawn below the axis by RBY
        // times mag.
        if (base < LB) {
            offg.drawLine((int)(base),0,(int)(base),(int)(RBY*mag));
            offg.drawLine((int)(base),(int)(RBY*mag),(int)(LB),(int)(RBY*mag));
            offg.drawLine((int)(LB),0,(int)(LB),(int)(RBY*mag));
        }

        // Shear on the upper beam from the column out to the load at base+H, drawn above the beam
        // line at -height.
        offg.drawLine((int)(base),(int)(-height),(int)(base),(int)(-(height+ RV *mag)));
        offg.drawLine ((int)(base),(int)(-(height+ RV *mag)),(int)(base+H),(int)(-(height+ RV *mag)));
        offg.drawLine ((int)(base+H),(int)(-height),(int)(base+H),(int)(-(height+ RV *mag)));


        offg.setColor(Color.black);

        // The sign of RV decides whether each label sits above or below its block.
        if (RV>=0) {
            offg.drawString((int)RAY + "",(int)(-40), (int)(-10));
        } else if (RV <0){
            offg.drawString((int)RAY + "",(int)(-40), (int)(20));

        }
        if (RV>=0) {
            // Negated because the shear on the right span is -RBY.
            offg.drawString((int)(-RBY) + "",(int)(LB+20), (int)(20));
        } else if (RV <0){
            offg.drawString((int)(-RBY) + "",(int)(LB+15), (int)(-10));

        }
        if (RV>=0) {
            offg.drawString((int)RV + "",(int)(base-40), (int)(-height-10));
        } else if (RV <0){
            offg.drawString((int)RV + "",(int)(base-40), (int)(-height+20));

        }

        offg.setColor(Color.black);

        // A pin goes at both ends and a roller line at the right end, all drawn as 10 pixel
        // triangles.
        sd.drawRoller(offg,(int)LB,0,10);
        sd.drawSiji(offg,(int)LB,0,10);
        sd.drawSiji(offg,0,0,10);
        sd.structureDraw(offg,structure);


        // Copied at 0,0 because the translate applied only to offg.
        g.drawImage(offimage, 0, 0, this);
        offg.dispose();
        // The main frame's image at index 2 is drawn over the top-left corner of the diagram.
        g.drawImage(main.getImage(2), 6, 6, this);
        g.setColor(Color.LIGHT_GRAY);
    }

}
