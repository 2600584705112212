// Stand-in for Minecraft's WallMountLocation (intermediary class_2738): only what the mod calls.
package net.minecraft;

public enum class_2738 {
	field_12475("floor"),
	field_12471("wall"),
	field_12473("ceiling");

	private final String name;

	class_2738(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
