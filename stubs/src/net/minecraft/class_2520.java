// Stand-in for Minecraft's NbtElement (intermediary class_2520): only what the mod calls.
package net.minecraft;

public interface class_2520 {
	byte method_10711();

	class_2520 method_10707();

	default String method_10714() {
		return this.toString();
	}
}
