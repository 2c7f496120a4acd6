/*
 * Shows a fixed-size about window whose picture and credit labels swap when the Credits button is
 * pressed. The constructor places every component at absolute pixel positions and blocks until the
 * images load; addNotify later shifts those positions by the frame insets, once. labelSet toggles
 * creditFlag, which paint reads to pick the image, and both closing the window and pressing OK
 * force it back to the about view before disposing it.
 */
package ichi.awt;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;

public class AboutDialog extends Frame
{
    public AboutDialog(String title, String version)
    {
        // With no layout manager the bounds set below are final; addNotify offsets them by the
        // insets so they are measured from the client area.
        setLayout(null);
        setSize(270,310);
        setVisible(false);
        setResizable(false);
        setBackground(Color.white);

        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        okButton.addActionListener(lSymAction);
        creditButton.addActionListener(lSymAction);

        add(okButton);
        add(creditButton);
        add(copyLabel1);
        add(copyLabel2);
        add(nameArea);
        add(tagArea);
        add(creditLabel1);
        add(creditLabel2);
        add(creditLabel3);
        add(creditLabel4);
        add(creditLabel5);
        add(creditLabel6);
        add(creditLabel7);
        add(staffLabel);
        add(prodLabel);
        okButton.setLabel("OK");
        okButton.setBounds(182,270,72,25);
        creditButton.setLabel("Credits");
        creditButton.setBounds(98,270,72,25);
        nameArea.setText(title);
        nameArea.setBounds(25,240,270,15);
        tagArea.setText("Version "+version);
        tagArea.setBounds(25,255,220,15);
        staffLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
        staffLabel.setText("Staff");
        staffLabel.setBounds(25,50,220,15);
        // The heading and the credit labels start hidden; labelSet shows them.
        staffLabel.setVisible(false);
        copyLabel1.setText("(c) 1999-2004 Example Laboratory.");
        copyLabel2.setText("All Rights Reserved.");
        copyLabel1.setBounds(25,200,220,15);
        copyLabel2.setBounds(25,215,220,15);
        creditLabel1.setText("Taro Sato");
        creditLabel1.setBounds(25,65,220,15);
        creditLabel1.setVisible(false);
        creditLabel2.setText("Jiro Suzuki");
        creditLabel2.setBounds(25,80,220,15);
        creditLabel2.setVisible(false);
        creditLabel3.setText("Hanako Tanaka");
        creditLabel3.setBounds(25,95,220,15);
        creditLabel3.setVisible(false);
        creditLabel4.setText("Kenji Mori");
        creditLabel4.setBounds(25,110,220,15);
        creditLabel4.setVisible(false);
        creditLabel5.setText("Yuki Kato");
        creditLabel5.setBounds(25,125,220,15);
        creditLabel5.setVisible(false);
        prodLabel.setText("Producer");
        prodLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
        prodLabel.setBounds(25,160,220,15);
        prodLabel.setVisible(false);
        creditLabel7.setText("Ichiro Yamada");
        creditLabel7.setBounds(25,175,220,15);
        creditLabel7.setVisible(false);
        setTitle("About "+title);

        // All three images share tracker ID 0, so waitForID blocks until each has loaded or
        // failed; if the thread is interrupted the constructor returns without the repaint.
        MediaTracker tracker = new MediaTracker(this);
        Toolkit tool = Toolkit.getDefaultToolkit();
        img1 = tool.createImage(getClass().getResource("/ichi/cai/Image/version.gif"));
        img2 = tool.createImage(getClass().getResource("/ichi/cai/Image/credit_t.gif"));
        img3 = tool.createImage(getClass().getResource("/ichi/cai/Image/credit_b.gif"));
        tracker.addImage(img1,0);
        tracker.addImage(img2,0);
        tracker.addImage(img3,0);
        try {
            tracker.waitForID(0);
        }
        catch (InterruptedException e) {return;}
        repaint();
    }

