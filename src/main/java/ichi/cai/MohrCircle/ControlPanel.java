package ichi.cai.MohrCircle;

import java.awt.Panel;

/**
 * Holds the left-hand controls: the stress element, its checkbox and reset button, and the panel
 * that defines the stress. Its callers give it a null layout and place each child by bounds.
 */
public class ControlPanel extends Panel {
}
