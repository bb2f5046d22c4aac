// Stand-in for Minecraft's KeyBinding, written for this mod: the launcher holds it for a tick when its key comes in.
package net.minecraft.client.settings;

public class KeyBinding {

	public final int keyCode;
	public boolean held;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public boolean func_151470_d() {
		return held;
	}
}
