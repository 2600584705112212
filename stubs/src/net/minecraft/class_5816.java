// Stand-in for Minecraft's Tilt (intermediary class_5816): only what the mod calls.
package net.minecraft;

public enum class_5816 {
	field_28714("none"),
	field_28715("unstable");

	private final String name;

	class_5816(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
