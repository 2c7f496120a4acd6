package stubs;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * A stand-in for the browser's applet host, which no registry serves for this JDK. It creates
 * the applet named on the command line, gives it a code base and a document base (the root the
 * classes and resources are loaded from), puts it in a window, calls init(), shows the window
 * at the applet's size and calls start(). The other members of AppletStub and AppletContext do nothing.
 *   java -cp target/classes stubs.AppletHost ichi.cai.Resultant.ResultantApplet
 */
public class AppletHost implements AppletStub, AppletContext {

	URL base = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();

	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Frame frame = start(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/** Shows the applet in a window, as a browser's page would, and runs init() and start(). */
	public static Frame start(Applet applet) {
		applet.setStub(new AppletHost());
		Frame frame = new Frame(applet.getClass().getName());
		frame.add(applet);
		// As on a page, the applet is displayable before init() runs; init() runs on the event
		// thread, so the events its own setText calls post are handled after it.
		frame.addNotify();
		try {
			EventQueue.invokeAndWait(applet::init);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		applet.setPreferredSize(applet.getSize());
		frame.pack();
		frame.setVisible(true);
		applet.start();
		return frame;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) {}

	public AudioClip getAudioClip(URL url) { return null; }
	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return new Vector<Applet>().elements(); }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void showStatus(String status) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return new Vector<String>().iterator(); }
}
