/*
 * Compares the outline and collision shapes that vanilla blocks report for the player at different
 * BASE scales with expected shapes. outline and collision set the scale and then ask the state's
 * block for a shape at pos with a context built from the player, so each result reflects the scale
 * set in that same call. shape builds an expected value as a union of boxes given in sixteenths,
 * six numbers per box. Most assertions compare a built shape with a returned one, and some compare
 * the returned shapes for two scales.
 */
package virtuoel.pehkui.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2401;
import net.minecraft.class_2533;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_3922;
import net.minecraft.class_5544;
import virtuoel.pehkui.api.ScaleTypes;

/** M1: the outline and collision shapes small entities get (Fence, Norge collision group included). */
class SmallShapesTest
{
	private final StandInGame game = new StandInGame();
	private final class_2338 pos = new class_2338(2, 64, 2);

	private class_265 outline(class_2680 state, float scale)
	{
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		// The state is passed straight to the block and never written into the world, so the
		// result depends only on the state, pos and the player's scale.
		return state.method_26204().method_9530(state, game.world, pos, class_3726.method_16195(game.player));
	}

	private class_265 collision(class_2680 state, float scale)
	{
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		return state.method_26204().method_9549(state, game.world, pos, class_3726.method_16195(game.player));
	}

	/** The union of boxes given six numbers (sixteenths) each. */
	private static class_265 shape(double... b)
	{
		class_265 s = class_259.method_1073();
		for (int i = 0; i < b.length; i += 6)
		{
			// Each group of six values becomes one box joined into the running union; a length
			// that is not a multiple of six reads past the end of the array and throws.
			s = class_259.method_1084(s, class_2248.method_9541(b[i], b[i + 1], b[i + 2], b[i + 3], b[i + 4], b[i + 5]));
		}
		return s;
	}

	@Test
	void doorOutlineIsAFrameForQuarterScale()
	{
		class_2680 lower = class_2246.field_10149.method_9564();
		class_2680 upper = lower.method_11657(class_2323.field_10946, class_2756.field_12609);
		// At 0.25 the upper half becomes a frame made of a bottom bar 5 high, a top bar from 13 to
		// 16, side posts 0 to 3 and 13 to 16, a middle post from 7 to 9 and a cross-bar from 8 to
		// 10; at scale 1 it is the whole 3-deep slab.
		assertEquals(shape(0, 0, 13, 16, 5, 16, 0, 13, 13, 16, 16, 16, 0, 5, 13, 3, 13, 16, 13, 5, 13, 16, 13, 16, 7, 5, 13, 9, 13, 16, 3, 8, 13, 13, 10, 16), outline(upper, 0.25F));
		assertEquals(shape(0, 0, 13, 16, 16, 16), outline(upper, 1F));
		// Only the upper half of an oak door is reshaped; both halves of a jungle door are.
		assertEquals(shape(0, 0, 13, 16, 16, 16), outline(lower, 0.25F));
		// The block from class_2246.field_10627 at 0.25 gets a different frame: a bar 3 high at
		// the bottom, a bar from 14 up, and side posts 0 to 7 and 9 to 16.
		assertEquals(shape(0, 0, 13, 16, 3, 16, 0, 14, 13, 16, 16, 16, 0, 3, 13, 7, 14, 16, 9, 3, 13, 16, 14, 16), outline(class_2246.field_10627.method_9564(), 0.25F));
	}

	@Test
	void trapdoorOutlineIsAFrameWithACross()
	{
		class_2680 state = class_2246.field_10137.method_9564();
		// At 0.5 the trapdoor is four 3-wide edges plus a cross from 3 to 13 by 6 to 10; at 0.51
		// it is the full 3-high slab, so 0.5 is the largest scale that gets the frame.
		assertEquals(shape(0, 0, 0, 3, 3, 16, 13, 0, 0, 16, 3, 16, 0, 0, 0, 16, 3, 3, 0, 0, 13, 16, 3, 16, 3, 0, 6, 13, 3, 10, 6, 0, 3, 10, 3, 13), outline(state, 0.5F));
		assertEquals(shape(0, 0, 0, 16, 3, 16), outline(state, 0.51F));
	}

