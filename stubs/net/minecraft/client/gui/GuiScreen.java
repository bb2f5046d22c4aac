// Stand-in for Minecraft's GuiScreen, written for this mod: a screen's fields, its mouse and key handling and plain drawing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class GuiScreen {

	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public FontRenderer field_146289_q;

	public void func_73866_w_() {
	}

	public void func_73876_c() {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n) {
			button.draw(field_146289_q);
		}
	}

	public void func_146276_q_() {
		// The game draws a gradient over the world, or dirt when there is none; here it is one
		// flat fill.
		field_146297_k.func_147110_a().fill(0, 0, field_146294_l, field_146295_m, 0x101010);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
		font.func_78276_b(text, x - text.length() * 3, y, colour);
	}

	public void func_146274_d() throws IOException {
		if (Mouse.getEventButtonState()) {
			int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
			int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
			func_73864_a(x, y, Mouse.getEventButton());
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
			// In this stub any mouse button presses a button; the game's GuiScreen answers only
			// the left button.
			if (button.field_146124_l && button.contains(mouseX, mouseY)) {
				func_146284_a(button);
			}
		}
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	/** The launcher's way in to func_73869_a. */
	public void press(char typedChar, int keyCode) throws IOException {
		func_73869_a(typedChar, keyCode);
	}

	/** No art ships: the bound texture's region is a blank light-grey placeholder. */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		Minecraft.func_71410_x().func_147110_a().fill(x, y, width, height, 0xC6C6C6);
	}
}
