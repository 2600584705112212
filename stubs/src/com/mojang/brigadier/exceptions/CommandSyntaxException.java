// Stand-in for Brigadier's CommandSyntaxException: a small working replacement.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * A parse or command error. getMessage() is the plain error text; the cursor (-1 when the
 * error was created without a reader) is kept apart.
 */
public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	public static final BuiltInExceptionProvider BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

	private final Message message;
	private final int cursor;

	public CommandSyntaxException(Message message) {
		this(message, -1);
	}

	public CommandSyntaxException(Message message, int cursor) {
		super(message.getString());
		this.message = message;
		this.cursor = cursor;
	}

	public Message getRawMessage() {
		return message;
	}

	public int getCursor() {
		return cursor;
	}
}
