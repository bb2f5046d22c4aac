// Stand-in for Minecraft's Ingredient, written for this mod: the stacks a slot accepts, none for an empty slot.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {

	private final ItemStack[] stacks;

	public Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public ItemStack[] func_193365_a() {
		return stacks;
	}
}
