/*
 * Shows a small titled window holding a single large bold "Now Loading..." label, placed with a
 * null layout, which disposes itself when its close box is used. setVisible lets the platform
 * choose a position and falls back to 50,50, and addNotify grows the frame by its insets and
 * shifts the labels once, guarded by fComponentsAdjusted.
 */
package ichi.awt;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;

/**
 * Now Loading... と表示されるだけのウィンドウです。
 */
public class LoadingFrame extends Frame{
	
	/**
	 * コンストラクタ
	 */
	public LoadingFrame(){
		setLayout(null);
		setSize(210,40);
		setVisible(false);
		message1.setText("Now Loading...");
		message1.setAlignment(Label.LEFT);
		add(message1);
		message1.setFont(new Font("Dialog", Font.BOLD, 20));
		message1.setBounds(0,0,372,40);
		add(message2);
		setTitle("Now Loading...");
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
	}
	
	/**
	 * コンストラクタ
	 * @param title タイトルバーに表示する文字列
	 */
	public LoadingFrame(String title){
		// Runs the full setup first, then replaces the default title.
		this();
		setTitle(title);
	}
	
	public void setVisible(boolean b){
		if (b){
			try{
				//位置決めに失敗した場合は固定位置に表示する
				setLocationByPlatform(true);
			}
			catch (Exception e){
				setLocation(50, 50);
			}
		}
		super.setVisible(b);
	}
	
	public static void main(String args[]){
		new LoadingFrame().setVisible(true);
	}
	
	
	boolean fComponentsAdjusted = false;
	
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
    	java.awt.Dimension d = getSize();
	    
	    super.addNotify();
	    // The size was read before super.addNotify because the insets are known only once the peer
	    // exists; the flag stops a repeated addNotify from shifting the labels again.
	    if ( fComponentsAdjusted )
	    	return;
	    // Adjust components according to the insets
	    setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
	    java.awt.Component components[] = getComponents();
	    for (int i = 0; i < components.length; i++) {
	    	java.awt.Point p = components[i].getLocation();
	    	p.translate(getInsets().left, getInsets().top);
	    	components[i].setLocation( p );
	    }
	    fComponentsAdjusted = true;
	}
	
	
	class SymWindow extends java.awt.event.WindowAdapter{
		public void windowClosing(java.awt.event.WindowEvent event){
			Object object = event.getSource();
			if (object == LoadingFrame.this)
				LoadingFrame_WindowClosing(event);
		}
	}
	
	void LoadingFrame_WindowClosing(java.awt.event.WindowEvent event){
		dispose();
	}
	
	
	Label message1 = new Label();
	Label message2 = new Label();
}
