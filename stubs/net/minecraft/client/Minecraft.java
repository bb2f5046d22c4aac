// Stand-in for Minecraft's client class, written for this mod: one game on a folder, its current screen and one of each piece the mod draws with.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.shader.Framebuffer;

public class Minecraft {

	private static Minecraft instance;

	public final File field_71412_D;
	public GuiScreen field_71462_r;
	public final int field_71443_c, field_71440_d;
	/** The screen size in GUI units at scale 2: an odd pixel count rounds up. */
	public final int guiWidth, guiHeight;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
	private final TextureManager textureManager = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final Framebuffer framebuffer;

	/** Creates the running game on its folder with a window of the given pixels; the launcher calls this once a session. */
	public Minecraft(File gameDir, int width, int height) {
		this.field_71412_D = gameDir;
		this.field_71443_c = width;
		this.field_71440_d = height;
		// The scale is fixed at 2 here. The game picks it from the GUI scale option and the window
		// size.
		this.guiWidth = (width + 1) / 2;
		this.guiHeight = (height + 1) / 2;
		this.framebuffer = new Framebuffer(width, height);
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_147108_a(GuiScreen screen) {
		this.field_71462_r = screen;
		if (screen != null) {
			screen.field_146297_k = this;
			screen.field_146289_q = this.field_71466_p;
			screen.field_146294_l = guiWidth;
			screen.field_146295_m = guiHeight;
			screen.field_146292_n.clear();
			screen.func_73866_w_();
		}
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public Framebuffer func_147110_a() {
		return framebuffer;
	}
}
