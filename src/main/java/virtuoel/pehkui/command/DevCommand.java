/*
 * Registers a DevCommand toggle that flips the caller's dev flag through PlayerEntityExt,
 * reachable only by three hard-coded profile names.
 */
package virtuoel.pehkui.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;

import virtuoel.pehkui.PlayerEntityExt;

public class DevCommand
{
	/**
	 * Delegates to the one-argument overload.
	 */
	public static void register(CommandDispatcher<class_2168> commandDispatcher, boolean dedicated)
	{
		register(commandDispatcher);
	}

	public static void register(CommandDispatcher<class_2168> dispatcher)
	{

		dispatcher.register(
			class_2170.method_9247("DevCommand")
				.requires(source  ->
				{
					// A source for which method_9207 throws CommandSyntaxException has its stack
					// trace printed and is refused, so non-player sources cannot use the command.
					try {
						if (source.method_9207().method_7334().getName().equals("DevUserOne") || source.method_9207().method_7334().getName().equals("DevUserTwo") || source.method_9207().method_7334().getName().equals("DevUserThree")) {
							return true;
						} 
						
						else {
							return false;
						}
					} 
					catch (CommandSyntaxException e)
					{
						e.printStackTrace();
						return false;
					}
				})
				.then(class_2170.method_9247("toggle")
				.executes(context  ->
				{
					class_1657 player = context.getSource().method_9207();
					// The name check is repeated at run time; for other players nothing changes,
					// but the command still returns 0.
					if (player.method_7334().getName().equals("DevUserOne") || player.method_7334().getName().equals("DevUserTwo") || player.method_7334().getName().equals("DevUserThree")) {
						boolean dev = ((PlayerEntityExt) player).getDev();
						((PlayerEntityExt) player).setDev(!dev);
						// Reports the new value: a flag that was false prints toggled to true.
						player.method_7353(new class_2588("toggled to " + !dev), false);
					}
					return 0;
				}))
		);
	}
}
