// Stand-in for Minecraft's BlockStateArgument (intermediary class_2247): only what the mod calls.
package net.minecraft;

public class class_2247 {
	private final class_2680 field_10632;

	public class_2247(class_2680 state) {
		this.field_10632 = state;
	}

	public class_2680 method_9494() {
		return this.field_10632;
	}
}
