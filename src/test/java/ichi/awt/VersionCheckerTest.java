/*
 * Starts the VersionChecker applet in a host frame and checks that its second child, a label, says
 * it can run on the JRE version this JVM reports.
 */
package ichi.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.awt.Label;

import org.junit.jupiter.api.Test;

import stubs.AppletHost;

class VersionCheckerTest {

	@Test
	void labelSaysItCanRunOnThisJre() {
		VersionChecker applet = new VersionChecker();
		Frame frame = AppletHost.start(applet);
		Label caution = (Label) applet.getComponent(1);
		assertEquals("実行可能です (JRE: " + System.getProperty("java.version") + ")", caution.getText());
		frame.dispose();
	}
}
