/*
 * Draws an editable 2D truss on an AWT canvas and turns mouse gestures into edits of the structure
 * held by the MainPanel. paint draws the grid and stress gauge with the raw Graphics, then nodes
 * (with displaced positions, supports, loads and reactions) and finally members, so member lines
 * and their stress colours sit on top of node marks. Mouse handlers read the panel's edit state: a
 * press records the node under the cursor in firstNode, drags redraw everything and add a
 * rubber-band line from it, and a release finishes the two-node edits and clears firstNode.
 * Zoom-dependent sizes live in fields that initValues recomputes whenever the zoom changes.
 */
package ichi.cai.AnalyzeTruss2D;

import ichi.awt.ColorGauge;
import ichi.awt.GridDrawer;
import ichi.awt.ZoomableGraphics;
import ichi.structure.Node;
import ichi.structure.fem.FEMElement;
import ichi.structure.fem.FEMNode;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

public class StructureCanvas extends Canvas{

	/**
	 * Source of the structure, the edit and view states and the property forms; setMainPanel must
	 * be called before any paint or mouse event, since every drawing and editing path dereferences
	 * it.
	 */
	MainPanel mainPanel;
	/**
	 * Scale from model coordinates to pixels; several sizes truncate it with (int), so for example
	 * 1.5 acts as 1 for support symbols and for the mouse divisors.
	 */
	double ratioOfZoom = 1;
	/**
	 * Model distance between grid lines; new and moved nodes snap to multiples of it.
	 */
	double lengthOfGrid = 10;
	/**
	 * Grid pitch in pixels used for snapping: 10 at zoom 1, 20 at zoom 2; recomputed by
	 * initValues.
	 */
	int pixcelOfGrid = (int) (ratioOfZoom*lengthOfGrid);
	/**
	 * Hit radius in pixels for getHitNode; evaluated once at construction (8 at the starting zoom
	 * of 1) and not updated by initValues.
	 */
	int hitLenge = 8/(int)ratioOfZoom;

	/**
	 * Diameter in pixels of the node dots, which are centred by offsetting half of it.
	 */
	int nodeImageSize = 4;

/* 支持条件のパラメータ */
	int heightOfBoundary = 4*(int)ratioOfZoom;
	/**
	 * heightOfBoundary is the depth of a support triangle and this its base width, both scaled by
	 * the truncated zoom: 4 and 6 pixels at zoom 1.
	 */
	int widthOfBoundary = 6*(int)ratioOfZoom;

/* 外力のパラメータ */
	int forceSize = 16;

/* 変位のパラメータ */
	double ratioOfMagnifyingDisplacement = 100;

/* 応力コンターのパラメータ */
	int gaugeHeight = 10;
	/**
	 * Top-left corner of the colour gauge; the label position in drawGauge is offset from it.
	 */
	int gaugePointX = 0;
	int gaugePointY = 0;

	/**
	 * Largest absolute member stress found by calculateMaxValueOfStressGauge; it labels the gauge
	 * and is the scale passed to getStressColor, and stays 0 until that method runs.
	 */
	double maxValueOfStressGauge;

	/**
	 * Node under the last mouse press in the move and element modes; mouseDragged draws from it
	 * and mouseReleased consumes and clears it.
	 */
	FEMNode firstNode;

	/**
	 * Counters that give new nodes the names n1, n2, … and new elements e1, e2, …; clear resets
	 * both to 0.
	 */
	int nodeNumber = 0;
	int elementNumber = 0;

	/**
	 * Shows at most one decimal: 12.34 becomes "12.3" and 5.0 becomes "5".
	 */
	DecimalFormat doubleFormat = new DecimalFormat("0.#");

	public void setMainPanel(MainPanel mainPanel){
		this.mainPanel = mainPanel;
	}

	/**
	 * Draws the grid with the plain Graphics and everything tied to the model through a
	 * ZoomableGraphics wrapper; nodes first, then members, so member lines cover node dots where
	 * they meet.
	 */
	public void paint(Graphics g) {

		ZoomableGraphics zg = new ZoomableGraphics(g, ratioOfZoom);

		drawGridLine(g, getSize(), pixcelOfGrid);
		drawGauge(g);
		drawNode(zg);
		drawElement(zg);
	}