	@Test
	void closedFenceGateHasOpeningsForSmallEntities()
	{
		class_2680 state = class_2246.field_10188.method_9564();
		// Two posts from 5 to 16 at x 0 to 2 and 14 to 16, a top rail, a lower rail and a centre
		// post, all within z 7 to 9; facing class_2350.field_11034 swaps x and z.
		class_265 frame = shape(0, 5, 7, 2, 16, 9, 14, 5, 7, 16, 16, 9, 2, 12, 7, 14, 15, 9, 2, 6, 7, 14, 9, 9, 6, 6, 7, 10, 15, 9);
		assertEquals(frame, outline(state, 0.5F));
		assertEquals(frame, collision(state, 0.5F));
		assertEquals(shape(7, 5, 0, 9, 16, 2, 7, 5, 14, 9, 16, 16, 7, 12, 2, 9, 15, 14, 7, 6, 2, 9, 9, 14, 7, 6, 6, 9, 15, 10), outline(state.method_11657(class_2383.field_11177, class_2350.field_11034), 0.5F));
		assertEquals(shape(0, 0, 6, 16, 16, 10), outline(state, 1F));
		// At scale 1 the collision is 24 high (16 plus 8) while the outline stays 16; with
		// class_2349.field_11026 set, a 0.5 player's collision equals class_259.method_1073().
		assertEquals(shape(0, 0, 6, 16, 24, 10), collision(state, 1F));
		assertEquals(class_259.method_1073(), collision(state.method_11657(class_2349.field_11026, true), 0.5F));
	}

	@Test
	void bellOnTheFloorGetsLegs()
	{
		class_2680 state = class_2246.field_16332.method_9564();
		// Two 2-wide side legs from 0 to 16, a base from 4 to 6, a body from 6 to 13 and a
		// crossbar from 13 to 15; at scale 1 the collision is one box from z 4 to 12.
		class_265 legs = shape(0, 0, 6, 2, 16, 10, 14, 0, 6, 16, 16, 10, 4, 4, 4, 12, 6, 12, 5, 6, 5, 11, 13, 11, 2, 13, 7, 14, 15, 9);
		assertEquals(legs, outline(state, 0.5F));
		assertEquals(legs, collision(state, 0.5F));
		assertEquals(shape(0, 0, 4, 16, 16, 12), collision(state, 1F));
	}

	@Test
	void campfireCandlesAndFlowerPotShowTheirParts()
	{
		class_2680 campfire = class_2246.field_17350.method_9564().method_11657(class_3922.field_17564, class_2350.field_11034);
		// At 0.5 the campfire facing class_2350.field_11034 is split into a base, two logs and two
		// raised bars instead of its single 7-high box.
		assertEquals(shape(0, 0, 5, 16, 1, 11, 0, 0, 1, 16, 4, 5, 0, 0, 11, 16, 4, 15, 1, 3, 0, 5, 7, 16, 11, 3, 0, 15, 7, 16), outline(campfire, 0.5F));
		assertEquals(shape(0, 0, 0, 16, 7, 16), outline(campfire, 1F));
		class_2680 candles = class_2246.field_27099.method_9564().method_11657(class_5544.field_27174, 3);
		// Three candles each get their own box at 0.5 instead of the single 5 to 10 by 6 to 11 box
		// they share at scale 1.
		assertEquals(shape(5, 0, 7, 7, 5, 9, 8, 0, 6, 10, 6, 8, 7, 0, 9, 9, 3, 11), outline(candles, 0.5F));
		assertEquals(shape(5, 0, 6, 10, 6, 11), outline(candles, 1F));
		class_2680 pot = class_2246.field_10495.method_9564();
		assertEquals(shape(5, 0, 5, 6, 6, 11, 10, 0, 5, 11, 6, 11, 5, 0, 5, 11, 6, 6, 5, 0, 10, 11, 6, 11, 5, 0, 5, 11, 4, 11), outline(pot, 0.5F));
		assertEquals(shape(5, 0, 5, 11, 6, 11), outline(pot, 1F));
	}

