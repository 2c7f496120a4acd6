package ichi.cai.BendBeam;

import ichi.structure.BendingBeam;
import ichi.structure.CalculatableStress;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;

/**
 * せん断力図のフレーム
 */
public class BendBeamShearingForcedDiagramFrame extends Frame {
	/**
	 * コンストラクタ
	 */
	public BendBeamShearingForcedDiagramFrame() {
		// The canvas fills the frame, and the frame stays hidden until setVisible(true).
		setLayout(new BorderLayout(0,0));
		setSize(300,120);
		setVisible(false);
		add("Center", bendBeamShearingForcedDiagramCanvas);
		bendBeamShearingForcedDiagramCanvas.setBounds(0,0,300,120);
		setTitle("せん断力図");
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
	}
	/**
	 * フェームのタイトルを設定する
	 * @param title フレームタイトル
	 */
	public BendBeamShearingForcedDiagramFrame(String title) {
		// Replaces the Japanese default title set by the no-argument constructor.
		this();
		setTitle(title);
	}
	/**
	 * Shows or hides the component depending on the boolean flag 'b'.
	 * @param b   if true, show the component; otherwise, hide it
	 */
	public void setVisible(boolean b) {
		if (b) {
			// If the platform cannot place the window, it falls back to a fixed position of 50,
			// 50.
			try {
				this.setLocationByPlatform(true);
			} catch (Exception e) {
				this.setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}
	/**
	 * テストのメインルーチン
	 * @param args
	 */
	public static void main(String args[]) {
		(new BendBeamShearingForcedDiagramFrame()).setVisible(true);
	}
	/**
	 * The size is read before super.addNotify because insets exist only once the peer does. The
	 * frame grows by the insets and the components shift past the border.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		super.addNotify();
		
		// Ensures the inset adjustment is applied once, even if addNotify runs again.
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
	
	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == BendBeamShearingForcedDiagramFrame.this)
				BendBeamShearingForcedDiagramFrame_WindowClosing(event);
		}
	}
	
	
	void BendBeamShearingForcedDiagramFrame_WindowClosing(java.awt.event.WindowEvent event) {
		 // Closing disposes the frame and releases its peer, unlike the moment diagram frame,
		 // which only hides.
		 dispose();
	}
	BendBeamShearingForcedDigramCanvas bendBeamShearingForcedDiagramCanvas = new BendBeamShearingForcedDigramCanvas();
	/**
	 * 微小領域を設定する
	 * @param beam
	 */
	public void setDetailPartBeam(DetailPartOfBeam beam) {
		bendBeamShearingForcedDiagramCanvas.setDetailPartBeam(beam);
	}
	/**
	 * 梁をセットする
	 * @param beam
	 */
	public void setBeam(BendingBeam beam) {
		// The beam must also implement CalculatableStress, or this cast throws ClassCastException.
		bendBeamShearingForcedDiagramCanvas.setBeam((CalculatableStress) beam);
	}
}
