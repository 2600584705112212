// Stand-in for Minecraft's NbtDouble (intermediary class_2489): only what the mod calls.
package net.minecraft;

public class class_2489 extends class_2514 {
	private final double value;

	private class_2489(double value) {
		this.value = value;
	}

	public static class_2489 method_23241(double value) {
		return new class_2489(value);
	}

	@Override
	public byte method_10711() {
		return 6;
	}

	@Override
	public Number method_10702() {
		return this.value;
	}
}
