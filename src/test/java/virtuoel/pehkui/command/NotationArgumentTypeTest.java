/*
 * Checks how the notation argument is parsed. A number may be joined to its unit suffix, the
 * suffix is case-sensitive, and text that does not parse is reported as an unknown notation rather
 * than a dispatcher error.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2316;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.command.argument.NotationArgumentType;

class NotationArgumentTypeTest
{
	@Test
	void readsNumberAndCaseSensitiveSuffix()
	{
		final StandInGame game = new StandInGame();
		// The notation argument type must be known to the argument serializer registry, or the
		// command tree could not be sent.
		assertTrue(class_2316.method_10016(NotationArgumentType.notationArgument()));
		// The default height is 1.875 meters, so asking for 1.875 megameters sets the target scale
		// to 1e6.
		game.command("/serversize RealHeight 1.875 Mm");
		assertEquals(1e6F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		// A number joined to the suffix is read as one token; here the resulting target is 1e-3.
		game.command("/serversize RealHeight 1.875 0.001mm");
		assertEquals(1e-3F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		game.command("/Notationscale @s 30cm");
		// "KM" is rejected because the suffix match is case-sensitive, and "1.2.3km" because its
		// number part does not parse.
		game.command("/Notationscale @s KM");
		game.command("/Notationscale @s 1.2.3km");
		assertEquals(List.of("you are 187.50cm tall.", "Unknown notation: KM", "Unknown notation: 1.2.3km"), game.takeMessages());
	}
}
