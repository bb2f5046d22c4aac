// Stand-in for Minecraft's Tessellator, written for this mod: only handed to drawSlot.
package net.minecraft.client.renderer;

public class Tessellator {
}
