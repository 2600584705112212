// Stand-in for Minecraft's MovementType (intermediary class_1313): only what the mod calls.
package net.minecraft;

public enum class_1313 {
	field_6308,
	field_6305,
	field_6310;
}
