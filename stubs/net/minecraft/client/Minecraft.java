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
	public final int field_71443_c = 854, field_71440_d = 480;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
	private final TextureManager textureManager = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final Framebuffer framebuffer = new Framebuffer(field_71443_c, field_71440_d);

	/** Creates the running game on its folder; the launcher calls this once a session. */
	public Minecraft(File gameDir) {
		this.field_71412_D = gameDir;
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
			screen.field_146294_l = 427;
			screen.field_146295_m = 240;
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
