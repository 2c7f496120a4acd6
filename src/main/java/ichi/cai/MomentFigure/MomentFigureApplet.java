/*
 * Builds the applet's fixed-position AWT panel: a moment-diagram canvas on top with load,
 * beam-type and magnification controls below it. Inner listener classes check the event source and
 * pass the event to a matching handler method. The handlers share two fields: the current beam and
 * the load being edited. setEdittingLoad keeps that load, the canvas selection and the load
 * controls in step. Each scrollbar only writes its text field, and the text field's listener
 * applies the value, so typing and sliding both go through one path.
 */
package ichi.cai.MomentFigure;

import ichi.structure.BendingBeam;
import ichi.structure.CantileverBeam2D;
import ichi.structure.Load2D;
import ichi.structure.SimpleBeam2D;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.TextField;

public class MomentFigureApplet extends Applet {
	/**
	 * Uses a null layout, so every component has fixed pixel bounds: the canvas takes the top 312
	 * pixels and the controls sit in 24-pixel rows below it.
	 */
	public void init() {
		setLayout(null);
		setSize(600,450);
		add(momentFigureCanvas);
		momentFigureCanvas.setBounds(0,0,600,312);
		addLoadButton.setLabel("荷重を加える");
		add(addLoadButton);
		addLoadButton.setBackground(Color.lightGray);
		addLoadButton.setBounds(240,312,120,24);
		removeLoadButton.setLabel("選択荷重を削除する");
		add(removeLoadButton);
		removeLoadButton.setBackground(Color.lightGray);
		removeLoadButton.setBounds(360,312,132,24);
		simpleSelectButton.setCheckboxGroup(selectBeamGroup);
		simpleSelectButton.setLabel("単純梁");
		add(simpleSelectButton);
		simpleSelectButton.setBounds(12,336,108,24);
		cantileverSelectButton.setCheckboxGroup(selectBeamGroup);
		// Starts checked to match start(), which builds a cantilever.
		cantileverSelectButton.setState(true);
		cantileverSelectButton.setLabel("片持梁");
		add(cantileverSelectButton);
		cantileverSelectButton.setBounds(12,312,108,24);
		// The load controls stay disabled until setEdittingLoad receives a non-null load.
		loadScrollbar.setEnabled(false);
		add(loadScrollbar);
		loadScrollbar.setBounds(360,336,156,24);
		loadTextField.setText("10");
		loadTextField.setEnabled(false);
		add(loadTextField);
		loadTextField.setBounds(528,336,48,24);
		// With a range of -5 to 5 and a visible amount of 1, AWT lets the value run from -5 to 4.
		// The value is used as a power of two, so the magnification runs from 1/32 to 16. The
		// initial 0 matches the text "1.0".
		momentMagnificationScrollbar.setBlockIncrement(1);
		add(momentMagnificationScrollbar);
		momentMagnificationScrollbar.setBounds(360,396,156,24);
		momentMagnificationTextField.setText("1.0");
		add(momentMagnificationTextField);
		momentMagnificationTextField.setBounds(528,396,48,24);
		momentMagnificationLabel.setText("モーメントの拡大率");
		add(momentMagnificationLabel);
		momentMagnificationLabel.setBounds(240,396,120,24);
		loadSizeLabel.setText("荷重の大きさ");
		add(loadSizeLabel);
		loadSizeLabel.setBounds(240,336,120,24);
		showBeamPropertyButton.setLabel("梁の詳細設定");
		add(showBeamPropertyButton);
		showBeamPropertyButton.setBackground(Color.lightGray);
		showBeamPropertyButton.setBounds(12,360,108,27);

		SymMouse aSymMouse = new SymMouse();
		momentFigureCanvas.addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		momentFigureCanvas.addMouseMotionListener(aSymMouseMotion);
		SymAction lSymAction = new SymAction();
		addLoadButton.addActionListener(lSymAction);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		loadScrollbar.addAdjustmentListener(lSymAdjustment);
		SymText lSymText = new SymText();
		loadTextField.addTextListener(lSymText);
		removeLoadButton.addActionListener(lSymAction);
		SymItem lSymItem = new SymItem();
		cantileverSelectButton.addItemListener(lSymItem);
		simpleSelectButton.addItemListener(lSymItem);
		momentMagnificationScrollbar.addAdjustmentListener(lSymAdjustment);
		momentMagnificationTextField.addTextListener(lSymText);
		showBeamPropertyButton.addActionListener(lSymAction);
		// Built after all controls exist and is reused for every request to show beam properties.
		beamPropertyFrame = new BeamPropertyFrameForApplet(this);
	}
	/**
	 * Each call replaces the beam with a fresh cantilever, so any loads added earlier are dropped.
	 */
	public void start() {
		newCantileverBeam();
	}
	public void paint(Graphics g) {
		super.paint(g);
		// The canvas is a separate component, so the applet's own repaint must also ask the canvas
		// to redraw.
		reflesh();
	}
	MomentFigureCanvas momentFigureCanvas = new MomentFigureCanvas();
	Button addLoadButton = new Button();
	Button removeLoadButton = new Button();
	Checkbox simpleSelectButton = new Checkbox();
	CheckboxGroup selectBeamGroup = new CheckboxGroup();
	Checkbox cantileverSelectButton = new Checkbox();
	Scrollbar loadScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,10,1,-100,101);
	TextField loadTextField = new TextField();
	Scrollbar momentMagnificationScrollbar = new Scrollbar(Scrollbar.HORIZONTAL,0,1,-5,5);
	TextField momentMagnificationTextField = new TextField();
	Label momentMagnificationLabel = new Label();
	Label loadSizeLabel = new Label();
	Button showBeamPropertyButton = new Button();

	class SymMouse extends java.awt.event.MouseAdapter {
		public void mouseClicked(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == momentFigureCanvas)
				momentFigureCanvas_MouseClicked(event);
		}

		public void mouseReleased(java.awt.event.MouseEvent event) {
		}

		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == momentFigureCanvas)
				momentFigureCanvas_MousePressed(event);
		}
	}

	void momentFigureCanvas_MousePressed(java.awt.event.MouseEvent event) {
		// The canvas returns the load under the press, or null when none is hit; null disables the
		// load controls.
		setEdittingLoad(momentFigureCanvas.mousePressed(event)); 
		reflesh();
	}

	class SymMouseMotion extends java.awt.event.MouseMotionAdapter {
		public void mouseDragged(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == momentFigureCanvas)
				momentFigureCanvas_MouseDragged(event);
		}
	}

	void momentFigureCanvas_MouseDragged(java.awt.event.MouseEvent event) {
		momentFigureCanvas.mouseDragged(event); 
		reflesh();
	}

	void momentFigureCanvas_MouseReleased(java.awt.event.MouseEvent event) {
		momentFigureCanvas.mouseReleased(event);
		reflesh();
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == addLoadButton)
				addLoadButton_ActionPerformed(event);
			else if (object == removeLoadButton)
				removeLoadButton_ActionPerformed(event);
			else if (object == showBeamPropertyButton)
				showBeamPropertyButton_ActionPerformed(event);
		}
	}

	void addLoadButton_ActionPerformed(java.awt.event.ActionEvent event) {
		addLoadToBeam();
		reflesh();
	}
	/**
	 * Puts a load of size 10 at the free end of a cantilever or at midspan of a simple beam. For
	 * example, it goes at 1000 for a cantilever of length 1000 and at 2500 for a simple beam of
	 * length 5000. Any other beam type gets x = 0. It needs beam to be set and makes the new load
	 * the edited one.
	 */
	public void addLoadToBeam() {
		double loadSize = 10.0;
		double lx = 0.0;
		if (beam instanceof CantileverBeam2D) {
			lx = beam.getLength();
		} else if (beam instanceof SimpleBeam2D) {
			lx = beam.getLength()/2.0;
		}
		Load2D load = new Load2D.ConcentratedLoad(0.0, loadSize, lx, 0.0);
		beam.addLoad(load);
		setEdittingLoad(load);
	}

	class SymAdjustment implements java.awt.event.AdjustmentListener {
		public void adjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
			Object object = event.getSource();
			if (object == loadScrollbar)
				loadScrollbar_AdjustmentValueChanged(event);
			else if (object == momentMagnificationScrollbar)
				momentMagnificationScrollbar_AdjustmentValueChanged(event);
		}
	}

	void loadScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		loadScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void loadScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			// Only copies the integer into the text field. The text listener then applies it to
			// the load, so the scrollbar never changes the load directly.
			loadTextField.setText(String.valueOf(loadScrollbar.getValue()));
		} catch (Exception e) {
		}
	}

	class SymText implements java.awt.event.TextListener {
		public void textValueChanged(java.awt.event.TextEvent event) {
			Object object = event.getSource();
			if (object == loadTextField)
				loadTextField_TextValueChanged(event);
			else if (object == momentMagnificationTextField)
				momentMagnificationTextField_TextValueChanged(event);
		}
	}

	void loadTextField_TextValueChanged(java.awt.event.TextEvent event) {
		// Edits are ignored while no load is selected, since the controls are disabled then.
		if (edittingLoad == null)
			return;
		try {
			// Partial input such as "-" fails to parse and leaves the previous size in place, but
			// the canvas is still repainted.
			double loadSize = Double.valueOf(loadTextField.getText()).doubleValue();
			edittingLoad.setYSize(loadSize);
		} catch (NumberFormatException e) {}
		reflesh();
	}

	void removeLoadButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// After the load is removed, the selection moves to the load returned by nextLoad; a null
		// result disables the controls.
		beam.removeLoad(edittingLoad);
		setEdittingLoad((Load2D)beam.nextLoad(edittingLoad));
		reflesh();
	}
	Load2D edittingLoad;
	/**
	 * Passing null clears the selection. Otherwise the controls are enabled, filled from the
	 * load's y size, and the load is shared with the canvas so it is drawn highlighted.
	 */
	public void setEdittingLoad(Load2D load) {
		if (load == null) {
			removeEdittingLoad();
			return;
		}
		loadScrollbar.setEnabled(true);
		loadTextField.setEnabled(true);
		// The scrollbar holds only integers, so a size of 12.7 sets it to 12. The text field is
		// set afterwards and keeps the exact 12.7.
		loadScrollbar.setValue((int) load.getYSize());
		loadTextField.setText(String.valueOf(load.getYSize()));
		edittingLoad = load;
		momentFigureCanvas.setSelectedLoad(load);
	}
	BendingBeam beam;
	public void reflesh() {
		momentFigureCanvas.repaint();
	}
	public void clean() {
		removeEdittingLoad();
	}
	/**
	 * Fixed default properties, with length 1000. The default load is added before the beam is
	 * passed to the canvas, so the first paint already has a load and a diagram.
	 */
	public BendingBeam newCantileverBeam() {
		double l, A, E, I, h, b, p0;
		l  = 1000.0;
		A  =  60.0;
		E  =  2000.0;
		I  =  3000.0;
		h  = 15.0;
		b  =  10.0;
		p0 =  10.0;
		beam = new CantileverBeam2D();
		beam.setLength(l);
		beam.setArea(A);
		beam.setE(E);
		beam.setIx(I);
		addLoadToBeam();
		beam.setSection(b,h);
		momentFigureCanvas.setBeam(beam);
		return beam;
	}
	public void newSimpleBeam() {
		double l, A, E, I, h, b, p0;
		// Same properties as the cantilever but five times longer. The canvas rescales the length
		// to its width, so both beams fill the same span on screen.
		l  = 5000.0;
		A  =  60.0;
		E  =  2000.0;
		I  =  3000.0;
		h  = 15.0;
		b  =  10.0;
		p0 =  10.0;
		beam = new SimpleBeam2D();
		beam.setLength(l);
		beam.setArea(A);
		beam.setE(E);
		beam.setIx(I);
		addLoadToBeam();
		beam.setSection(b,h);
		momentFigureCanvas.setBeam(beam);
	}
	/**
	 * Clears only the applet-side selection and controls; the canvas's selectedLoad field is left
	 * unchanged.
	 */
	public void removeEdittingLoad() {
		edittingLoad = null;
		loadScrollbar.setEnabled(false);
		loadTextField.setEnabled(false);
	}
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == cantileverSelectButton)
				cantileverSelectButton_ItemStateChanged(event);
			else if (object == simpleSelectButton)
				simpleSelectButton_ItemStateChanged(event);
		}
	}

	/**
	 * Clearing first and then rebuilding means the old selection is dropped and the new beam's
	 * default load becomes the edited load.
	 */
	void cantileverSelectButton_ItemStateChanged(java.awt.event.ItemEvent event) {
		clean();
		newCantileverBeam();
		reflesh();
	}

	void simpleSelectButton_ItemStateChanged(java.awt.event.ItemEvent event) {
		clean();
		newSimpleBeam();
		reflesh();
	}

	void momentFigureCanvas_MouseClicked(java.awt.event.MouseEvent event) {
		momentFigureCanvas.mouseClicked(event);
	}

	void momentMagnificationScrollbar_AdjustmentValueChanged(java.awt.event.AdjustmentEvent event) {
		momentMagnificationScrollbar_AdjustmentValueChanged_Interaction1(event);
	}

	void momentMagnificationScrollbar_AdjustmentValueChanged_Interaction1(java.awt.event.AdjustmentEvent event) {
		try {
			// Turns the exponent into a factor, e.g. -2 gives 0.25 and 3 gives 8. The text
			// listener then passes it to the canvas.
			double m = Math.pow(2.0,momentMagnificationScrollbar.getValue());
			momentMagnificationTextField.setText(String.valueOf(m));
		} catch (Exception e) {
		}
	}

	void momentMagnificationTextField_TextValueChanged(java.awt.event.TextEvent event) {
		try {
			// Text that does not parse leaves the canvas magnification unchanged.
			double m = Double.valueOf(momentMagnificationTextField.getText()).doubleValue();
			momentFigureCanvas.setMomentMagnification(m);
		} catch (NumberFormatException e) {
		}
		reflesh();
	}

	BeamPropertyFrame beamPropertyFrame;
	void showBeamPropertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
		// Passes the current beam, so the frame always works on the beam in use now, even after
		// the beam type is switched.
		beamPropertyFrame.showBeamProperty(beam);
	}
}
