// Stand-in for Brigadier's CommandContext: a small working replacement.
package com.mojang.brigadier.context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** The source, the full input and the parsed arguments (by name) handed to a Command. */
public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;
	private final Command<S> command;
	private final CommandNode<S> node;

	public CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command, CommandNode<S> node) {
		this.source = source;
		this.input = input;
		this.arguments = new LinkedHashMap<>(arguments);
		this.command = command;
		this.node = node;
	}

	/** The same context with another source. */
	public CommandContext<S> copyFor(S source) {
		return new CommandContext<>(source, input, arguments, command, node);
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** The last node matched, the one whose command runs. */
	public CommandNode<S> getNode() {
		return node;
	}

	public Map<String, Object> getArguments() {
		return Collections.unmodifiableMap(arguments);
	}

	public boolean hasArgument(String name) {
		return arguments.containsKey(name);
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
