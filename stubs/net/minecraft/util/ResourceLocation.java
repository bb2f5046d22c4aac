// Stand-in for Minecraft's ResourceLocation, written for this mod: a namespace and a path, minecraft when none is given.
package net.minecraft.util;

public class ResourceLocation {

	private final String namespace, path;

	public ResourceLocation(String location) {
		// Case is kept here, while the game lowercases both namespace and path.
		this(location.contains(":") ? location.split(":", 2)[0] : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String func_110624_b() {
		return namespace;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
