// Stand-in for Forge's GuiScrollingList, written for this mod: rows that fit between top and bottom, no scrolling.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.input.Mouse;

/**
 * Draws only whole rows that fit between top and bottom and never scrolls, unlike Forge's list,
 * which scrolls.
 */
public abstract class GuiScrollingList {

	private final Minecraft client;
	protected final int listWidth, left, slotHeight;
	private final int top, bottom;

	public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight, int screenWidth, int screenHeight) {
		this.client = client;
		this.listWidth = width;
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.slotHeight = entryHeight;
	}

	protected abstract int getSize();

	protected abstract void elementClicked(int index, boolean doubleClick);

	protected abstract boolean isSelected(int index);

	protected abstract void drawBackground();

	protected abstract void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess);

	protected int getContentHeight() {
		return getSize() * slotHeight;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawBackground();
		Tessellator tess = new Tessellator();
		for (int row = 0; row < getSize() && top + (row + 1) * slotHeight <= bottom; row++) {
			if (isSelected(row)) {
				client.func_147110_a().fill(left, top + row * slotHeight, listWidth, slotHeight - 1, 0x505050);
			}
			drawSlot(row, left + listWidth, top + row * slotHeight, slotHeight, tess);
		}
	}

	public void handleMouseInput(int mouseX, int mouseY) {
		if (Mouse.getEventButtonState() && Mouse.getEventButton() == 0 && mouseX >= left && mouseX < left + listWidth && mouseY >= top && mouseY < bottom) {
			int row = (mouseY - top) / slotHeight;
			if (row < getSize()) {
				// Double clicks are never reported here, unlike in Forge.
				elementClicked(row, false);
			}
		}
	}
}
