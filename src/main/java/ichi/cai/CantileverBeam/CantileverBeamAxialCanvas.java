/*
 * Canvas that plots the axial force along the beam as a rectangle, labels it with fx, overlays the
 * beam drawing and then an image taken from the main frame. setCantileverBeamStructure,
 * setCantileverBeamForce and setMain must all be called before the first paint, since paint
 * dereferences s, f and m.
 */
package ichi.cai.CantileverBeam;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

//縦軸力
//MainFrameCantileverBeamの構成要素


public class CantileverBeamAxialCanvas extends Canvas {

    /**
     * Pixels per unit of axial force on the vertical axis.
     */
    double mag = 0.3;
    DecimalFormat dfA = new DecimalFormat("0.#");

    CantileverBeamStructure s;
    CantileverBeamForce f;
    CantileverBeamDrawBeam db = new CantileverBeamDrawBeam();
    MainFrameCantileverBeam m;

    Image offimage = null;
    Graphics offg = null;

    public void setCantileverBeamStructure(CantileverBeamStructure c) {
        s = c;
    }

    public void setCantileverBeamForce(CantileverBeamForce c) {
        f = c;
    }

    /**
     * Calls paint without clearing first; the double buffer already repaints the whole area.
     */
    @Override
    public void update(Graphics g) {
        paint(g);
    };

    public void setMain(MainFrameCantileverBeam main) {
        m = main;
    }

    @Override
    public void paint(Graphics g) {

        double length = s.getLengthOfBeam();
        double fy = f.getForceY();
        double fx = f.getForceX();
        double fa = f.getForcepoint();
        double e = s.getE();
        double i = s.getI();
        // This maps the beam length onto 140 pixels, starting at x=20. For example, length 10 and
        // fa 5 give Mfa = 14·5 + 20 = 90.
        double mag1 = 140 / length;
        double Mfa = mag1 * fa + 20;

        Dimension d = getSize();
        // The off-screen buffer is rebuilt on every paint, so it always matches the current size.
        offimage = createImage(d.width, d.height);
        offg = offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0, 0, d.width, d.height);
        offg.translate(db.getCenterX(), db.getCenterY());

        offg.setColor(Color.BLUE);
        // The y value is negated because screen y grows downward, so a positive fx is drawn above
        // the axis.
        offg.drawLine(20, (int) (-fx * mag), (int) (Mfa), (int) (-fx * mag));
        offg.drawLine((int) (Mfa), (int) (-fx * mag), (int) (Mfa), 0);
        offg.drawLine(20, 0, 20, (int) (-fx * mag));
        offg.setColor(Color.BLACK);
        offg.drawString(dfA.format(fx) + "", (int) (Mfa) + 10, -15);
        db.structureDraw(offg, s);

        g.drawImage(offimage, 0, 0, this);
        offg.dispose();

        g.setColor(Color.LIGHT_GRAY);
        g.drawImage(m.getImage(1), 6, 6, this);
}
}
