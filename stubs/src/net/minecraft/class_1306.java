// Stand-in for Minecraft's Arm (intermediary class_1306): only what the mod calls.
package net.minecraft;

public enum class_1306 {
	field_6182,
	field_6183;
}
