/*
 * Draws the bending-moment diagram of the L-shaped frame from the shared structure and force,
 * which the main frame injects along with itself before painting. Each paint evaluates the moment
 * at three points through CalculationBentBeam, builds the picture on a fresh offscreen image,
 * copies it to the screen and overlays the main frame's image 0.
 */
package ichi.cai.BentBeam;

import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.text.DecimalFormat;

/**
 * 曲げモーメント図の描画
 */
public class MomentBentBeamCanvas extends Canvas {
    /**
     * Screen position of the fixed end; the horizontal member runs right from it by lengthX and
     * the vertical member rises from the corner by lengthY.
     */
    int centerX = 30;
	int centerY = 160;
	/**
	 * Pixels per unit of moment: a moment of 1000 is drawn 20 pixels from the member.
	 */
	double magM = 0.02;
	double mag = 0.2;
	StructureBentBeam structure = new StructureBentBeam();
	CalculationBentBeam mo = new CalculationBentBeam();
	ForceBentBeam force = new ForceBentBeam();
	DecimalFormat df = new DecimalFormat("0");
	MainFrameBentBeam main;
	Image offimage=null; //オフスクリーン・イメージ
    Graphics offg=null; //オフスクリーン・グラフィク
    
    public void setStructureBentBeam(StructureBentBeam structure) {
    	this.structure = structure;
    }

    public void setForceBentBeam(ForceBentBeam force) {
    	this.force = force;
    }
    
    /**
     * Skips the default background clear, since paint replaces the whole area with the offscreen
     * copy and that avoids flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void setMain(MainFrameBentBeam main) { 
      this.main = main;
    }
    
    public void paint(Graphics g) {
     double lengthY = structure.getHeight();
     double lengthX = structure.getLength();
	double moment1 = 0;
	double moment2 = 0;
	double moment3 = 0;

		Dimension d = getSize(); //キャンバスのサイズ測定
        offimage = createImage(d.width, d.height); // オフスクリーンを生成
        offg = offimage.getGraphics();
        offg.setColor(Color.white); //以下オフスクリーンに描画(背景をクリア)
        offg.fillRect(0, 0, d.width, d.height);
		offg.translate(centerX, centerY);
		offg.setColor(Color.black); // 固定端
		FixedEnd.draw(offg,0,0,40,15,1);
		// Moments at both ends of the horizontal member and at height lengthY on the vertical one;
		// member lengths are used directly as pixels.
		moment1 = mo.momentCalculation3(0.0, structure, force);
		moment2 = mo.momentCalculation3(lengthX, structure, force);
		moment3 = mo.momentCalculation4(lengthY, structure, force);

		offg.setColor(new Color(250,240,240));
		offg.setColor(new Color(220,50,50));
		offg.setColor(Color.BLUE); // モーメント(直線で近似)
		// The diagram is a straight-line approximation: down from the support by moment1, across
		// to moment2 at the corner, then the same corner value turned onto the vertical member and
		// joined to moment3 at its top.
		offg.drawLine(0, 0, 0, (int) (moment1 * magM));
		offg.drawLine(0, (int) (moment1 * magM), (int) lengthX,
				(int) (moment2 * magM));
		offg.drawLine((int) lengthX, (int) (moment2 * magM), (int) lengthX, 0);
		offg.drawLine((int) lengthX, 0, (int) lengthX + (int) (moment2 * magM),
				0);
		
		offg.drawLine((int) lengthX + (int) (moment2 * magM), 0, (int) lengthX
						- (int) (moment3 * magM), -(int) lengthY);
		offg.drawLine((int) lengthX - (int) (moment3 * magM), -(int) lengthY,
				(int) lengthX, -(int) lengthY);
		offg.setColor(Color.BLACK);
		// The labels show the negated end moments, rounded to whole numbers by the "0" pattern.
		offg.drawString(df.format(-moment1), 10, 20);
		offg.drawString(df.format(-moment2), (int) (lengthX + 10), 20);
		offg.setColor(Color.black); // x軸
		offg.drawLine(0, 0, (int) lengthX, 0); // x軸
		offg.drawLine((int) lengthX, 0, (int) lengthX, -(int) lengthY);
		offg.dispose();
     g.drawImage(offimage,0,0,this);
     g.setColor(Color.LIGHT_GRAY);
     // Drawn on the untranslated graphics, so (6,6) is measured from the canvas's top-left; main
     // must already be set through setMain.
     g.drawImage(main.getImage(0),6,6,this);
    }
}
