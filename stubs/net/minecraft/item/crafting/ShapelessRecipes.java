// Stand-in for Minecraft's ShapelessRecipes, written for this mod: ingredients in any order.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ShapelessRecipes implements IRecipe {

	private final ResourceLocation name;
	private final ItemStack output;
	private final List<Ingredient> ingredients;

	/**
	 * The game's constructor takes a group string, not a name, before the output.
	 */
	public ShapelessRecipes(ResourceLocation name, ItemStack output, List<Ingredient> ingredients) {
		this.name = name;
		this.output = output;
		this.ingredients = ingredients;
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public List<Ingredient> func_192400_c() {
		return ingredients;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}
}
