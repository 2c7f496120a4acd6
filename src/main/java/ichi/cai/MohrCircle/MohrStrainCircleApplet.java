/*
 * Builds a two-panel strain explorer: the left panel holds a strain canvas with text fields and
 * scrollbars for epsX, epsY and gamma, and the right panel holds the Mohr strain circle canvas
 * with zoom and pan buttons. In init both canvases are handed the same MohrStrain instance, so an
 * edit to it shows in both. Input flows one way: scrollbars write into the text fields, the text
 * handlers parse into the model, and mouse presses or drags on the circle set the model's rotation
 * angle. Changes to the model and to the checkboxes end in reflesh, which may override the angle
 * and then repaints both canvases.
 */
package ichi.cai.MohrCircle;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class MohrStrainCircleApplet extends Applet {

    public MohrStrainCircleApplet() {
    }

    public void init() {
        // Absolute layout: every component below is placed with setBounds in pixels, so moving one
        // means editing its coordinates by hand; the left panel starts at x 0 and the right panel
        // at x 300.
        setLayout(null);
        setBackground(Color.white);
        setSize(600, 420);
        mohrCirclePanel.setLayout(null);
        add(mohrCirclePanel);
        mohrCirclePanel.setBounds(300, 0, 300, 396);
        showMainStrainCheckbox.setLabel("\u5E38\u306B\u4E3B\u3072\u305A\u307F\u3092\u8868\u793A");
        mohrCirclePanel.add(showMainStrainCheckbox);
        showMainStrainCheckbox.setBounds(60, 372, 140, 22);
        mohrCirclePanel.add(mohrsStrainCircleCanvas);
        mohrsStrainCircleCanvas.setBackground(Color.white);
        // The circle canvas is 300x300, the same width and height its constructor uses to place
        // the origin and draw the axes.
        mohrsStrainCircleCanvas.setBounds(0, 0, 300, 300);
        // Control strip below the circle; its four 36 px buttons sit side by side at x 24, 60, 96
        // and 132, in the order left, zoom-in, zoom-out, right.
        controlMohrsStrainCircleCanvas.setLayout(null);
        mohrCirclePanel.add(controlMohrsStrainCircleCanvas);
        controlMohrsStrainCircleCanvas.setBackground(new Color(223, 255, 255));
        controlMohrsStrainCircleCanvas.setBounds(60, 312, 192, 60);
        zoomOutButton.setLabel("\u7E2E\u5C0F");
        controlMohrsStrainCircleCanvas.add(zoomOutButton);
        zoomOutButton.setBackground(Color.lightGray);
        zoomOutButton.setBounds(96, 24, 36, 24);
        zoomInButton.setLabel("\u62E1\u5927");
        controlMohrsStrainCircleCanvas.add(zoomInButton);
        zoomInButton.setBackground(Color.lightGray);
        zoomInButton.setBounds(60, 24, 36, 24);
        transLeftButton.setLabel("\u5DE6\u3078");
        controlMohrsStrainCircleCanvas.add(transLeftButton);
        transLeftButton.setBackground(Color.lightGray);
        transLeftButton.setBounds(24, 24, 36, 24);
        transRightButton.setLabel("\u53F3\u3078");
        controlMohrsStrainCircleCanvas.add(transRightButton);
        transRightButton.setBackground(Color.lightGray);
        transRightButton.setBounds(132, 24, 36, 24);
        controlStrainCircleCanvasLabel.setText("\u30E2\u30FC\u30EB\u306E\u3072\u305A\u307F\u5186\u306E\u64CD\u4F5C");
        controlMohrsStrainCircleCanvas.add(controlStrainCircleCanvasLabel);
        controlStrainCircleCanvasLabel.setBackground(Color.blue);
        controlStrainCircleCanvasLabel.setForeground(Color.white);
        controlStrainCircleCanvasLabel.setFont(new Font("Dialog", 1, 12));
        controlStrainCircleCanvasLabel.setBounds(0, 0, 192, 24);
        strainControlPanel.setLayout(null);
        add(strainControlPanel);
        strainControlPanel.setBounds(0, 0, 300, 432);
        strainControlPanel.add(strainCanvas);
        strainCanvas.setBackground(Color.white);
        strainCanvas.setBounds(0, 0, 300, 300);
        drawADirectionOfStrainCheckbox.setLabel("\u56DE\u8EE2\u9762\u306E\u3072\u305A\u307F\u8868\u793A");
        strainControlPanel.add(drawADirectionOfStrainCheckbox);
        drawADirectionOfStrainCheckbox.setBounds(12, 300, 144, 24);
        resetThetaButton.setLabel("\u56DE\u8EE2\u89D2\u5EA6\u306E\u30EA\u30BB\u30C3\u30C8");
        strainControlPanel.add(resetThetaButton);
        resetThetaButton.setBackground(Color.lightGray);
        resetThetaButton.setBounds(156, 300, 120, 24);
        defineStrainPanel.setLayout(null);
        strainControlPanel.add(defineStrainPanel);
        defineStrainPanel.setBackground(new Color(191, 255, 255));
        defineStrainPanel.setBounds(12, 324, 276, 96);
        // The fields start at "0", matching the scrollbars' initial value of 0, so the two
        // controls agree before any input.
        strainXField.setText("0");
        defineStrainPanel.add(strainXField);
        strainXField.setBounds(36, 24, 48, 24);
        strainYField.setText("0");
        defineStrainPanel.add(strainYField);
        strainYField.setBounds(36, 48, 48, 24);
        strainXYField.setText("0");
        defineStrainPanel.add(strainXYField);
        strainXYField.setBounds(36, 72, 48, 24);
        defineStrainPanel.add(strainXScrollbar);
        strainXScrollbar.setBounds(144, 24, 132, 24);
        defineStrainPanel.add(strainYScrollbar);
        strainYScrollbar.setBounds(144, 48, 132, 24);
        defineStrainPanel.add(strainXYScrollbar);
        strainXYScrollbar.setBounds(144, 72, 132, 24);
        defineStrainLabel.setText("\u3072\u305A\u307F\u306E\u8A2D\u5B9A");
        defineStrainPanel.add(defineStrainLabel);
        defineStrainLabel.setBackground(Color.blue);
        defineStrainLabel.setForeground(Color.white);
        defineStrainLabel.setFont(new Font("Dialog", 1, 12));
        defineStrainLabel.setBounds(0, 0, 276, 24);
        epsXLabel.setText("\u03B5x");
        defineStrainPanel.add(epsXLabel);
        epsXLabel.setBounds(12, 24, 24, 24);
        epsYLabel.setText("\u03B5y");
        defineStrainPanel.add(epsYLabel);
        epsYLabel.setBounds(12, 48, 24, 24);
        gammaLabel.setText("\u03B3");
        defineStrainPanel.add(gammaLabel);
        gammaLabel.setBounds(12, 72, 24, 24);
        // One listener instance per event kind is shared by all its sources, and each dispatches
        // on event.getSource().
        SymAdjustment lSymAdjustment = new SymAdjustment();
        strainXScrollbar.addAdjustmentListener(lSymAdjustment);
        strainYScrollbar.addAdjustmentListener(lSymAdjustment);
        strainXYScrollbar.addAdjustmentListener(lSymAdjustment);
        SymText lSymText = new SymText();
        strainXField.addTextListener(lSymText);
        strainYField.addTextListener(lSymText);
        strainXYField.addTextListener(lSymText);
        SymItem lSymItem = new SymItem();
        drawADirectionOfStrainCheckbox.addItemListener(lSymItem);
        SymMouse aSymMouse = new SymMouse();
        mohrsStrainCircleCanvas.addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion();
        mohrsStrainCircleCanvas.addMouseMotionListener(aSymMouseMotion);
        SymAction lSymAction = new SymAction();
        resetThetaButton.addActionListener(lSymAction);
        zoomOutButton.addActionListener(lSymAction);
        zoomInButton.addActionListener(lSymAction);
        transRightButton.addActionListener(lSymAction);
        transLeftButton.addActionListener(lSymAction);
        showMainStrainCheckbox.addItemListener(lSymItem);
        // Both canvases get the same strain object, and the Mohr canvas stores the reference as
        // given, so setters called on it here change what that canvas draws.
        mohrsStrainCircleCanvas.setMohrStrain(strain);
        strainCanvas.setStrain(strain);
    }
    Panel mohrCirclePanel = new Panel();
    Checkbox showMainStrainCheckbox = new Checkbox();
    MohrsStrainCircleCanvas mohrsStrainCircleCanvas = new MohrsStrainCircleCanvas();
    Panel controlMohrsStrainCircleCanvas = new Panel();
    Button zoomOutButton = new Button();
    Button zoomInButton = new Button();
    Button transLeftButton = new Button();
    Button transRightButton = new Button();
    Label controlStrainCircleCanvasLabel = new Label();
    Panel strainControlPanel = new Panel();
    StrainCanvas strainCanvas = new StrainCanvas();
    Checkbox drawADirectionOfStrainCheckbox = new Checkbox();
    Button resetThetaButton = new Button();
    Panel defineStrainPanel = new Panel();
    TextField strainXField = new TextField();
    TextField strainYField = new TextField();
    TextField strainXYField = new TextField();
    /**
     * Horizontal bar (orientation 0) with value 0, visible amount 10, minimum -100 and maximum
     * 110; AWT caps the value at maximum minus visible, so it runs from -100 to 100, which the
     * handlers scale by 1/500 to the range -0.2 to 0.2.
     */
    Scrollbar strainXScrollbar = new Scrollbar(0, 0, 10, -100, 110);
    Scrollbar strainYScrollbar = new Scrollbar(0, 0, 10, -100, 110);
    Scrollbar strainXYScrollbar = new Scrollbar(0, 0, 10, -100, 110);
    Label defineStrainLabel = new Label();
    Label epsXLabel = new Label();
    Label epsYLabel = new Label();
    Label gammaLabel = new Label();
    /**
     * The single strain model used by both canvases and all handlers; it is created with the
     * applet, before init runs.
     */
    MohrStrain strain = new MohrStrain();

    /**
     * Redraw step that follows every model change. When the checkbox is ticked it forces theta to
     * the negative principal direction, overriding any angle set by the mouse or the reset button.
     * Theta is set before both repaints so the two canvases draw the same angle.
     */
    void reflesh() {
        if (showMainStrainCheckbox.getState()) {
            strain.setTheta(-strain.getDirectionOfPrincipalStrain());
        }
        strainCanvas.repaint();
        mohrsStrainCircleCanvas.repaint();
    }

    /**
     * Routes each scrollbar adjustment to the handler for the bar that fired it.
     */
    class SymAdjustment implements AdjustmentListener {

        public void adjustmentValueChanged(AdjustmentEvent event) {
            Object object = event.getSource();
            if(object == strainXScrollbar) {
                strainXScrollbar_AdjustmentValueChanged(event);
            } else if(object == strainYScrollbar) {
                strainYScrollbar_AdjustmentValueChanged(event);
            } else if(object == strainXYScrollbar) {
                strainXYScrollbar_AdjustmentValueChanged(event);
            }
        }
    }

    void strainXScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        strainXScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    /**
     * Converts the bar value to strain by dividing by 500, so 50 becomes 0.1, and writes it as
     * text. The model is updated only by the field's text handler, so the scrollbar reaches the
     * model through that field's text-change event.
     */
    void strainXScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainXField.setText(String.valueOf((double) strainXScrollbar.getValue() / 500D));
        }
        catch(Exception _ex) { }
    }

    void strainYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        strainYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    /**
     * Same scaling as the epsX bar: the value divided by 500 is written to the epsY field.
     */
    void strainYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainYField.setText(String.valueOf((double) strainYScrollbar.getValue() / 500D));
        }
        catch(Exception _ex) { }
    }

    void strainXYScrollbar_AdjustmentValueChanged(AdjustmentEvent event) {
        strainXYScrollbar_AdjustmentValueChanged_Interaction1(event);
    }

    /**
     * Same scaling again, with the result written to the gamma field.
     */
    void strainXYScrollbar_AdjustmentValueChanged_Interaction1(AdjustmentEvent event) {
        try {
            strainXYField.setText(String.valueOf((double) strainXYScrollbar.getValue() / 500D));
        }
        catch(Exception _ex) { }
    }

    /**
     * Routes text changes to the handler for the field whose text changed.
     */
    class SymText implements TextListener {

        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if(object == strainXField) {
                strainXField_TextValueChanged(event);
            } else if(object == strainYField) {
                strainYField_TextValueChanged(event);
            } else if(object == strainXYField) {
                strainXYField_TextValueChanged(event);
            }
        }
    }

    /**
     * Parses the field as a double. On text that cannot be parsed, such as an empty field or a
     * lone minus sign, the exception is swallowed, epsX keeps its previous value and the canvases
     * are still repainted. Typed values are not copied back to the scrollbar.
     */
    void strainXField_TextValueChanged(TextEvent event) {
        try {
            strain.setEpsX(Double.valueOf(strainXField.getText()).doubleValue());
        }
        catch(NumberFormatException _ex) { }
        reflesh();
    }

    /**
     * Same parse-or-keep rule as the epsX field, applied to epsY.
     */
    void strainYField_TextValueChanged(TextEvent event) {
        try {
            strain.setEpsY(Double.valueOf(strainYField.getText()).doubleValue());
        }
        catch(NumberFormatException _ex) { }
        reflesh();
    }

    /**
     * Same parse-or-keep rule, applied to gamma.
     */
    void strainXYField_TextValueChanged(TextEvent event) {
        try {
            strain.setGamma(Double.valueOf(strainXYField.getText()).doubleValue());
        }
        catch(NumberFormatException _ex) { }
        reflesh();
    }

    /**
     * Both checkboxes share this listener and are told apart by their source.
     */
    class SymItem implements ItemListener {

        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if(object == drawADirectionOfStrainCheckbox) {
                drawADirectionOfStrainCheckbox_ItemStateChanged(event);
            } else if(object == showMainStrainCheckbox) {
                showMainStrainCheckbox_ItemStateChanged(event);
            }
        }
    }

    /**
     * Passes the checkbox state to the strain canvas, then repaints through reflesh.
     */
    void drawADirectionOfStrainCheckbox_ItemStateChanged(ItemEvent event) {
        strainCanvas.setDrawADrectionOfStrain(drawADirectionOfStrainCheckbox.getState());
        reflesh();
    }

    /**
     * Forwards presses and clicks on the circle canvas; events from other sources are ignored.
     */
    class SymMouse extends MouseAdapter {

        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            if(object == mohrsStrainCircleCanvas) {
                mohrsStrainCircleCanvas_MousePressed(event);
            }
        }

        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if(object == mohrsStrainCircleCanvas) {
                mohrsStrainCircleCanvas_MouseClicked(event);
            }
        }
    }

    void mohrsStrainCircleCanvas_MouseClicked(MouseEvent event) {
    }

    /**
     * The canvas turns the press position into a new theta on the shared model. reflesh then
     * repaints, but if the principal-strain checkbox is ticked it replaces that theta straight
     * away.
     */
    void mohrsStrainCircleCanvas_MousePressed(MouseEvent event) {
        mohrsStrainCircleCanvas.mousePressed(event);
        reflesh();
    }

    /**
     * Forwards drags so the angle follows the pointer while the button is held.
     */
    class SymMouseMotion extends MouseMotionAdapter {

        public void mouseDragged(MouseEvent event) {
            Object object = event.getSource();
            if(object == mohrsStrainCircleCanvas) {
                mohrsStrainCircleCanvas_MouseDragged(event);
            }
        }
    }

    /**
     * Each drag event recomputes theta from the pointer position, the same way a press does.
     */
    void mohrsStrainCircleCanvas_MouseDragged(MouseEvent event) {
        mohrsStrainCircleCanvas.mouseDragged(event);
        reflesh();
    }

    /**
     * Routes all five buttons through one listener by comparing the event source.
     */
    class SymAction implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if(object == resetThetaButton) {
                resetThetaButton_ActionPerformed(event);
            } else if(object == zoomOutButton) {
                zoomOutButton_ActionPerformed(event);
            } else if(object == zoomInButton) {
                zoomInButton_ActionPerformed(event);
            } else if(object == transRightButton) {
                transRightButton_ActionPerformed(event);
            } else if(object == transLeftButton) {
                transLeftButton_ActionPerformed(event);
            }
        }
    }

    /**
     * Sets the rotation angle to zero; if the principal-strain checkbox is ticked, reflesh puts it
     * back to the principal direction.
     */
    void resetThetaButton_ActionPerformed(ActionEvent event) {
        strain.setTheta(0.0D);
        reflesh();
    }

    /**
     * Halves the scale factor, so the initial 400 becomes 200. Only the circle canvas is repainted
     * because the zoom belongs to it alone.
     */
    void zoomOutButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() / 2D);
        mohrsStrainCircleCanvas.repaint();
    }

    /**
     * Doubles the scale factor, so 400 becomes 800. No bound is enforced, so repeated presses keep
     * doubling or halving.
     */
    void zoomInButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.setZoomLevel(mohrsStrainCircleCanvas.getZoomLevel() * 2D);
        mohrsStrainCircleCanvas.repaint();
    }

    /**
     * translate(10, 0) subtracts 10 from the canvas origin x, taking it from 150 to 140, so the
     * drawing shifts 10 px left.
     */
    void transRightButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.translate(10, 0);
        reflesh();
    }

    /**
     * Adds 10 to the origin x, taking it from 150 to 160, so the drawing shifts right.
     */
    void transLeftButton_ActionPerformed(ActionEvent event) {
        mohrsStrainCircleCanvas.translate(-10, 0);
        reflesh();
    }

    /**
     * Toggling only reruns reflesh. Unticking leaves theta at the principal direction until the
     * mouse or the reset button changes it.
     */
    void showMainStrainCheckbox_ItemStateChanged(ItemEvent event) {
        reflesh();
    }

}
