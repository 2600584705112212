// Stand-in for Minecraft's NbtIntArray (intermediary class_2495): only what the mod calls.
package net.minecraft;

import java.util.Arrays;

public class class_2495 implements class_2520 {
	private int[] value;

	public class_2495(int[] value) {
		this.value = value;
	}

	public int[] method_10588() {
		return this.value;
	}

	@Override
	public byte method_10711() {
		return 11;
	}

	@Override
	public class_2520 method_10707() {
		return new class_2495(this.value.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2495 other && Arrays.equals(other.value, this.value);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.value);
	}

	@Override
	public String toString() {
		// Prints like [1, 2], not in the [I;1,2] SNBT form Minecraft uses.
		return Arrays.toString(this.value);
	}
}
