// Stand-in for Minecraft's EntityPose (intermediary class_4050): only what the mod calls.
package net.minecraft;

public enum class_4050 {
	field_18076;
}
