/*
 * An applet that reads the java.version system property when init runs. It reports on a label
 * whether the runtime counts as new enough. The start and stop methods do nothing.
 */
package ichi.awt;

import java.applet.Applet;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;

/** Java実行環境のバージョンチェッカー                                             */
public class VersionChecker extends Applet{
    private String version;

    public void init(){
	setLayout(null);
	setSize(200,50);

	//Javaのバージョン名を取得する
	version = System.getProperty("java.version");

	//レイアウトを設定する
	setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

	Label versionLabel = new Label();
	add(versionLabel);
	versionLabel.setFont(new Font("Dialog",Font.PLAIN,12));

	Label cautionLabel = new Label();
	add(cautionLabel);
	cautionLabel.setFont(new Font("sanserif",Font.BOLD,12));

	// The check compares strings character by character, not version numbers. "1.4.2" sorts after
	// "1.3" and passes, while exactly "1.3" is not greater and fails.
	if(version.compareTo("1.3")>0){
	    cautionLabel.setText("実行可能です (JRE: "+version+")");
	}else{
	    cautionLabel.setText("バージョンが古いため実行不可能です");
	}
    }

    public void start(){}
    public void stop(){}

    /**
     * Calls paint directly and skips the default update, which would clear the background first.
     */
    public void update(Graphics g){
	paint(g);
    }
    public void destroy(){
	// Removes the labels added in init.
	removeAll();
    }
}
