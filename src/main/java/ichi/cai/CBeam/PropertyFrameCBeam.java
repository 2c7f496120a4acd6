/*
 * Shows a fixed-size AWT dialog for the structure's properties (upper beam length, column height,
 * lower beam length, Young's modulus E and moment of inertia I) and writes edited values back into
 * a StructureCBeam. showFrameProperty stores the structure and force, copies the current values
 * into the text fields through setCBeamProperty, then shows the frame. The Update button parses
 * all five fields and applies them, while Enter in one field applies only that field. Both paths
 * then call reflesh on the main frame given through setMainFrame. Close and the window's close box
 * dispose the frame.
 */
package ichi.cai.CBeam;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;

// プロパティのフレーム
public class PropertyFrameCBeam extends Frame {
	public PropertyFrameCBeam() {
		super("PropertyFrameCBeam");
		//{{INIT_CONTROLS
		setLayout(null);
		// With a null layout every child is placed only by setBounds; 254x188 is the content size,
		// which addNotify later enlarges by the window insets.
		setSize(254, 188);
		setBackground(new java.awt.Color(240, 240, 240));
		// This calls the overridden setVisible, which with false skips the placement step and only
		// reaches super.setVisible.
		setVisible(false);
		setResizable(false);
		add(pPanel);
		pPanel.setLayout(null);
		// Children of pPanel use coordinates relative to the panel, so when addNotify shifts the
		// panel by the insets its contents move with it.
		pPanel.setBounds(6, 6, 244, 173);
		pPanel.setBackground(new java.awt.Color(240, 240, 240));
		label1.setText("上梁の長さ");
		pPanel.add(label1);
		label1.setAlignment(java.awt.Label.LEFT);
		label1.setBounds(6, 6, 128, 18);
		label2.setText("柱の長さ");
		pPanel.add(label2);
		label2.setAlignment(java.awt.Label.LEFT);
		label2.setBounds(6, 32, 96, 18);
		label3.setText("下梁の長さ");
		pPanel.add(label3);
		label3.setAlignment(java.awt.Label.LEFT);
		label3.setBounds(6, 58, 125, 18);
		label4.setText("ヤング係数 E");
		pPanel.add(label4);
		label4.setAlignment(java.awt.Label.LEFT);
		label4.setBounds(6, 84, 120, 18);
		label5.setText("断面2次モーメント I");
		pPanel.add(label5);
		label5.setAlignment(java.awt.Label.LEFT);
		label5.setBounds(6, 110, 120, 18);
		FramePropertyButton.setLabel("更新");
		pPanel.add(FramePropertyButton);
		FramePropertyButton.setBounds(30, 146, 84, 24);
		cancelButton.setLabel("Close");
		pPanel.add(cancelButton);
		cancelButton.setBounds(130, 146, 84, 24);
		// Each text field sits in the row of its label (rows 26 px apart from y=6), and its unit
		// label follows at x=188.
		pPanel.add(oBeamTextField);
		oBeamTextField.setBounds(140, 6, 48, 24);
		pPanel.add(columnTextField);
		columnTextField.setBounds(140, 32, 48, 24);
		pPanel.add(uBeamTextField);
		uBeamTextField.setBounds(140, 58, 48, 24);
		pPanel.add(ETextField);
		ETextField.setBounds(140, 84, 48, 24);
		pPanel.add(ITextField);
		ITextField.setBounds(140, 110, 48, 24);
		pPanel.add(upperBeamLengthUnitLabel);
		upperBeamLengthUnitLabel.setText("mm");
		upperBeamLengthUnitLabel.setBounds(188, 6, 24, 24);
		pPanel.add(heightUnitLabel);
		heightUnitLabel.setText("mm");
		heightUnitLabel.setBounds(188, 32, 24, 24);
		pPanel.add(lowerBeamLengthUnitLabel);
		lowerBeamLengthUnitLabel.setText("mm");
		lowerBeamLengthUnitLabel.setBounds(188, 58, 24, 24);
		pPanel.add(youngsModulusUnitLabel);
		youngsModulusUnitLabel.setText("N/mm^2");
		youngsModulusUnitLabel.setBounds(188, 84, 60, 24);
		pPanel.add(inertiaUnitLabel);
		inertiaUnitLabel.setText("mm^4");
		inertiaUnitLabel.setBounds(188, 110, 60, 24);
		// This replaces the title "PropertyFrameCBeam" passed to super; changeLang may replace it
		// again.
		setTitle("詳細設定");
		//}}

		//{{REGISTER_LISTENERS
		SymAction lSymAction = new SymAction();
		// All five text fields and both buttons share one SymAction, which dispatches by event
		// source; pressing Enter in a TextField fires an action event.
		oBeamTextField.addActionListener(lSymAction);
		columnTextField.addActionListener(lSymAction);
		uBeamTextField.addActionListener(lSymAction);
		ETextField.addActionListener(lSymAction);
		ITextField.addActionListener(lSymAction);
		FramePropertyButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		// Only windowClosing is handled; other window events fall through to WindowAdapter's empty
		// methods.
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		//}}
	}

