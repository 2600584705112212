/*
 * Takes one word up to the next space, checks its suffix against NotationScaleCommand's three unit
 * tables and its leading number against a decimal pattern, and returns the whole word unchanged
 * for getNotation to read back.
 */
package virtuoel.pehkui.command.argument;

import java.util.stream.Stream;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import virtuoel.pehkui.command.NotationScaleCommand;

/**
 * A length notation: an optional number followed by a unit suffix from NotationScaleCommand's
 * tables, such as "cm", "30cm" or "0.001km". Suffixes are case-sensitive (Mm is not mm).
 */
public class NotationArgumentType implements ArgumentType<String>
{
	private static final DynamicCommandExceptionType UNKNOWN_NOTATION = new DynamicCommandExceptionType(notation -> () -> "Unknown notation: " + notation);
	
	public static NotationArgumentType notationArgument()
	{
		return new NotationArgumentType();
	}
	
	public static String getNotation(final CommandContext<?> context, final String name)
	{
		return context.getArgument(name, String.class);
	}
	
	/**
	 * The unit part of a notation: "30cm" gives "cm".
	 */
	public static String getSuffixFromNotation(String notation)
	{
		int i = 0;
		// Skips leading digits, dots and minus signs: "-1.5mm" gives "mm", "km" gives "km" and
		// "12" gives an empty string.
		while (i < notation.length() && (Character.isDigit(notation.charAt(i)) || notation.charAt(i) == '.' || notation.charAt(i) == '-'))
		{
			i++;
		}
		return notation.substring(i);
	}
	
	@Override
	public String parse(final StringReader reader) throws CommandSyntaxException
	{
		final int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
		{
			reader.skip();
		}
		final String notation = reader.getString().substring(start, reader.getCursor());
		final String suffix = getSuffixFromNotation(notation);
		final boolean known = Stream.of(NotationScaleCommand.notationsBig, NotationScaleCommand.notationsSmall, NotationScaleCommand.notationSubatomic)
			.anyMatch(table -> table.values().stream().anyMatch(unit -> unit.trim().equals(suffix)));
		final String number = notation.substring(0, notation.length() - suffix.length());
		// An empty number is allowed. The pattern accepts "30", "-0.5" and ".5" but rejects "5."
		// and "1.2.3".
		if (!known || (!number.isEmpty() && !number.matches("-?\\d*\\.?\\d+")))
		{
			// The cursor is moved back to the word's start so the error points at the whole
			// notation.
			reader.setCursor(start);
			throw UNKNOWN_NOTATION.createWithContext(reader, notation);
		}
		return notation;
	}
}
