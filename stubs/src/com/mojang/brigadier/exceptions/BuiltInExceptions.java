// Stand-in for Brigadier's BuiltInExceptions: a small working replacement.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/** Plain English messages for the built-in errors. */
public class BuiltInExceptions implements BuiltInExceptionProvider {
	/**
	 * Brigadier's class also supplies integer, long, double, literal and further reader and
	 * dispatcher errors; only the ones below exist here.
	 */
	private static final Dynamic2CommandExceptionType FLOAT_TOO_LOW = tooFar("Float", "less");
	private static final Dynamic2CommandExceptionType FLOAT_TOO_HIGH = tooFar("Float", "more");

	private static final DynamicCommandExceptionType READER_INVALID_FLOAT = dynamic("Invalid float '", "'");
	private static final SimpleCommandExceptionType READER_EXPECTED_FLOAT = simple("Expected float");
	/**
	 * Brigadier's own text for this error is "Unknown command"; this stub's wording differs.
	 */
	private static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = simple("Unknown or incomplete command");
	private static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_ARGUMENT = simple("Incorrect argument for command");
	private static final SimpleCommandExceptionType DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR =
		simple("Expected whitespace to end one argument, but found trailing data");

	private static SimpleCommandExceptionType simple(String text) {
		return new SimpleCommandExceptionType(new LiteralMessage(text));
	}

	private static DynamicCommandExceptionType dynamic(String before, String after) {
		return new DynamicCommandExceptionType(value -> new LiteralMessage(before + value + after));
	}

	/** "Float must not be less than 0.0, found -1.0": arguments are (found, bound). */
	private static Dynamic2CommandExceptionType tooFar(String kind, String direction) {
		return new Dynamic2CommandExceptionType((found, bound) ->
			new LiteralMessage(kind + " must not be " + direction + " than " + bound + ", found " + found));
	}

	@Override
	public Dynamic2CommandExceptionType floatTooLow() {
		return FLOAT_TOO_LOW;
	}

	@Override
	public Dynamic2CommandExceptionType floatTooHigh() {
		return FLOAT_TOO_HIGH;
	}

	@Override
	public DynamicCommandExceptionType readerInvalidFloat() {
		return READER_INVALID_FLOAT;
	}

	@Override
	public SimpleCommandExceptionType readerExpectedFloat() {
		return READER_EXPECTED_FLOAT;
	}

	@Override
	public SimpleCommandExceptionType dispatcherUnknownCommand() {
		return DISPATCHER_UNKNOWN_COMMAND;
	}

	@Override
	public SimpleCommandExceptionType dispatcherUnknownArgument() {
		return DISPATCHER_UNKNOWN_ARGUMENT;
	}

	@Override
	public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
		return DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR;
	}
}
