// Stand-in for Minecraft's Biome (intermediary class_1959): only what the mod calls.
package net.minecraft;

public class class_1959 {
	// yarn: Precipitation
	public enum class_1963 {
		field_9382;
	}
}
