/*
 * Checks how the commands handle permission levels and bad input. Each test types command lines
 * into a fresh game, then compares the resulting scale and the feedback messages in the order they
 * arrived. The first test sends each command at a chosen level through ServerCommandTest.run. The
 * second sends each malformed line through game.command and expects one dispatcher error per line.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;

import virtuoel.pehkui.api.ScaleTypes;

class CommandRulesTest
{
	@Test
	void playersBelowTheConfiguredLevelAreRefused()
	{
		final StandInGame game = new StandInGame();
		// Each of the first three commands is refused at its level, so it adds one "Unknown or
		// incomplete command" and changes nothing. Only the level-2 set below takes effect, which
		// is why the target ends at 3.
		ServerCommandTest.run(game, game.player, 1, "/serversize set 2");
		ServerCommandTest.run(game, game.player, 1, "/rpevent Active Siphon toggle");
		ServerCommandTest.run(game, game.player, 1, "/pehkui debug garbage_collect");
		// Notationscale runs at level 0 and reports the default height at scale 1, which gives the
		// fourth message.
		ServerCommandTest.run(game, game.player, 0, "/Notationscale");
		ServerCommandTest.run(game, game.player, 2, "/serversize set 3");
		assertEquals(3.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		assertEquals(List.of("Unknown or incomplete command", "Unknown or incomplete command", "Unknown or incomplete command",
			"you are 1.875 meters tall."), game.takeMessages());
	}
	
	@Test
	void malformedOrUnknownArgumentsGiveTheDispatchersError()
	{
		final StandInGame game = new StandInGame();
		for (String line : new String[] { "/serversize set big", "/serversize size", "/serversize set", "/Notationscale @x", "/serversize Compare @e",
			"/Notationscale @s 30 parsecs", "/rpevent Active BlockBreak SetBlocks minecraft:nothing 2", "/rpevent Active Move set 1 2" })
		{
			// A zero result means the dispatch did not succeed. Each line adds exactly one
			// message, so the expected list follows the array's order.
			assertEquals(0, game.command(line));
		}
		assertEquals(List.of("Expected float", "Incorrect argument for command", "Unknown or incomplete command", "argument.entity.invalid", "argument.entity.toomany",
			"Unknown notation: parsecs", "argument.block.id.invalid minecraft:nothing", "Incorrect argument for command"), game.takeMessages());
	}
}
