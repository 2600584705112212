package virtuoel.pehkui.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1313;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.CustomBlocks;

/** M3: climbing walls and buttons; snow slowdown; the hamster wheel's scheduled tick. */
class ClimbingTest
{
	private final StandInGame game = new StandInGame();

	/** Whether the player, at this scale, climbs when pushing from the block here into the wall block next to it. */
	private boolean climbs(class_2680 wall, class_2680 here, float scale)
	{
		game.world.method_8501(new class_2338(2, 64, 0), wall);
		game.world.method_8501(new class_2338(1, 64, 0), here);
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		game.player.method_5814(1.5, 64, 0.5);
		game.player.field_6250 = 1F;
		game.player.method_18800(0.4, 0, 0);
		game.tick(3);
		return game.player.method_23318() > 64;
	}

	@Test
	void slimeOrLeavesLetPlayersClimbButtonsAndSmallOnesWalls()
	{
		class_2680 stone = class_2246.field_10340.method_9564();
		class_2680 air = class_2246.field_10124.method_9564();
		assertFalse(climbs(stone, air, 0.5F));
		// A small player's box reaches the edge of its block, so it climbs the leaves or a cactus next to it.
		assertTrue(climbs(class_2246.field_10503.method_9564(), air, 0.25F));
		assertTrue(climbs(class_2246.field_10029.method_9564(), air, 0.25F));
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8777));
		assertTrue(climbs(stone, air, 0.5F));
		assertFalse(climbs(stone, air, 1F));
		assertTrue(climbs(stone, class_2246.field_10494.method_9564(), 1F));
	}

	@Test
	void snowSlowsOnlySmallEntities()
	{
		class_2338 pos = new class_2338(0, 64, 0);
		class_2680 snow = class_2246.field_10477.method_9564().method_11657(class_2488.field_11518, 2);
		game.world.method_8501(pos, snow);
		for (float scale : new float[] { 1F, 0.25F })
		{
			ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
			// Falling onto two layers of snow, the player comes to stand on the lower one, at pos + 0.125, and touches the block.
			game.player.method_5814(0.5, 65, 0.5);
			game.player.method_18800(0, 0, 0);
			game.tick(10);
			assertEquals(64.125, game.player.method_23318());
			// The slowed move scales it and stops the player.
			game.player.method_18800(0, 0, 0.4);
			game.player.method_5784(class_1313.field_6308, game.player.method_18798());
			assertEquals(scale < 1F ? 0.8 : 0.9, game.player.method_23321(), 1e-9);
			assertEquals(scale < 1F ? 0 : 0.4, game.player.method_18798().field_1350);
		}
	}

	@Test
	void emptyHamsterWheelStopsOnItsScheduledTick()
	{
		class_2338 pos = new class_2338(3, 64, 3);
		class_2680 wheel = CustomBlocks.HAMPSTER_WHEEL.method_9564().method_11657(class_2741.field_12528, true).method_11657(class_2741.field_12484, true);
		game.world.method_8501(pos, wheel);
		wheel.method_26204().method_9588(wheel, game.world, pos, new Random());
		assertFalse(game.world.method_8320(pos).method_11654(class_2741.field_12528));
		assertFalse(game.world.method_8320(pos).method_11654(class_2741.field_12484));
	}
}
