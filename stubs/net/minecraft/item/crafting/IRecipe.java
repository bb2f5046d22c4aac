// Stand-in for Minecraft's IRecipe, written for this mod: a recipe's output, ingredients and registry name.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IRecipe {

	ItemStack func_77571_b();

	List<Ingredient> func_192400_c();

	ResourceLocation getRegistryName();
}
