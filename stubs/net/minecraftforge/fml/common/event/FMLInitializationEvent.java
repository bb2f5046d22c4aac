// Stand-in for Forge's FMLInitializationEvent, written for this mod: handed to the mod's init handler.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