	/**
	 * Recomputes the pixel sizes derived from ratioOfZoom; must run after each zoom change or grid
	 * snapping and support symbols keep the old scale.
	 */
	void initValues(){

		pixcelOfGrid = (int) (ratioOfZoom*lengthOfGrid);

		heightOfBoundary = 4 * (int)ratioOfZoom; 
		widthOfBoundary = 6 * (int)ratioOfZoom;

	}

/* 表示系 */
	public void setZoomRatio(double ratioOfZoom){
		this.ratioOfZoom = ratioOfZoom;

		// Derived sizes are recomputed before the repaint so the redraw already uses the new
		// scale.
		initValues();
		
		repaint();
	}
	
	/**
	 * Sets the factor that multiplies displacements before they are drawn, then redraws; with 100,
	 * a displacement of 0.05 moves the deformed mark 5 pixels at zoom 1.
	 */
	public void setRatioOfAmpOfDisp(double ratioOfDisp){
		ratioOfMagnifyingDisplacement = ratioOfDisp;

		initValues();

		repaint();
	}

	/**
	 * Variant for a ZoomableGraphics that colours lines light gray and passes the pitch unchanged;
	 * paint uses the Graphics variant below.
	 */
	public void drawGridLine(ZoomableGraphics g, Dimension d, int pixcelOfGrid){
		g.getGraphics().setColor(Color.lightGray);

		GridDrawer.drawGridLine(g, d, pixcelOfGrid);
	}

	public void drawGridLine(Graphics g, Dimension d, int pixcelOfGrid){
		g.setColor(new Color(230, 230, 230));

		// Spacing is pixcelOfGrid times the zoom again: with lengthOfGrid 10 and zoom 2,
		// pixcelOfGrid is 20 and lines are drawn every 40 pixels.
		GridDrawer.drawGridLine(g, d, (int)(pixcelOfGrid*ratioOfZoom));
	}

	/**
	 * Draws the 80-by-gaugeHeight colour strip at the gauge origin and writes the current maximum
	 * stress 210 pixels to the right of that origin, on the strip's bottom edge.
	 */
	public void drawGauge(Graphics g){
		ColorGauge.drawGauge(g, gaugePointX, gaugePointY, 80, gaugeHeight);
		int p = (gaugePointX+200+10);
		g.setColor(Color.black);
		String s = doubleFormat.format(maxValueOfStressGauge);
		g.drawString(s, p, gaugePointY + gaugeHeight);
	}

	/**
	 * For every node draws a magenta dot at its zoomed position, then, only when a displacement
	 * exists, its deformed position, then its support symbol and its load arrow; every entry of
	 * nodeList is cast to FEMNode.
	 */
	public void drawNode(ZoomableGraphics g){

		Enumeration e = mainPanel.structure.nodeList.elements();
		while(e.hasMoreElements()){
			FEMNode node = (FEMNode)e.nextElement();

			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);

			g.getGraphics().setColor(Color.magenta);
			g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);

			if (node.getDisplacement() != null){
				drawDisplacementNode(g, node);
			}

			drawBoundary(g, node);

