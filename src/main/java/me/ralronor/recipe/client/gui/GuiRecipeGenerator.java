/*
 * Two-column screen for choosing recipes to render: the left list starts from the full recipe
 * registry and is filtered by the search bar, and the right list is the render queue. The buttons
 * move recipes between the lists, and each move ends with sortRecipeList, which rebuilds the left
 * list as the registry minus the queue. Run Render builds a chain of GuiRecipeImage screens, one
 * per queued recipe, that hands control back to this screen at the end. Each image screen adds its
 * capture to renderedImages. The next updateScreen sees runningRender, optionally builds a GIF,
 * and then clears the images and the queue.
 */
package me.ralronor.recipe.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.ralronor.recipe.client.gui.elements.GuiListRecipes;
import me.ralronor.recipe.util.GuiUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.lwjgl.input.Mouse;

public class GuiRecipeGenerator extends GuiScreen {

	/**
	 * Both lists share width and vertical bounds and differ only in x position: left column
	 * against the left edge, right column against the right edge.
	 */
	public GuiListRecipes recipeList, recipesToScreenshot;
	public GuiTextField searchBar;
	public String bottomLabelText = "";
	
	/**
	 * A third of the screen width minus 12; for example, a width of 480 gives 148.
	 */
	int columnWidth;
	
	/**
	 * Set when the render chain starts and read in updateScreen, which runs for this screen again
	 * only once the chain has made it current again.
	 */
	public boolean runningRender = false;
	public boolean generateGif = false;
	/**
	 * Filled by the GuiRecipeImage screens in queue order; an entry is null when that screenshot
	 * threw.
	 */
	public List<BufferedImage> renderedImages;
	
	public GuiRecipeGenerator() {
		super();
		this.field_146297_k = Minecraft.func_71410_x();
		this.renderedImages = new ArrayList<BufferedImage>();
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		columnWidth = field_146294_l / 3 - 12;
		
		// Buttons are added in id order 0 to 5, so the list index equals the id, and updateScreen
		// relies on this with get(n).
		GuiButton renderButton = new GuiButton(0, field_146294_l / 2 - columnWidth / 2, field_146295_m - 22, columnWidth, 20, "Run Render");
		this.field_146292_n.add(renderButton); 
		
		GuiButton toggleGifMode = new GuiButton(1, field_146294_l / 2 - columnWidth / 2, field_146295_m - 44, columnWidth, 20, "Generate GIF: No");
		this.field_146292_n.add(toggleGifMode); 
		
		GuiButton addButton = new GuiButton(2, columnWidth + 4, field_146295_m / 2 - 10, 20, 20, "+");
		this.field_146292_n.add(addButton); 
		
		GuiButton deleteButton = new GuiButton(3, field_146294_l - columnWidth - 24, field_146295_m / 2 - 10, 20, 20, "-");
		this.field_146292_n.add(deleteButton); 
		
		GuiButton addAllButton = new GuiButton(4, columnWidth + 26, field_146295_m / 2 - 10, 20, 20, "++");
		this.field_146292_n.add(addAllButton); 
		
		GuiButton deleteAllButton = new GuiButton(5, field_146294_l - columnWidth - 46, field_146295_m / 2 - 10, 20, 20, "--");
		this.field_146292_n.add(deleteAllButton); 
		
        this.recipeList = new GuiListRecipes(this, ForgeRegistries.RECIPES.getValuesCollection(), columnWidth, this.field_146295_m - 50, 24, this.field_146295_m - 26, 2, 35);
        
        this.recipesToScreenshot = new GuiListRecipes(this, new ArrayList<IRecipe>(), columnWidth, this.field_146295_m - 50, 24, this.field_146295_m - 26, field_146294_l - columnWidth - 2, 35);
        
        // The search bar sits under the left column, in the strip left free at the bottom.
        this.searchBar = new GuiTextField(1, this.field_146289_q, 2, this.field_146295_m - 23, columnWidth - 1, 20);
        
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		
		// The background is drawn first so the lists and labels appear over it, and super runs
		// last so the buttons draw on top.
		this.func_146276_q_();
		
		this.recipeList.drawScreen(mouseX, mouseY, partialTicks);
		this.recipesToScreenshot.drawScreen(mouseX, mouseY, partialTicks);
		
		this.searchBar.func_146194_f();
		
		this.func_73732_a(this.field_146289_q, this.bottomLabelText, this.field_146294_l / 2, 8, 0xFFFFFF);
		
		this.func_73732_a(this.field_146289_q, "All Recipes", columnWidth / 2, 8, 0xFFFFFF);
		this.func_73732_a(this.field_146289_q, "Recipes to render", field_146294_l - columnWidth / 2, 8, 0xFFFFFF);
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Enable states are recomputed every tick. For example, "+" is enabled only when a left
		// recipe is selected and not already queued, and the GIF toggle needs at least two queued
		// recipes.
		this.field_146292_n.get(5).field_146124_l = this.recipesToScreenshot.recipes.size() > 0;
		this.field_146292_n.get(4).field_146124_l = this.recipeList.recipes.size() > 0;
		this.field_146292_n.get(3).field_146124_l = this.recipesToScreenshot.currentRecipe != null;
		this.field_146292_n.get(2).field_146124_l = !this.recipesToScreenshot.recipes.contains(this.recipeList.currentRecipe) && this.recipeList.currentRecipe != null;
		this.field_146292_n.get(1).field_146124_l = this.recipesToScreenshot.recipes.size() > 1;
		this.field_146292_n.get(0).field_146124_l = this.recipesToScreenshot.recipes.size() > 0;
		
		// With 3 queued recipes, three image screens run one after another and then hand back to
		// this screen; on the next tick this block runs once and resets the flag.
		if (this.runningRender) {
			this.runningRender = false;
			if (this.generateGif && this.renderedImages.size() > 1) {
				// A copy of the queue is passed because the queue is cleared on the lines just
				// after.
				GuiUtils.renderGif(this.renderedImages, new ArrayList<IRecipe>(this.recipesToScreenshot.recipes));
			}
			this.renderedImages.clear();
			this.recipesToScreenshot.clearRecipes();
			this.sortRecipeList();
		}
	}
	
