// Stand-in for Minecraft's EntityArgumentType (intermediary class_2186): only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<class_2300> {
	public static final SimpleCommandExceptionType field_9860 = new SimpleCommandExceptionType(new class_2588("argument.entity.toomany"));
	public static final SimpleCommandExceptionType field_9863 = new SimpleCommandExceptionType(new class_2588("argument.entity.notfound.entity"));
	public static final SimpleCommandExceptionType field_9861 = new SimpleCommandExceptionType(new class_2588("argument.entity.invalid"));
	final boolean field_9858;

	protected class_2186(boolean singleTarget) {
		this.field_9858 = singleTarget;
	}

	public static class_2186 method_9309() {
		return new class_2186(true);
	}

	public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, class_2300.class).method_9809(context.getSource());
	}

	@Override
	public class_2300 parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String target;
		// A selector here is one letter after @ with no bracketed options, unlike Minecraft, which
		// also parses filters such as limit and accepts @a or @e narrowed to a single entity.
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead()) {
				reader.setCursor(start);
				throw field_9861.createWithContext(reader);
			}
			target = "@" + reader.read();
			if ("spear".indexOf(target.charAt(1)) < 0) {
				reader.setCursor(start);
				throw field_9861.createWithContext(reader);
			}
			// @a and @e may select more than one entity.
			if (this.field_9858 && (target.equals("@a") || target.equals("@e"))) {
				reader.setCursor(start);
				throw field_9860.createWithContext(reader);
			}
		} else {
			while (reader.canRead() && reader.peek() != ' ') {
				reader.skip();
			}
			target = reader.getString().substring(start, reader.getCursor());
			if (target.isEmpty()) {
				throw field_9861.createWithContext(reader);
			}
		}
		return new class_2300(target);
	}
}
