/*
 * Plays scripted sessions through Session to check the recipe generator end to end. Init must
 * create the recipes folder and bind key 66, which is F8. The left list must show shaped and
 * shapeless recipes only. Search must filter by name or by @from:namespace, and the arrow buttons
 * must move recipes between the left and right lists. Run Render must save one 248 by 140 PNG per
 * queued recipe under recipes/namespace/path and return each recipe to the left list. Each check
 * reads the game state and files left once the session's input runs out.
 */
package me.ralronor.recipe;

import static java.util.Arrays.asList;
import static me.ralronor.recipe.Session.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class RecipeImageGeneratorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each session gets a fresh folder, so files from one session cannot satisfy another's check.
	 */
	Session play(String lines) throws Exception {
		return new Session(folder.newFolder(), lines);
	}

	@Test
	public void initMakesTheFolderAndF8OpensTheGeneratorOnce() throws Exception {
		Session idle = play("tick 1\n");
		assertTrue(new File(idle.gameDir, "recipes").isDirectory());
		KeyBinding binding = ClientRegistry.bindings.get(0);
		assertEquals(66, binding.keyCode);
		// The session only ticks and never presses F8, so no screen may be open.
		assertNull(Minecraft.func_71410_x().field_71462_r);

		// A second F8 must leave the open screen, and what was typed into it, as it was.
		Session open = play(F8 + SEARCH + "type tor\n" + F8);
		assertEquals("tor", open.generator().searchBar.func_146179_b());
	}

	@Test
	public void leftListHoldsShapedAndShapelessRecipesByName() throws Exception {
		Session session = play(RECIPES + F8);
		// The special minecraft:repair recipe from RECIPES is left out, and rows come sorted by
		// name rather than in registration order (torch was registered first).
		assertEquals(asList("minecraft:book", "minecraft:torch", "other:chest"), names(session.generator().recipeList));
	}

	@Test
	public void searchFiltersByNameOrNamespaceAndBackspaceRestores() throws Exception {
		// TOR finds minecraft:torch, so name matching ignores case.
		assertEquals(asList("minecraft:torch"), names(play(RECIPES + F8 + SEARCH + "type TOR\n").generator().recipeList));
		assertEquals(asList("other:chest"), names(play(RECIPES + F8 + SEARCH + "type @from:other\n").generator().recipeList));
		// Key 14 is backspace: two of them erase ch, and the full list comes back.
		Session cleared = play(RECIPES + F8 + SEARCH + "type ch\nkey 14\nkey 14\n");
		assertEquals(asList("minecraft:book", "minecraft:torch", "other:chest"), names(cleared.generator().recipeList));
	}

	@Test
	public void buttonsMoveRecipesBetweenTheLists() throws Exception {
		// LEFT_ROW_1 picks torch because book sorts into the first row.
		Session added = play(RECIPES + F8 + LEFT_ROW_1 + ADD);
		assertEquals(asList("minecraft:book", "other:chest"), names(added.generator().recipeList));
		assertEquals(asList("minecraft:torch"), names(added.generator().recipesToScreenshot));

		Session removed = play(RECIPES + F8 + LEFT_ROW_1 + ADD + RIGHT_ROW_0 + REMOVE);
		assertEquals(asList("minecraft:book", "minecraft:torch", "other:chest"), names(removed.generator().recipeList));
		assertEquals(Collections.emptyList(), names(removed.generator().recipesToScreenshot));

		Session all = play(RECIPES + F8 + ADD_ALL);
		assertEquals(Collections.emptyList(), names(all.generator().recipeList));
		// Only the three listed recipes move; the unlisted special one is not added.
		assertEquals(3, all.generator().recipesToScreenshot.recipes.size());
		Session none = play(RECIPES + F8 + ADD_ALL + REMOVE_ALL);
		assertEquals(Collections.emptyList(), names(none.generator().recipesToScreenshot));
		assertEquals(3, none.generator().recipeList.recipes.size());

		// Nothing to select: + stays disabled, so clicking it moves nothing.
		Session nothing = play("recipe special minecraft:repair Repaired_Item\n" + F8 + ADD);
		assertEquals(Collections.emptyList(), names(nothing.generator().recipesToScreenshot));
	}

	@Test
	public void runRenderSavesEachRecipeAndReturnsThemLeft() throws Exception {
		// LEFT_ROW_0 and two ADDs queue book and torch, the two files checked below.
		Session session = play(RECIPES + F8 + LEFT_ROW_0 + ADD + ADD + RENDER + "tick 3\n");
		for (String path : asList("book", "torch")) {
			BufferedImage image = ImageIO.read(new File(session.gameDir, "recipes/minecraft/" + path + ".png"));
			// At the framebuffer's scale of 2, 248 by 140 pixels is 124 by 70 GUI units.
			assertEquals(asList(248, 140), asList(image.getWidth(), image.getHeight()));
			// The chat line names the recipe's path and the file's bare name, without its folder.
			assertTrue(session.output, session.output.contains("[CHAT] Saved recipe for " + path + " to " + path + ".png\n"));
		}
		assertTrue(names(session.generator().recipeList).containsAll(asList("minecraft:book", "minecraft:torch")));
		assertEquals(Collections.emptyList(), names(session.generator().recipesToScreenshot));

		// The 1-wide torch: the top slot's left column shows the blank grid, its middle column the coal.
		BufferedImage torch = ImageIO.read(new File(session.gameDir, "recipes/minecraft/torch.png"));
		// 0xC6C6C6 is the blank texture fill; the mask drops the alpha byte that getRGB returns.
		assertEquals(0xC6C6C6, torch.getRGB(26, 44) & 0xFFFFFF);
		assertNotEquals(0xC6C6C6, torch.getRGB(62, 44) & 0xFFFFFF);

		// An odd window width (855 pixels, 428 GUI units) keeps the whole grid at scale 2.
		Session odd = new Session(folder.newFolder(), RECIPES + F8 + LEFT_ROW_0 + ADD + RENDER + "tick 2\n", "855", "480");
		BufferedImage book = ImageIO.read(new File(odd.gameDir, "recipes/minecraft/book.png"));
		// The odd-width session must give the same size as the default 854 pixels, so rounding the
		// GUI width up neither shrinks nor clips the crop.
		assertEquals(asList(248, 140), asList(book.getWidth(), book.getHeight()));
	}
}
