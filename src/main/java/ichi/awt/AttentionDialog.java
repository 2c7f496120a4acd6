/*
 * Shows a dialog titled "Attention" with one centred message above an OK button. The constructor
 * lays the dialog out, sizes it to its contents, centres it on the parent and only then attaches
 * its listeners. Pressing OK or closing the window disposes the dialog.
 */
package ichi.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 注意を表示するダイアログ。メッセージと OK ボタンを持つ。
 */
public class AttentionDialog extends Dialog {
	/**
	 * @param parent 親フレーム
	 * @param modal  true なら閉じるまで親フレームを操作できない
	 * @param message 表示するメッセージ
	 */
	public AttentionDialog(Frame parent, boolean modal, String message) {
		super(parent, "Attention", modal);
		setLayout(new BorderLayout(0,0));
		setResizable(false);
		messageLabel.setText(message);
		add("Center", messageLabel);
		okButton.setLabel("OK");
		buttonPanel.add(okButton);
		add("South", buttonPanel);
		// pack must come before setLocationRelativeTo, because centring uses the dialog's packed
		// size.
		pack();
		setLocationRelativeTo(parent);

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
	}

	/**
	 * Field initializers run as soon as super(...) returns, so these components exist before the
	 * constructor body uses them, even though they are declared below it.
	 */
	Label messageLabel = new Label("", Label.CENTER);
	Panel buttonPanel = new Panel();
	Button okButton = new Button();

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			// Only closing of this dialog itself disposes it.
			if (event.getSource() == AttentionDialog.this)
				dispose();
		}
	}

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			if (event.getSource() == okButton)
				dispose();
		}
	}
}
