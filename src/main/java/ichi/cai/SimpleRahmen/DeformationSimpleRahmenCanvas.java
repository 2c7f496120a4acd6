/*
 * Draws a portal frame of two columns and a beam, with its loads and reactions, and overlays the
 * computed deflected shape in blue, all on an off-screen image that is then copied to the screen.
 * The user can also drag the vertical load and the two horizontal loads with the mouse. paint and
 * the mouse handlers dereference structure, force, main and the center from CommonDrawer, so the
 * three setters must be called before the first paint or mouse event. mousePressed chooses a load
 * and records the start point and the starting load values, mouseDragged writes new values into
 * force and into main's text fields, and mouseReleased ends the selection.
 */
package ichi.cai.SimpleRahmen;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

/**
 * Draws the frame, its loads and the deflected shape, with the origin at the beam's left end and y
 * growing downward.
 */
public class DeformationSimpleRahmenCanvas extends Canvas {
	
	SimpleRahmenStructure structure;
	SimpleRahmenForce force;

    CalculationSimpleRahmen calculation = new CalculationSimpleRahmen(); 
    CommonDrawer common = new CommonDrawer();
    DrawPinAndRoller drawPinAndRoller = new DrawPinAndRoller();
	
    DecimalFormat dfD = new DecimalFormat("0.#");
    DecimalFormat dfi = new DecimalFormat("0");
    
	/**
	 * Supplies the overlay image drawn by paint and the text fields that mouseDragged keeps in
	 * step with the loads.
	 */
	MainFrameSimpleRahmen main;
    
    Image offimage = null;
    Graphics offg = null;
    
