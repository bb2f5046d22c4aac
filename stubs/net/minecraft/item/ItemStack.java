// Stand-in for Minecraft's ItemStack, written for this mod: an item's shown name and a count.
package net.minecraft.item;

public class ItemStack {

	private final String name;
	private final int count;

	public ItemStack(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public String func_82833_r() {
		return name;
	}

	public int func_190916_E() {
		return count;
	}
}
