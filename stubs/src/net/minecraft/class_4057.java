// Stand-in for Minecraft's DyeableItem (intermediary class_4057): only what the mod calls.
package net.minecraft;

public interface class_4057 {
	default boolean method_7801(class_1799 stack) {
		class_2487 display = stack.method_7969() == null ? null : stack.method_7969().method_10562("display");
		return display != null && display.method_10573("color", 99);
	}

	default int method_7800(class_1799 stack) {
		class_2487 display = stack.method_7969() == null ? null : stack.method_7969().method_10562("display");
		return display != null && display.method_10573("color", 99) ? display.method_10550("color") : 10511680;
	}

	default void method_7799(class_1799 stack, int color) {
		class_2487 display = stack.method_7948().method_10562("display");
		display.method_10569("color", color);
		stack.method_7948().method_10566("display", display);
	}

	default void method_7798(class_1799 stack) {
		class_2487 display = stack.method_7969() == null ? null : stack.method_7969().method_10562("display");
		if (display != null) {
			display.method_10551("color");
		}
	}
}
