// Stand-in for Minecraft's BaseText (intermediary class_2554): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2554 implements class_5250 {
	protected final List<class_2561> field_11729 = new ArrayList<>();
	private class_2583 field_11730 = class_2583.field_24360;

	@Override
	public class_5250 method_10852(class_2561 text) {
		this.field_11729.add(text);
		return this;
	}

	@Override
	public List<class_2561> method_10855() {
		return this.field_11729;
	}

	@Override
	public class_5250 method_10862(class_2583 style) {
		this.field_11730 = style;
		return this;
	}

	@Override
	public class_2583 method_10866() {
		return this.field_11730;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2554 other && other.field_11729.equals(this.field_11729) && other.field_11730.equals(this.field_11730);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_11730, this.field_11729);
	}

	@Override
	public String toString() {
		// Returns the plain string; Minecraft's text classes print a debug form listing style and
		// siblings.
		return this.getString();
	}
}
