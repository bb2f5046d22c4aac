// Stand-in for Minecraft's TextureManager, written for this mod: binding loads nothing, as no art ships.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

	public void func_110577_a(ResourceLocation location) {
	}
}
