// Stand-in for Forge's ClientRegistry, written for this mod: only registered key bindings receive keys.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

	public static final List<KeyBinding> bindings = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding binding) {
		bindings.add(binding);
	}
}
