/*
 * Keeps a scrollable, selectable list of crafting recipes for the recipe generator screen, sorted
 * by registry name and filtered to shaped and shapeless recipes. The constructor, addRecipe and
 * removeRecipe all go through sortRecipes, which both orders and filters the list. Each of them
 * then adjusts currentRecipe so that it points at an entry whenever the list is non-empty.
 * originalList is a snapshot taken after the first sort, while updateRecipes swaps in a new list
 * without sorting, filtering or touching the selection.
 */
package me.ralronor.recipe.client.gui.elements;

import java.util.ArrayList;
import java.util.Collection;

import me.ralronor.recipe.client.gui.GuiRecipeGenerator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.fml.client.GuiScrollingList;

public class GuiListRecipes extends GuiScrollingList {
    private static final ResourceLocation VERSION_CHECK_ICONS = new ResourceLocation("forge", "textures/gui/version_check_icons.png");
    private GuiRecipeGenerator parent;
    public ArrayList<IRecipe> recipes;
    public ArrayList<IRecipe> originalList;
    public IRecipe currentRecipe;

    public GuiListRecipes(GuiRecipeGenerator parent, Collection<IRecipe> list, int width, int height, int top, int bottom, int left, int entryHeight) {
        this(parent, new ArrayList<IRecipe>(list), width, height, top, bottom, left, entryHeight);
    }

    public GuiListRecipes(GuiRecipeGenerator parent, ArrayList<IRecipe> recipes, int width, int height, int top, int bottom, int left, int entryHeight) {
        super(Minecraft.func_71410_x(), width, height, top, bottom, left, entryHeight, parent.field_146294_l, parent.field_146295_m);
        this.parent = parent;
        this.recipes = recipes;
        // Sorting runs before the snapshot, so originalList already excludes anything that is
        // neither shaped nor shapeless.
        sortRecipes();
        originalList = new ArrayList<>(this.recipes);
        currentRecipe = this.recipes.isEmpty() ? null : this.recipes.get(0);
    }

    @Override
    protected int getSize() {
        return recipes.size();
    }

    public void updateRecipes(ArrayList<IRecipe> updated) {
        // The copy is not sorted or filtered, and currentRecipe may no longer be one of its
        // entries.
        recipes = new ArrayList<>(updated);
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        currentRecipe = recipes.get(index);
    }

    @Override
    protected boolean isSelected(int index) {
        // This is an identity comparison, so an equal but distinct recipe object is not shown as
        // selected.
        return recipes.get(index) == currentRecipe;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected int getContentHeight() {
        // One slot per recipe plus one pixel; for example, 4 recipes with a slotHeight of 32 give
        // 129.
        return this.getSize() * this.slotHeight + 1;
    }

    /**
     * sortRecipes replaces this list, so a reference kept from here goes stale after any add or
     * remove.
     */
    ArrayList<IRecipe> getRecipes() {
        return recipes;
    }

    @Override
    protected void drawSlot(int idx, int right, int top, int height, Tessellator tess) {
        IRecipe recipe = recipes.get(idx);
        final String text = StringUtils.func_76338_a(recipe.func_77571_b().func_82833_r());
        // Anything that does not implement IShapedRecipe is labelled Shapeless.
        final String type = StringUtils.func_76338_a((recipe instanceof IShapedRecipe) ? "Shaped" : "Shapeless");
        final FontRenderer font = parent.getFontRenderer();
        font.func_78276_b(font.func_78269_a(text, listWidth - 10), this.left + 3, top + 2, 0xFFFFFF);
        font.func_78276_b(font.func_78269_a(type, listWidth - (5 + height)), this.left + 3, top + 2 + 10, 0xCCCCCC);
        font.func_78276_b(font.func_78269_a("From " + recipe.getRegistryName().func_110624_b(), listWidth - 10), this.left + 3, top + 2 + 10 + 10, 0xCCCCCC);
    }

    public void addRecipe(IRecipe recipe) {
        // contains uses equals, so a recipe already present is not added twice. A recipe that is
        // neither shaped nor shapeless is added and then dropped by the sort.
        if (!recipes.contains(recipe)) {
            recipes.add(recipe);
            sortRecipes();
        }
        // An existing selection is kept; the first entry is chosen only when nothing was selected.
        if (currentRecipe == null && recipes.size() > 0)
            currentRecipe = recipes.get(0);
    }

    public void sortRecipes() {
        if (recipes.size() == 0)
            return;
        // Orders by the full namespace:path string; for example, "minecraft:bread" comes before
        // "minecraft:cake".
        recipes.sort((one, two) -> one.getRegistryName().toString().compareTo(two.getRegistryName().toString()));
        // Only shaped and shapeless recipes are kept
        ArrayList<IRecipe> kept = new ArrayList<>(recipes);
        recipes.forEach(r -> {
            if (!(r instanceof IShapedRecipe) && !(r instanceof ShapelessRecipes))
                kept.remove(r);
        });
        recipes = kept;
    }

    public void removeRecipe(IRecipe recipe) {
        if (recipes.contains(recipe)) {
            recipes.remove(recipe);
            sortRecipes();
        }
        // When the list is non-empty, it ends up selecting its first entry, even if a different
        // recipe was selected or nothing was removed.
        if (currentRecipe != null && recipes.size() == 0) {
            currentRecipe = null;
        } else if (recipes.size() > 0) {
            currentRecipe = recipes.get(0);
        }
    }

    public void clearRecipes() {
        recipes.clear();
        currentRecipe = null;
    }
}
