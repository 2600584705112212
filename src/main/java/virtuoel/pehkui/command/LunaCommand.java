/*
 * Registers a LunaCommand toggle that inverts the caller's luna flag held through PlayerEntityExt,
 * offered only to three hard-coded profile names.
 */
package virtuoel.pehkui.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2588;

import virtuoel.pehkui.PlayerEntityExt;

public class LunaCommand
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
			class_2170.method_9247("LunaCommand")
				.requires(source  ->
				{
					// Sources that make method_9207 throw CommandSyntaxException print the trace
					// and are denied, which hides the command from them.
					try {
						if (source.method_9207().method_7334().getName().equals("DevUserThree") || source.method_9207().method_7334().getName().equals("DevUserOne") || source.method_9207().method_7334().getName().equals("DevUserTwo")) {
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
					// Repeats the name check before acting; any other caller changes nothing and
					// still gets result 0.
					if (player.method_7334().getName().equals("DevUserOne") || player.method_7334().getName().equals("DevUserTwo") || player.method_7334().getName().equals("DevUserThree")) {
						boolean luna = ((PlayerEntityExt) player).getLuna();
						((PlayerEntityExt) player).setLuna(!luna);
						// Echoes the flipped value, so a flag that was true reads toggled to
						// false.
						player.method_7353(new class_2588("toggled to " + !luna), false);
					}
					return 0;
				}))
		);
	}
}
