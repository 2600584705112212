/*
 * Registers /pehkui debug with two subcommands; each writes one enum constant into a DEBUG_PACKET
 * for the command's player and echoes a translated confirmation. runMixinClassloadTests loads
 * lists of class names and reports each failure and a summary through the given consumer.
 */
package virtuoel.pehkui.server.command;

import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2588;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.PehkuiConfig;

/**
 * /pehkui debug mixin_audit | garbage_collect: asks the player's client to run the Mixin class
 * load tests and audit, or a garbage collection.
 */
public class DebugCommand
{
	/**
	 * Written with writeEnumConstant, which sends the position, so the order of the constants must
	 * match on the reading side.
	 */
	public enum DebugPacketType
	{
		MIXIN_AUDIT,
		GARBAGE_COLLECT
	}
	
	public static void register(final CommandDispatcher<class_2168> dispatcher, boolean dedicated)
	{
		// The whole command tree needs the permission level configured for the size command.
		dispatcher.register(class_2170.method_9247("pehkui").requires(source -> source.method_9259(PehkuiConfig.SERVER.ServerSizeCommandPermissionLevel.get()))
			.then(class_2170.method_9247("debug")
				.then(class_2170.method_9247("mixin_audit").executes(context -> send(context.getSource(), DebugPacketType.MIXIN_AUDIT)))
				.then(class_2170.method_9247("garbage_collect").executes(context -> send(context.getSource(), DebugPacketType.GARBAGE_COLLECT)))));
	}
	
	private static int send(class_2168 source, DebugPacketType type) throws com.mojang.brigadier.exceptions.CommandSyntaxException
	{
		final class_2540 buf = PacketByteBufs.create();
		buf.method_10817(type);
		// method_9207 throws a command syntax exception when the source is not a player, so
		// console use gets an error and nothing is sent.
		ServerPlayNetworking.send(source.method_9207(), Pehkui.DEBUG_PACKET, buf);
		// The key is the constant's name in lower case, for example
		// commands.pehkui.debug.garbage_collect.
		source.method_9226(new class_2588("commands.pehkui.debug." + type.name().toLowerCase()), false);
		return 1;
	}
	
	/**
	 * Loads every class of the given lists and reports each one that fails, then a summary.
	 * The lists hold intermediary names when intermediary is true.
	 */
	public static void runMixinClassloadTests(Consumer<class_2561> response, boolean initialize, boolean intermediary, String[]... classLists)
	{
		int loaded = 0;
		int failed = 0;
		for (String[] classes : classLists)
		{
			for (String name : classes)
			{
				try
				{
					// initialize decides whether static initializers run, and loading goes through
					// this class's loader.
					Class.forName(name, initialize, DebugCommand.class.getClassLoader());
					loaded++;
				}
				catch (Throwable e)
				{
					// Throwable is caught because load failures arrive as errors such as
					// NoClassDefFoundError, not as exceptions.
					failed++;
					response.accept(new class_2585("Failed to load " + name + ": " + e).method_27692(class_124.field_1061));
				}
			}
		}
		// With 50 loaded and 2 failed, and intermediary true, this prints "Loaded 50 of 52
		// intermediary mixin target classes."
		response.accept(new class_2585("Loaded " + loaded + " of " + (loaded + failed) + (intermediary ? " intermediary" : "") + " mixin target classes."));
	}
}
