/*
 * Shows a clickable launch image as a small applet and makes the beam window visible when the
 * applet is clicked. init waits for the image through a MediaTracker before it adds the mouse
 * listener.
 */
package ichi.cai.CBeam;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CallCBeam extends Applet{

	/**
	 * Created along with the applet, so every click shows this same window rather than a new one.
	 */
	MainFrameCBeam frame = new MainFrameCBeam();

	Image img;

	
	public void init(){
		// Immediately remove the layout manager
		setLayout(null);
		setSize(437,87);

		//Callから起動するとき、アイコンを表示する
		MediaTracker tracker = new MediaTracker(this);
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		img = toolkit.createImage(getClass().getResource("/ichi/cai/Image/launch.png"));
		tracker.addImage(img,0);
		try{
			tracker.waitForID(0);
		}catch(InterruptedException e){
			// If the wait is interrupted, init returns before the listener is added, and clicks
			// then do nothing.
			return;
		}
		//以上まで。

		//Callから起動するとき、マウスのクリックにより発動
		SymMouse aSymMouse = new SymMouse();
		addMouseListener(aSymMouse);
		//カーソルを指マークに
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	}
	
	class SymMouse extends MouseAdapter{
		public void mouseClicked(MouseEvent event){
			Object object = event.getSource();
			// Reacts only to clicks on this applet.
			if(object == CallCBeam.this){
				MouseClicked(event);
			} 
		}
	}

	//Callから起動するとき、アイコンの表示する
	public void paint(Graphics g){
		g.drawImage(img,0,0,this);
	}

	//Callから起動するとき、機能する。
	void MouseClicked(MouseEvent event){
		frame.setVisible(true);
	}
	

}
