// Stand-in for Minecraft's ClickEvent, written for this mod: what clicking a chat text does.
package net.minecraft.util.text.event;

public class ClickEvent {

	final Action action;
	final String value;

	public ClickEvent(Action action, String value) {
		this.action = action;
		this.value = value;
	}

	public enum Action {
		/**
		 * Minecraft has more actions; only OPEN_FILE here.
		 */
		OPEN_FILE
	}
}
