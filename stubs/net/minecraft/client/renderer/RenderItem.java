// Stand-in for Minecraft's RenderItem, written for this mod: an item is a 16 by 16 slot in a colour made from its name.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class RenderItem {

	public void func_180450_b(ItemStack stack, int x, int y) {
		Minecraft.func_71410_x().func_147110_a().fill(x, y, 16, 16, stack.func_82833_r().hashCode() & 0xFFFFFF);
	}

	public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String label) {
		// A null label throws here. In that case the game shows the stack count unless it is 1.
		font.func_78276_b(label, x + 17 - label.length() * 6, y + 9, 0xFFFFFF);
	}
}
