// Stand-in for Brigadier's CommandSyntaxException: a small working replacement.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * A parse or command error. getMessage() is the plain error text; the input and the cursor
 * (-1 when the error was created without a reader) are kept apart.
 */
public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	public static final BuiltInExceptionProvider BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString());
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public Message getRawMessage() {
		return message;
	}

	public CommandExceptionType getType() {
		return type;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
