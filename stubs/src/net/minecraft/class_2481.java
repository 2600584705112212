// Stand-in for Minecraft's NbtByte (intermediary class_2481): only what the mod calls.
package net.minecraft;

public class class_2481 extends class_2514 {
	private final byte value;

	private class_2481(byte value) {
		this.value = value;
	}

	public static class_2481 method_23233(byte value) {
		return new class_2481(value);
	}

	@Override
	public byte method_10711() {
		return 1;
	}

	@Override
	public Number method_10702() {
		return this.value;
	}
}
