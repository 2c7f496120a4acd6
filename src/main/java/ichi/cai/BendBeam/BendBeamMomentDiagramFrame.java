package ichi.cai.BendBeam;

import ichi.structure.BendingBeam;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;

/**
 * 曲げモーメント図のフレーム
 */
public class BendBeamMomentDiagramFrame extends Frame {
	/**
	 * コンストラクタ
	 */
	public BendBeamMomentDiagramFrame() {
		// The canvas fills the frame, and the frame stays hidden until setVisible(true).
		setLayout(new BorderLayout(0,0));
		setSize(300,120);
		setVisible(false);
		add("Center", momentDiagramCanvas);
		momentDiagramCanvas.setBounds(0,0,300,120);
		setTitle("曲げモーメント図");
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
	}
	
	/**
	 * フェームのタイトルを設定する
	 * @param title フレームタイトル
	 */
	public BendBeamMomentDiagramFrame(String title) {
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
		(new BendBeamMomentDiagramFrame()).setVisible(true);
	}
	/**
	 * The size is read before super.addNotify because insets are known only once the peer exists.
	 * The frame then grows by the insets so the client area keeps that size, and the components
	 * shift past the border.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		super.addNotify();
		
		// Without this flag, each repeated addNotify would grow the frame and shift the components
		// again.
		if (fComponentsAdjusted) {
			return;
		}
		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	class SymWindow extends java.awt.event.WindowAdapter {
		/**
		 * ウィンドウを閉じる
		 */
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			if (object == BendBeamMomentDiagramFrame.this)
				BendBeamMomentDiagramFrame_WindowClosing(event);
		}
	}
	
	
	/**
	 * ウィンドウを閉じる
	 */
	void BendBeamMomentDiagramFrame_WindowClosing(java.awt.event.WindowEvent event) {
		// Closing only hides the frame, so it can be shown again with its beam and detail part
		// still set.
		setVisible(false);
	}
	BendBeamMomentDiagramCanvas momentDiagramCanvas = new BendBeamMomentDiagramCanvas();
	/**
	 * These are instance constants. language changes only through the two changeLanguage methods.
	 */
	public final int ENGLISH = 1;
	public final int JAPANESE = 2;
	/**
	 * 表示言語の設定
	 */
	int language = JAPANESE;
	/**
	 * 微小部分を設定する
	 * @param beam
	 */
	public void setDetailPartBeam(DetailPartOfBeam beam) {
		momentDiagramCanvas.setDetailPartBeam(beam);
	}
	/**
	 * 梁をセットする。
	 * @param beam
	 */
	public void setBeam(BendingBeam beam) {
		momentDiagramCanvas.setBeam(beam);
	}
	/**
	 * 言語設定を英語に
	 */
	public void changeLanguageToEnglish() {
		setTitle("Bending Moment Diagram");
		language = ENGLISH;
	}
	/**
	 * 言語設定を日本語に
	 */
	public void changeLanguageToJapanese() {
		setTitle("曲げモーメント図");
		language = JAPANESE;
	}
}
