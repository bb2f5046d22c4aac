// Stand-in for Forge's TickEvent, written for this mod: the launcher posts a ClientTickEvent each tick.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {

	/**
	 * No phase here; Forge posts START and END.
	 */
	public static class ClientTickEvent extends TickEvent {
	}
}