	@Override
	public void func_146274_d() throws IOException
    {
        // Converts raw mouse event pixels to scaled GUI coordinates and flips y to a top-left
        // origin. For example, with a display height of 960, a GUI height of 480 and eventY 200,
        // mouseY is 480 - 100 - 1 = 379.
        final int mouseX = (Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c);
        final int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        super.func_146274_d();
        this.recipeList.handleMouseInput(mouseX, mouseY);
        this.recipesToScreenshot.handleMouseInput(mouseX, mouseY);
    }
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
		// The list is refiltered only when the text field accepted the key.
		if (this.searchBar.func_146201_a(typedChar, keyCode)) {this.sortRecipeList();}
	}
	
	public void sortRecipeList() {
		ArrayList<IRecipe> originalList = new ArrayList<IRecipe>();
		this.recipeList.originalList.forEach(r -> {if (!this.recipesToScreenshot.recipes.contains(r)) originalList.add(r);});
		if (this.searchBar.func_146179_b().isEmpty()) {
			this.recipeList.updateRecipes(originalList);
			return;
		}
		ArrayList<IRecipe> sorted = new ArrayList<IRecipe>();
		originalList.forEach(r -> {
			if (!this.recipesToScreenshot.recipes.contains(r)) {
				if (this.searchBar.func_146179_b().trim().startsWith("@from:")) {
					if (r.getRegistryName().toString().split(":", 2)[0].contains(this.searchBar.func_146179_b().trim().substring(6))) {
						sorted.add(r);
					}
				} else {
					if (r.func_77571_b().func_82833_r().toLowerCase().contains(this.searchBar.func_146179_b().toLowerCase())) {
						sorted.add(r);
					}
				}
			}
		});
		this.recipeList.updateRecipes(sorted);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.searchBar.func_146192_a(mouseX, mouseY, mouseButton);
	}
	
    @Override
	public void func_146284_a(GuiButton button) throws IOException
    {
    	super.func_146284_a(button);
    	if (button.field_146127_k == 0) {
    		ArrayList<IRecipe> recipes = this.recipesToScreenshot.recipes;
    		if (recipes.size() == 0) return; //Shouldn't occur
    		// The chain is built from the end backwards so each screen can point at the one after
    		// it. With 3 recipes: guis[2] leads to this screen, guis[1] to guis[2], and guis[0] to
    		// guis[1].
    		GuiScreen[] guis = new GuiScreen[recipes.size()];
    		for (int i = recipes.size() - 1; i >= 0; i--) {
    			guis[i] = new GuiRecipeImage(this, i == recipes.size() - 1 ? this : guis[i + 1], recipes.get(i));
    		}
    		// The flag is set before the first image screen is shown, so the tick after the chain
    		// returns performs the cleanup.
    		this.runningRender = true;
    		this.field_146297_k.func_147108_a(guis[0]);
    	} else if (button.field_146127_k == 1) {
    		this.generateGif = !this.generateGif;
    		button.field_146126_j = "Generate Gif: " + (this.generateGif ? "Yes" : "No");
    	} else if (button.field_146127_k == 2) {
    		// Moves the selected left recipe into the queue; sortRecipeList then rebuilds the left
    		// list from the registry without it.
    		this.recipesToScreenshot.addRecipe(this.recipeList.currentRecipe);
    		this.recipeList.removeRecipe(this.recipeList.currentRecipe);
    		this.sortRecipeList();
    	} else if (button.field_146127_k == 3) {
    		this.recipeList.addRecipe(this.recipesToScreenshot.currentRecipe);
    		this.recipesToScreenshot.removeRecipe(this.recipesToScreenshot.currentRecipe);
    		this.sortRecipeList();
    	} else if (button.field_146127_k == 4) {
    		// Queues whatever the left list currently holds, which after a search is only the
    		// matching recipes.
    		this.recipesToScreenshot.recipes.addAll(this.recipeList.recipes);
    		this.recipesToScreenshot.updateRecipes(this.recipesToScreenshot.recipes);
    		this.sortRecipeList();
    	} else if (button.field_146127_k == 5) {
    		// Emptying the queue returns its recipes to the left list, because sortRecipeList
    		// rebuilds that list from the full original set.
    		this.recipesToScreenshot.recipes.clear();
    		this.recipesToScreenshot.updateRecipes(this.recipesToScreenshot.recipes);
    		this.sortRecipeList();
    	}
    }
    
    public FontRenderer getFontRenderer() {
    	return this.field_146289_q;
    }

}
