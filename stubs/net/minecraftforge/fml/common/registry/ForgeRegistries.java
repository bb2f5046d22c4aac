// Stand-in for Forge's ForgeRegistries, written for this mod: recipes by registry name in registration order.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.crafting.IRecipe;

public class ForgeRegistries {

	public static final Registry RECIPES = new Registry();

	public static class Registry {

		public final Map<String, IRecipe> values = new LinkedHashMap<String, IRecipe>();

		public Collection<IRecipe> getValuesCollection() {
			return values.values();
		}

		public void register(IRecipe recipe) {
			values.put(recipe.getRegistryName().toString(), recipe);
		}
	}
}
