// Stand-in for Brigadier's SimpleCommandExceptionType: a small working replacement.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.ImmutableStringReader;
import com.mojang.brigadier.Message;

/** An error kind with a fixed message. */
public class SimpleCommandExceptionType {
	private final Message message;

	public SimpleCommandExceptionType(Message message) {
		this.message = message;
	}

	public CommandSyntaxException create() {
		return new CommandSyntaxException(message);
	}

	public CommandSyntaxException createWithContext(ImmutableStringReader reader) {
		return new CommandSyntaxException(message, reader.getCursor());
	}
}