			drawForce(g, node);
		}
	}

	/**
	 * Same as the ZoomableGraphics version but drawing straight onto a Graphics; its
	 * displaced-node helper draws no reactions.
	 */
	public void drawNode(Graphics g){

		Enumeration e = mainPanel.structure.nodeList.elements();
		while(e.hasMoreElements()){
			FEMNode node = (FEMNode)e.nextElement();

			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);

			g.setColor(Color.magenta);
			g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);

			if (node.getDisplacement() != null){
				drawDisplacementNode(g, node);
			}

			drawBoundary(g, node);

			drawForce(g, node);
		}
	}

	/**
	 * Draws the deformed position as a green dot at the zoomed position plus displacement ×
	 * magnification × zoom: node x 50, displacement 0.02, magnification 100 and zoom 1 give 52.
	 * Callers must pass a node whose displacement is non-null.
	 */
	public void drawDisplacementNode(ZoomableGraphics g, FEMNode node){

		double[] displacement = node.getDisplacement();

		int x = (int)(node.getX()*ratioOfZoom);
		int y = (int)(node.getY()*ratioOfZoom);
		// A displacement array shorter than two entries stops the offsets early, leaving the
		// missing coordinate, or both, at the undisplaced value.
		try {
			x += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			y += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
		} catch (ArrayIndexOutOfBoundsException e){
			
		}

		g.getGraphics().setColor(Color.green);
		g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);

		// Reaction arrows are drawn only here, so they appear only for nodes with a displacement,
		// and drawReaction then needs a non-null reaction array.
		if (node.getDisplacement() != null){
			drawReaction(g, node);
		}
	}

	/**
	 * Graphics counterpart of the method above, without reaction arrows.
	 */
	public void drawDisplacementNode(Graphics g, FEMNode node){

		double[] displacement = node.getDisplacement();

		int x = (int)(node.getX()*ratioOfZoom);
		int y = (int)(node.getY()*ratioOfZoom);
		try {
			x += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			y += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
		} catch (ArrayIndexOutOfBoundsException e){
			
		}

		g.setColor(Color.green);
		g.fillOval(x-nodeImageSize/2, y-nodeImageSize/2, nodeImageSize, nodeImageSize);

	}

	/**
	 * Draws a support symbol per fixed direction; fix must have at least two entries. For fix[0] a
	 * triangle opens to the left of the node, for fix[1] one opens below it, and each base is
	 * doubled by a second line one pixel further out; at zoom 1 the x-support base runs from (x-4,
	 * y-3) to (x-4, y+3).
	 */
	public void drawBoundary(ZoomableGraphics g, FEMNode node){

		boolean[] fix = node.getBoundary();
		if (fix[0] || fix[1]){
			g.getGraphics().setColor(Color.blue);
			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);
			if (fix[0]){
				g.drawLine(x, y, x - heightOfBoundary, y - widthOfBoundary/2);
				g.drawLine(x, y, x - heightOfBoundary, y + widthOfBoundary/2);
				g.drawLine(x-heightOfBoundary, y - widthOfBoundary/2, x - heightOfBoundary, y + widthOfBoundary/2);
				g.drawLine(x - (heightOfBoundary+1), y - widthOfBoundary/2, x - (heightOfBoundary+1), y + widthOfBoundary/2);
			}
			if (fix[1]) {
				g.drawLine(x, y, x - widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x, y, x + widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x - widthOfBoundary/2, y + heightOfBoundary, x + widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x - widthOfBoundary/2, y + (heightOfBoundary+1), x + widthOfBoundary/2, y + (heightOfBoundary+1));
			}
		}
	}

	/**
	 * Graphics counterpart of the support drawing above.
	 */
	public void drawBoundary(Graphics g, FEMNode node){

		boolean[] fix = node.getBoundary();
		if (fix[0] || fix[1]){
			g.setColor(Color.blue);
			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);
			if (fix[0]){
				g.drawLine(x, y, x - heightOfBoundary, y - widthOfBoundary/2);
				g.drawLine(x, y, x - heightOfBoundary, y + widthOfBoundary/2);
				g.drawLine(x-heightOfBoundary, y - widthOfBoundary/2, x - heightOfBoundary, y + widthOfBoundary/2);
				g.drawLine(x - (heightOfBoundary+1), y - widthOfBoundary/2, x - (heightOfBoundary+1), y + widthOfBoundary/2);
			}
			if (fix[1]) {
				g.drawLine(x, y, x - widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x, y, x + widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x - widthOfBoundary/2, y + heightOfBoundary, x + widthOfBoundary/2, y + heightOfBoundary);
				g.drawLine(x - widthOfBoundary/2, y + (heightOfBoundary+1), x + widthOfBoundary/2, y + (heightOfBoundary+1));
			}
		}
	}

	/**
	 * Draws the nodal load as a red arrow whose shaft extends from the node against the load so
	 * the head sits on the node, plus a value label for each non-zero component; nothing is drawn
	 * when both components are zero.
	 */
	public void drawForce(ZoomableGraphics g, FEMNode node){

		double[] force = node.getForce();

		if (force[0] != 0 || force[1] != 0){

			g.getGraphics().setColor(Color.red);

			double mag = 0.01*ratioOfZoom;

			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);

			double fx = force[0];
			double fy = force[1];

			// Shaft length in pixels is forceSize × component × 0.01 × zoom squared: a load of 100
			// gives 16 pixels at zoom 1 and 64 at zoom 2.
			int xforce = (int)(forceSize*fx*mag*ratioOfZoom);
			int yforce = (int)(forceSize*fy*mag*ratioOfZoom);

			g.drawLine(x, y,  x, y-yforce);
			g.drawLine(x, y,  x-xforce, y);

			if (fy!=0){
				g.drawString(doubleFormat.format(fy), x, y - yforce/2);
			}
			if (fx!=0){
				g.drawString(doubleFormat.format(fx), x - xforce/2, y);
			}

			// Vertical arrowhead: with xforce zeroed the two strokes end 30° either side of the
			// shaft at half its length; for yforce 16 they reach (x-4, y-6) and (x+4, y-6), since
			// yforce/4 is integer division and the 6.928 is truncated.
			xforce = 0;
			int xvector = (int)(xforce*1.732/4 + yforce/4);
			int yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

			// Horizontal arrowhead is built the same way from forceSize × fx × mag, which lacks
			// the second zoom factor used for the shaft.
			xforce = (int)(forceSize*fx*mag);
			yforce = 0;
			xvector = (int)(xforce*1.732/4 + yforce/4);
			yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

		}
	}

	/**
	 * Graphics counterpart using 0.04 × zoom instead of 0.01 × zoom and no value labels: a load of
	 * 100 at zoom 1 gives a 64-pixel shaft.
	 */
	public void drawForce(Graphics g, FEMNode node){

		double[] force = node.getForce();

		if (force[0] != 0 || force[1] != 0){

			g.setColor(Color.red);

			double mag = 0.04*ratioOfZoom;

			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);

			double fx = force[0];
			double fy = force[1];

			int xforce = (int)(forceSize*fx*mag*ratioOfZoom);
			int yforce = (int)(forceSize*fy*mag*ratioOfZoom);

			g.drawLine(x, y,  x, y-yforce);
			g.drawLine(x, y,  x-xforce, y);

			xforce = 0;
			int xvector = (int)(xforce*1.732/4 + yforce/4);
			int yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

			xforce = (int)(forceSize*fx*mag);
			yforce = 0;
			xvector = (int)(xforce*1.732/4 + yforce/4);
			yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

		}
	}

	/**
	 * Draws each member as a black line between its undeformed end nodes, then, when the member
	 * has stress results, overdraws its deformed, coloured version through drawStressedElement.
	 */
	public void drawElement(ZoomableGraphics g){

		Enumeration e = mainPanel.structure.elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();

			Node node1 = element.getNode1();
			Node node2 = element.getNode2();

			int x1 = (int)(node1.getX()*ratioOfZoom);
			int y1 = (int)(node1.getY()*ratioOfZoom);
			int x2 = (int)(node2.getX()*ratioOfZoom);
			int y2 = (int)(node2.getY()*ratioOfZoom);

			g.getGraphics().setColor(Color.black);
			g.drawLine(x1, y1, x2, y2);

			if (element.getStress() != null){
				drawStressedElement(g, element);
			}

		}
	}

	/**
	 * Graphics counterpart of drawElement.
	 */
	public void drawElement(Graphics g){

		Enumeration e = mainPanel.structure.elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();

			Node node1 = element.getNode1();
			Node node2 = element.getNode2();

			int x1 = (int)(node1.getX()*ratioOfZoom);
			int y1 = (int)(node1.getY()*ratioOfZoom);
			int x2 = (int)(node2.getX()*ratioOfZoom);
			int y2 = (int)(node2.getY()*ratioOfZoom);

			g.setColor(Color.black);
			g.drawLine(x1, y1, x2, y2);

			if (element.getStress() != null){
				drawStressedElement(g, element);
			}

		}
	}

	/**
	 * Shifts both end points by their nodes' magnified displacements (nodes without one stay put),
	 * colours the member line by view mode and writes the stress value at the midpoint; both end
	 * nodes are cast to FEMNode.
	 */
	public void drawStressedElement(ZoomableGraphics g, FEMElement element){

		Node node1 = element.getNode1();
		Node node2 = element.getNode2();

		double[] displacement = ((FEMNode)node1).getDisplacement();
		int x1 = (int)(node1.getX()*ratioOfZoom);
		int y1 = (int)(node1.getY()*ratioOfZoom);
		if (displacement != null){
			try{
				x1 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
				y1 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			} catch (ArrayIndexOutOfBoundsException e){
				
			}
		}

		displacement = ((FEMNode)node2).getDisplacement();
		int x2 = (int)(node2.getX()*ratioOfZoom);
		int y2 = (int)(node2.getY()*ratioOfZoom);
		if (displacement != null){
			try{
				x2 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
				y2 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			} catch (ArrayIndexOutOfBoundsException e){
			
			}
		}

		// Only stress[1][0] is read; an array without that entry throws before any colour is set,
		// so nothing is drawn for the member.
		double[][] stress = element.getStress();
		int status = mainPanel.getElementViewStatus();
		double buckledStress = element.getBucklingStress();
		if (stress != null){
			try{
				// buckling view: compressed members beyond the buckling stress in red
				if (status == 1){
					// Red needs both a negative value and a magnitude above the buckling stress's
					// magnitude: with a buckling stress of 100, -120 is red while -80 and +150 are
					// light gray.
					if (Math.abs(stress[1][0])>Math.abs(buckledStress)
							&& stress[1][0]<0){
						g.getGraphics().setColor(Color.RED);
					} else {
						g.getGraphics().setColor(Color.LIGHT_GRAY);
					}
					g.drawLine(x1, y1, x2, y2);
				} else {
					// Any other view status maps the stress onto the gauge colours scaled by
					// maxValueOfStressGauge, which must already bound this value.
					g.getGraphics().setColor(getStressColor(maxValueOfStressGauge, stress[1][0]));
					g.drawLine(x1, y1, x2, y2);
				}
				g.getGraphics().setColor(Color.black);
				String s = doubleFormat.format(stress[1][0]);
				g.drawString(s, (x1+x2)/2, (y1+y2)/2);
			} catch (ArrayIndexOutOfBoundsException e){
			
			}
		}

	}

	/**
	 * Graphics counterpart of the method above.
	 */
	public void drawStressedElement(Graphics g, FEMElement element){

		Node node1 = element.getNode1();
		Node node2 = element.getNode2();

		double[] displacement = ((FEMNode)node1).getDisplacement();
		int x1 = (int)(node1.getX()*ratioOfZoom);
		int y1 = (int)(node1.getY()*ratioOfZoom);
		if (displacement != null){
			try{
				x1 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
				y1 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			} catch (ArrayIndexOutOfBoundsException e){
				
			}
		}

		displacement = ((FEMNode)node2).getDisplacement();
		int x2 = (int)(node2.getX()*ratioOfZoom);
		int y2 = (int)(node2.getY()*ratioOfZoom);
		if (displacement != null){
			try{
				x2 += (int)(displacement[0]*ratioOfMagnifyingDisplacement*ratioOfZoom);
				y2 += (int)(displacement[1]*ratioOfMagnifyingDisplacement*ratioOfZoom);
			} catch (ArrayIndexOutOfBoundsException e){
			
			}
		}

		double[][] stress = element.getStress();
		int status = mainPanel.getElementViewStatus();
		double buckledStress = element.getBucklingStress();
		if (stress != null){
			try{
				// buckling view: compressed members beyond the buckling stress in red
				if (status == 1){
					if (Math.abs(stress[1][0])>Math.abs(buckledStress)
							&& stress[1][0]<0){
						g.setColor(Color.RED);
					} else {
						g.setColor(Color.LIGHT_GRAY);
					}
					g.drawLine(x1, y1, x2, y2);
				} else {
					g.setColor(getStressColor(maxValueOfStressGauge, stress[1][0]));
					g.drawLine(x1, y1, x2, y2);
				}
				g.setColor(Color.black);
				String s = doubleFormat.format(stress[1][0]);
				g.drawString(s, (x1+x2)/2, (y1+y2)/2);
			} catch (ArrayIndexOutOfBoundsException e){
			
			}
		}

	}
	
	/**
	 * Paints synchronously instead of scheduling an update: clears the whole canvas to white,
	 * redraws it and releases the Graphics it obtained; every edit and drag step calls it, so each
	 * one redraws the full structure.
	 */
	public void repaint(){
		Graphics g = getGraphics();
		Dimension d = getSize();
		g.setColor(Color.white);
		g.fillRect(0, 0, d.width, d.height);
		paint(g);
		g.dispose();
	}

	/**
	 * Dispatches on the panel's edit state. Coordinates are divided by the zoom truncated to int,
	 * so a zoom below 1 makes the divisor 0 and throws ArithmeticException; at zoom 2 a node at
	 * model x 10 is compared as 20 with event x / 2, so presses near screen x 40 hit it.
	 */
	public void mousePressed(MouseEvent event){

		int zoomValue = (int)ratioOfZoom;
		
		int state = mainPanel.getEditStructureState();
		if (state == 1){ // create node
			FEMNode node = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
			// A node is only added where no existing node lies within the hit radius.
			if (node == null){
				createNode(event.getX()/zoomValue, event.getY()/zoomValue);
			}
		} else if (state == 2){ // remove node
			FEMNode node = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
			if (node != null){
				mainPanel.structure.removeNode(node);
			}
		} else if (state == 3){ // create element
			// The element modes only remember the pressed node; mouseReleased completes the edit
			// with the node under the release point.
			firstNode = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
		} else if (state == 4){ // remove element
			firstNode = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
		} else if (state == 5){ // set boundary
			FEMNode node = getHitNode(event);
			if (node != null){
				boolean[] fix = new boolean[2];
				fix[0] = mainPanel.nodePropertyFrame.getFixX();
				fix[1] = mainPanel.nodePropertyFrame.getFixY();
				node.setBoundary(fix);
				double[] reaction = new double[2];
				// Resetting the reaction to zeros makes drawReaction skip this node until new
				// values are stored.
				node.setReaction(reaction);
			}
		} else if (state == 6){ // clear boundary
			FEMNode node = getHitNode(event);
			if (node != null){
				boolean[] fix = new boolean[2];
				node.setBoundary(fix);
				double[] reaction = new double[2];
				node.setReaction(reaction);
			}
		} else if (state == 7){ // set load
			FEMNode node = getHitNode(event);
			if (node != null){
				double[] force = new double[2];
				force[0] = mainPanel.nodePropertyFrame.getLoadX();
				force[1] = mainPanel.nodePropertyFrame.getLoadY();
				node.setForce(force);
			}
		} else if (state == 8){ // clear load
			FEMNode node = getHitNode(event);
			if (node != null){
				double[] force = new double[2];
				node.setForce(force);
			}
		} else if (state == 9){ // move node
			firstNode = getHitNode(event);
		} else if (state == 10){ // show node properties
			FEMNode node = getHitNode(event);
			if (node != null){
				mainPanel.nodePropertyFrame.setNode(node);
			}
		} else if (state == 11){ // show element properties
			firstNode = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
		}
		// Redraws after every press, whether or not anything changed.
		repaint();
	}

	/**
	 * Rounds the position to the nearest grid intersection and adds a node there with the support
	 * and load currently set in the node property form; with a pitch of 10, x 14 snaps to 10 and x
	 * 15 to 20.
	 */
	public void createNode(int x, int y){
		int gridX = (x + pixcelOfGrid/2)/pixcelOfGrid;
		int gridY = (y + pixcelOfGrid/2)/pixcelOfGrid;
		double positionX = lengthOfGrid*gridX;
		double positionY = lengthOfGrid*gridY;
		double positionZ = 0;

		// The counter advances before use, so the first node is n1.
		String name = "n" + (++nodeNumber);
		FEMNode node = mainPanel.structure.addNode(name, positionX, positionY, positionZ);
		boolean[] fix = new boolean[2];
		
		fix[0] = mainPanel.nodePropertyFrame.getFixX();
		fix[1] = mainPanel.nodePropertyFrame.getFixY();
		node.setBoundary(fix);
		double[] force = new double[2];
		force[0] = mainPanel.nodePropertyFrame.getLoadX();
		force[1] = mainPanel.nodePropertyFrame.getLoadY();
		node.setForce(force);
	}

	/**
	 * Undoes the zoom with the same truncated divisor as mousePressed before snapping.
	 */
	public double[] getHitGridPosition(MouseEvent event){
		return getHitGridPosition(event.getX()/(int)ratioOfZoom, event.getY()/(int)ratioOfZoom);
	}

	/**
	 * Same rounding as createNode but returns the model coordinates {x, y}; integer division
	 * truncates toward zero, so -14 with a pitch of 10 also snaps to 0.
	 */
	public double[] getHitGridPosition(int x, int y){
		double[] position = new double[2];

		int gridX = (x + pixcelOfGrid/2)/pixcelOfGrid;
		int gridY = (y + pixcelOfGrid/2)/pixcelOfGrid;
		position[0] = lengthOfGrid*gridX;
		position[1] = lengthOfGrid*gridY;

		return position;
	}

	public FEMNode getHitNode(MouseEvent event){
		return getHitNode(event.getX()/(int)ratioOfZoom, event.getY()/(int)ratioOfZoom);
	}

	/**
	 * Linear search returning the first node in list order whose zoomed position lies within
	 * hitLenge pixels of (x, y), so overlapping nodes resolve to the earlier one; null means no
	 * hit.
	 */
	public FEMNode getHitNode(int x, int y){

		for(int i=0; i<mainPanel.structure.nodeList.size(); i++){
			FEMNode node = (FEMNode)(mainPanel.structure.nodeList.elementAt(i));

			double dx = node.getX()*ratioOfZoom - x;
			double dy = node.getY()*ratioOfZoom - y;

			double r = Math.sqrt(dx*dx+dy*dy);

			if (r <= hitLenge){
				return node;
			}
		}
		return null;
	}

	/**
	 * Completes gestures started in mousePressed. Returns without repainting when the press hit no
	 * node; otherwise it applies the edit for the current state and then clears firstNode, so no
	 * node carries into the next gesture.
	 */
	public void mouseReleased(MouseEvent event){

		int zoomValue = (int)ratioOfZoom;
		
		if (firstNode == null) return;

		int state = mainPanel.getEditStructureState();
		// The pressed node jumps to the grid intersection nearest the release point.
		if (state == 9){ // move node
			double[] position = getHitGridPosition(event);
			firstNode.setX(position[0]);
			firstNode.setY(position[1]);
		} else if (state == 3){ // create element
			FEMNode lastNode = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
			// Requires two distinct nodes; an existing member between them is kept instead of
			// being duplicated.
			if (lastNode != null && firstNode != lastNode){
				// The counter advances even when a member already joins the two nodes, so element
				// names can skip numbers.
				String name = "e" + (++elementNumber);
				FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
				if (element==null){
					element = createElement(name, firstNode, lastNode);
				}
			}
		} else if (state == 4){ // remove element
			FEMNode lastNode = getHitNode(event.getX()/zoomValue, event.getY()/zoomValue);
			if (lastNode != null){
				FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
				if (element != null){
					mainPanel.structure.removeElement(element);
				}
			}
		} else if (state == 11){ // show element properties
			FEMNode lastNode = getHitNode(event);
			if (lastNode != null){
				FEMElement element = mainPanel.structure.selectElement(firstNode, lastNode);
				if (element != null){
					mainPanel.elementPropertyFrame.setElement(element);
				}
			}
		}

		firstNode = null;
		repaint();
	}

	/**
	 * Builds the member from getYoung, getArea and getInertia of the element property form, while
	 * GJ and inertiaY are fixed at 1000.
	 */
	public FEMElement createElement(String name, FEMNode node1, FEMNode node2){

		double young = mainPanel.elementPropertyFrame.getYoung();

		double area = mainPanel.elementPropertyFrame.getArea();

		double GJ = 1000;
		double inertiaY = 1000;
		double inertiaZ = mainPanel.elementPropertyFrame.getInertia();

		return mainPanel.structure.addElement(name, node1, node2, young, area,
			GJ, inertiaY, inertiaZ);
	}

	/**
	 * Rubber-band feedback for the element modes: repaint wipes the previous frame, then a line
	 * runs from the pressed node to the cursor, dark gray to create, red to remove, green to
	 * inspect. The start point scales the model position by zoom squared, matching the hit test in
	 * mousePressed.
	 */
	public void mouseDragged(MouseEvent event){

		if (firstNode != null){

			int state = mainPanel.getEditStructureState();
			if (state == 3){ // create element
				// The Graphics is taken before repaint, which obtains and disposes its own, so
				// this one is still usable for the line.
				Graphics g = getGraphics();
				repaint();
				int x = (int)(firstNode.getX()*ratioOfZoom*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom*ratioOfZoom);
				g.setColor(Color.darkGray);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			} else if (state == 4){ // remove element
				Graphics g = getGraphics();
				repaint();
				int x = (int)(firstNode.getX()*ratioOfZoom*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom*ratioOfZoom);
				g.setColor(Color.red);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			} else if (state == 11){ // show element properties
				Graphics g = getGraphics();
				repaint();
				int x = (int)(firstNode.getX()*ratioOfZoom*ratioOfZoom);
				int y = (int)(firstNode.getY()*ratioOfZoom*ratioOfZoom);
				g.setColor(Color.green);
				g.drawLine(x, y, event.getX(), event.getY());
				g.dispose();
			}
		}
	}
	
	/**
	 * In create-node mode keeps the node form's coordinate fields showing the grid point a click
	 * would snap to.
	 */
	public void mouseMoved(MouseEvent event){
		int state = mainPanel.getEditStructureState();

		if (state == 1){ // create node
			double[] position = getHitGridPosition(event);

			mainPanel.nodePropertyFrame.setCoordinateTextField(position[0], position[1]);
		}
	}

	/**
	 * Scans all elements for the largest |stress[1][0]|, skipping those without stress, stores it
	 * for the gauge and colour scale, and returns it; an empty list or one with no results gives
	 * 0. Call it after new results and before painting so getStressColor gets a bounding maximum.
	 */
	public double calculateMaxValueOfStressGauge(Vector elementList){
		double maxValue=0;

		Enumeration e = elementList.elements();
		while(e.hasMoreElements()){
			FEMElement element = (FEMElement)e.nextElement();

			double[][] stress = element.getStress();
			if (stress!= null && maxValue < Math.abs(stress[1][0])){
				try{
					maxValue = Math.abs(stress[1][0]);
				} catch (ArrayIndexOutOfBoundsException aIOE){
				
				}
			}
		}

		maxValueOfStressGauge = maxValue;

		return maxValue;
	}
