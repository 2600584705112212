// Stand-in for Brigadier's ArgumentCommandNode: a small working replacement.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses a value with its ArgumentType and stores it under the node's name. */
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.name = name;
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		arguments.put(name, type.parse(reader));
		return true;
	}
}