    public void setSimpleRahmenStructure(SimpleRahmenStructure structure){
    	this.structure = structure;
    }
    public void setSimpleRahmenForce(SimpleRahmenForce force){
    	this.force = force;
    }
    /**
     * Skips the default background clear, since paint covers the whole area with the off-screen
     * image.
     */
    public void update(Graphics g){
    	paint(g);
    }
    public void setMain(MainFrameSimpleRahmen main){
    	this.main = main;
    }
    public void paint(Graphics g){
    	
    	double lengthOfLeftColumn = structure.getLengthOfLeftColumn();
    	double lengthOfRightColumn = structure.getLengthOfRightColumn();
    	double lengthOfBeam = structure.getLengthOfBeam();
    	double forceYpoint = force.getForceYpoint();
    	double forceY = force.getForceY();
    	double forceXup = force.getForceXup();
    	double forceXdown = force.getForceXdown();
    	
    	// Deflection offsets are multiplied by amp before drawing, so at 1.0 they are drawn at
    	// their computed size in pixels.
    	double amp = 1.0;
        Dimension d = getSize();
        // A new off-screen image is made on every paint, so it always matches the current canvas
        // size.
        offimage = createImage(d.width,d.height);
        offg = offimage.getGraphics();
        offg.setColor(Color.white);
        offg.fillRect(0,0,d.width,d.height);
    	// Structure coordinates are pixels measured from CommonDrawer's center, and the mouse
    	// handlers subtract the same center so clicks land in this frame.
    	offg.translate(common.getCenterX(), common.getCenterY());
    	common.structureDraw(offg,structure);
    	common.forceDraw(offg,structure,force);
    	//垂直荷重
    	if(forceY > 0){
			// A positive vertical load gets its label above the beam at y = -20 and a negative one
			// below at y = 30. A zero load gets no label.
			offg.drawString(dfD.format(forceY), (int)forceYpoint+10, -20);	
		}else if(forceY < 0){
			offg.drawString(dfD.format(forceY), (int)forceYpoint+10, 30);	
		}
    	// The sign of each horizontal load picks one of two fixed label positions, and a zero load
    	// draws no label.
    	if(forceXup < 0){
			offg.drawString(dfD.format(forceXup), 120, -10);	
		}else if(forceXup > 0){
			offg.drawString(dfD.format(forceXup), -10, -10);	
		}
    	if(forceXdown < 0){
			offg.drawString(dfD.format(forceXdown), 160, (int)lengthOfRightColumn-10);	
		}else if(forceXdown > 0){
			offg.drawString(dfD.format(forceXdown), 130, (int)lengthOfRightColumn-10);	
		}
    	common.reactionForceDraw(offg,structure,force);   	
    	//変形図描画
    	offg.setColor(Color.BLUE);
    	//左列
    	for(int i=0;i<lengthOfLeftColumn;i++){
    		double[] def1 = new double[2];
    		def1 = calculation.getDeformationLeftColumn(structure, force, i);
    		double[] def2 = new double[2];
    		def2 = calculation.getDeformationLeftColumn(structure, force, i+1);
    		int x1 = (int)(def1[0]*amp);
    		int y1 = (int)(lengthOfLeftColumn-i);
    		int x2 = (int)(def2[0]*amp);
    		int y2 = (int)(lengthOfLeftColumn-(i+1));
        		offg.drawLine(x1, y1, x2, y2);    		
    	}
    	//梁
    	for(int i=1;i<lengthOfBeam;i++){
    		double[] def1 = new double[2];
    		def1 = calculation.getDeformationBeam(structure, force, i);
    		double[] def2 = new double[2];
    		def2 = calculation.getDeformationBeam(structure, force, i+1);
    		// The beam lies along y = 0, so x is the position along the beam plus the horizontal
    		// deflection, and y is the vertical deflection alone.
    		int x1 = (int)(def1[0]*amp + (double)i);
    		int y1 = (int)(def1[1]*amp);
    		int x2 = (int)(def2[0]*amp + (double)i+1);
    		int y2 = (int)(def2[1]*amp);
        		offg.drawLine(x1, y1, x2, y2);
    	}
    	//右列
    	for(int i=1;i<lengthOfRightColumn;i++){
    		double[] def1 = new double[2];
    		def1 = calculation.getDeformationRightColumn(structure, force, i);
    		double[] def2 = new double[2];
    		def2 = calculation.getDeformationRightColumn(structure, force, i+1);
    		// The right column stands at x = lengthOfBeam and runs downward, so only its
    		// horizontal deflection shifts it.
    		int x1 = (int)(def1[0]*amp + lengthOfBeam);
    		int y1 = (int)(i);
    		int x2 = (int)(def2[0]*amp + lengthOfBeam);
    		int y2 = (int)(i+1);
        		offg.drawLine(x1, y1, x2, y2);  		
    	}
    	//ローラー
    	double[] def3 = new double[2];
		// The roller is drawn at the right column's base, moved sideways by the deflection there.
		// The green dimension line at y = -20, with end ticks, shows that same shift and labels it
		// with its value.
		def3 = calculation.getDeformationRightColumn(structure, force, lengthOfRightColumn);
    	drawPinAndRoller.drawRoller(offg, (int)(lengthOfBeam+def3[0]*amp), (int)lengthOfRightColumn, 15); 
    		offg.setColor(Color.GREEN);
    		offg.drawLine((int)lengthOfBeam, -20, (int)(lengthOfBeam+def3[0]*amp),-20);
    		offg.drawLine((int)lengthOfBeam, -25, (int)lengthOfBeam,-15);
    		offg.drawLine((int)(lengthOfBeam+def3[0]*amp),-25,(int)(lengthOfBeam+def3[0]*amp),-15);
    		offg.drawString(dfD.format(def3[0]),(int)lengthOfBeam+10,-25);
    	
    	// Releases the off-screen context before the image is copied. Image 3 from main is then
    	// drawn at (6, 6) on top of it.
    	offg.dispose();
    	g.drawImage(offimage,0,0,this);
    	g.setColor(Color.LIGHT_GRAY);
    	
    	g.drawImage(main.getImage(3), 6, 6, this);    	
    }
    //グラフィック変更
    boolean forceVSelected = false;
    boolean forceHTopSelected = false;
    boolean forceHBotSelected = false;
    int firstX;int firstY;
    double firstForceV;
    double firstForceHTop;
    double firstForceHBot;
    /**
     * Selects the load whose line lies within 3 pixels of the press. The top horizontal load is
     * hit on the side where its sign places it.
     */
    public void mousePressed(MouseEvent event){
    	int x = event.getX()-common.getCenterX();
    	int y = event.getY()-common.getCenterY();
    	double forcePosition = force.forceYpoint;
    	double forceV = force.getForceY();
    	double forceHTop = force.getForceXup();
    	double forceHBot = force.getForceXdown();
    	double beamLength = structure.getLengthOfBeam();
    	double height = structure.getLengthOfRightColumn();
    	
    	// Picks the vertical load when x is within 2 integer pixels of the load point. The y test
    	// accepts any y below 3 for a positive load and any y above -3 for a negative one.
    	// Example: point 150, forceV 10, a click at (152, -40) selects it.
    	if((x < forcePosition+3) && (x > forcePosition-3) && ((3>y && forceV>0)||(-3<y && forceV<0))){
    		forceVSelected = true;
    		forceHTopSelected = false;
    	}else if((((x<=0) && (forceHTop>=0))||((x >= beamLength) && (forceHTop <= 0))) && ((y<3)&&(-3<y))){
    		forceHTopSelected = true;
    		forceVSelected = false;
    		forceHBotSelected = false;
    	}else if((x >= beamLength) && (y < height+3) && y>height-3){
    		forceHBotSelected = true;
    		forceVSelected = false;
    		forceHTopSelected = false;
    	}else{
    		forceVSelected = false;
    		forceHTopSelected = false;
    		forceHBotSelected = false;
    	}
    	// These values are kept so that each drag event sets the loads relative to the press, not
    	// cumulatively.
    	firstX = x;
    	firstY = y;
    	firstForceV = forceV;
    	firstForceHTop = forceHTop;
    	firstForceHBot = forceHBot;
    }
    public void mouseReleased(MouseEvent event){
    	// Clearing all flags means later drags change nothing until a new press lands on a load.
    	forceVSelected = false;
    	forceHTopSelected = false;
    	forceHBotSelected = false;
    }
    public void mouseDragged(MouseEvent event){
    	int x = event.getX()-common.getCenterX();
    	int y = event.getY()-common.getCenterY();
    	
    	// Integer division truncates toward zero, so the change snaps to steps of 10. A 27-pixel
    	// drag gives 20, and -27 gives -20.
    	double incY = 10 * ((y-firstY)/10);
    	double incX = 10 * ((x-firstX)/10);
    	double beamLength = structure.getLengthOfBeam();

    	// The load position is clamped to 0..beamLength. Dragging downward lowers forceY because y
    	// grows downward.
    	if(forceVSelected){
    		if(x < 0){
    			force.setForceYpoint(0);
    			main.forceYpointTextField.setText("0");
    		}else if(x > beamLength){
    			force.setForceYpoint(beamLength);
    			main.forceYpointTextField.setText(dfi.format(beamLength));
    		}else{
    			// Inside 0..beamLength the load follows the cursor's x, so the field shows a whole
    			// number.
    			force.setForceYpoint(x);
    			main.forceYpointTextField.setText(dfi.format(x));
    		}
    		force.setForceY(firstForceV-incY);
    		// Example: firstForceV 40 and a 35-pixel downward drag give incY 30 and a new load of
    		// 10.
    		main.forceYTextField.setText(dfi.format(firstForceV-incY));
    	}else if(forceHTopSelected){
    		// Dragging right lowers the load. Example: a start value of 50 and a 27-pixel drag
    		// give incX 20 and a new value of 30.
    		force.setForceXup(firstForceHTop-incX);
    		main.forceXupTextField.setText(dfi.format(firstForceHTop-incX));
    	}else if(forceHBotSelected){
    		force.setForceXdown(firstForceHBot-incX);
    		main.forceXdownTextField.setText(dfi.format(firstForceHBot-incX));
    	}
    }
  
}