    Image img1;
    Image img2;
    Image img3;
    Button okButton = new Button();
    Button creditButton = new Button();
    Label nameArea = new Label();
    Label tagArea = new Label();
    Label copyLabel1 = new Label("",Label.CENTER);
    Label copyLabel2 = new Label("",Label.CENTER);
    Label creditLabel1 = new Label("",Label.CENTER);
    Label creditLabel2 = new Label("",Label.CENTER);
    Label creditLabel3 = new Label("",Label.CENTER);
    Label creditLabel4 = new Label("",Label.CENTER);
    Label creditLabel5 = new Label("",Label.CENTER);
    Label creditLabel6 = new Label("",Label.CENTER);
    Label creditLabel7 = new Label("",Label.CENTER);
    Label staffLabel = new Label("",Label.CENTER);
    Label prodLabel = new Label("",Label.CENTER);
    /**
     * True while the about view is shown: paint draws img1 and the next labelSet call reveals the
     * credits. False draws img2.
     */
    boolean creditFlag = true;

    /**
     * This no-argument form adds no components and sets no size.
     */
    public AboutDialog()
    {
    }

    /**
     * Empty title and version give a window titled "About " with the label "Version ".
     */
    static public void main(String args[])
    {
    (new AboutDialog("", "")).setVisible(true);
    }

    /**
     * Every showing moves the window to 100,100 on screen before handing off to Frame.
     */
    public void setVisible(boolean b)
    {
        if(b)
            {
                setLocation(100,100);
            }
        super.setVisible(b);
    }

    /**
     * Only the image is painted here; the labels and buttons are AWT components that paint
     * themselves.
     */
    public void paint(Graphics g)
    {
       if(creditFlag){g.drawImage(img1,17,40,this);}
       else{g.drawImage(img2,17,40,this);}
    }

    public void addNotify()
    {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();

        super.addNotify();

        // A repeated addNotify, such as after dispose and a new show, returns here so the size and
        // positions are not offset twice.
        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets insets = getInsets();
        // Grows the frame by the insets so the client area keeps the 270x310 set in the
        // constructor; with insets of 30 at the top and 4 on the other sides it becomes 278x344,
        // and OK moves from 182,270 to 186,300.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++)
        {
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }

    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    class SymWindow extends java.awt.event.WindowAdapter
    {
        public void windowClosing(java.awt.event.WindowEvent event)
        {
            Object object = event.getSource();
            // Only events from this frame itself are handled.
            if (object == AboutDialog.this)
                AboutDialog_WindowClosing(event);
        }
    }

    class SymAction implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
          Object object = event.getSource();
          if (object == okButton)
              okButton_ActionPerformed(event);
          else if (object == creditButton)
              creditButton_ActionPerformed(event);
        }
    }

    void AboutDialog_WindowClosing(java.awt.event.WindowEvent event)
    {
        // Setting creditFlag to false first makes labelSet take its hiding branch, which hides the
        // credits, restores the button text and leaves creditFlag true, so a later showing starts
        // in the about view.
        creditFlag = false;
        labelSet();
        dispose();
    }

    void okButton_ActionPerformed(java.awt.event.ActionEvent event)
    {
        // Same reset as the window-closing path, before dispose.
        creditFlag = false;
        labelSet();
        dispose();
    }

    void creditButton_ActionPerformed(java.awt.event.ActionEvent event)
    {
        // Each press flips between the about view and the credits view.
        labelSet();
    }

    void labelSet()
    {
        // creditFlag flips together with label visibility, so the repaint below makes paint switch
        // image in step with the labels.
        if(creditFlag)
        {
            creditFlag = false;
            creditLabel1.setVisible(true);
            creditLabel2.setVisible(true);
            creditLabel3.setVisible(true);
            creditLabel4.setVisible(true);
            creditLabel5.setVisible(true);
            creditLabel7.setVisible(true);
            staffLabel.setVisible(true);
            prodLabel.setVisible(true);
            creditButton.setLabel("> About");
            repaint();
        }
        else
        {
            creditFlag = true;
            creditLabel1.setVisible(false);
            creditLabel2.setVisible(false);
            creditLabel3.setVisible(false);
            creditLabel4.setVisible(false);
            creditLabel5.setVisible(false);
            creditLabel7.setVisible(false);
            staffLabel.setVisible(false);
            prodLabel.setVisible(false);
            creditButton.setLabel("Credits");
            repaint();
        }
    }
}
