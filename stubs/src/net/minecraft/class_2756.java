// Stand-in for Minecraft's DoubleBlockHalf (intermediary class_2756): only what the mod calls.
package net.minecraft;

public enum class_2756 {
	field_12609("upper"),
	field_12607("lower");

	private final String name;

	class_2756(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
