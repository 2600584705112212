// Stand-in for Brigadier's CommandContext: a small working replacement.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

/** The source and the parsed arguments (by name) handed to a Command. */
public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;

	public CommandContext(S source, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = new LinkedHashMap<>(arguments);
	}

	public S getSource() {
		return source;
	}

	/**
	 * The parsed value of argument {@code name}. A primitive class (float.class) is accepted as
	 * its wrapper. Throws IllegalArgumentException when the argument is missing or of another type.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name)) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		Object value = arguments.get(name);
		Class<?> wanted = wrap(clazz);
		if (value != null && !wanted.isInstance(value)) {
			throw new IllegalArgumentException("Argument '" + name + "' is defined as "
				+ value.getClass().getSimpleName() + ", not " + clazz.getSimpleName());
		}
		return (V) value;
	}

	private static Class<?> wrap(Class<?> clazz) {
		if (!clazz.isPrimitive()) {
			return clazz;
		}
		if (clazz == int.class) return Integer.class;
		if (clazz == float.class) return Float.class;
		if (clazz == double.class) return Double.class;
		if (clazz == boolean.class) return Boolean.class;
		if (clazz == long.class) return Long.class;
		if (clazz == short.class) return Short.class;
		if (clazz == byte.class) return Byte.class;
		if (clazz == char.class) return Character.class;
		return Void.class;
	}
}
