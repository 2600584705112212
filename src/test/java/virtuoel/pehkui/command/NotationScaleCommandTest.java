/*
 * Checks the height report of Notationscale. The height is shown in the unit asked for, or in a
 * unit chosen from the scale when none is given, and a target's private size is hidden from other
 * players. Scales are set directly on the scale data, and every reply is read back in order at the
 * end.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_3222;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

class NotationScaleCommandTest
{
	@Test
	void givesTheHeightInTheUnitAsked()
	{
		final StandInGame game = new StandInGame();
		ScaleTypes.BASE.getScaleData(game.player).setScale(2.0F);
		// At scale 2 the height is 2 × 1.875 m = 3.75 m. So a bare "cm" gives 375.00cm, while "30
		// cm" gives the 60.00cm listed first.
		game.command("/Notationscale @s 30 cm");
		game.command("/Notationscale @s cm");
		assertEquals(List.of("you are 60.00cm tall.", "you are 375.00cm tall."), game.takeMessages());
	}
	
	@Test
	void picksAUnitForTheScale()
	{
		final StandInGame game = new StandInGame();
		// Each scale picks its own unit. For example, 0.03 × 1.875 m = 0.05625 m is shown as
		// 5.625cm, 3000 × 1.875 m = 5625 m as 5.625km, and 2e9 × 1.875 m = 3.75e9 m as 3.75Gm.
		for (float scale : new float[] { 1.0F, 0.03F, 0.0003F, 5e-17F, 3e-26F, 3000.0F, 2e9F })
		{
			ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
			game.command("/Notationscale");
		}
		assertEquals(List.of("you are 1.875 meters tall.", "you are 5.625cm tall.", "you are 562.5μm tall.", "you are 93.75am tall.",
			"you are 56.25rm tall.", "you are 5.625km tall.", "you are 3.75Gm tall."), game.takeMessages());
	}
	
	@Test
	void anotherPlayersSizeCanBePrivate()
	{
		final StandInGame game = new StandInGame();
		final class_3222 other = ServerCommandTest.join(game, "Other");
		ScaleTypes.BASE.getScaleData(other).setScale(0.5F);
		// Other's scale is 0.5, so its height is 0.9375 m, shown as 9.375dm without a unit and as
		// 937.50mm with one.
		game.command("/Notationscale Other");
		game.command("/Notationscale Other mm");
		((PlayerEntityExt) other).setSecretSize(true);
		// The bare "m" suffix is not a known notation, so it is refused before the privacy check.
		// "meters" is accepted and then hits the private size.
		game.command("/Notationscale Other 1 m");
		game.command("/Notationscale Other 1 meters");
		((PlayerEntityExt) game.player).setSecretSize(true);
		// A player whose own size is private can still see it.
		game.command("/Notationscale @s");
		assertEquals(List.of("they are 9.375dm tall.", "they are 937.50mm tall.", "Unknown notation: m",
			"Player's size is private", "you are 1.875 meters tall."), game.takeMessages());
	}
}
