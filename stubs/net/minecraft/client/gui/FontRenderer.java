// Stand-in for Minecraft's FontRenderer, written for this mod: plain text into the frame, 6 GUI units a character.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {

	public void func_78276_b(String text, int x, int y, int colour) {
		Minecraft.func_71410_x().func_147110_a().text(text, x, y, colour);
	}

	public String func_78269_a(String text, int width) {
		return text.length() * 6 <= width ? text : text.substring(0, Math.max(0, width / 6));
	}
}
