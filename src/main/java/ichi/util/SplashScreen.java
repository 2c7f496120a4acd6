package ichi.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
  Display temporary window "Splash Screen" 
*/
public class SplashScreen extends JWindow
{

	  /**
	   * Display time in milliseconds, passed to Thread.sleep.
	   */
	  private int duration;

	  private Image	img;

	  private String copy;

	  private int	width;

	  private int	height;

	  private String	imgPath;

	  private String	name;

	  //constructor of SplashScreen using filename of image
	  //image file is added in the jar file
	  public SplashScreen(String imgPath, String name, String copy, int d, int width, int height)
	  {
		this.imgPath = imgPath;
		this.name = name;
		this.copy = copy;
		duration = d;
	    this.width = width;
	    this.height = height;
	  }

  	/**
  	 * Builds, shows and hides the window on the calling thread, blocking it for duration
  	 * milliseconds. An interrupted sleep ends the wait early and is ignored.
  	 */
  	public void showSplash()
	{
// Define panel on which dispaly is placed

	  JPanel content = (JPanel)getContentPane();
	  content.setBackground(Color.white);

// Set the window's bounds, centering the window
// Sizing is based on image size,  or defined by 'width' and 'height' in the caller
	  Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	  // Centers using the given width and height; pack() later sets the size to the preferred size
	  // but keeps this top-left corner.
	  int x = (screen.width-width)/2;
	  int y = (screen.height-height)/2;
	  setBounds(x,y,width,height);

// Create image, label to hold it, and addit to content pane
	  //change to create image of Image type from the file imgPath
	  Toolkit toolkit = Toolkit.getDefaultToolkit();
	  // A leading slash in imgPath resolves from the classpath root.
	  img = toolkit.createImage(this.getClass().getResource(imgPath));
	  JLabel label = new JLabel(new ImageIcon(img));
	  JLabel names = new JLabel(name,  SwingConstants.CENTER);
	  JLabel copyrt = new JLabel(copy,  SwingConstants.RIGHT);

	  copyrt.setFont(new Font("Sans-Serif", Font.PLAIN, 11));

	  names.setFont(new Font("Sans-Serif", Font.BOLD, 11));

	  content.setLayout(new BoxLayout(content,BoxLayout.Y_AXIS));
	  label.setAlignmentX(CENTER_ALIGNMENT);
	  copyrt.setAlignmentX(CENTER_ALIGNMENT);
	  names.setAlignmentX(CENTER_ALIGNMENT);

	  content.add(label);
	  content.add(names);
	  content.add(copyrt);

// Pack window to match its preferred size, an display it
	  pack();
	  setVisible(true);

// Now wait for the specified duration and hide
	  try {Thread.sleep(duration);}
	  catch(Exception e){}
	  setVisible(false);

	}

  	/**
  	 * Only calls showSplash().
  	 */
  	public void showSplashAndExit()
	{

	  showSplash();

	}

	public static void main(String[] args) {

		SplashScreen splash = new SplashScreen("/ichi/util/splash.png", "GOYA-C", "(c) Copyright 2006. A. Author & B. Writer", 5000, 400, 230);
		splash.showSplashAndExit();
	}

}
