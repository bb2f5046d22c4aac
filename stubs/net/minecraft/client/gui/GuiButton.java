// Stand-in for Minecraft's GuiButton, written for this mod: a box with its label, grey when disabled.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {

	public int field_146127_k;
	public String field_146126_j;
	public boolean field_146124_l = true;
	final int x, y, width, height;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		this.field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.field_146126_j = label;
	}

	boolean contains(int pointX, int pointY) {
		return pointX >= x && pointY >= y && pointX < x + width && pointY < y + height;
	}

	void draw(FontRenderer font) {
		// The game draws a button from its widgets texture; this stub uses a flat fill.
		Minecraft.func_71410_x().func_147110_a().fill(x, y, width, height, field_146124_l ? 0x6F6F6F : 0x2C2C2C);
		font.func_78276_b(field_146126_j, x + width / 2 - field_146126_j.length() * 3, y + (height - 8) / 2, field_146124_l ? 0xFFFFFF : 0xA0A0A0);
	}
}
