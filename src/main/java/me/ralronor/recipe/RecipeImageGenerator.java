/*
 * Registers a client key binding during initialization and creates a recipes output folder inside
 * the game directory. On each client tick it opens the recipe generator screen while that key is
 * down and no other screen is shown.
 */
package me.ralronor.recipe;

import java.io.File;

import me.ralronor.recipe.client.gui.GuiRecipeGenerator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
@Mod(modid = RecipeImageGenerator.MODID, name = RecipeImageGenerator.NAME, version = RecipeImageGenerator.VERSION, acceptedMinecraftVersions = RecipeImageGenerator.MC_VERSION)
public class RecipeImageGenerator {
	
	public static final String MODID = "recipe_image_generator";
	public static final String NAME = "Recipe Image Generator";
	public static final String VERSION = "1.1";
	public static final String MC_VERSION = "[1.12.2]";
	
	/**
	 * Filled only in init, so onTick relies on init having run before the first client tick it
	 * receives.
	 */
	static KeyBinding[] bindings;
	
	/**
	 * Root folder for saved PNGs; GuiRecipeImage builds each recipe's file path under it, so init
	 * must set it before any render.
	 */
	public static File RECIPES_DIR;
	
	public RecipeImageGenerator() {
	}
	
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    	RECIPES_DIR = new File(Minecraft.func_71410_x().field_71412_D, "recipes");
    	// mkdir creates just this one level and its result is ignored; per-recipe subfolders are
    	// made later with mkdirs.
    	RECIPES_DIR.mkdir();
        bindings = new KeyBinding[1];
        bindings[0] = new KeyBinding("Open Recipe Image Generator", 66, "Recipe Image Generator");
        ClientRegistry.registerKeyBinding(bindings[0]);
    }
    
    @SubscribeEvent
    public static void onTick(TickEvent.ClientTickEvent e) {
    	// The null-screen check stops the key from reopening the generator every tick while it, or
    	// any other GUI, is already open.
    	if (bindings[0].func_151470_d() && Minecraft.func_71410_x().field_71462_r == null) {
    		Minecraft.func_71410_x().func_147108_a(new GuiRecipeGenerator());
    	}
    }
	
}