	/**
	 * The full no-argument setup runs first, so the given title overrides the one set there.
	 */
	public PropertyFrameCBeam(String title) {
		this();
		setTitle(title);
	}

	/**
	 * Showing asks the platform to place the frame; if that call throws, the frame goes to the
	 * fixed position 50,50 instead.
	 */
	public void setVisible(boolean b) {
		if (b) {
			try {
				setLocationByPlatform(true);
			} catch (Exception e) {
				setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}

	/**
	 * The size is read before super.addNotify because the insets are only known once the peer
	 * exists. The frame then grows by the insets and every child shifts by left/top. For example,
	 * insets 8/31/8/8 turn 254x188 into 270x227.
	 */
	public void addNotify() {
		Dimension d = getSize();
		super.addNotify();
		// Guards against repeated addNotify, which happens when the frame is shown again after
		// dispose. Without it the frame would grow and the children would shift again each time.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		Insets ins = getInsets();
		setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(ins.left, ins.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	//{{DECLARE_CONTROLS

	Label label=new Label();
	Label label1=new Label();
	Label label2=new Label();
	Label label3=new Label();
	Label label4=new Label();
	Label label5=new Label();
	Label label6=new Label();
	Label label7=new Label();
	Label label8=new Label();

	Button FramePropertyButton = new Button();
	Button cancelButton = new Button();
	/**
	 * structure and force stay null until showFrameProperty runs, and every apply handler
	 * dereferences structure, so it must be shown that way before any edit.
	 */
	StructureCBeam structure;
	ForceCBeam force;
	/**
	 * Each apply path calls reflesh on this reference, so it must be set before the user presses
	 * Update or Enter.
	 */
	MainFrameCBeam mainFrame;
    
    // 表示言語の切り替え。
	public void changeLang(int lang) {
		// Only 1 selects English; every other value falls back to Japanese. The unit labels and
		// the Close button keep their text in both.
		if(lang == 1){
			label.setText("Properties");
			label1.setText("Upper Beam Length:");
			label2.setText("Height:");
			label3.setText("Lower Beam Length:");
			label4.setText("Young's Modulus:");
			label5.setText("Moment of Inertia:");
			FramePropertyButton.setLabel("Update");
			setTitle("Properties");
		} else {
			label.setText("詳細設定");
			label1.setText("上梁の長さ");
			label2.setText("柱の長さ");
			label3.setText("下梁の長さ");
			label4.setText("ヤング係数 E");
			label5.setText("断面2次モーメント I");
			FramePropertyButton.setLabel("更新");
			setTitle("詳細設定");
		}
	}
	//}}

	//{{DECLARE_CONTROLS
	Panel pPanel = new Panel();
	/**
	 * oBeam holds the upper beam length, column the height and uBeam the lower beam length,
	 * matching the labels above.
	 */
	TextField oBeamTextField = new TextField();
	TextField columnTextField = new TextField();
	TextField uBeamTextField = new TextField();
	TextField ETextField = new TextField();
	TextField ITextField = new TextField();
	Image img1, img2, img3;
	Label upperBeamLengthUnitLabel = new Label();
	Label lowerBeamLengthUnitLabel = new Label();
	Label heightUnitLabel = new Label();
	Label youngsModulusUnitLabel = new Label();
	Label inertiaUnitLabel = new Label();
	//}}

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			// The source is compared with the outer frame instance, so the close box of another
			// window sharing this listener would be ignored.
			if (object == PropertyFrameCBeam.this)
				PropertyFrameCBeam_WindowClosing(event);
		}
	}

    // プロパティのフレームを閉じたときの処理。
	void PropertyFrameCBeam_WindowClosing(java.awt.event.WindowEvent event) {
		// The frame object survives dispose, so a later showFrameProperty can show it again;
		// fComponentsAdjusted keeps addNotify from growing it a second time.
		dispose();
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			// Sources are matched by identity in a fixed chain; the Close button disposes the
			// frame just as the window close box does.
			if (object == FramePropertyButton)
				FramePropertyButton_ActionPerformed(event);
			else if (object == oBeamTextField)
				oBeamTextField_ActionPerformed(event);
			else if (object == columnTextField)
				columnTextField_ActionPerformed(event);
			else if (object == uBeamTextField)
				uBeamTextField_ActionPerformed(event);
			else if (object == ETextField)
				ETextField_ActionPerformed(event);
			else if (object == ITextField)
				ITextField_ActionPerformed(event);
			else if (object == cancelButton)
				dispose();
		}
	}

	public void setMainFrame(MainFrameCBeam mainFrame) {
		this.mainFrame = mainFrame;
	}

    // プロパティのフレームを表示する。
	public void showFrameProperty(StructureCBeam structure, ForceCBeam force) {
		// Only references are stored, so every setter below changes the caller's structure object
		// directly.
		this.structure = structure;
		this.force = force;
		// Fields are refilled before showing, so text left from an earlier structure or an
		// unapplied edit is replaced.
		setCBeamProperty();
		setVisible(true);
	}

    // 構造の各プロパティの値をコンポーネントにセット。
	public void setCBeamProperty() {
		// String.valueOf on a double always shows a decimal part, so a length of 300 appears as
		// "300.0".
		oBeamTextField.setText(String.valueOf(structure.getLengthUpperBeam()));
		columnTextField.setText(String.valueOf(structure.getHeight()));
		uBeamTextField.setText(String.valueOf(structure.getLengthB()));
		ETextField.setText(String.valueOf(structure.getE()));
		ITextField.setText(String.valueOf(structure.getI()));
	}

	public void imginit(Image img1, Image img2, Image img3) {
		this.img1 = img1;
		this.img2 = img2;
		this.img3 = img3;
	}

	// 更新ボタン
	void FramePropertyButton_ActionPerformed(java.awt.event.ActionEvent event) {
        // Fields are parsed in order: upper, lower, height, E, I. Empty or non-numeric text throws
        // NumberFormatException before any setter runs, and reflesh is skipped. The column point
        // is not editable here. setMainFrame must have been called first.
        double upper = Double.valueOf(oBeamTextField.getText()).doubleValue();
        double lower = Double.valueOf(uBeamTextField.getText()).doubleValue();
        double height = Double.valueOf(columnTextField.getText()).doubleValue();
        double e = Double.valueOf(ETextField.getText()).doubleValue();
        double i = Double.valueOf(ITextField.getText()).doubleValue();
        structure.setLengthA(upper);
        structure.setLengthBottomBeam(lower);
        structure.setHeight(height);
        structure.setE(e);
        structure.setI(i);
		// reflesh runs once, after all five setters, so the main frame redraws with a consistent
		// set of values.
		mainFrame.reflesh();
	}

	/**
	 * Nothing is drawn here; the translation and colour affect only this Graphics, and the child
	 * components paint themselves.
	 */
	public void paint(Graphics g) {
		g.translate(getInsets().left, getInsets().top);
		g.setColor(Color.LIGHT_GRAY);
	}

	/**
	 * Enter in a single field applies only that field, then redraws through the main frame.
	 */
	void oBeamTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		structure.setLengthA(Double.valueOf(oBeamTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void columnTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// Double.valueOf trims surrounding whitespace and accepts forms such as "1e3" (1000.0);
		// empty or non-numeric text throws NumberFormatException, leaving the height unchanged and
		// skipping reflesh.
		structure.setHeight(Double.valueOf(columnTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void uBeamTextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// The lower beam length goes through setLengthBottomBeam, while setCBeamProperty reads it
		// back with getLengthB.
		structure.setLengthBottomBeam(Double.valueOf(uBeamTextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void ETextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// E is applied on its own; the geometry fields keep their current values in the structure
		// even if their text was edited but not confirmed.
		structure.setE(Double.valueOf(ETextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

	void ITextField_ActionPerformed(java.awt.event.ActionEvent event) {
		// As with the other single-field handlers, a parse failure here stops before reflesh, so
		// the drawing keeps the previous I.
		structure.setI(Double.valueOf(ITextField.getText()).doubleValue());
		mainFrame.reflesh();
	}

}
