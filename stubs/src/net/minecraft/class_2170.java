// Stand-in for Minecraft's CommandManager (intermediary class_2170): only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
	private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

	public CommandDispatcher<class_2168> method_9235() {
		return this.field_9832;
	}

	public int method_9249(class_2168 source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		try {
			return this.field_9832.execute(input, source);
		} catch (CommandSyntaxException e) {
			// Only the raw message is sent; Minecraft also sends the input up to the error
			// position when the exception carries that context.
			source.method_9213(new class_2585(e.getRawMessage().getString()));
			return 0;
		} catch (RuntimeException e) {
			source.method_9213(new class_2588("command.failed"));
			return 0;
		}
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return LiteralArgumentBuilder.literal(literal);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}
}
