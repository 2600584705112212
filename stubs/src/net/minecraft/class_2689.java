// Stand-in for Minecraft's StateManager (intermediary class_2689): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

public class class_2689<O, S> {
	private static final Pattern field_12308 = Pattern.compile("^[a-z0-9_]+$");
	private final O field_12310;
	private final ImmutableSortedMap<String, class_2769<?>> field_12309;
	private final class_2691<O, S> factory;
	/**
	 * Filled lazily by getState, one state per value map; the game's StateManager builds every
	 * combination in its constructor and keeps them in a list.
	 */
	private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
	private final S defaultState;

	protected class_2689(O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
		this.field_12310 = owner;
		this.factory = factory;
		this.field_12309 = ImmutableSortedMap.copyOf(properties);
		Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
		for (class_2769<?> property : field_12309.values()) {
			first.put(property, property.method_11898().iterator().next());
		}
		this.defaultState = getState(first);
	}

	@SuppressWarnings("unchecked")
	S getState(Map<class_2769<?>, Comparable<?>> entries) {
		Map<class_2769<?>, Comparable<?>> key = new HashMap<>(entries);
		S state = states.get(key);
		if (state == null) {
			ImmutableMap.Builder<class_2769<?>, Comparable<?>> ordered = ImmutableMap.builder();
			for (class_2769<?> property : field_12309.values()) {
				ordered.put(property, entries.get(property));
			}
			state = factory.create(field_12310, ordered.build());
			((class_2688<O, S>) state).setManager(this);
			states.put(key, state);
		}
		return state;
	}

	public S method_11664() {
		return defaultState;
	}

	// yarn: Factory
	public interface class_2691<O, S> {
		S create(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries);
	}

	// yarn: Builder
	public static class class_2690<O, S> {
		private final O field_12312;
		private final Map<String, class_2769<?>> field_12311 = new LinkedHashMap<>();

		public class_2690(O owner) {
			this.field_12312 = owner;
		}

		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			for (class_2769<?> property : properties) {
				method_11669(property);
				field_12311.put(property.method_11899(), property);
			}
			return this;
		}

		/**
		 * Checks the property name, value count and duplicates only; the game also rejects any
		 * value whose name fails the same pattern.
		 */
		private <T extends Comparable<T>> void method_11669(class_2769<T> property) {
			String name = property.method_11899();
			if (!field_12308.matcher(name).matches()) {
				throw new IllegalArgumentException(field_12312 + " has invalidly named property: " + name);
			}
			Collection<T> values = property.method_11898();
			if (values.size() <= 1) {
				throw new IllegalArgumentException(field_12312 + " attempted use property " + name + " with <= 1 possible values");
			}
			if (field_12311.containsKey(name)) {
				throw new IllegalArgumentException(field_12312 + " has duplicate property: " + name);
			}
		}

		/**
		 * The getter is unused here; the game's StateManager hands it to its state codec.
		 */
		public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
			return new class_2689<>(field_12312, factory, field_12311);
		}
	}
}
