/*
 * Applet shrunk to one white pixel that opens a new beam window as soon as it is initialised.
 */
package ichi.cai.CantileverBeam;

import java.applet.Applet;
import java.awt.Color;

//メインclass
public class CantileverBeamApplet extends Applet {


    @Override
    public void init() {
        this.setSize(1,1);
        this.setBackground(Color.white);


        MainFrameCantileverBeam mainFrame = new MainFrameCantileverBeam();
        mainFrame.setVisible(true);
    }



}
