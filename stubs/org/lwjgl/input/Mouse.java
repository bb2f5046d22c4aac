// Stand-in for LWJGL's Mouse, written for this mod: the launcher sets the event; display pixels, Y from the bottom.
package org.lwjgl.input;

public class Mouse {

	private static int x, y, button;
	private static boolean pressed;

	public static void set(int eventX, int eventY, int eventButton, boolean eventPressed) {
		x = eventX;
		y = eventY;
		button = eventButton;
		pressed = eventPressed;
	}

	public static int getEventX() {
		return x;
	}

	public static int getEventY() {
		return y;
	}

	public static int getEventButton() {
		return button;
	}

	public static boolean getEventButtonState() {
		return pressed;
	}
}
