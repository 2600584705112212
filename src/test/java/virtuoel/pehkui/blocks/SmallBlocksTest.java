/*
 * Checks how vanilla blocks react to a player scaled small or large, and the stew effects of two
 * flower blocks. game and pos are instance fields, and JUnit makes a fresh instance for each test
 * method, so every test starts with a new StandInGame. place puts a state at pos, sets the
 * player's BASE scale and moves the player onto the block. here reads the world's state back. use
 * chains place with an interaction aimed at 2.5, 64.5, 2.5 and returns the interaction's result.
 */
package virtuoel.pehkui.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2356;
import net.minecraft.class_2401;
import net.minecraft.class_243;
import net.minecraft.class_2538;
import net.minecraft.class_2557;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_3965;
import net.minecraft.class_5801;
import net.minecraft.class_5816;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;

/** M2: what blocks do to small (and giant) entities; B10: the two flowers' stews. */
class SmallBlocksTest
{
	private final StandInGame game = new StandInGame();
	private final class_2338 pos = new class_2338(2, 64, 2);

	/**
	 * Returns the state it was handed, not the world's, so changes after a tick or interaction are
	 * seen only through here.
	 */
	private class_2680 place(class_2680 state, float scale)
	{
		game.world.method_8501(pos, state);
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		game.player.method_5814(2.5, 64, 2.5);
		return state;
	}

	private class_2680 here()
	{
		return game.world.method_8320(pos);
	}

	private class_1269 use(class_2248 block, float scale)
	{
		// Always starts from the block's default state, so each call resets any earlier toggle at
		// pos.
		class_2680 state = place(block.method_9564(), scale);
		return state.method_26174(game.world, game.player, class_1268.field_5808, new class_3965(new class_243(2.5, 64.5, 2.5), class_2350.field_11036, pos, false));
	}

	@Test
	void tinyPlayerNeedsAStickForButtonsLeversAndDoors()
	{
		// At 0.1 and 0.125 with the hand as left by the game, the button, lever and door all
		// return class_1269.field_5814 and stay untoggled.
		assertEquals(class_1269.field_5814, use(class_2246.field_10494, 0.1F));
		assertFalse(here().method_11654(class_2269.field_10729));
		assertEquals(class_1269.field_5814, use(class_2246.field_10363, 0.125F));
		assertFalse(here().method_11654(class_2401.field_11265));
		assertEquals(class_1269.field_5814, use(class_2246.field_10149, 0.1F));
		assertFalse(here().method_11654(class_2323.field_10945));
		// At 0.2 the lever toggles without any held item, so the cut-off lies above 0.125 and at
		// or below 0.2.
		use(class_2246.field_10363, 0.2F);
		assertTrue(here().method_11654(class_2401.field_11265));
		// With class_1802.field_8600 in the main hand, the same 0.1 player now toggles both the
		// button and the door.
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8600));
		use(class_2246.field_10494, 0.1F);
		assertTrue(here().method_11654(class_2269.field_10729));
		use(class_2246.field_10149, 0.1F);
		assertTrue(here().method_11654(class_2323.field_10945));
	}

	@Test
	void cactusSparesTinyAndHugeEntitiesAndFireSparesGiantsOnLittleFire()
	{
		float[] scales = { 0.1F, 4F, 1F };
		float health = game.player.method_6032();
		// Only the last pass, at scale 1, is expected to cost health, so the 0.1 and 4 passes
		// leave the total at health minus 1.
		for (float scale : scales)
		{
			place(class_2246.field_10029.method_9564(), scale);
			game.tick(1);
		}
		assertEquals(health - 1, game.player.method_6032());
		health = game.player.method_6032();
		class_2680 fire = place(class_2246.field_10036.method_9564(), 8F);
		// The player is moved to block 0, 0, away from the single fire block at pos, so the wait
		// costs no health.
		game.player.method_5814(0.5, 64, 0.5);
		// Long enough for the cactus's hurt cooldown to run out.
		game.tick(12);
		assertEquals(health, game.player.method_6032());
		// Fills x and z from -2 to 1, which covers the player's block at 0, 0, so the giant now
		// stands in fire and loses health.
		for (int x = -2; x < 2; x++)
		{
			for (int z = -2; z < 2; z++)
			{
				game.world.method_8501(new class_2338(x, 64, z), fire);
			}
		}
		game.tick(1);
		assertTrue(game.player.method_6032() < health);
	}

	@Test
	void tinyEntitiesTripNoWireAndTiltNoDripleaf()
	{
		for (float scale : new float[] { 0.125F, 1F })
		{
			place(class_2246.field_10589.method_9564(), scale);
			game.tick(1);
			// The tripwire's class_2538.field_11680 is true only at scale 1; the 0.125 player
			// leaves it false.
			assertEquals(scale == 1F, here().method_11654(class_2538.field_11680));
			place(class_2246.field_28682.method_9564(), scale);
			// 64.9375 is 64 plus 15/16, which puts the player on the dripleaf's top before the two
			// ticks run.
			game.player.method_5814(2.5, 64.9375, 2.5);
			game.tick(2);
			assertEquals(scale == 1F ? class_5816.field_28715 : class_5816.field_28714, here().method_11654(class_5801.field_28692));
		}
	}

	@Test
	void weightedPlateOutputFollowsTheSummedScale()
	{
		int[] outputs = new int[3];
		float[] scales = { 0.1F, 1F, 4F };
		for (int i = 0; i < 3; i++)
		{
			place(class_2246.field_10224.method_9564(), scales[i]);
			game.tick(1);
			outputs[i] = here().method_11654(class_2557.field_11739);
		}
		// Outputs 0, 1 and 4 for scales 0.1, 1 and 4: one normal player gives 1, the scale-4
		// player counts as four, and the 0.1 player gives 0.
		assertEquals(0, outputs[0]);
		assertEquals(1, outputs[1]);
		assertEquals(4, outputs[2]);
	}

	@Test
	void releasedPlatesAndButtonsLiftTinyEntities()
	{
		for (float scale : new float[] { 0.1F, 1F })
		{
			class_2680 plate = place(class_2246.field_10224.method_9564().method_11657(class_2557.field_11739, 3), scale);
			// Calls method_9588 on a plate powered at 3 with a new Random; a tiny player is lifted
			// to 64.03125 (64 plus 1/32), while a scale-1 player stays at 64.
			plate.method_26204().method_9588(plate, game.world, pos, new Random());
			assertEquals(scale < 1 ? 64.03125 : 64, game.player.method_23318(), 1e-9);
			class_2680 button = place(class_2246.field_10494.method_9564().method_11657(class_2269.field_11007, class_2738.field_12475).method_11657(class_2269.field_10729, true), scale);
			// The pressed button is released by the same call, and a tiny player rises to 64.0625
			// (64 plus 1/16).
			button.method_26204().method_9588(button, game.world, pos, new Random());
			assertFalse(here().method_11654(class_2269.field_10729));
			assertEquals(scale < 1 ? 64.0625 : 64, game.player.method_23318(), 1e-9);
		}
	}

	@Test
	void tulipStewsGrowAndShrink()
	{
		class_2356 red = (class_2356) class_2246.field_10270;
		class_2356 pink = (class_2356) class_2246.field_10315;
		// The first flower's method_10188 is expected to be Pehkui.GROW and the second's
		// Pehkui.SHRINK, and both return 220 from method_10187.
		assertEquals(Pehkui.GROW, red.method_10188());
		assertEquals(Pehkui.SHRINK, pink.method_10188());
		assertEquals(220, red.method_10187());
		assertEquals(220, pink.method_10187());
	}
}
