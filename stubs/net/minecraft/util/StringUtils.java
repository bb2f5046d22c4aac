// Stand-in for Minecraft's StringUtils, written for this mod: strips formatting codes.
package net.minecraft.util;

public class StringUtils {

	public static String func_76338_a(String text) {
		// Any character after § is stripped. The game removes only valid formatting codes.
		return text.replaceAll("\u00a7.", "");
	}
}
