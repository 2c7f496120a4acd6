/*
 * Shows a fixed-size about window with a null layout: the constructor places labels and two
 * buttons at absolute positions, hides the staff labels, and waits for the images before the first
 * repaint. The shared state is creditFlag: paint draws img1 while it is true and img2 while it is
 * false, and labelSet flips it while swapping which labels are visible. The Credits button toggles
 * the view, while OK and the close box both route through labelSet before dispose.
 */
package ichi.awt;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * 著作権表示用ダイアログ。
 */
public class AboutDialog extends Frame{
	
	Image img1;
	Image img2;
	Image img3;
	
	/**
	 * ダイアログの表示。
	 * @param title    プログラムの名前
	 * @param version  バージョン情報
	 */
	public AboutDialog(String title, String version){
		setLayout(null);
		setSize(270,310);
		// This runs the overriding setVisible below, which with false skips the location logic.
		// The buttons and labels used next are instance fields whose initializers run before this
		// constructor body, so they already exist although they are declared further down.
		setVisible(false);
		setResizable(false);
		setBackground(Color.white);
		
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		creditButton.addActionListener(lSymAction);
		
		//AboutDialog自身の表示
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
		
		//コンポーネントの初期化
		okButton.setLabel("OK");
		okButton.setBounds(182,270,60,25);
		creditButton.setLabel("Credits");
		creditButton.setBounds(112,270,60,25);
		nameArea.setText(title);
		nameArea.setBounds(25,240,270,15);
		tagArea.setText("Version "+version);
		tagArea.setBounds(25,255,220,15);
		staffLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
		staffLabel.setText("Staff");
		staffLabel.setBounds(25,50,220,15);
		// The staff heading, every credit label and the producer heading start hidden and become
		// visible only through labelSet.
		staffLabel.setVisible(false);
		copyLabel1.setText("(c) 1999-2004 Example Laboratory.");
		copyLabel2.setText("All Rights Reserved.");
		copyLabel1.setBounds(25,200,220,15);
		copyLabel2.setBounds(25,215,220,15);
		creditLabel1.setText("Kenta Aoki");
		creditLabel1.setBounds(25,65,220,15);
		creditLabel1.setVisible(false);
		creditLabel2.setText("Daisuke Mori");
		creditLabel2.setBounds(25,80,220,15);
		creditLabel2.setVisible(false);
		creditLabel3.setText("Shin Ueda");
		creditLabel3.setBounds(25,95,220,15);
		creditLabel3.setVisible(false);
		creditLabel4.setText("Jiro Kaneko");
		creditLabel4.setBounds(25,110,220,15);
		creditLabel4.setVisible(false);
		creditLabel5.setText("Makoto Sato");
		creditLabel5.setBounds(25,125,220,15);
		creditLabel5.setVisible(false);
		creditLabel6.setText("Hideki Ono");
		creditLabel6.setBounds(25,140,220,15);
		creditLabel6.setVisible(false);
		prodLabel.setText("Producer");
		prodLabel.setFont(new Font("SansSerif", Font.ITALIC, 12));
		prodLabel.setBounds(25,160,220,15);
		prodLabel.setVisible(false);
		creditLabel7.setText("Kazuo Fujita");
		creditLabel7.setBounds(25,175,220,15);
		creditLabel7.setVisible(false);
		setTitle("About "+title);
		
		// All three images share tracker ID 0, so waitForID blocks until each has loaded or
		// failed; if the thread is interrupted the constructor returns early and skips the initial
		// repaint.
		var tracker = new MediaTracker(this);
		var tk      = Toolkit.getDefaultToolkit();
		img1 = tk.createImage(getClass().getResource("/ichi/cai/Image/version.gif"));
		img2 = tk.createImage(getClass().getResource("/ichi/cai/Image/credit_t.gif"));
		img3 = tk.createImage(getClass().getResource("/ichi/cai/Image/credit_b.gif"));
		
		tracker.addImage ( img1 , 0 );
		tracker.addImage ( img2 , 0 );
		tracker.addImage ( img3 , 0 );
		try{
			tracker.waitForID ( 0 );
		}
		catch(InterruptedException e){
			return;
		}
		
		repaint();
	}
	
