/*
 * Draws a cantilever beam, its point load, the tip deflection, an axial-stretch marker and the
 * deformed shape into an off-screen image, and lets mouse drags edit the load. paint scales the
 * beam so its full length always spans 300 px, works in coordinates shifted to (20,150), then
 * copies the buffer to the screen and draws main's image 3 on top. mousePressed hit-tests the
 * press against the load marker, the beam body and the area above or below it, sets at most one of
 * the three selection flags and records the start position and forces. mouseDragged uses those
 * saved values to change the force through the setters and mirrors each change into main's
 * scrollbar and text fields, and mouseReleased clears the flags. structure and force must be set
 * before any paint or mouse call, and main before paint or a drag.
 */
package ichi.cai.CantileverBeam;

import ichi.shape.Arrow;
import ichi.structure.picture.FixedEnd;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class CantileverBeamDeformationCanvas extends Canvas{
	DecimalFormat dfD = new DecimalFormat("0.##");
    DecimalFormat df = new DecimalFormat("0");
	CantileverBeamStructure structure;
	CantileverBeamForce force;
	CalculationCantileverBeam cal = new CalculationCantileverBeam();
	CantileverBeamDrawBeam db = new CantileverBeamDrawBeam();
	MainFrameCantileverBeam main;
	boolean forceSelected=false;
	boolean forceXSelected=false;
	boolean forceYSelected=false;
	Image offimage = null;
	Graphics offg = null;
	double firstXForce;
	double firstYForce;
	int firstX,firstY;

	public void setCantileverBeamStructure(CantileverBeamStructure structure){
		this.structure=structure;
	}

	public void setCantileverBeamForce(CantileverBeamForce force){
		this.force=force;
	}

	/**
	 * Calls paint directly without clearing first; paint fills the whole buffer with white, so
	 * nothing stale remains.
	 */
	public void update(Graphics g){
		paint(g);
	}

	public void setMain(MainFrameCantileverBeam main){
		this.main = main;
	}

	public void paint(Graphics g){
		double lengthOfBeam = structure.getLengthOfBeam();
		// Pixels per beam unit, so a length of 100 gives 3 px per unit; a length of 0 gives
		// Infinity.
		double distribution = 300 / lengthOfBeam;

		double forceY = force.getForceY();
		double forceX = force.getForceX();
		double forcepoint = (distribution * force.getForcepoint());
		double Rforcepoint = force.getForcepoint();

		double E = structure.getE() ;
		double I = structure.getI() ;
		double B = structure.getB();
		double H = structure.getH();

		double amp = 0.1;

		//bufferを作成
		Dimension d = getSize();
		// A new buffer the size of the canvas is built on every paint, so resizing needs no extra
		// handling.
		offimage = createImage( d.width, d.height );
		offg = offimage.getGraphics();

		//オブジェクトを描画
		offg.setColor(Color.white);
		offg.fillRect(0,0,d.width,d.height);
		// Moves the origin to the beam's fixed end on its centre line; mousePressed and
		// mouseDragged subtract the same 20 and 150.
		offg.translate(20, 150);
		offg.setColor(Color.black);
		FixedEnd.draw(offg,0,0,100,15,1);

		//はりを描画
		offg.setColor(Color.LIGHT_GRAY);
		// The beam body is always 300 px wide, while its height H is scaled by the same factor as
		// the length.
		offg.fillRect(0,(int)-(H*distribution/2.0),300, (int)(H*distribution));
		offg.setColor(Color.BLACK);
		offg.drawLine(0,(int)(H*distribution/2.0),300,(int)(H*distribution/2.0));//上
		offg.drawLine(0,0,300,0);//中
		offg.drawLine(300,(int)(H*distribution/2.0),300,-(int)(H*distribution/2.0));//縦線
		// These nine lines split the drawn beam into ten 30-px bands.
		offg.drawLine(30,(int)(H*distribution/2.0),30,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(60,(int)(H*distribution/2.0),60,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(90,(int)(H*distribution/2.0),90,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(120,(int)(H*distribution/2.0),120,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(150,(int)(H*distribution/2.0),150,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(180,(int)(H*distribution/2.0),180,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(210,(int)(H*distribution/2.0),210,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(240,(int)(H*distribution/2.0),240,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(270,(int)(H*distribution/2.0),270,-(int)(H*distribution/2.0));//縦線
		offg.drawLine(0,-(int)(H*distribution/2.0),300, -(int)(H*distribution/2.0));//下

		//力を描画
		if(forceXSelected){//選択時
			offg.setColor(new Color(255,160,160));
			offg.setColor(Color.ORANGE);
		}else{//非選択時
			offg.setColor(Color.RED);
		}
		// The anchor x is the load point shifted by forceX itself in pixels, not scaled by
		// distribution.
		Arrow.drawArrow(offg,(int)(forcepoint+forceX),0, forceX, Arrow.RIGHT);
		// Negative values are labelled 40 px left of the load point and positive ones 10 px right;
		// zero gets no label.
		if(forceX <0 && forceX !=0){
			offg.drawString(df.format(forceX), (int)(forcepoint-40), -5);
		}else if(forceX != 0){
			offg.drawString(df.format(forceX), (int)(forcepoint+10), -5);
		}
		if(forceYSelected){//選択時
			offg.setColor(new Color(255,160,160));
			offg.setColor(Color.ORANGE);
		}else{//非選択時
			offg.setColor(Color.RED);
		}

		// Screen y grows downward, so a positive forceY arrow starts at the top face and a
		// negative one at the bottom face; zero draws no arrow.
		if(forceY>0){
			Arrow.drawArrow(offg,(int)forcepoint,(int)-(H*distribution/2.0), forceY, Arrow.BOTTOM);
		}else if(forceY<0){
			Arrow.drawArrow(offg,(int)forcepoint,(int)(H*distribution/2.0), forceY, Arrow.BOTTOM);
		}

		if(forceY>0 && forceY !=0){
			offg.drawString(df.format(forceY), (int)(forcepoint+5), (int)-(H*distribution)/2-10);
		}else if(forceY != 0){
			offg.drawString(df.format(forceY), (int)(forcepoint+5), (int)(H*distribution)/2+20);
		}

		if(forceSelected){//選択時
			offg.setColor(new Color(255,160,160));
			offg.setColor(Color.ORANGE);
		}else{//非選択時
			offg.setColor(Color.RED);
		}
		// A 5x5 square on the centre line marks the load point, the handle that mousePressed
		// selects with forceSelected.
		offg.fillRect((int)(forcepoint -2),-2,5,5);

		offg.setColor(Color.GRAY);

		//たわみ
		offg.setColor(Color.GREEN);
		// Tip deflection for a point load P at distance a on a beam of length L: P·a²·(L−a)/(2EI)
		// + P·a³/(3EI); with the load at the tip (a = L) the first term is zero and it reduces to
		// P·L³/(3EI).
		double def1 =((Rforcepoint * Rforcepoint * forceY )/(2 * E * I)) * (lengthOfBeam - Rforcepoint)
				+((forceY * Rforcepoint * Rforcepoint * Rforcepoint )/(3 * E * I));
		// distribution·lengthOfBeam is always 300, so this dimension mark sits 20 to 30 px past
		// the beam end, with ticks at 0 and at the scaled deflection.
		offg.drawLine((int)(distribution * lengthOfBeam) + 20, 0, (int)(distribution * lengthOfBeam) + 30, 0);
		offg.drawLine((int)(distribution * lengthOfBeam) + 20, (int)(distribution * def1), (int)(distribution * lengthOfBeam) + 30, (int)(distribution * def1));
		offg.drawLine((int)(distribution * lengthOfBeam) + 25, 0, (int)(distribution * lengthOfBeam) + 25, (int)(distribution * def1));
		offg.drawString(dfD.format(def1), (int)(distribution * lengthOfBeam) + 30, 20);

		//x軸応力
		double str1=forceX * Rforcepoint / (E*B*H);

			// The marker runs from the beam end at 300 px to 300 + str1·distribution; it is drawn
			// above the beam for forceY ≥ 0 and below it otherwise.
			if(forceY >=0){
				offg.drawString(dfD.format(str1), (int)(lengthOfBeam+35+(distribution*(lengthOfBeam+str1)/2)), -55);
				offg.drawLine((int)(distribution*lengthOfBeam),-50,(int)(distribution*lengthOfBeam),-40);
				offg.drawLine((int)(distribution*(lengthOfBeam+str1)),-50,(int)(distribution*(lengthOfBeam+str1)),-40);
				offg.drawLine((int)(distribution*lengthOfBeam),-45,(int)(distribution*(lengthOfBeam+str1)),-45);
			}else if(forceY <0){
				offg.drawString(dfD.format(str1), (int)(lengthOfBeam+35+(distribution*(lengthOfBeam+str1)/2)), 60);
				offg.drawLine((int)(distribution*lengthOfBeam),50,(int)(distribution*lengthOfBeam),40);
				offg.drawLine((int)(distribution*(lengthOfBeam+str1)),50,(int)(distribution*(lengthOfBeam+str1)),40);
				offg.drawLine((int)(distribution*lengthOfBeam),45,(int)(distribution*(lengthOfBeam+str1)),45);
			}

		//山なり
		offg.setColor(Color.BLUE);
		// Steps one beam unit at a time, so a length of 100 gives 100 segments; def[0] shifts each
		// point along the beam and def[1] moves it vertically.
		for(int i=0;i<lengthOfBeam;i++){
			double[] def2 = new double[2];
			def2 = cal.getDeformationBeam(structure,force, i);
			double[] def3 = new double[2];
			def3 = cal.getDeformationBeam(structure,force, i+1);

			int x1 = (int)((def2[0] + i)*distribution);
			int y1 = (int)(def2[1]*distribution);
			int x2 = (int)((def3[0] + i+1)*distribution);
			int y2 = (int)(def3[1]*distribution);
			offg.drawLine(x1,y1, x2,y2);
		}

		//はりの変形前と変形後
		double len =(lengthOfBeam)/10;
		//1:10
		double[] defa = new double[2];
		defa = cal.getDeformationBeam(structure,force, len);
		// Taking the negative reciprocal of getAngle1 turns it into the slope of the
		// perpendicular; a zero value gives −Infinity, atan gives −π/2, and the section is drawn
		// vertical.
		double ang1 = -(1/cal.getAngle1(structure,force, len));
		int x12 = (int)((defa[0] + len)*distribution);
		int y12 = (int)(defa[1]*distribution);
		// The two section endpoints lie H/2 on each side of the deformed centre point, along that
		// perpendicular.
		int x11 = x12 + (int)((H/2.0)*Math.cos(Math.atan(ang1))*distribution);
		int y11 = y12 + (int)((H/2.0)*Math.sin(Math.atan(ang1))*distribution);
		int x13 = x12 - (int)((H/2.0)*Math.cos(Math.atan(ang1))*distribution);
		int y13 = y12 - (int)((H/2.0)*Math.sin(Math.atan(ang1))*distribution);
		offg.drawLine(x11,y11,x13,y13);
		// The undeformed section at the fixed end, used as the start of the outline.
		offg.drawLine(0,(int)-(H/2.0*distribution),0,(int)(H/2.0*distribution));
		// atan returns (−π/2, π/2), so x11,y11 is the upper point when the perpendicular's slope
		// is negative and the lower point when it is positive; the forceY test picks which
		// endpoint joins the fixed end's top corner.
		if(forceY >=0){
			offg.drawLine(0,(int)-(H/2.0*distribution),x11,y11);
			offg.drawLine(0,(int)(H/2.0*distribution),x13,y13);
		}else if(forceY <0){
			offg.drawLine(0,(int)-(H/2.0*distribution),x13,y13);
			offg.drawLine(0,(int)(H/2.0*distribution),x11,y11);
		}

		//2
		double[] defb = new double[2];
		// The same steps at 2·len, linked to section 1's endpoints with the same forceY pairing;
		// sections 3 to 9 repeat this pattern.
		defb = cal.getDeformationBeam(structure,force, len*2);
		double ang2 = -(1/cal.getAngle1(structure,force, len*2));
		int x22 = (int)((defb[0] + len*2)*distribution);
		int y22 = (int)(defb[1]*distribution);
		int x21 = x22 + (int)((H/2.0)*Math.cos(Math.atan(ang2))*distribution);
		int y21 = y22 + (int)((H/2.0)*Math.sin(Math.atan(ang2))*distribution);
		int x23 = x22 - (int)((H/2.0)*Math.cos(Math.atan(ang2))*distribution);
		int y23 = y22 - (int)((H/2.0)*Math.sin(Math.atan(ang2))*distribution);
		offg.drawLine(x21,y21,x23,y23);
		if(forceY >=0){
			offg.drawLine(x11,y11,x21,y21);
			offg.drawLine(x13,y13,x23,y23);
		}else if(forceY <0){
			offg.drawLine(x13,y13,x23,y23);
			offg.drawLine(x11,y11,x21,y21);
		}

		//3
		double[] defc = new double[2];
		defc = cal.getDeformationBeam(structure,force, len*3);
		double ang3 = -(1/cal.getAngle1(structure,force, len*3));
		int x32 = (int)((defc[0] + len*3)*distribution);
		int y32 = (int)(defc[1]*distribution);
		int x31 = x32 + (int)((H/2.0)*Math.cos(Math.atan(ang3))*distribution);
		int y31 = y32 + (int)((H/2.0)*Math.sin(Math.atan(ang3))*distribution);
		int x33 = x32 - (int)((H/2.0)*Math.cos(Math.atan(ang3))*distribution);
		int y33 = y32 - (int)((H/2.0)*Math.sin(Math.atan(ang3))*distribution);
		offg.drawLine(x31,y31,x33,y33);
		if(forceY >=0){
			offg.drawLine(x21,y21,x31,y31);
			offg.drawLine(x23,y23,x33,y33);
		}else if(forceY <0){
			offg.drawLine(x23,y23,x33,y33);
			offg.drawLine(x21,y21,x31,y31);
		}

		//4
		double[] defd = new double[2];
		defd = cal.getDeformationBeam(structure,force, len*4);
		double ang4 = -(1/cal.getAngle1(structure,force, len*4));
		int x42 = (int)((defd[0] + len*4)*distribution);
		int y42 = (int)(defd[1]*distribution);
		int x41 = x42 + (int)((H/2.0)*Math.cos(Math.atan(ang4))*distribution);
		int y41 = y42 + (int)((H/2.0)*Math.sin(Math.atan(ang4))*distribution);
		int x43 = x42 - (int)((H/2.0)*Math.cos(Math.atan(ang4))*distribution);
		int y43 = y42 - (int)((H/2.0)*Math.sin(Math.atan(ang4))*distribution);
		offg.drawLine(x41,y41,x43,y43);
		if(forceY >=0){
			offg.drawLine(x31,y31,x41,y41);
			offg.drawLine(x33,y33,x43,y43);
		}else if(forceY <0){
			offg.drawLine(x33,y33,x43,y43);
			offg.drawLine(x31,y31,x41,y41);
		}

		//5
		double[] defe = new double[2];
		defe = cal.getDeformationBeam(structure,force, len*5);
		double ang5 = -(1/cal.getAngle1(structure,force, len*5));
		int x52 = (int)((defe[0] + len*5)*distribution);
		int y52 = (int)(defe[1]*distribution);
		int x51 = x52 + (int)((H/2.0)*Math.cos(Math.atan(ang5))*distribution);
		int y51 = y52 + (int)((H/2.0)*Math.sin(Math.atan(ang5))*distribution);
		int x53 = x52 - (int)((H/2.0)*Math.cos(Math.atan(ang5))*distribution);
		int y53 = y52 - (int)((H/2.0)*Math.sin(Math.atan(ang5))*distribution);
		offg.drawLine(x51,y51,x53,y53);
		if(forceY >=0){
			offg.drawLine(x41,y41,x51,y51);
			offg.drawLine(x43,y43,x53,y53);
		}else if(forceY <0){
			offg.drawLine(x43,y43,x53,y53);
			offg.drawLine(x41,y41,x51,y51);
		}

		//6
		double[] deff = new double[2];
		deff = cal.getDeformationBeam(structure,force, len*6);
		double ang6 = -(1/cal.getAngle1(structure,force, len*6));
		int x62 = (int)((deff[0] + len*6)*distribution);
		int y62 = (int)(deff[1]*distribution);
		int x61 = x62 + (int)((H/2.0)*Math.cos(Math.atan(ang6))*distribution);
		int y61 = y62 + (int)((H/2.0)*Math.sin(Math.atan(ang6))*distribution);
		int x63 = x62 - (int)((H/2.0)*Math.cos(Math.atan(ang6))*distribution);
		int y63 = y62 - (int)((H/2.0)*Math.sin(Math.atan(ang6))*distribution);
		offg.drawLine(x61,y61,x63,y63);
		if(forceY >=0){
			offg.drawLine(x51,y51,x61,y61);
			offg.drawLine(x53,y53,x63,y63);
		}else if(forceY <0){
			offg.drawLine(x53,y53,x63,y63);
			offg.drawLine(x51,y51,x61,y61);
		}

		//7
		double[] defg = new double[2];
		defg = cal.getDeformationBeam(structure,force, len*7);
		double ang7 = -(1/cal.getAngle1(structure,force, len*7));
		int x72 = (int)((defg[0] + len*7)*distribution);
		int y72 = (int)(defg[1]*distribution);
		int x71 = x72 + (int)((H/2.0)*Math.cos(Math.atan(ang7))*distribution);
		int y71 = y72 + (int)((H/2.0)*Math.sin(Math.atan(ang7))*distribution);
		int x73 = x72 - (int)((H/2.0)*Math.cos(Math.atan(ang7))*distribution);
		int y73 = y72 - (int)((H/2.0)*Math.sin(Math.atan(ang7))*distribution);
		offg.drawLine(x71,y71,x73,y73);
		if(forceY >=0){
			offg.drawLine(x61,y61,x71,y71);
			offg.drawLine(x63,y63,x73,y73);
		}else if(forceY <0){
			offg.drawLine(x63,y63,x73,y73);
			offg.drawLine(x61,y61,x71,y71);
		}

		//8
		double[] defh = new double[2];
		defh = cal.getDeformationBeam(structure,force, len*8);
		double ang8 = -(1/cal.getAngle1(structure,force, len*8));
		int x82 = (int)((defh[0] + len*8)*distribution);
		int y82 = (int)(defh[1]*distribution);
		int x81 = x82 + (int)((H/2.0)*Math.cos(Math.atan(ang8))*distribution);
		int y81 = y82 + (int)((H/2.0)*Math.sin(Math.atan(ang8))*distribution);
		int x83 = x82 - (int)((H/2.0)*Math.cos(Math.atan(ang8))*distribution);
		int y83 = y82 - (int)((H/2.0)*Math.sin(Math.atan(ang8))*distribution);
		offg.drawLine(x81,y81,x83,y83);
		if(forceY >=0){
			offg.drawLine(x71,y71,x81,y81);
			offg.drawLine(x73,y73,x83,y83);
		}else if(forceY <0){
			offg.drawLine(x73,y73,x83,y83);
			offg.drawLine(x71,y71,x81,y81);
		}

		//9
		double[] defi = new double[2];
		defi = cal.getDeformationBeam(structure,force, len*9);
		double ang9 = -(1/cal.getAngle1(structure,force, len*9));
		int x92 = (int)((defi[0] + len*9)*distribution);
		int y92 = (int)(defi[1]*distribution);
		int x91 = x92 + (int)((H/2.0)*Math.cos(Math.atan(ang9))*distribution);
		int y91 = y92 + (int)((H/2.0)*Math.sin(Math.atan(ang9))*distribution);
		int x93 = x92 - (int)((H/2.0)*Math.cos(Math.atan(ang9))*distribution);
		int y93 = y92 - (int)((H/2.0)*Math.sin(Math.atan(ang9))*distribution);
		offg.drawLine(x91,y91,x93,y93);
		if(forceY >=0){
			offg.drawLine(x81,y81,x91,y91);
			offg.drawLine(x83,y83,x93,y93);
		}else if(forceY <0){
			offg.drawLine(x83,y83,x93,y93);
			offg.drawLine(x81,y81,x91,y91);
		}

		//10
		double[] defj = new double[2];
		// The last section falls at 10·len, the free end of the beam.
		defj = cal.getDeformationBeam(structure,force, len*10);
		double ang10 = -(1/cal.getAngle1(structure,force, len*10));
		int x102 = (int)((defj[0] + len*10)*distribution);
		int y102 = (int)(defj[1]*distribution);
		int x101 = x102 + (int)((H/2.0)*Math.cos(Math.atan(ang10))*distribution);
		int y101 = y102 + (int)((H/2.0)*Math.sin(Math.atan(ang10))*distribution);
		int x103 = x102 - (int)((H/2.0)*Math.cos(Math.atan(ang10))*distribution);
		int y103 = y102 - (int)((H/2.0)*Math.sin(Math.atan(ang10))*distribution);
		offg.drawLine(x101,y101,x103,y103);
		if(forceY >=0){
			offg.drawLine(x91,y91,x101,y101);
			offg.drawLine(x93,y93,x103,y103);
		}else if(forceY <0){
			offg.drawLine(x93,y93,x103,y103);
			offg.drawLine(x91,y91,x101,y101);
		}


		//オフスクリーンバッファの画像をg(画面)に描画
		offg.dispose();
		g.drawImage(offimage,0,0,this);

		//戻る画像を描画
		g.setColor(Color.LIGHT_GRAY);
		// Drawn straight onto the screen after the buffer so it always sits on top of the beam
		// picture.
		g.drawImage(main.getImage(3),6,6,this);

	}

	public void mouseReleased(MouseEvent e){//マウスのボタンを離した時
		// Clearing all three flags makes later drags do nothing until the next press.
		forceSelected=false;
		forceXSelected=false;
		forceYSelected=false;
	}

	public void mousePressed(MouseEvent e){//マウスのボタンを押した時
		// Same shift as paint, so x and y match the drawing's coordinates.
		int x=e.getX()-20;
		int y=e.getY()-150;

		// The same pixels-per-unit scale that paint uses. Casting truncates toward zero, so x from
		// −2 to 2 all give pos 0.
		double distribution = 300 / structure.getLengthOfBeam();
		int pos = (int)(x / distribution);

		double forcePosition=(force.getForcepoint());
		double height=(structure.getH()) * distribution;
		double forceX = force.getForceX();
		double forceY = force.getForceY();

		// pos converts the pixel offset to beam units with the same scale as paint. The cast
		// snaps it to whole units. Near the load point (±2
		// units) and inside the beam's half-height selects the load position.
		if(forcePosition+2>=pos && forcePosition-2<=pos && y>-height/2.0 && y<height/2.0){
			forceSelected=true;
			forceXSelected=false;
			forceYSelected=false;
		}else if((forcePosition+2<pos || forcePosition-2>pos ) && y>-height/2.0 && y<height/2.0){
			forceXSelected=true;
			forceSelected=false;
			forceYSelected=false;
		}else if( (forcePosition+2>pos && forcePosition-2<pos )&&(y<-height/2.0 || y>height/2.0)){
			forceXSelected=false;
			forceSelected=false;
			forceYSelected=true;
		}else{
			forceXSelected=false;
			forceSelected=false;
			forceYSelected=false;
		}

		// The start point and forces are kept so each drag moves the value relative to the press,
		// not cumulatively.
		firstX = x;
		firstY = y;
		firstXForce = forceX;
		firstYForce = forceY;
	}


	public void mouseDragged(MouseEvent e){//マウスのボタンを押し続けている状態のまま移動した時
		int x=e.getX()-20;
		int y=e.getY()-150;
		double length = structure.getLengthOfBeam();
		force.getForcepoint();
		// Integer division makes each change come in steps of 10 per full 30 px; a 65-px drag
		// gives 65/30 = 2, so +20, and drags of under 30 px change nothing.
		double incY = 10 * ((y - firstY)/30);
		double incX = 10 * ((x - firstX)/30);
		int pos = (int)(x / (300 / length));

		if(forceSelected){
			// The dragged position is clamped to 0..length, and the scrollbar and text field are
			// updated to match.
			if(pos<=0){
				force.setForcepoint(0);
				main.forcepointScrollbar.setValue(0);
				main.forcepointTextField.setText("0");
			}else if (pos>length){
				force.setForcepoint(length);
				main.forcepointScrollbar.setValue((int)length);
				main.forcepointTextField.setText(df.format(length));
			}else{
				force.setForcepoint(pos);
				main.forcepointScrollbar.setValue(pos);
				main.forcepointTextField.setText(df.format(pos));
			}
		}else if(forceXSelected){
			force.setForceX(firstXForce + incX);
			main.forceXTextField.setText(df.format(firstXForce + incX));
		}else if(forceYSelected){
			// Subtracted because screen y grows downward, so dragging up raises forceY.
			force.setForceY(firstYForce - incY);
			main.forceYTextField.setText(df.format(firstYForce - incY));
			// Dragging the vertical force also moves the load point to follow the cursor, with the
			// same clamping.
			if(pos<=0){
				force.setForcepoint(0);
				main.forcepointScrollbar.setValue(0);
				main.forcepointTextField.setText("0");
			}else if (pos>length){
				force.setForcepoint(length);
				main.forcepointScrollbar.setValue((int)length);
				main.forcepointTextField.setText(df.format(length));
			}else{
				force.setForcepoint(pos);
				main.forcepointScrollbar.setValue(pos);
				main.forcepointTextField.setText(df.format(pos));
			}
		}
	}
}
