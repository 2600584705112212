// Stand-in for Minecraft's EntityArgumentType (intermediary class_2186): only what the mod calls.
package net.minecraft;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<class_2300> {
	public static final SimpleCommandExceptionType field_9860 = new SimpleCommandExceptionType(new class_2588("argument.entity.toomany"));
	public static final SimpleCommandExceptionType field_9863 = new SimpleCommandExceptionType(new class_2588("argument.entity.notfound.entity"));
	public static final SimpleCommandExceptionType field_9856 = new SimpleCommandExceptionType(new class_2588("argument.entity.notfound.player"));
	public static final SimpleCommandExceptionType field_9861 = new SimpleCommandExceptionType(new class_2588("argument.entity.invalid"));
	final boolean field_9858;
	final boolean field_9859;

	protected class_2186(boolean singleTarget, boolean playersOnly) {
		this.field_9858 = singleTarget;
		this.field_9859 = playersOnly;
	}

	public static class_2186 method_9309() {
		return new class_2186(true, false);
	}

	public static class_2186 method_9306() {
		return new class_2186(false, false);
	}

	public static class_2186 method_9305() {
		return new class_2186(true, true);
	}

	public static class_2186 method_9308() {
		return new class_2186(false, true);
	}

	public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, class_2300.class).method_9809(context.getSource());
	}

	public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		List<? extends class_1297> list = context.getArgument(name, class_2300.class).method_9816(context.getSource());
		if (list.isEmpty()) {
			throw field_9863.create();
		}
		return list;
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, class_2300.class).method_9811(context.getSource());
	}

	public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		List<class_3222> list = context.getArgument(name, class_2300.class).method_9813(context.getSource());
		if (list.isEmpty()) {
			throw field_9856.create();
		}
		return list;
	}

	@Override
	public class_2300 parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String target;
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
		return new class_2300(target, this.field_9858);
	}
}
