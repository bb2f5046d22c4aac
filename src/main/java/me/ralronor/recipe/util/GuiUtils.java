/*
 * Draws one recipe into a GUI screen over a crafting-table background, and saves a list of
 * rendered frames as an animated GIF. drawRecipeInGUI lays out the ingredients on a 3x3 grid of
 * 18-pixel cells starting 5 and 14 pixels inside drawX and drawY, with the output at 99 and 32.
 * Only the first stack that each ingredient accepts is drawn, with its count shown when it is
 * above one. renderGif picks an unused timestamped file under RECIPES_DIR, encodes the frames in
 * order and reports the file through sendFileNameInChat.
 */
package me.ralronor.recipe.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.ralronor.recipe.RecipeImageGenerator;
import com.madgag.gif.fmsware.AnimatedGifEncoder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class GuiUtils {

    public static void drawRecipeInGUI(GuiScreen gui, IRecipe recipe, int drawX, int drawY) {
        // A null recipe draws nothing, not even the background.
        if (recipe == null)
            return;

        Minecraft mc = gui.field_146297_k;
        RenderItem itemRender = Minecraft.func_71410_x().func_175599_af();
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

        GlStateManager.func_179140_f();

        mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/container/crafting_table.png"));
        // Copies a 124 by 70 region from texture coordinates 25,3 of the 256 by 256 crafting-table
        // image.
        GuiScreen.func_146110_a(drawX, drawY, 25.0F, 3.0F, 124, 70, 256.0F, 256.0F);

        RenderHelper.func_74520_c();
        // Stays empty for any recipe that is neither shaped nor shapeless, and for such a recipe
        // only the background and the output are drawn.
        String text = "";
        if (recipe instanceof IShapedRecipe) {
            text = "Shaped Crafting";
            IShapedRecipe shapedRecipe = (IShapedRecipe)recipe;
            int rWidth = shapedRecipe.getRecipeWidth();
            int rHeight = shapedRecipe.getRecipeHeight();

            // A one-wide or one-tall recipe is shifted one cell in from the edge, so a 1x3 column
            // is drawn in the middle column of the grid.
            int offsetX = rWidth == 1 ? 1 : 0;
            int offsetY = rHeight == 1 ? 1 : 0;

            for (int x = 0; x < rWidth; x++) {
                for (int y = 0; y < rHeight; y++) {
                    // Ingredients are stored row by row; for example, in a 2x2 recipe, x=1 and y=1
                    // give index 3.
                    int index = y * rWidth + x;
                    ItemStack[] stacks = shapedRecipe.func_192400_c().get(index).func_193365_a();

                    // An ingredient with no matching stacks leaves its cell empty.
                    if (stacks.length > 0) {
                        int xx = drawX + 5 + (offsetX + x) * 18;
                        int yy = drawY + 14 + (offsetY + y) * 18;
                        itemRender.func_180450_b(stacks[0], xx, yy);
                        itemRender.func_180453_a(fontRenderer, stacks[0], xx, yy, (stacks[0].func_190916_E()>1?stacks[0].func_190916_E()+"":""));
                    }
                }
            }
        } else if (recipe instanceof ShapelessRecipes) {
            text = "Shapeless Crafting";
            ShapelessRecipes shapelessRecipe = (ShapelessRecipes)recipe;
            final int itemCount = shapelessRecipe.func_192400_c().size();

            for (int x = 0; x < itemCount; x++) {
                ItemStack[] stacks = shapelessRecipe.func_192400_c().get(x).func_193365_a();

                if (stacks.length > 0) {
                    // Fills the grid left to right and top to bottom; for example, the fifth
                    // ingredient (x=4) lands in column 1, row 1.
                    int xx = drawX + 5 + (x%3) * 18;
                    int yy = drawY + 14 + (x/3) * 18;
                    itemRender.func_180450_b(stacks[0], xx, yy);
                    itemRender.func_180453_a(fontRenderer, stacks[0], xx, yy, (stacks[0].func_190916_E()>1?stacks[0].func_190916_E()+"":""));
                }
            }
        }

        fontRenderer.func_78276_b(text, 4, 3, 0x404040);
        ItemStack stack = recipe.func_77571_b();
        itemRender.func_180450_b(stack, drawX + 99, drawY + 32);
        itemRender.func_180453_a(fontRenderer, stack, drawX + 99, drawY + 32, (stack.func_190916_E()>1?stack.func_190916_E()+"":""));

        RenderHelper.func_74518_a();
    }

    public static void renderGif(List<BufferedImage> renderedImages, List<IRecipe> recipes) {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        String fileName = "recipe_gif_" + timeStamp;

        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        File gifFile = new File(RecipeImageGenerator.RECIPES_DIR, fileName + ".gif");
        // A name already taken within the same second gets a number, e.g. _2, and is kept.
        for (int n = 2; gifFile.exists(); n++)
            gifFile = new File(RecipeImageGenerator.RECIPES_DIR, fileName + "_" + n + ".gif");

        encoder.start(gifFile.getAbsolutePath());
        encoder.setDelay(1250);   //Delay between frames in ms
        encoder.setRepeat(0); //Repeat infinitely

        encoder.setQuality(1);

        // Frames go into the GIF in list order, and each one is shown for the delay set above.
        for (int i = 0; i < renderedImages.size(); i++) {
            encoder.addFrame(renderedImages.get(i));
        }

        sendFileNameInChat(gifFile, "GIF recipe");

        encoder.finish();
    }

    public static void sendFileNameInChat(File file, String name) {
        try {
            TextComponentString fileNameText = new TextComponentString(file.getName());

            // Clicking the name opens the folder holding the file rather than the file itself.
            fileNameText.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_FILE, file.getParentFile().getCanonicalPath()));
            fileNameText.func_150256_b().func_150228_d(true);
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(String.format("Saved %s to ", name)).func_150257_a(fileNameText));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
