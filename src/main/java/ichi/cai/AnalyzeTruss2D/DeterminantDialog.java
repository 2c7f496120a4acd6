/*
 * Shows a fixed-size warning window whose label (Japanese by default) says the truss cannot be
 * analysed because it is unstable or badly set up. changeLabel switches the text between Japanese
 * and English. OK only hides the window, while closing it from the title bar disposes it.
 * addNotify shifts the hand-placed components once by the frame insets, so the 284x60 size is the
 * content area.
 */
package ichi.cai.AnalyzeTruss2D;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DeterminantDialog extends Frame {
	public DeterminantDialog() {
		// With a null layout every component keeps the absolute bounds set below, and addNotify
		// later offsets them past the title bar and borders.
		setLayout(null);
		setSize(284,60);
		add(label1);
		add(button1);
		setResizable(false);
		setBackground(new Color(229, 77, 30));
		label1.setBounds(4,4,284,24);
		label1.setForeground(Color.WHITE);
		label1.setText("トラスが不安定あるいはモデルの設定が不適切なため，解析できません。");
		button1.setBounds(204,28,72,24);
		button1.setLabel("OK");
		setTitle("警告");
	
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		this.addWindowListener(aSymWindow);
		button1.addActionListener(lSymAction);

		setAlwaysOnTop(true);
	}

	MainPanel mainPanel;
	Label		label1 = new Label();
	Button		button1 = new Button();
	
	public DeterminantDialog(MainPanel mainPanel){
		this();
		this.mainPanel = mainPanel;
	}

	public static void main(String args[]) {
		DeterminantDialog det = new DeterminantDialog();
		det.setVisible(true);
	}
	
	/**
	 * When showing, the platform picks the position; if that call throws, the window falls back to
	 * (50,50). Hiding skips positioning entirely.
	 */
	public void setVisible(boolean b){
		if (b){
			try {
				setLocationByPlatform(true);
			} catch (Exception e){
				setLocation(50,50);
			}
		}
		super.setVisible(b);
	}
	
	/**
	 * Only 2 selects Japanese; any other value, including 0 or negatives, gives English.
	 */
	public void changeLabel(int lang){
		if (lang == 2){//JAPANESE
			label1.setText("トラスが不安定あるいはモデルの設定が不適切なため，解析できません。");
			setTitle("警告");
		} else {// ENGLISH
			label1.setText("THE TRUSS IS UNSTABLE. Check the truss form.");
			setTitle("ERROR");
		}
	}
	

	/**
	 * The size is read before super.addNotify because insets are only known once the peer exists.
	 * With insets left 4, right 4, top 30 and bottom 4, the 284x60 design becomes 292x94, and each
	 * component moves by (4,30). The flag stops a second addNotify, such as after dispose and
	 * re-show, from growing the frame again.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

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

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == DeterminantDialog.this)
				dispose();
		}
	}

	/**
	 * Hiding rather than disposing lets the same instance be shown again later.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == button1)
				setVisible(false);
		}
	}
}
