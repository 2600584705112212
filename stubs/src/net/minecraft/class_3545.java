// Stand-in for Minecraft's Pair (intermediary class_3545): only what the mod calls.
package net.minecraft;

import java.util.Objects;

public class class_3545<A, B> {
	private A field_15772;
	private B field_15773;

	public class_3545(A left, B right) {
		this.field_15772 = left;
		this.field_15773 = right;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_3545<?, ?> p && Objects.equals(p.field_15772, this.field_15772) && Objects.equals(p.field_15773, this.field_15773);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.field_15772, this.field_15773);
	}
}
