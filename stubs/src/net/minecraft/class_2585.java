// Stand-in for Minecraft's LiteralText (intermediary class_2585): only what the mod calls.
package net.minecraft;

public class class_2585 extends class_2554 {
	private final String field_11858;

	public class_2585(String string) {
		this.field_11858 = string;
	}

	@Override
	public String method_10851() {
		return this.field_11858;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2585 other && other.field_11858.equals(this.field_11858) && super.equals(o);
	}

	@Override
	public int hashCode() {
		return this.field_11858.hashCode() * 31 + super.hashCode();
	}
}
