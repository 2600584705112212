/*
 * Exercises the Active and Passive branches of rpevent on the default player. State is read back
 * by casting the player to EventNumbers and Events. The tests check flags and multipliers, and
 * that the block list keeps each block and its amount at the same index. Feedback messages are
 * compared in order at the end. Move settings are also checked on the client player.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

class RpEventTest
{
	@Test
	void blockBreakKeepsBlocksAndAmountsAligned()
	{
		final StandInGame game = new StandInGame();
		final EventNumbers numbers = (EventNumbers) game.player;
		final Events events = (Events) game.player;
		// After dirt (2) and stone (3), removing dirt moves stone to index 0, and its amount 3 has
		// to move with it. The second removal finds no dirt and produces the only message.
		game.command("/rpevent Active BlockBreak SetBlocks minecraft:dirt 2");
		game.command("/rpevent Active BlockBreak SetBlocks minecraft:stone 3");
		game.command("/rpevent Active BlockBreak RemoveBlock minecraft:dirt");
		game.command("/rpevent Active BlockBreak RemoveBlock minecraft:dirt");
		// "multiplicative" is stored as operation 2.0. The per-block break flag is still on from
		// SetBlocks.
		game.command("/rpevent Active BlockBreak Operation multiplicative");
		assertEquals(List.of(class_2246.field_10340), numbers.GetBlockArray());
		assertEquals(3.0F, numbers.getBlockFloatValue(0));
		assertEquals(2.0F, numbers.getOperation());
		assertTrue(events.getBlockBreak());
		// AllBlocks leaves a single amount of 5 at index 0 and switches from per-block mode to
		// all-block mode.
		game.command("/rpevent Active BlockBreak AllBlocks 5");
		assertEquals(1, numbers.GetBlockArray().size());
		assertEquals(5.0F, numbers.getBlockFloatValue(0));
		assertTrue(events.getAllBlockBreak() && !events.getBlockBreak());
		// ClearBlocks empties the list and turns both break modes off.
		game.command("/rpevent Active BlockBreak ClearBlocks");
		assertTrue(numbers.GetBlockArray().isEmpty());
		assertFalse(events.getAllBlockBreak() || events.getBlockBreak());
		assertEquals(List.of("That block is not on the list!"), game.takeMessages());
	}
	
	@Test
	void breakingAListedBlockAddsItsAmountToTheScale()
	{
		final StandInGame game = new StandInGame();
		game.command("/rpevent Active BlockBreak SetBlocks minecraft:stone 0.5");
		// The block broken at (2, 63, 0) is stone, which is listed with 0.5, so the target goes
		// from 1 to 1 + 0.5 = 1.5.
		game.player.field_13974.method_14266(new class_2338(2, 63, 0));
		assertEquals(1.5F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
	}
	
	@Test
	void blockBreakOperationAndSpurtTypeAreKeptApart()
	{
		final StandInGame game = new StandInGame();
		game.command("/rpevent Active BlockBreak Operation multiplicative");
		// Setting the block-break operation leaves spurtType at 1 here.
		assertEquals(1, ((PlayerEntityExt) game.player).getSpurtType());
		// The player is saved to NBT, spurtType is overwritten, and the NBT is loaded back. The
		// operation must stay 2.0, which shows the two values are stored separately.
		final class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10569("spurtType", 1);
		game.player.method_5651(nbt);
		assertEquals(2.0F, ((EventNumbers) game.player).getOperation());
	}
	
	@Test
	void moveSetAndToggleReachTheClient()
	{
		final StandInGame game = new StandInGame();
		game.command("/rpevent Active Move set 1.5");
		// One tick is enough for the server-side setting to reach the client player.
		game.tick(1);
		assertTrue(((Events) game.clientPlayer).getMovementScaling());
		assertEquals(1.5F, ((EventNumbers) game.clientPlayer).getMovementScaleMult());
		// The toggle is checked on both sides with no tick in between. It turns scaling off but
		// keeps the 1.5 multiplier.
		game.command("/rpevent Active Move toggle");
		assertFalse(((Events) game.clientPlayer).getMovementScaling());
		assertFalse(((Events) game.player).getMovementScaling());
		assertEquals(1.5F, ((EventNumbers) game.clientPlayer).getMovementScaleMult());
		assertEquals(List.of("Movement rescaling has been disabled"), game.takeMessages());
	}
	
	@Test
	void siphonAndKillSeedDefaultsAndSetValues()
	{
		final StandInGame game = new StandInGame();
		final EventNumbers numbers = (EventNumbers) game.player;
		// Toggling on with no value set uses the defaults, 1.0 for siphon and 0.01 for kill
		// siphon.
		game.command("/rpevent Active Siphon toggle");
		game.command("/rpevent Active Kill toggle");
		assertEquals(1.0F, numbers.getSiphonMultiplier());
		assertEquals(0.01F, numbers.getKillSiphonMultiplier());
		assertTrue(((Events) game.player).getSiphon() && ((Events) game.player).getKillSiphon());
		// -1000 is refused with a message and leaves the value alone. 0.5 is then accepted. The
		// two toggles below turn siphon off and on without resetting the multiplier.
		game.command("/rpevent Active Siphon set -1000");
		game.command("/rpevent Active Siphon set 0.5");
		game.command("/rpevent Active Kill set 0.2");
		game.command("/rpevent Active Siphon toggle");
		game.command("/rpevent Active Siphon toggle");
		assertEquals(0.5F, numbers.getSiphonMultiplier());
		assertEquals(0.2F, numbers.getKillSiphonMultiplier());
		assertEquals(List.of("Sipnoning has been enabled", "Kill Siphnoning has been enabled",
			"please chose a number greater than -1000", "Sipnoning has been disabled", "Sipnoning has been enabled"), game.takeMessages());
	}
	
	@Test
	void passiveScalingsSetTheirMultipliersAndTurnOn()
	{
		final StandInGame game = new StandInGame();
		final EventNumbers numbers = (EventNumbers) game.player;
		final Events events = (Events) game.player;
		game.command("/rpevent Passive XpScaling Experience set 2");
		game.command("/rpevent Passive XpScaling Levels set 3");
		game.command("/rpevent Passive damageScaling set 4");
		// Daycycle takes two values, 0.5 for day and 6 for night, in that order.
		game.command("/rpevent Passive Daycycle set 0.5 6");
		assertTrue(events.getXpScale() && events.getXpLevelScale() && events.getDamageScaling() && events.getDaycycleScaling());
		assertEquals(List.of(2.0F, 3.0F, 4.0F, 0.5F, 6.0F), List.of(numbers.getXpMultiplier(), numbers.getXpLevelMultiplier(),
			numbers.getDamageScaleMult(), numbers.getDayScale(), numbers.getNightScale()));
		// Each set already turned its flag on, so each toggle turns it off and reports "disabled".
		game.command("/rpevent Passive XpScaling Experience toggle");
		game.command("/rpevent Passive XpScaling Levels toggle");
		game.command("/rpevent Passive damageScaling toggle");
		game.command("/rpevent Passive Daycycle toggle");
		assertFalse(events.getXpScale() || events.getXpLevelScale() || events.getDamageScaling() || events.getDaycycleScaling());
		assertEquals(List.of("Xp scaling has been disabled", "XpLevel scaling has been disabled",
			"Damage scaling has been disabled", "Daycycle scaling has been disabled"), game.takeMessages());
	}
}
