/*
 * Shows the bending-moment canvas in a 300×120 AWT frame that disposes itself on close. addNotify
 * enlarges the frame by its insets once, so the canvas keeps its intended size after the peer
 * exists. The language methods change the title and record the choice in a field.
 */
package ichi.cai.BendBeam;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;

public class BendingMomentDiagramFrame extends Frame {

    public BendingMomentDiagramFrame() {
        setLayout(new java.awt.BorderLayout(0, 0));
        setSize(300, 120);
        setVisible(false);
        // The canvas field is initialised before this constructor body runs, even though it is
        // declared further down, so it is not null here.
        add(momentDiagramCanvas);
        momentDiagramCanvas.setBounds(0, 0, 300, 120);
        // This is the same title that changeLanguageToJapanese sets, matching the JAPANESE default
        // of the language field.
        setTitle("曲げモーメント図");

        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
    }

    public BendingMomentDiagramFrame(String title) {
        this();
        setTitle(title);
    }

    @Override
    public void setVisible(boolean b) {
        if (b) {
            try {
                // If the platform placement throws, the frame falls back to a fixed position.
                setLocationByPlatform(true);
            } catch (Exception e) {
                setLocation(50, 50);
            }
        }
        super.setVisible(b);
    }

    static public void main(String[] args) {
        (new BendingMomentDiagramFrame()).setVisible(true);
    }

    @Override
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        // The size is recorded first because insets are only known after the peer is created by
        // super.addNotify.
        super.addNotify();

        // The flag makes the inset adjustment run only once, even if the peer is recreated.
        if (fComponentsAdjusted) return;

        // Adjust components according to the insets
        Insets ins = getInsets();
        // For example, 8-pixel side insets and a 30-pixel top add 16 to the width and 38 to the
        // height, so the content area stays 300×120.
        setSize(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height);
        Component[] components = getComponents();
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
        @Override
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            // Only closing events whose source is this frame dispose it.
            if (object == BendingMomentDiagramFrame.this)
                BendingMomentDiagramFrame_WindowClosing(event);
        }
    }

    void BendingMomentDiagramFrame_WindowClosing(java.awt.event.WindowEvent event) {
        dispose();
    }

    BendingMomentDiagramCanvasForBendBeam momentDiagramCanvas = new BendingMomentDiagramCanvasForBendBeam();

    public final int ENGLISH = 1;
    public final int JAPANESE = 2;

    /**
     * Stored only; the code shown here never reads it.
     */
    int language = JAPANESE;

    /**
     * 言語を英語にします。
     */
    public void changeLanguageToEnglish() {
        this.setTitle("Bending Moment Diagram");
        language = ENGLISH;
    }

    /**
     * 言語を日本語にします。
     */
    public void changeLanguageToJapanese() {
        this.setTitle("曲げモーメント図");
        language = JAPANESE;
    }
}
