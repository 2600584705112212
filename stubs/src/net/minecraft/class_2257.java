// Stand-in for Minecraft's BlockStateArgumentType (intermediary class_2257): only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2257 implements ArgumentType<class_2247> {
	public static final DynamicCommandExceptionType field_10674 = new DynamicCommandExceptionType(id -> new class_2588("argument.block.id.invalid", id));

	public static class_2257 method_9653() {
		return new class_2257();
	}

	public static class_2247 method_9655(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_2247.class);
	}

	@Override
	public class_2247 parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && isIdChar(reader.peek())) {
			reader.skip();
		}
		String id = reader.getString().substring(start, reader.getCursor());
		class_2960 identifier = class_2960.method_12829(id);
		class_2248 block = identifier == null || id.isEmpty() ? null : class_2378.field_11146.method_17966(identifier).orElse(null);
		if (block == null) {
			reader.setCursor(start);
			throw field_10674.createWithContext(reader, id);
		}
		// Only a bare block id is read, so the result is always the default state; Minecraft's
		// parser also accepts [property=value] lists and {nbt} after the id.
		return new class_2247(block.method_9564());
	}

	private static boolean isIdChar(char c) {
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
	}
}
