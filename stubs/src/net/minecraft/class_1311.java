// Stand-in for Minecraft's SpawnGroup (intermediary class_1311): only what the mod calls.
package net.minecraft;

public enum class_1311 {
	field_6302,
	field_6294,
	field_6303,
	field_6300,
	field_17715;
}
