// Stand-in for Minecraft's TranslatableText (intermediary class_2588): only what the mod calls.
package net.minecraft;

import java.util.Arrays;

public class class_2588 extends class_2554 {
	private static final Object[] field_11876 = new Object[0];
	private final String field_11877;
	private final Object[] field_11875;

	public class_2588(String key) {
		this(key, field_11876);
	}

	public class_2588(String key, Object... args) {
		this.field_11877 = key;
		this.field_11875 = args;
	}

	// No language files: the key, then each argument after a space.
	@Override
	public String method_10851() {
		StringBuilder sb = new StringBuilder(this.field_11877);
		for (Object arg : this.field_11875) {
			sb.append(' ').append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2588 other && other.field_11877.equals(this.field_11877) && Arrays.equals(other.field_11875, this.field_11875) && super.equals(o);
	}

	@Override
	public int hashCode() {
		return this.field_11877.hashCode() * 31 + super.hashCode();
	}
}
