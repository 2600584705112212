// Stand-in for Minecraft's NbtInt (intermediary class_2497): only what the mod calls.
package net.minecraft;

public class class_2497 extends class_2514 {
	private final int value;

	private class_2497(int value) {
		this.value = value;
	}

	public static class_2497 method_23247(int value) {
		return new class_2497(value);
	}

	@Override
	public byte method_10711() {
		return 3;
	}

	@Override
	public Number method_10702() {
		return this.value;
	}
}
