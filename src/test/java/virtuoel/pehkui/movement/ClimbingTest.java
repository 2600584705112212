package virtuoel.pehkui.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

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
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.CustomBlocks;

/** M3: climbing walls, buttons and plates; snow slowdown; the hamster wheel's scheduled tick. */
class ClimbingTest
{
	private final StandInGame game = new StandInGame();

	/** The upward speed after the player, pushing against a wall, touches the block at pos. */
	private double climb(class_2680 state, class_2338 pos, float scale)
	{
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		game.player.field_5976 = true;
		game.player.field_6250 = 1F;
		game.player.field_6017 = 3F;
		game.player.method_18800(0.4, -0.2, 0);
		state.method_26204().method_9548(state, game.world, pos, game.player);
		return game.player.method_18798().field_1351;
	}

	@Test
	void slimeLetsPlayersClimbButtonsPlatesAndSmallOnesWalls()
	{
		class_2338 wall = new class_2338(1, 64, 0);
		class_2680 stone = class_2246.field_10340.method_9564();
		assertEquals(-0.2, climb(stone, wall, 0.5F));
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8777));
		assertEquals(0.3, climb(stone, wall, 0.5F), 1e-6);
		assertEquals(0.15, game.player.method_18798().field_1352, 1e-6);
		assertEquals(0F, game.player.field_6017);
		assertEquals(-0.2, climb(stone, wall, 1F));
		assertEquals(0.3, climb(class_2246.field_10494.method_9564(), wall, 1F), 1e-6);
		assertEquals(0.3, climb(class_2246.field_10158.method_9564(), wall, 0.125F), 1e-6);
		assertEquals(-0.2, climb(class_2246.field_10158.method_9564(), wall, 0.25F));
		// Without slime, a small player climbs only along leaves and other climbable blocks.
		game.player.method_6122(class_1268.field_5808, class_1799.field_8037);
		game.world.method_8501(wall, class_2246.field_10503.method_9564());
		game.player.method_5814(0.9, 64, 0.5);
		assertEquals(0.3, climb(stone, new class_2338(0, 64, 0), 0.5F), 1e-6);
	}

	@Test
	void snowSlowsOnlySmallEntities()
	{
		class_2338 pos = new class_2338(0, 64, 0);
		class_2680 snow = class_2246.field_10477.method_9564();
		game.world.method_8501(pos, snow);
		for (float scale : new float[] { 0.25F, 1F })
		{
			ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
			// Dropped onto one layer of snow, the player stands in it, on the stone below.
			game.player.method_5814(0.5, 65, 0.5);
			game.player.method_5784(class_1313.field_6308, new class_243(0, -1, 0));
			snow.method_26204().method_9548(snow, game.world, pos, game.player);
			game.player.method_5784(class_1313.field_6308, new class_243(0, 0, 0.4));
			assertEquals(scale < 1F ? 0.8 : 0.9, game.player.method_23321(), 1e-9);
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