	@Test
	void leverAndRodsAreTrimmedForTinyEntities()
	{
		class_2680 wallLever = class_2246.field_10363.method_9564();
		// The lever is 3 deep (13 to 16) at 0.125 and 6 deep at 0.25, and the
		// class_2738.field_12475 variant becomes a 3-high box.
		assertEquals(shape(5, 4, 13, 11, 12, 16), outline(wallLever, 0.125F));
		assertEquals(shape(5, 4, 10, 11, 12, 16), outline(wallLever, 0.25F));
		assertEquals(shape(5, 0, 4, 11, 3, 12), outline(wallLever.method_11657(class_2401.field_11007, class_2738.field_12475), 0.125F));
		class_2680 rod = class_2246.field_10455.method_9564();
		// At 0.125 the rod is a 2-wide shaft plus a 1-thick cap at the end its
		// class_2741.field_12525 points from; at 0.25 the shape is the same as at scale 1.
		assertEquals(shape(7, 0, 7, 9, 16, 9, 6, 0, 6, 10, 1, 10), outline(rod, 0.125F));
		assertEquals(shape(7, 0, 7, 9, 16, 9, 6, 15, 6, 10, 16, 10), outline(rod.method_11657(class_2741.field_12525, class_2350.field_11033), 0.125F));
		assertEquals(outline(rod, 1F), outline(rod, 0.25F));
		assertEquals(shape(7, 0, 7, 9, 16, 9, 6, 12, 6, 10, 16, 10), outline(class_2246.field_27171.method_9564(), 0.125F));
	}

	@Test
	void fencesBarsAndWallsGetThinShapes()
	{
		class_2680 fence = class_2246.field_10620.method_9564().method_11657(class_2741.field_12489, true);
		// At 0.5 a fence joined on one side is a 4-wide post with two 2-wide rails, 6 to 9 and 12
		// to 15 high, running out to z 0.
		class_265 small = shape(6, 0, 6, 10, 16, 10, 7, 6, 0, 9, 9, 9, 7, 12, 0, 9, 15, 9);
		assertEquals(small, outline(fence, 0.5F));
		assertEquals(small, collision(fence, 0.5F));
		// Fence collision is 16 high, not 24, for every size.
		assertEquals(shape(6, 0, 6, 10, 16, 10, 6, 0, 0, 10, 16, 10), collision(fence, 1F));
		assertEquals(shape(7, 0, 7, 9, 16, 9), outline(class_2246.field_10576.method_9564(), 0.5F));
		class_2680 wall = class_2246.field_10625.method_9564();
		// The wall's collision is 16 high for a 0.5 player and 24 at scale 1.
		assertEquals(shape(4, 0, 4, 12, 16, 12), collision(wall, 0.5F));
		assertEquals(shape(4, 0, 4, 12, 24, 12), collision(wall, 1F));
	}

	@Test
	void tinyEntitiesCollideWithButtonsAndSmallOnesWithDoors()
	{
		class_2680 button = class_2246.field_10494.method_9564();
		// A 0.125 player collides with the button's full outline, while a 0.25 player collides
		// with nothing.
		assertEquals(outline(button, 1F), collision(button, 0.125F));
		assertEquals(class_259.method_1073(), collision(button, 0.25F));
		class_2680 door = class_2246.field_10627.method_9564();
		// At 0.5 the door's collision matches its trimmed outline; at scale 1 it is the plain
		// 3-deep slab.
		assertEquals(outline(door, 0.5F), collision(door, 0.5F));
		assertEquals(shape(0, 0, 13, 16, 16, 16), collision(door, 1F));
	}
}
