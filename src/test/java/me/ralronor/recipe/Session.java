package me.ralronor.recipe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import me.ralronor.recipe.client.gui.GuiRecipeGenerator;
import me.ralronor.recipe.client.gui.elements.GuiListRecipes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.crafting.IRecipe;

/** Plays a session through the launcher on a game folder and gives what the mod left behind. */
class Session {

	/** Screen points: list rows, the arrow buttons, the search bar, Run Render and the GIF toggle. */
	static final String LEFT_ROW_0 = "click 10 34\n", LEFT_ROW_1 = "click 10 69\n", RIGHT_ROW_0 = "click 300 34\n";
	static final String ADD = "click 144 120\n", REMOVE = "click 283 120\n", ADD_ALL = "click 166 120\n", REMOVE_ALL = "click 261 120\n";
	static final String SEARCH = "click 10 227\n", RENDER = "click 213 228\n", GIF = "click 213 206\n", F8 = "key 66\n";
	/**
	 * In these lines '-' is an empty slot, '_' stands for a space in an item name, and *N sets the
	 * output count.
	 */
	static final String RECIPES = "recipe shaped minecraft:torch 1x2 Torch*4 Coal Stick\n"
			+ "recipe shapeless minecraft:book Book Paper Paper Paper Leather\n"
			+ "recipe special minecraft:repair Repaired_Item\n"
			+ "recipe shaped other:chest 3x3 Chest Plank Plank Plank Plank - Plank Plank Plank Plank\n";

	final File gameDir;
	String output;

	/** The window is 854 by 480 pixels unless a width and height are given. */
	Session(File gameDir, String lines, String... window) throws Exception {
		this.gameDir = gameDir;
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard input and output are swapped for the run and put back in finally, even if the
		// launcher throws. Standard error is left alone, so skipped lines never reach output.
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Width and height go in only as a pair, because the launcher reads them only when it
			// gets three arguments.
			Main.main(window.length == 2 ? new String[] { gameDir.getPath(), window[0], window[1] } : new String[] { gameDir.getPath() });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		output = printed.toString("UTF-8");
	}

	GuiRecipeGenerator generator() {
		// This is the screen still open when the session ended. It is null if none is open, and
		// the cast throws ClassCastException if another screen is open.
		return (GuiRecipeGenerator) Minecraft.func_71410_x().field_71462_r;
	}

	static List<String> names(GuiListRecipes list) {
		List<String> names = new ArrayList<String>();
		for (IRecipe recipe : list.recipes) {
			// Names keep the list's order, so tests can compare them with an ordered list.
			names.add(recipe.getRegistryName().toString());
		}
		return names;
	}
}
