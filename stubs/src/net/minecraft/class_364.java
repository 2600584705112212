// Stand-in for Minecraft's Element (intermediary class_364): only what the mod calls.
package net.minecraft;

public interface class_364 {
	default boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean method_25405(double mouseX, double mouseY) {
		return false;
	}
}
