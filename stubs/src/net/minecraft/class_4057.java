// Stand-in for Minecraft's DyeableItem (intermediary class_4057): only what the mod calls.
package net.minecraft;

public interface class_4057 {
	default int method_7800(class_1799 stack) {
		class_2487 display = stack.method_7969() == null ? null : stack.method_7969().method_10562("display");
		return display != null && display.method_10573("color", 99) ? display.method_10550("color") : 10511680;
	}
}
