// Stand-in for Minecraft's GuiTextField, written for this mod: one line of text typed while focused.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTextField {

	private final FontRenderer font;
	private final int x, y, width, height;
	private String text = "";
	private boolean focused;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
		focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/**
	 * The game's field also moves a cursor and caps text at 32 characters; here typing only
	 * appends, and backspace trims the end.
	 */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!focused) {
			return false;
		} else if (keyCode == 14) {
			text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
			return true;
		} else if (typedChar >= ' ' && typedChar != 127) {
			text += typedChar;
			return true;
		}
		return false;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146194_f() {
		Minecraft.func_71410_x().func_147110_a().fill(x, y, width, height, focused ? 0xFFFFFF : 0xA0A0A0);
		Minecraft.func_71410_x().func_147110_a().fill(x + 1, y + 1, width - 2, height - 2, 0);
		font.func_78276_b(font.func_78269_a(text, width - 8), x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}
}
