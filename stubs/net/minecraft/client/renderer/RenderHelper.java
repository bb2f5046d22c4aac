// Stand-in for Minecraft's RenderHelper, written for this mod: no item lighting to switch.
package net.minecraft.client.renderer;

public class RenderHelper {

	public static void func_74520_c() {
	}

	public static void func_74518_a() {
	}
}
