// Stand-in for Minecraft's NbtShort (intermediary class_2516): only what the mod calls.
package net.minecraft;

public class class_2516 extends class_2514 {
	private final short value;

	private class_2516(short value) {
		this.value = value;
	}

	public static class_2516 method_23254(short value) {
		return new class_2516(value);
	}

	@Override
	public byte method_10711() {
		return 2;
	}

	@Override
	public Number method_10702() {
		return this.value;
	}
}
