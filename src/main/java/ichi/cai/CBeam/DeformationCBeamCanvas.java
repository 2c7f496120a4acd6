/*
 * Draws the frame's deflected shape under the load and lets the user drag the load or the column.
 * paint reads the current structure and force, then draws the supports, the structure and a red
 * load arrow. It then traces the shape in blue one pixel at a time through CalculationCBeam, in
 * five pieces: the lower beam left and right of the column, the column, and the upper beam before
 * and after the load. Deflections are scaled by mag, and the column and upper beam are shifted by
 * the displacement of their bases so the pieces connect. The mouse methods edit the force and
 * structure objects and copy the new values into the main frame's text fields.
 */
package ichi.cai.CBeam;

import ichi.shape.Arrow;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

public class DeformationCBeamCanvas extends Canvas{

	/**
	 * Scale from deflection to pixels; positions along the members are drawn unscaled.
	 */
	double mag = 0.2;
	StructureCBeam structure;
	ForceCBeam force;
	StructureDrawCBeam sd = new StructureDrawCBeam();
	CalculationCBeam cb = new CalculationCBeam();
	DecimalFormat df = new DecimalFormat("0");
	
	Image offimage = null;
	Graphics offg = null;
	
	boolean forceSelected = false;
	boolean columnSelected = false;
	
	MainFrameCBeam main;
		
	/**
	 * Pointer position at press, in drawing coordinates, used as the reference for drag steps.
	 */
	int firstX;
	int firstY;
	
	/**
	 * Load value at press. Dragging adds its step to this value, so the steps do not accumulate.
	 */
	double firstForce;
	
	public void setStructureCBeam(StructureCBeam structure){
		this.structure = structure;
	}
	public void setForceCBeam(ForceCBeam force){
		this.force = force;
	}
	
	public void update(Graphics g){
		paint(g);
	}
	
	public void setMain(MainFrameCBeam main){
		this.main = main;
	}
	public void paint(Graphics g){
		
		//StructureCBeamにセットされている数値をゲット
		double  lengthA     = structure.getLengthUpperBeam();
		double  lengthB     = structure.getLengthB();
		double  columnPoint = structure.getColumnPoint();
		double  height      = structure.getHeight();
		           
		//ForceCBeamにセットされている数値をゲット
		double  forceV      = force.getForceV();
		double  forcePoint  = force.getForcePoint();
		
		double E = structure.getE();
		double I = structure.getI();
		
		double Va = forceV*(lengthB-columnPoint-forcePoint)/lengthB;
		double Vb = forceV*(columnPoint+forcePoint)/lengthB;
		
		double delta1 = Va/(6.0*E*I);
		double delta2 = Vb/(6.0*E*I);
		
		double theta1 = Va/(2.0*E*I)*columnPoint*columnPoint;
		
		// Beam deflection under the column. Subtracting it, scaled, moves the column and upper
		// beam by the amount the beam moves there.
		double delta3 = cb.deformationOfColumnPoint(columnPoint, structure, force);
		double theta2 = cb.angleOfColumnPoint(columnPoint, structure, force);
		
		double theta3 = cb.angleOfVerticalBar(height, structure, force);
		
		double theta4 = forceV*forcePoint*forcePoint/(2.0*E*I);
		// Equals deformationOfVerticalBar(height)[0], the sideways sway of the column top; the
		// upper beam is shifted right by it.
		double delta4 = -(theta2*height) + forceV*forcePoint/(2.0*E*I)*height*height;
		
		double delta5 = forceV*forcePoint*forcePoint*forcePoint/(3.0*E*I);
		double defEndV = (theta2*-height + forceV*forcePoint/(2.0*E*I)*-height*-height);
		
		double delta6 = theta4*(lengthA-forcePoint) + delta5 + -theta3*lengthA;		
		
		double defEndV2 = delta6 - delta3;
		
	
		//オフスクリーンイメージを作成
		Dimension d = getSize();
		offimage = createImage(d.width, d.height);
		offg = offimage.getGraphics();
				
		offg.translate(60,120);
		//以下各種ドローイング
		offg.setColor(Color.BLACK);
		sd.drawRoller(offg,(int)lengthB, 0,10);
		sd.drawSiji(offg,(int)lengthB,0,10);
		sd.drawSiji(offg,(int)0,0,10);
		sd.structureDraw(offg,structure);
		offg.setColor(Color.red);
		
		Arrow.drawArrow(offg,(int)(columnPoint+forcePoint),(int)-height,(int)(forceV*0.4), Arrow.BOTTOM);
		offg.drawString(df.format(forceV),(int)(columnPoint+forcePoint+10),(int)-height-10);
		
		offg.setColor(new Color(250,160,30));

		offg.setColor(Color.BLUE);
		
		
		int i;
		
		for(i=1;i<columnPoint;i++){
			double[] def1 = new double[2];
			def1 = cb.deformationOfUnderBar(i, structure, force);
			
			double sPointX = def1[0];
			// Negated so that a positive value plots upward on screen.
			double sPointY = -def1[1]*mag; 
			
			double[] def2 = new double[2];
			def2 = cb.deformationOfUnderBar(i+1, structure, force);
			
			double gPointX = def2[0];
			double gPointY = -def2[1]*mag;
			
			offg.drawLine(i, (int)sPointY, i+1, (int)gPointY);
		}

		for(i=(int)columnPoint;i<lengthB;i++){
			double[] def3 = new double[2];
			def3 = cb.deformationOfUnderBar2(i, structure, force);
			
			double sPointX = def3[0];
			double sPointY = -def3[1]*mag; 
			
			double[] def4 = new double[2];
			def4 = cb.deformationOfUnderBar2(i+1, structure, force);
			
			double gPointX = def4[0];
			double gPointY = -def4[1]*mag;
			
			offg.drawLine(i, (int)sPointY, i+1, (int)gPointY);
		}

		for(i=0;i<height;i++){
			double[] def5 = new double[2];
			def5 = cb.deformationOfVerticalBar(i, structure, force);
			
			double sPointX = def5[0]*mag + columnPoint; 
			// The column's x is its scaled sideways offset plus columnPoint. Its y is -i unscaled,
			// shifted by the scaled beam deflection at the column.
			double sPointY = def5[1] - delta3*mag;
			
			double[] def6 = new double[2];
			def6 = cb.deformationOfVerticalBar(i+1, structure, force);
			
			double gPointX = def6[0]*mag + columnPoint;
			double gPointY = def6[1] - delta3*mag;

			offg.drawLine((int)sPointX, (int)sPointY, (int)gPointX, (int)gPointY);
		}

	
		for(i=0;i<forcePoint;i++){
			double[] def7 = new double[2];
			def7 = cb.deformationOfOverBar(i, structure, force);
			
			double sPointX = def7[0] + columnPoint + delta4*mag; 
			double sPointY = def7[1]*mag - height - delta3*mag;
			
			double[] def8 = new double[2];
			def8 = cb.deformationOfOverBar(i+1, structure, force);
			
			double gPointX = def8[0] + columnPoint + delta4*mag;
			double gPointY = def8[1]*mag - height - delta3*mag;

			offg.drawLine((int)sPointX, (int)sPointY, (int)gPointX, (int)gPointY);
		}
		
		for(i=(int)forcePoint;i<lengthA;i++){
			double[] def9 = new double[2];
			def9 = cb.deformationOfOverBar2(i, structure, force);
			
			double sPointX = def9[0] + columnPoint + delta4*mag; 
			double sPointY = def9[1]*mag - height - delta3*mag;
			
			double[] def10 = new double[2];
			def10 = cb.deformationOfOverBar2(i+1, structure, force);
			
			double gPointX = def10[0] + columnPoint + delta4*mag;
			double gPointY = def10[1]*mag - height - delta3*mag;

			offg.drawLine((int)sPointX, (int)sPointY, (int)gPointX, (int)gPointY);
		}


		offg.dispose();
		g.drawImage(offimage,0,0, this);

		g.setColor(Color.LIGHT_GRAY);
		g.drawImage(main.getImage(3),6,6,this);

	}
	
	
	public void mouseReleased(MouseEvent e){
		forceSelected = false;
		columnSelected = false;
	}