/*
 * 応力を色に変換
 * @param max 最大応力
 * @param stress 応力
 * @return 応力に対する色
 */
	public static Color getStressColor(double max, double stress){
		
		// Colour ramp over [-max, max]: -max is red, -max/2 yellow, 0 green, max/2 cyan and max
		// blue; with max 100, -25 gives (0.5, 1, 0). The float Color constructor throws when a
		// channel leaves 0..1, so |stress| must not exceed max.
		float red;
		if (stress < -max/2){
			red = 1;
		} else {
			if (stress >= 0){
				red = 0;
			} else {
				red = (float) (-(stress) / (max/2));
			}
		}

		float green;
		// Green is full in the middle half and falls linearly to 0 at ±max: 75 with max 100 gives
		// 2 - 1.5 = 0.5.
		if (-max/2 <= stress && stress < max/2){
			green = 1;
		} else {
			green = (float) (2 - 2 * Math.abs(stress) / max);
		}

		float blue;
		if (stress <= 0){
			blue = 0;
		} else {
			if (stress >= max/2){
				blue = 1;
			} else {
				blue = (float)(stress / (max/2));
			}
		}

		return new Color(red, green, blue);


	}

	/**
	 * Resets zoom, name counters and any pending gesture, recomputes derived sizes, and has the
	 * panel reset its zoom, canvas size and analysis status; it sets the field directly, so unlike
	 * setZoomRatio it does not repaint by itself.
	 */
	public void clear(){
		ratioOfZoom = 1;
		nodeNumber = 0;
		elementNumber = 0;

		firstNode = null;

		initValues();

		mainPanel.setRatioOfZoom(1);
		mainPanel.reSizeCanvas();
		mainPanel.setAnalysisStatus(false);
	}

	/**
	 * Draws support reactions with the same arrow construction as drawForce, in a separate colour,
	 * at the undisplaced node and scaled by 0.01 × zoom. Labels appear only when the integer part
	 * of a component is non-zero, so a component of 0.4 gets no label.
	 */
	public void drawReaction(ZoomableGraphics g, FEMNode node){

		double[] reaction = node.getReaction();

		if (reaction[0] != 0 || reaction[1] != 0){

			g.getGraphics().setColor(new Color(0xc0, 0xab, 0x00));

			double mag = 0.01*ratioOfZoom;

			int x = (int)(node.getX()*ratioOfZoom);
			int y = (int)(node.getY()*ratioOfZoom);

			double fx = reaction[0];
			double fy = reaction[1];

			int xforce = (int)(forceSize*fx*mag*ratioOfZoom);
			int yforce = (int)(forceSize*fy*mag*ratioOfZoom);

			g.drawLine(x, y,  x, y-yforce);
			g.drawLine(x, y,  x-xforce, y);

			if ((int)fy!=0){
				g.drawString(doubleFormat.format(fy), x, y - yforce/2);
			}
			if ((int)fx!=0){
				g.drawString(doubleFormat.format(fx), x - xforce/2, y);
			}

			xforce = 0;
			int xvector = (int)(xforce*1.732/4 + yforce/4);
			int yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

			xforce = (int)(forceSize*fx*mag);
			yforce = 0;
			xvector = (int)(xforce*1.732/4 + yforce/4);
			yvector = (int)(yforce*1.732/4 - xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);
			xvector = (int)(xforce*1.732/4 - yforce/4);
			yvector = (int)(yforce*1.732/4 + xforce/4);
			g.drawLine(x, y, x-xvector, y-yvector);

		}
	}

	
}
