/*
 * Shrinks the applet to a one-pixel white area and opens a new MainFrameTHF window when the
 * browser initializes it.
 */
package ichi.cai.ThreeHingeFrame;

import java.applet.Applet;
import java.awt.Color;

/**
 *  Appletクラス．<br>
 *  ブラウザから３ヒンジラーメンを閲覧する．<br>
 */
public class AppletTHF extends Applet {
    
    public void init() {
        
        this.setSize(1, 1);
        this.setBackground(Color.white);
        MainFrameTHF main = new MainFrameTHF();
        main.setVisible(true);
        
    }
    
}
