package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterItems;

class SleepTest
{
	@Test
	void tinyPlayerSleepsOffABedWithTheSleepingBagUntilMorning()
	{
		StandInGame game = new StandInGame();
		// 14000 falls in the night part of the 24000-tick day, so the bag can be used.
		game.world.method_29199(14000L);
		class_1799 bag = new class_1799(RegisterItems.SLEEPINGBAG);
		game.player.method_6122(class_1268.field_5808, bag);
		// Above 0.125 the bag gives no sleep.
		ScaleTypes.BASE.getScaleData(game.player).setScale(0.2F);
		bag.method_7913(game.world, game.player, class_1268.field_5808);
		// At scale 0.2 the use is refused and the player stays awake.
		assertFalse(game.player.method_6113());

		ScaleTypes.BASE.getScaleData(game.player).setScale(0.1F);
		bag.method_7913(game.world, game.player, class_1268.field_5808);
		// Twenty ticks pass before the check, so sleep has begun by then.
		game.tick(20);
		assertTrue(game.player.method_6113());

		// After 100 ticks asleep the night is skipped and the player wakes.
		game.tick(90);
		assertFalse(game.player.method_6113());
		assertFalse(game.world.method_23886());
		// Time went from 14000 to at least 24000, the next morning.
		assertTrue(game.world.method_8532() >= 24000L, "the night is skipped forward to the next morning");
		// By day it gives none either.
		bag.method_7913(game.world, game.player, class_1268.field_5808);
		assertFalse(game.player.method_6113());
	}

	@Test
	void aMobAsleepOffABedIsWoken()
	{
		StandInGame game = new StandInGame();
		class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
		game.world.method_8649(creeper);
		// There is no bed at this position.
		creeper.method_18403(new class_2338(0, 64, 0));
		game.tick(1);
		assertFalse(creeper.method_6113());
	}
}
