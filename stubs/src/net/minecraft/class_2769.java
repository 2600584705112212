// Stand-in for Minecraft's Property (intermediary class_2769): only what the mod calls.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
	private final Class<T> field_12610;
	private final String field_12611;

	protected class_2769(String name, Class<T> type) {
		this.field_12611 = name;
		this.field_12610 = type;
	}

	public String method_11899() {
		return field_12611;
	}

	public Class<T> method_11902() {
		return field_12610;
	}

	public abstract Collection<T> method_11898();

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof class_2769<?> p)) {
			return false;
		}
		return getClass() == p.getClass() && field_12610.equals(p.field_12610) && field_12611.equals(p.field_12611) && method_11898().equals(p.method_11898());
	}

	@Override
	public int hashCode() {
		return 31 * (31 * field_12610.hashCode() + field_12611.hashCode()) + method_11898().hashCode();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + field_12611 + ", clazz=" + field_12610 + ", values=" + method_11898() + "}";
	}
}
