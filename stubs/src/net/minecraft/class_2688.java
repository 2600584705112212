// Stand-in for Minecraft's State (intermediary class_2688): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
	protected final O field_24739;
	private final ImmutableMap<class_2769<?>, Comparable<?>> field_24740;
	// The manager that made this state; it keeps one state object per set of values.
	private class_2689<O, S> manager;

	protected class_2688(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
		this.field_24739 = owner;
		this.field_24740 = entries;
	}

	void setManager(class_2689<O, S> manager) {
		this.manager = manager;
	}

	public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) {
		return field_24740.containsKey(property);
	}

	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> value = field_24740.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
		}
		return property.method_11902().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		Comparable<?> current = field_24740.get(property);
		if (current == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
		}
		if (!property.method_11898().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
		}
		if (current.equals(value)) {
			@SuppressWarnings("unchecked")
			S self = (S) this;
			return self;
		}
		Map<class_2769<?>, Comparable<?>> entries = new java.util.LinkedHashMap<>(field_24740);
		entries.put(property, value);
		// Neighbor states come from the manager on demand here; the game builds every combination
		// up front and looks them up in a table filled when its manager is made.
		return manager.getState(entries);
	}

	public <T extends Comparable<T>> S method_11572(class_2769<T> property) {
		T current = method_11654(property);
		java.util.List<T> values = new java.util.ArrayList<>(property.method_11898());
		return method_11657(property, values.get((values.indexOf(current) + 1) % values.size()));
	}

	@Override
	public String toString() {
		String owner = String.valueOf(field_24739);
		if (field_24740.isEmpty()) {
			return owner;
		}
		return owner + field_24740.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
	}
}
