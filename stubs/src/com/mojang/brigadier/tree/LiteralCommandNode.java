// Stand-in for Brigadier's LiteralCommandNode: a small working replacement.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

/** Matches one exact, case-sensitive word, followed by a space or the end of input. */
public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) {
		String input = reader.getString();
		int start = reader.getCursor();
		int end = start + literal.length();
		if (!input.startsWith(literal, start) || (end < input.length() && input.charAt(end) != ' ')) {
			return false;
		}
		reader.setCursor(end);
		return true;
	}
}
