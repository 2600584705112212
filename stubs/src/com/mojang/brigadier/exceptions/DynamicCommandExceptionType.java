// Stand-in for Brigadier's DynamicCommandExceptionType: a small working replacement.
package com.mojang.brigadier.exceptions;

import java.util.function.Function;

import com.mojang.brigadier.ImmutableStringReader;
import com.mojang.brigadier.Message;

/** An error kind whose message is built from one value. */
public class DynamicCommandExceptionType {
	private final Function<Object, Message> function;

	public DynamicCommandExceptionType(Function<Object, Message> function) {
		this.function = function;
	}

	public CommandSyntaxException createWithContext(ImmutableStringReader reader, Object arg) {
		return new CommandSyntaxException(function.apply(arg), reader.getCursor());
	}
}
