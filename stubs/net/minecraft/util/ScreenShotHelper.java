// Stand-in for Minecraft's ScreenShotHelper, written for this mod: copies the whole frame, as the game does with framebuffers on.
package net.minecraft.util;

import java.awt.image.BufferedImage;

import net.minecraft.client.shader.Framebuffer;

public class ScreenShotHelper {

	public static BufferedImage func_186719_a(int width, int height, Framebuffer framebuffer) {
		BufferedImage frame = framebuffer.image;
		return new BufferedImage(frame.getColorModel(), frame.copyData(null), false, null);
	}
}
