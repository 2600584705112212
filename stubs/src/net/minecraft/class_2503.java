// Stand-in for Minecraft's NbtLong (intermediary class_2503): only what the mod calls.
package net.minecraft;

public class class_2503 extends class_2514 {
	private final long value;

	private class_2503(long value) {
		this.value = value;
	}

	public static class_2503 method_23251(long value) {
		return new class_2503(value);
	}

	@Override
	public byte method_10711() {
		return 4;
	}

	@Override
	public Number method_10702() {
		return this.value;
	}
}
