// Stand-in for Brigadier's StringReader: a small working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.BuiltInExceptionProvider;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A string and a cursor. The read* methods consume input; on a malformed value they put the
 * cursor back at its start and throw with the reader as context.
 */
public class StringReader implements ImmutableStringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	private static BuiltInExceptionProvider errors() {
		return CommandSyntaxException.BUILT_IN_EXCEPTIONS;
	}

	@Override
	public String getString() {
		return string;
	}

	@Override
	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	@Override
	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	@Override
	public boolean canRead() {
		return canRead(1);
	}

	@Override
	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	/** Digits, '.' and '-': the characters a number token may hold. */
	public static boolean isAllowedNumber(char c) {
		return (c >= '0' && c <= '9') || c == '.' || c == '-';
	}

	private String readNumberToken() {
		int start = cursor;
		while (canRead() && isAllowedNumber(peek())) {
			skip();
		}
		return string.substring(start, cursor);
	}

	public float readFloat() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumberToken();
		if (number.isEmpty()) {
			throw errors().readerExpectedFloat().createWithContext(this);
		}
		try {
			return Float.parseFloat(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw errors().readerInvalidFloat().createWithContext(this, number);
		}
	}
}