	public void mousePressed(MouseEvent e) {
		
		// Undoes the translate(60,120) used in paint, so hit tests use drawing coordinates.
		int x = e.getX()-60;
		int y = e.getY()-120;

		double forcePosition = force.getForcePoint();
		double columnPosition = structure.getColumnPoint();
		double height = structure.getHeight();
        double load = force.getForceV();
				
		// The load is hit when x is within 3 pixels either side of the load and y is on the
		// arrow's side of the upper beam: above for a non-negative load, below otherwise.
		if(((forcePosition+columnPosition+3)>x) 
         &&((forcePosition+columnPosition-3)<x)
         &&((load>=0 && y<=-height)||(load<0 && y>-height))){
			forceSelected = true;
			columnSelected = false;
		}else if((columnPosition+3)>x 
		 		&&(columnPosition-3)<x
		 		&&3>y
		 		&&-height<y){
			// The column is hit when x is within 3 pixels of columnPoint and y lies between the
			// upper beam and 3 below the lower beam. The other flag is cleared, so at most one
			// item drags.
			columnSelected = true;
			forceSelected = false;
		}else{
			forceSelected = false;		
			columnSelected = false;		
		}
		firstX = x;
		firstY = y;


		firstForce = load;
		
	}
		
	public void mouseDragged(MouseEvent e){
		
		int x = e.getX()-60;
		int y = e.getY()-120;


		// Integer division snaps each drag to steps of 10 toward zero. Moving 27 pixels down gives
		// incY=20 and a load of firstForce-20, while dragging up raises the load.
		double incY = 10*((y-firstY)/10);
		double incX = 10*((x-firstX)/10);
		
		double columnPosition = structure.getColumnPoint();
		double beamLength = structure.getLengthUpperBeam();
		double length = structure.getLengthB();
		structure.getHeight();
		
		if(forceSelected){
			// The load position stays on the upper beam. With columnPoint 100 and a beam length of
			// 200, x=350 clamps to 200 and x=50 clamps to 0.
			if(x<columnPosition){
				force.setForcePoint(0);
				main.forcePointTextField.setText("0");
			}else if(x>beamLength+columnPosition){
				force.setForcePoint(beamLength);
				main.forcePointTextField.setText(df.format(beamLength));
			}else{
				force.setForcePoint(x-columnPosition);
				main.forcePointTextField.setText(df.format(x-columnPosition));
			}
			
			force.setForceV(firstForce-incY);
			main.forceVTextField.setText(df.format(firstForce-incY));
		}
				
		if(columnSelected){	
			// The column position is clamped to the lower span, from 0 to lengthB.
			if(x<0){
				structure.setColumnPoint(0);
				main.columnPointTextField.setText("0");
			}else if(x>length){
				structure.setColumnPoint(length);
				main.columnPointTextField.setText(df.format(length));
			}else{
				structure.setColumnPoint(x);
				main.columnPointTextField.setText(df.format(x));
			}

		}
	}
}
