// Stand-in for Minecraft's ModelTransformation (intermediary class_809): only what the mod calls.
package net.minecraft;

public class class_809 {
	// yarn: Mode
	public enum class_811 {
		field_4323,
		field_4320,
	}
}
