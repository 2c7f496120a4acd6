/*
 * Asks the user to confirm initialising, with Yes and No buttons; text is Japanese by default and
 * switchable to English. Yes calls clearStructure on the attached MainPanel, and any button press
 * hides the window. Closing it from the title bar disposes it. Yes needs the instance built with a
 * MainPanel, because the field is otherwise null.
 */
package ichi.cai.AnalyzeTruss2D;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class InitNotifyDialog extends Frame {
	/**
	 * Components use absolute bounds on a null layout; addNotify later offsets them by the frame
	 * insets so the 200x60 size is the content area.
	 */
	public InitNotifyDialog() {
		setResizable(false);
		setLayout(null);
		setSize(200,60);
		add(label1);
		add(button1);
		add(button2);
		label1.setBounds(4,4,190,24);
		label1.setText("本当に初期化しますか？");
		button1.setBounds(4,28,72,24);
		button1.setLabel("Yes");
		button2.setLabel("No");
		button2.setBounds(78,28,72,24);
		setTitle("初期化の確認");
	
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);

		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
		button2.addActionListener(lSymAction);
		setAlwaysOnTop(true);
	}

	MainPanel mainPanel;
	Label		label1 = new Label();
	Button		button1 = new Button();
	Button		button2 = new Button();
	
	public InitNotifyDialog(MainPanel mainPanel){
		this();
		this.mainPanel = mainPanel;
	}

	public static void main(String args[]) {
		InitNotifyDialog not = new InitNotifyDialog();
		not.setVisible(true);
	}
	
	/**
	 * When showing, the platform chooses the position; if that throws, (50,50) is used.
	 */
	public void setVisible(boolean b){
		if (b){
			try {
				setLocationByPlatform(true);
			} catch (Exception e){
				setLocation(50,50);
			}
		}
		super.setVisible(b);
	}
	
	/**
	 * Only 2 gives Japanese text; every other value gives English.
	 */
	public void changeLang(int lang){
		if (lang == 2){//JAPANESE
			label1.setText("本当に初期化しますか？");
			setTitle("初期化の確認");
		} else {// ENGLISH
			label1.setText("Are you sure you want to initialize?");
			setTitle("WARNING");
		}
	}
	

	/**
	 * Records the content size before the peer exists, then adds the insets once and shifts every
	 * child by the left and top insets.
	 */
	public void addNotify() {
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();

		super.addNotify();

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

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			Object object = event.getSource();
			if (object == InitNotifyDialog.this)
				InitNotifyDialog_WindowClosing(event);
		}
	}

	/**
	 * Disposing releases the window's native resources; a later setVisible(true) recreates them,
	 * and the flag prevents a second resize.
	 */
	void InitNotifyDialog_WindowClosing(WindowEvent event) {

		this.dispose();

	}

	/**
	 * The hide below runs for every action, so both Yes and No close the window; only Yes clears
	 * the structure first.
	 */
	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == button1)
				mainPanel.clearStructure();
			setVisible(false);
			if (object == button2)
				setVisible(false);
		}
	}
}
