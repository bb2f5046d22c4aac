// Stand-in for Minecraft's Framebuffer, written for this mod: the frame as an image of the display's size, drawn on in GUI units at scale 2.
package net.minecraft.client.shader;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Framebuffer {

	private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 20);

	public final BufferedImage image;

	public Framebuffer(int width, int height) {
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}

	public void fill(int x, int y, int width, int height, int colour) {
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(colour));
		g.fillRect(x * 2, y * 2, width * 2, height * 2);
		g.dispose();
	}

	/** Draws text with its top-left at x, y, about 8 units high and 6 wide a character. */
	public void text(String text, int x, int y, int colour) {
		Graphics2D g = image.createGraphics();
		g.setFont(FONT);
		g.setColor(new Color(colour));
		g.drawString(text, x * 2, y * 2 + 15);
		g.dispose();
	}
}
