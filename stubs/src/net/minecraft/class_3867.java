// Stand-in for Minecraft's Attachment (intermediary class_3867): only what the mod calls.
package net.minecraft;

public enum class_3867 {
	field_17098("floor"),
	field_17099("ceiling"),
	field_17100("single_wall"),
	field_17101("double_wall");

	private final String name;

	class_3867(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
