// Stand-in for Brigadier's StringReader: a small working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.BuiltInExceptionProvider;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * A string and a cursor. The read* methods consume input; on a malformed value they put the
 * cursor back at its start and throw with the reader as context.
 */
public class StringReader implements ImmutableStringReader {
	private static final char ESCAPE = '\\';
	private static final char DOUBLE_QUOTE = '"';
	private static final char SINGLE_QUOTE = '\'';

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
	public int getRemainingLength() {
		return string.length() - cursor;
	}

	@Override
	public int getTotalLength() {
		return string.length();
	}

	@Override
	public String getRead() {
		return string.substring(0, cursor);
	}

	@Override
	public String getRemaining() {
		return string.substring(cursor);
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

	@Override
	public char peek(int offset) {
		return string.charAt(cursor + offset);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek())) {
			skip();
		}
	}

	/** Digits, '.' and '-': the characters a number token may hold. */
	public static boolean isAllowedNumber(char c) {
		return (c >= '0' && c <= '9') || c == '.' || c == '-';
	}

	/** Letters, digits and _ - . + may appear in an unquoted string. */
	public static boolean isAllowedInUnquotedString(char c) {
		return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
			|| c == '_' || c == '-' || c == '.' || c == '+';
	}

	public static boolean isQuotedStringStart(char c) {
		return c == DOUBLE_QUOTE || c == SINGLE_QUOTE;
	}

	private String readNumberToken() {
		int start = cursor;
		while (canRead() && isAllowedNumber(peek())) {
			skip();
		}
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumberToken();
		if (number.isEmpty()) {
			throw errors().readerExpectedInt().createWithContext(this);
		}
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw errors().readerInvalidInt().createWithContext(this, number);
		}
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

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = readNumberToken();
		if (number.isEmpty()) {
			throw errors().readerExpectedDouble().createWithContext(this);
		}
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw errors().readerInvalidDouble().createWithContext(this, number);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readString();
		if (value.isEmpty()) {
			throw errors().readerExpectedBool().createWithContext(this);
		}
		if (value.equals("true")) {
			return true;
		}
		if (value.equals("false")) {
			return false;
		}
		cursor = start;
		throw errors().readerInvalidBool().createWithContext(this, value);
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek())) {
			skip();
		}
		return string.substring(start, cursor);
	}

	/** Reads "..." or '...'; a backslash escapes the closing quote or another backslash. */
	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead()) {
			return "";
		}
		char quote = peek();
		if (!isQuotedStringStart(quote)) {
			throw errors().readerExpectedStartOfQuote().createWithContext(this);
		}
		skip();
		StringBuilder result = new StringBuilder();
		while (canRead()) {
			char c = read();
			if (c == ESCAPE) {
				if (!canRead()) {
					break;
				}
				char escaped = read();
				if (escaped != quote && escaped != ESCAPE) {
					cursor--;
					throw errors().readerInvalidEscape().createWithContext(this, String.valueOf(escaped));
				}
				result.append(escaped);
			} else if (c == quote) {
				return result.toString();
			} else {
				result.append(c);
			}
		}
		throw errors().readerExpectedEndOfQuote().createWithContext(this);
	}

	/** A quoted string when the next character is a quote, else an unquoted one. */
	public String readString() throws CommandSyntaxException {
		if (canRead() && isQuotedStringStart(peek())) {
			return readQuotedString();
		}
		return readUnquotedString();
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c) {
			throw errors().readerExpectedSymbol().createWithContext(this, String.valueOf(c));
		}
		skip();
	}

	@Override
	public String toString() {
		return "StringReader[" + string + " @ " + cursor + "]";
	}
}
