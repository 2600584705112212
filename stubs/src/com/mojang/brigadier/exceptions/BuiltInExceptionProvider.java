// Stand-in for Brigadier's BuiltInExceptionProvider: a small working replacement.
package com.mojang.brigadier.exceptions;

/**
 * The errors raised by StringReader, the float argument and the dispatcher.
 * The *TooLow / *TooHigh types take (found, bound) in that order.
 */
public interface BuiltInExceptionProvider {
	Dynamic2CommandExceptionType floatTooLow();

	Dynamic2CommandExceptionType floatTooHigh();

	DynamicCommandExceptionType readerInvalidFloat();

	SimpleCommandExceptionType readerExpectedFloat();

	SimpleCommandExceptionType dispatcherUnknownCommand();

	SimpleCommandExceptionType dispatcherUnknownArgument();

	SimpleCommandExceptionType dispatcherExpectedArgumentSeparator();
}
