// Stand-in for Minecraft's TextComponentString, written for this mod: a chat text with its style and appended siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString {

	private final String text;
	private final Style style = new Style();
	private final List<TextComponentString> siblings = new ArrayList<TextComponentString>();

	public TextComponentString(String text) {
		this.text = text;
	}

	public Style func_150256_b() {
		return style;
	}

	public TextComponentString func_150257_a(TextComponentString sibling) {
		siblings.add(sibling);
		return this;
	}

	/** Its own text followed by its siblings'. */
	public String text() {
		StringBuilder all = new StringBuilder(text);
		for (TextComponentString sibling : siblings) {
			all.append(sibling.text());
		}
		return all.toString();
	}
}
