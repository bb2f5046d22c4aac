// Stand-in for Minecraft's GlStateManager, written for this mod: no GL state to switch.
package net.minecraft.client.renderer;

public class GlStateManager {

	public static void func_179140_f() {
	}
}
