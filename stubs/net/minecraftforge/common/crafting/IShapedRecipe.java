// Stand-in for Forge's IShapedRecipe, written for this mod: a recipe with a grid size.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.IRecipe;

public interface IShapedRecipe extends IRecipe {

	int getRecipeWidth();

	int getRecipeHeight();
}
