// Stand-in for Minecraft's LootContextParameter (intermediary class_169): only what the mod calls.
package net.minecraft;

public class class_169<T> {
	private final class_2960 field_1219;

	public class_169(class_2960 id) {
		this.field_1219 = id;
	}

	@Override
	public String toString() {
		return "<parameter " + this.field_1219 + ">";
	}
}
