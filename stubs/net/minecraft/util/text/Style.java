// Stand-in for Minecraft's Style, written for this mod: keeps the click event and underline it is given.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style {

	ClickEvent clickEvent;
	Boolean underlined;

	public void func_150241_a(ClickEvent event) {
		this.clickEvent = event;
	}

	public void func_150228_d(Boolean underlined) {
		this.underlined = underlined;
	}
}
