/*
 * Runs StandInGame ticks to check how target scales are reached, that scale data survives a save
 * and load, that a server change reaches the client player and its box, and that ScaleUtils reads
 * the data.
 */
package virtuoel.pehkui.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_238;
import net.minecraft.class_2487;

import virtuoel.pehkui.util.ScaleUtils;

class ScaleApiTest
{
	@Test
	void targetIsReachedOverTheTickDelayWhileSetScaleAppliesAtOnce()
	{
		final StandInGame game = new StandInGame();
		final ScaleData data = ScaleTypes.BASE.getScaleData(game.player);
		data.setScaleTickDelay(10);
		data.setTargetScale(3.0F);
		game.tick(5);
		// Five ticks into the 10-tick delay, the scale is halfway from 1.0 to 3.0.
		assertEquals(2.0F, data.getScale(), 1.0E-4F);
		game.tick(5);
		assertEquals(3.0F, data.getScale(), 1.0E-4F);
		// setScale skips the delay and the value stays put over later ticks.
		data.setScale(0.5F);
		game.tick(3);
		assertEquals(0.5F, data.getScale());
		// MOTION is read relative to BASE here, so it reports 0.5 as well.
		assertEquals(0.5F, ScaleTypes.MOTION.getScaleData(game.player).getScale(), "motion follows the base scale");
	}
	
	@Test
	void scaleIsSavedWithTheEntity()
	{
		final StandInGame game = new StandInGame();
		final class_1493 wolf = new class_1493(class_1299.field_6055, game.world);
		ScaleTypes.BASE.getScaleData(wolf).setScale(0.25F);
		ScaleTypes.MOTION.getScaleData(wolf).setTargetScale(2.0F);
		// method_5647 and method_5651 run EntityScaleMixin's writeNbt and readNbt hooks, so both
		// the current scale and the target are restored.
		final class_2487 nbt = wolf.method_5647(new class_2487());
		final class_1493 loaded = new class_1493(class_1299.field_6055, game.world);
		loaded.method_5651(nbt);
		assertEquals(0.25F, ScaleTypes.BASE.getScaleData(loaded).getScale());
		assertEquals(2.0F, ScaleTypes.MOTION.getScaleData(loaded).getTargetScale());
	}
	
	@Test
	void serverScaleChangeReachesTheClientEntityAndSizesBothBoxes()
	{
		final StandInGame game = new StandInGame();
		ScaleTypes.BASE.getScaleData(game.player).setTargetScale(0.25F);
		// The change must finish on the server and arrive through the scale packet before the
		// client player shows it.
		game.tick(22);
		assertEquals(0.25F, ScaleTypes.BASE.getScaleData(game.clientPlayer).getScale());
		for (class_1297 player : new class_1297[] { game.player, game.clientPlayer })
		{
			final class_238 box = player.method_5829();
			// A 0.6 by 1.8 player box at 0.25 measures 0.15 by 0.45 on both sides.
			assertEquals(0.15, box.field_1320 - box.field_1323, 1.0E-6);
			assertEquals(0.45, box.field_1325 - box.field_1322, 1.0E-6);
		}
	}
	
	@Test
	void scaleUtilsFollowTheScaleData()
	{
		final StandInGame game = new StandInGame();
		ScaleTypes.BASE.getScaleData(game.player).setScale(2.0F);
		ScaleTypes.MOTION.getScaleData(game.player).setScale(1.5F);
		assertEquals(2.0F, ScaleUtils.getBoundingBoxHeightScale(game.player));
		assertEquals(2.0F, ScaleUtils.getThirdPersonScale(game.player, 1.0F));
		assertEquals(3.0F, ScaleUtils.getStepHeightScale(game.player));
	}
}