	/**
	 * バージョン表示ダイアログの表示。
	 * @param title         プログラムの名前
	 * @param version       プログラムのバージョン
	 * @param author        クレジットに6人目のスタッフ名を表示するかどうかのフラグ
	 */
	public AboutDialog(String title, String version, boolean author){
		this(title, version);
		// author can be set after the full setup because it is read only later, when labelSet
		// decides whether creditLabel6 changes visibility.
		this.author = author;
	}
	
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
	 * True while the about view is shown; paint and labelSet both branch on it.
	 */
	boolean creditFlag = true;
	
	boolean author = false;
	
	/**
	 * Builds an empty frame with no components, listeners or images.
	 */
	public AboutDialog(){}
	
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
	
	public void paint(java.awt.Graphics g){
		if(creditFlag){
			g.drawImage(img1, 17, 40, this);
		}
		else{
			g.drawImage(img2, 17, 40, this);
		}
	}
	
	public static void main(String args[]){
		new AboutDialog("AboutDialog", "").setVisible(true);
	}
	
	boolean fComponentsAdjusted = false;
	
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
    	java.awt.Dimension d = getSize();
	    
	    // The size is read before super.addNotify because the insets are known only once the peer
	    // exists. With insets left 5, right 5, top 30, bottom 5, the 270 by 310 frame becomes 280
	    // by 345 and okButton moves from 182,270 to 187,300.
	    super.addNotify();
	    // Stops a later addNotify, such as when the window is shown again after dispose, from
	    // shifting the components a second time.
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
			if (object == AboutDialog.this)
				AboutDialog_WindowClosing(event);
		}
	}
	
	class SymAction implements java.awt.event.ActionListener{
		public void actionPerformed(java.awt.event.ActionEvent event){
			Object object = event.getSource();
			if (object == okButton)
				okButton_ActionPerformed(event);
			else if (object == creditButton)
				creditButton_ActionPerformed(event);
		}
	}
	
	void AboutDialog_WindowClosing(java.awt.event.WindowEvent event){
		// Clearing the flag first sends labelSet into its else branch, which hides the credit
		// labels, sets the flag back to true and relabels the button, so the window is disposed in
		// its about state whichever view was showing.
		creditFlag = false;
		labelSet();
		dispose();
	}
	
	void okButton_ActionPerformed(java.awt.event.ActionEvent event){
		// Same sequence as closing the window.
		creditFlag = false;
		labelSet();
		dispose();
	}
	
	void creditButton_ActionPerformed(java.awt.event.ActionEvent event){
		labelSet();
	}
	
	void labelSet(){
		if(creditFlag){
			creditFlag = false;
			creditLabel1.setVisible(true);
			creditLabel2.setVisible(true);
			creditLabel3.setVisible(true);
			creditLabel4.setVisible(true);
			creditLabel5.setVisible(true);
			// creditLabel6 changes visibility only when author is true; otherwise it stays hidden.
			if(author)creditLabel6.setVisible(true);
			creditLabel7.setVisible(true);
			staffLabel.setVisible(true);
			prodLabel.setVisible(true);
			creditButton.setLabel("> About");
			repaint();
		}
		else{
			creditFlag = true;
			creditLabel1.setVisible(false);
			creditLabel2.setVisible(false);
			creditLabel3.setVisible(false);
			creditLabel4.setVisible(false);
			creditLabel5.setVisible(false);
			if(author)creditLabel6.setVisible(false);
			creditLabel7.setVisible(false);
			staffLabel.setVisible(false);
			prodLabel.setVisible(false);
			creditButton.setLabel("Credits");
			repaint();
		}
	}
}
