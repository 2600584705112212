// Stand-in for Minecraft's SoundCategory (intermediary class_3419): only what the mod calls.
package net.minecraft;

public enum class_3419 {
	field_15245("block"),
	field_15254("neutral"),
	field_15248("player");

	class_3419(String name) {
	}
}
