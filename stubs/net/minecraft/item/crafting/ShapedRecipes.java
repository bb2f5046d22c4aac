// Stand-in for Minecraft's ShapedRecipes, written for this mod's launcher: a width by height grid, ingredients row by row.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class ShapedRecipes implements IShapedRecipe {

	private final ResourceLocation name;
	private final int width, height;
	private final ItemStack output;
	private final List<Ingredient> ingredients;

	/**
	 * The game's constructor takes a group, width, height, ingredients and output, and the
	 * registry name is set separately.
	 */
	public ShapedRecipes(ResourceLocation name, int width, int height, ItemStack output, List<Ingredient> ingredients) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.output = output;
		this.ingredients = ingredients;
	}

	public int getRecipeWidth() {
		return width;
	}

	public int getRecipeHeight() {
		return height;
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
