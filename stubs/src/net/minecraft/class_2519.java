// Stand-in for Minecraft's NbtString (intermediary class_2519): only what the mod calls.
package net.minecraft;

public class class_2519 implements class_2520 {
	private final String value;

	private class_2519(String value) {
		this.value = value;
	}

	public static class_2519 method_23256(String value) {
		return new class_2519(value);
	}

	@Override
	public byte method_10711() {
		return 8;
	}

	@Override
	public class_2520 method_10707() {
		return this;
	}

	@Override
	public String method_10714() {
		return this.value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2519 other && other.value.equals(this.value);
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public String toString() {
		// Quotes the raw value without escaping it, unlike Minecraft's SNBT form.
		return "\"" + this.value + "\"";
	}
}
