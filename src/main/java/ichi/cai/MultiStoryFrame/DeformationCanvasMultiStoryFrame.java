/*
 * Draws a three-storey, one-bay frame under horizontal floor loads P1 to P3 in its deflected
 * shape, and lets those loads be changed by dragging. The structure, force and main-window objects
 * must be injected through the setters before paint runs, because paint reads lengths, stiffness,
 * loads and an image from them. paint derives each storey's drift from the loads at and above it,
 * then renders the structure, load arrows, deflected beams and columns and drift dimensions into
 * an offscreen image before copying it out. mousePressed picks the floor load nearest the pointer,
 * and mouseDragged rewrites that load in the force object and in the matching main-window text
 * field.
 */
package ichi.cai.MultiStoryFrame;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class DeformationCanvasMultiStoryFrame extends Canvas{

	/**
	 * Prints drifts and dragged loads with at most two decimals and no trailing zeros, e.g. 1.234
	 * as 1.23 and 2.0 as 2.
	 */
	DecimalFormat dfD = new DecimalFormat("0.##");

	StructureMultiStoryFrame structure;
	ForceMultiStoryFrame force;

	DrawFrameMultiStoryFrame df = new DrawFrameMultiStoryFrame();
	MainFrameMultiStoryFrame main;

	public void setStructureMultiStoryFrame(StructureMultiStoryFrame get){
		structure = get;
	}

	public void setForceMultiStoryFrame(ForceMultiStoryFrame get){
		force = get;
	}

	Image offimage = null;
	Graphics offg = null;

	/**
	 * Skips the default background clear, since paint covers the whole canvas with its offscreen
	 * image anyway and clearing first would only flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}

	public void setMain(MainFrameMultiStoryFrame get){
		main = get;
	}

	public void paint(Graphics g){

		double lengthOfBeam;
		double E;
		double I;

		double forceX1;
		double forceX2;
		double forceX3;
		double lengthOfColumn1;
		double lengthOfColumn2;
		double lengthOfColumn3;

		double f1;
		double f2;
		double f3;

		double magf=0.7;

		// StructureMultiStoryFrameより値を設定

		lengthOfBeam = structure.getLengthOfBeam();

		// ForceMultiStoryFrameより値を設定
		forceX1 = force.getForceX1();
		forceX2 = force.getForceX2();
		forceX3 = force.getForceX3();

		lengthOfColumn1 = structure.getLengthOfColumn1();
		lengthOfColumn2 = structure.getLengthOfColumn2();
		lengthOfColumn3 = structure.getLengthOfColumn3();

		E = structure.getE();
		I = structure.getI();

		// Each storey drift reduces to V*L^3/(24*E*I), because -1/12 + 1/8 = 1/24, where V is the
		// sum of the loads at and above that floor; e.g. V = 24, L = 100 and E*I = 1e6 give a
		// drift of 1 pixel.
		f1 = (-(((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
			   lengthOfColumn1 * lengthOfColumn1)/12) +
			 ((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
			  lengthOfColumn1 * lengthOfColumn1)/8 ) / (E * I);
		// The second storey carries only P2 and P3 and the third only P3, so with equal positive
		// loads and heights the drift shrinks from floor to floor going up.
		f2 = (-(((forceX2 + forceX3) * lengthOfColumn2 *
				 lengthOfColumn2 * lengthOfColumn2)/12) +
			  ((forceX2 + forceX3) * lengthOfColumn2 *
			   lengthOfColumn2 * lengthOfColumn2)/8)/(E * I);
		f3 = (-((forceX3 * lengthOfColumn3 *
				 lengthOfColumn3 * lengthOfColumn3)/12) +
			  (forceX3 * lengthOfColumn3 *
			   lengthOfColumn3 * lengthOfColumn3)/8)/(E * I);

		//　ダブルバッファリング用
		Dimension d = getSize();
		// A fresh buffer the size of the canvas is made on every paint, so a resize is picked up
		// at the next repaint.
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();

		offg.setColor(Color.white);
		offg.fillRect(0, 0, d.width, d.height);
		// Puts the origin at the base of the left column; heights are drawn as negative y, and
		// mousePressed subtracts the same 110 and 350 to match.
		offg.translate(110, 350);
		offg.setColor(Color.black);
		//構造の描画
		df.firstFloorDraw(offg, structure);
		df.secondFloorDraw(offg, structure);
		df.thirdFloorDraw(offg, structure);
		//荷重の描画
		offg.setColor(Color.RED);
		df.forceX1Draw(offg, structure, force);
		df.forceX2Draw(offg, structure, force);
		df.forceX3Draw(offg, structure, force);
		offg.drawString("P1",-100,(int)-lengthOfColumn1+5);
		offg.drawString("P2",-100,(int)-(lengthOfColumn1+lengthOfColumn2-2));
		offg.drawString("P3",-100,(int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3));
		//	下側の横軸変形
		offg.setColor(Color.BLUE);
		// Beams are three pixels thick; the ground beam stays undeformed at y = 0 to 2.
		offg.drawLine(0, 0, (int)lengthOfBeam, 0);
		offg.drawLine(0, 1, (int)lengthOfBeam, 1);
		offg.drawLine(0, 2, (int)lengthOfBeam, 2);
		//	上側の横軸変形
		offg.drawLine((int)f1, (int)-(lengthOfColumn1), (int)f1 + (int)lengthOfBeam, (int)-(lengthOfColumn1));
		offg.drawLine((int)f1, (int)-(lengthOfColumn1)-1, (int)f1 + (int)lengthOfBeam, (int)-(lengthOfColumn1)-1);
		offg.drawLine((int)f1, (int)-(lengthOfColumn1)-2, (int)f1 + (int)lengthOfBeam, (int)-(lengthOfColumn1)-2);

		offg.drawLine((int)(f1+f2), (int)-(lengthOfColumn1+lengthOfColumn2+2), (int)(f1+f2+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+2));
		offg.drawLine((int)(f1+f2), (int)-(lengthOfColumn1+lengthOfColumn2+3), (int)(f1+f2+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+3));
		offg.drawLine((int)(f1+f2), (int)-(lengthOfColumn1+lengthOfColumn2+4), (int)(f1+f2+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+4));

		offg.drawLine((int)(f1+f2+f3), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+4), (int)(f1+f2+f3+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+4));
		offg.drawLine((int)(f1+f2+f3), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5), (int)(f1+f2+f3+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+5));
		offg.drawLine((int)(f1+f2+f3), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+6), (int)(f1+f2+f3+lengthOfBeam), (int)-(lengthOfColumn1+lengthOfColumn2+lengthOfColumn3+6));
		//	左の縦軸の変形曲線
		for(int i = 0; i < lengthOfColumn1  ; i++){
			int a =	i + 1;
			offg.drawLine((int)((-(((forceX1 + forceX2 + forceX3) * (i)*(i)*(i))/12) + ((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
														  (i)*(i))/8 ) / (E * I)),
						  -(i),
						  (int)((-(((forceX1 + forceX2 + forceX3) * (a)*(a)*(a))/12) + ((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
														   (a)*(a))/8 ) / (E * I)),
						  -(a));
			//	右の縦軸の変形曲線
			offg.drawLine((int)(((-(((forceX1 + forceX2 + forceX3) * (i)*(i)*(i))/12) + ((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
															(i)*(i))/8 ) / (E * I)) + lengthOfBeam),
						  -(i),
						  (int)(((-(((forceX1 + forceX2 + forceX3) * (a)*(a)*(a))/12) + ((forceX1 + forceX2 + forceX3) * lengthOfColumn1 *
														   (a)*(a))/8 ) / (E * I)) + lengthOfBeam),
						  -(a));
		}
		// Upper columns reuse the curve with their own shear and height, start 2 and 4 pixels
		// higher to meet the thick beam below, and are offset by the drifts beneath, so each
		// storey's curve begins where the previous one ended.
		for(int i = 0; i < lengthOfColumn2  ; i++){
			int a =	i + 1;
			offg.drawLine((int)(((-(((forceX2 + forceX3) * (i)*(i)*(i))/12) + ((forceX2 + forceX3) * lengthOfColumn2 *
												(i)*(i))/8 ) / (E * I)) + f1),
						  (int)-(lengthOfColumn1)-2 -(i) ,
						  (int)(((-(((forceX2 + forceX3) * (a)*(a)*(a))/12) + ((forceX2 + forceX3) * lengthOfColumn2 *
												 (a)*(a))/8 ) / (E * I)) + f1),
						  (int)-(lengthOfColumn1)-2 -(a));
			offg.drawLine((int)(((-(((forceX2 + forceX3) * (i)*(i)*(i))/12) + ((forceX2 + forceX3) * lengthOfColumn2 *
							 (i)*(i))/8 ) / (E * I)) +
								lengthOfBeam + f1),
						  (int)-(lengthOfColumn1)-2 -(i) ,
						  (int)(((-(((forceX2 + forceX3) * (a)*(a)*(a))/12) + ((forceX2 + forceX3) * lengthOfColumn2 *
							   (a)*(a))/8 ) / (E * I)) +
								lengthOfBeam + f1),
						  (int)-(lengthOfColumn1)-2 -(a));
		}
		for(int i = 0; i < lengthOfColumn3  ; i++){
			int a =	i + 1;
			offg.drawLine((int)(((-((forceX3  * (i)*(i)*(i))/12) + (forceX3 * lengthOfColumn3 *
												 (i)*(i))/8 ) / (E * I)) + f1  + f2),
						  (int)(-(lengthOfColumn1)-lengthOfColumn2-4) -(i),
						  (int)(((-((forceX3  * (a)*(a)*(a))/12) + (forceX3 * lengthOfColumn3 *
												  (a)*(a))/8 ) / (E * I)) + f1  + f2),
						  (int)(-(lengthOfColumn1)-lengthOfColumn2-4) -(a));
			offg.drawLine((int)(((-((forceX3  * (i)*(i)*(i))/12) + (forceX3 * lengthOfColumn3 *
							 (i)*(i))/8 ) / (E * I)) +
								lengthOfBeam + f1  + f2),
						  (int)(-(lengthOfColumn1)-lengthOfColumn2-4) -(i),
						  (int)(((-((forceX3  * (a)*(a)*(a))/12) + (forceX3 * lengthOfColumn3 *
							   (a)*(a))/8 ) / (E * I)) +
								lengthOfBeam + f1 + f2),
						  (int)(-(lengthOfColumn1)-lengthOfColumn2-4) -(a));
		}

		offg.setColor(Color.GREEN);
		//各階の変位量の寸法線の描画
		offg.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1-10),
					  (int)lengthOfBeam, (int)(-lengthOfColumn1-20));
		offg.drawLine((int)lengthOfBeam, (int)(-lengthOfColumn1-15),
					  (int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-15));
		offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-10),
					  (int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-20));
		offg.drawString(dfD.format(f1), (int)(lengthOfBeam+f1/2 -7), (int)(-lengthOfColumn1-23));

		offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-10),
					  (int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-20));
		offg.drawLine((int)(lengthOfBeam+f1), (int)(-lengthOfColumn1-lengthOfColumn2-15),
					  (int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-15));
		offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-10),
					  (int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-20));
		offg.drawString(dfD.format(f2), (int)(lengthOfBeam+f1+f2/2 -7), (int)(-lengthOfColumn1-lengthOfColumn2-23));

		offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-10),
					  (int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-20));
		offg.drawLine((int)(lengthOfBeam+f1+f2), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-15),
					  (int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-15));
		offg.drawLine((int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-10),
					  (int)(lengthOfBeam+f1+f2+f3), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-20));
		offg.drawString(dfD.format(f3), (int)(lengthOfBeam+f1+f2+f3/2 -7), (int)(-lengthOfColumn1-lengthOfColumn2-lengthOfColumn3-23));

		// After the offscreen copy, the grey edge lines at x = 0 and 419 and the image from main
		// at (6, 6) are drawn straight onto the screen graphics, on top of the copy.
		offg.dispose();
		g.drawImage(offimage, 0, 0, this);
		// 外枠
		g.setColor(Color.LIGHT_GRAY);
		g.drawLine(0,0,0,400);
		g.drawLine(419,0,419,400);

		g.drawImage(main.getImage(1),6,6,this);
	}

	/**
	 * Set by mousePressed and cleared by mouseReleased; the else-if chain there lets at most one
	 * be true, and mouseDragged acts only while one is set.
	 */
	boolean force1Selected;
	boolean force2Selected;
	boolean force3Selected;
	/**
	 * Loads at the moment of the press; each drag offset is applied to these rather than to
	 * current values, so successive drag events do not accumulate.
	 */
	double firstForce3;
	double firstForce2;
	double firstForce1;
	int firstX,firstY;

	/**
	 * Clearing every flag means a later drag changes nothing until a fresh press lands on a floor.
	 */
	public void mouseReleased(MouseEvent e) {
		force1Selected = false;
		force2Selected = false;
		force3Selected = false;
	}

	public void mousePressed(MouseEvent e){
		int x = e.getX() - 110;
		int y = e.getY() - 350;
		double height1 = structure.getLengthOfColumn1();
		double height2 = structure.getLengthOfColumn2();
		double height3 = structure.getLengthOfColumn3();
		double force1 = force.getForceX1();
		double force2 = force.getForceX2();
		double force3 = force.getForceX3();

		// A floor is hit when y lies strictly between 12 px above and 3 px below it; e.g. storeys
		// of 100 each select P2 for y between -212 and -197. Floors are tested bottom-up, so where
		// bands overlap the lower floor wins.
		if(y < -height1 + 3 && y > -height1 - 12){
			force1Selected = true;
		}else if(y < -height2 - height1 + 3 && y > -height2 - height1 - 12){
			force2Selected = true;
		}else if(y < -height3 - height2 - height1 + 3 && y > -height3 - height2 - height1 - 12){
			force3Selected = true;
		}

		// The start point and loads are recorded even when no floor was hit.
		firstX = x;
		firstY = y;
		firstForce1 = force1;
		firstForce2 = force2;
		firstForce3 = force3;
	}

	public void mouseDragged(MouseEvent e){
		int x = e.getX() - 110;
		int y = e.getY() - 350;
		double incY = 10 * ((y - firstY) / 10);
		// Integer division snaps the drag to whole 10 px steps toward zero: a 27 px move gives 20
		// and -27 gives -20.
		double incX = 10 * ((x - firstX) / 10);

		// Dragging left raises the chosen load by the snapped distance and dragging right lowers
		// it, one unit per pixel and with no lower bound; e.g. 50 dragged 27 px right becomes 30
		// in both the force object and the text field.
		if(force1Selected == true){
			force.setForceX1(firstForce1 - incX);
			main.firstTextField.setText(dfD.format(firstForce1 - incX));
		}else if(force2Selected == true){
			force.setForceX2(firstForce2 - incX);
			main.secondTextField.setText(dfD.format(firstForce2 - incX));
		}else if(force3Selected == true){
			force.setForceX3(firstForce3 - incX);
			main.thirdTextField.setText(dfD.format(firstForce3 - incX));
		}
	}
}
