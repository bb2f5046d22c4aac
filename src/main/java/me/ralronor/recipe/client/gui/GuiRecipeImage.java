/*
 * Screen created once per queued recipe. On its first draw it renders the recipe at the top-left
 * corner, captures the framebuffer and crops it to a fixed region. It saves that region as a PNG
 * under the recipes folder, adds the image to the generator's list and switches to the next screen
 * in the chain. Each recipe therefore takes one frame.
 */
package me.ralronor.recipe.client.gui;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.ralronor.recipe.RecipeImageGenerator;
import me.ralronor.recipe.util.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ScreenShotHelper;

public class GuiRecipeImage extends GuiScreen {
	
	public IRecipe recipe;
	public GuiScreen next;
	/**
	 * Owner of the shared renderedImages list that every screen in the chain appends to.
	 */
	GuiRecipeGenerator generator;
	
	public GuiRecipeImage(GuiRecipeGenerator generator, GuiScreen next, IRecipe recipe) {
		super();
		this.next = next;
		this.recipe = recipe;
		this.generator = generator;
		this.field_146297_k = Minecraft.func_71410_x();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Drawn at the origin because the crop below is taken from the top-left corner.
		GuiUtils.drawRecipeInGUI(this, this.recipe, 0, 0);
		BufferedImage image = this.takeScreenshot();
		this.generator.renderedImages.add(image);
		// Returning to the generator sets the screen directly so its initGui does not run again
		if (this.next instanceof GuiRecipeGenerator) {
			this.field_146297_k.field_71462_r = this.next;
		} else {
			this.field_146297_k.func_147108_a(this.next);
		}
	}
	
	public BufferedImage takeScreenshot() {
		try {
		    BufferedImage image = ScreenShotHelper.func_186719_a(this.field_146294_l, this.field_146295_m, this.field_146297_k.func_147110_a());
		    // Framebuffer pixels per GUI unit, rounded. For example, a 1920-pixel framebuffer over
		    // a GUI width of 480 gives 4, so the crop is 496 by 280.
		    float scale = Math.round((float) image.getWidth() / this.field_146294_l);
		    image = image.getSubimage(0, 0, (int) (124 * scale), (int) (70 * scale));
		    // "minecraft:stick" becomes minecraft/stick.png, so each namespace gets its own
		    // subfolder.
		    String fileName = this.recipe.getRegistryName().toString().replace(":", "/");
		    File recipeFile = new File(RecipeImageGenerator.RECIPES_DIR, fileName + ".png");
		    GuiUtils.sendFileNameInChat(recipeFile, "recipe for " + this.recipe.getRegistryName().toString().split(":", 2)[1]);
		    if (recipeFile.exists()) {
		    	recipeFile.delete();
		    }
		    // Creates the namespace subfolder, which the mkdir in init does not make.
		    recipeFile.getParentFile().mkdirs();
		    ImageIO.write(image, "PNG", recipeFile);
		    return image;
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    }
		return null;
	}

}
