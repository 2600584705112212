// Stand-in for Brigadier's Dynamic2CommandExceptionType: a small working replacement.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.ImmutableStringReader;
import com.mojang.brigadier.Message;

/** An error kind whose message is built from two values (a bound and the value found, say). */
public class Dynamic2CommandExceptionType {
	private final Function function;

	public Dynamic2CommandExceptionType(Function function) {
		this.function = function;
	}

	public CommandSyntaxException createWithContext(ImmutableStringReader reader, Object a, Object b) {
		return new CommandSyntaxException(function.apply(a, b), reader.getCursor());
	}

	@FunctionalInterface
	public interface Function {
		Message apply(Object a, Object b);
	}
}
