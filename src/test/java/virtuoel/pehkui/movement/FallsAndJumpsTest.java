/*
 * Pins down landing, fall damage, bouncing, jump height, mining speed and step height as functions
 * of scale. fallDamage and jump each set a scale and a starting state, run one landing or tick,
 * and return one number that the tests compare with exact or derived values. The game, its player
 * and the landing position are shared fields, so health, hurt cooldown and scale carry from one
 * call to the next, which is why waitOutLanding runs between landings that must each do damage.
 */
package virtuoel.pehkui.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1428;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterArmor;

/** M4: landing, fall damage, slime-tagged leaf boots, jumps, mining speed and step height. */
class FallsAndJumpsTest
{
	private final StandInGame game = new StandInGame();
	/**
	 * fallDamage calls the block's landing method directly, so no block has to be placed at this
	 * position.
	 */
	private final class_2338 pos = new class_2338(0, 63, 0);

	/** Health lost when the player, at this scale, lands on the block after a 10-block fall. */
	private float fallDamage(class_2248 block, float scale)
	{
		ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
		// Health is reset to 20 first so the return value is only this landing's loss.
		game.player.method_6033(20F);
		game.player.field_6017 = 10F;
		block.method_9554(game.world, block.method_9564(), pos, game.player, 10F);
		return 20F - game.player.method_6032();
	}

	/** Ends the last landing's fall and waits out its hurt cooldown. */
	private void waitOutLanding()
	{
		game.player.field_6017 = 0F;
		game.tick(10);
	}

	@Test
	void tinyEntitiesTakeLessFallDamageOnSoftBlocks()
	{
		// A normal-size player loses 7 here; at 0.1 scale the same fall costs 5 on this block, 2
		// on field_28681 and 0 on field_10446, while 0.25 on field_10446 is back to the full 7.
		assertEquals(7F, fallDamage(class_2246.field_10503, 1F));
		waitOutLanding();
		assertEquals(5F, fallDamage(class_2246.field_10503, 0.1F));
		waitOutLanding();
		assertEquals(2F, fallDamage(class_2246.field_28681, 0.1F));
		waitOutLanding();
		assertEquals(0F, fallDamage(class_2246.field_10446, 0.1F));
		// No wait is needed before this call because the landing just before it did no damage.
		assertEquals(7F, fallDamage(class_2246.field_10446, 0.25F));
	}

	@Test
	void slimeLeafBootsBounce()
	{
		class_1799 boots = new class_1799(RegisterArmor.LEAF_BOOTS);
		// Sets the "slime" flag in the boots' NBT.
		boots.method_7948().method_10556("slime", true);
		game.player.method_5673(class_1304.field_6166, boots);
		game.player.method_18800(0.5, -1, 0);
		assertEquals(0F, fallDamage(class_2246.field_10340, 1F));
		// The landing leaves y at -1 but doubles x from 0.5 to 1.
		assertEquals(new class_243(1, -1, 0), game.player.method_18798());
		class_2246.field_10340.method_9502(game.world, game.player);
		// method_9502 with the boots on doubles x again to 2 and flips y from -1 to 1.
		assertEquals(new class_243(2, 1, 0), game.player.method_18798());
		game.player.method_5673(class_1304.field_6166, class_1799.field_8037);
		class_2246.field_10340.method_9502(game.world, game.player);
		// Without the boots, x stays at 2 and y drops to 0.
		assertEquals(new class_243(2, 0, 0), game.player.method_18798());
	}

	/** How far the entity, standing on the floor, rises in the tick it jumps. */
	private double jump(class_1309 entity, float scale, boolean sneaking)
	{
		ScaleTypes.BASE.getScaleData(entity).setScale(scale);
		// Sneak state, position and ground flag are all reset before the tick, since earlier calls
		// on the same entity leave them changed.
		entity.method_5660(sneaking);
		entity.method_5814(0.5, 64, 0.5);
		entity.method_24830(true);
		entity.method_6100(true);
		game.tick(1);
		return entity.method_23318() - 64;
	}

	@Test
	void sneakingGiantsAndSmallEntitiesJumpHigher()
	{
		// 0.42 is the normal rise; a sneaking player at scale 4 gets 0.63, 1.5 times that, and at
		// 0.5 gets 0.42 / 0.5^0.62, about 0.42 / 0.651 ≈ 0.645, while 0.25 and a non-sneaking
		// giant stay at 0.42.
		assertEquals(0.42, jump(game.player, 1F, true), 1e-6);
		assertEquals(0.42, jump(game.player, 4F, false), 1e-6);
		assertEquals(0.63, jump(game.player, 4F, true), 1e-6);
		assertEquals(0.42 / Math.pow(0.5, 0.62), jump(game.player, 0.5F, true), 1e-6);
		assertEquals(0.42, jump(game.player, 0.25F, true), 1e-6);
		class_1428 chicken = new class_1428(class_1299.field_6132, game.world);
		game.world.method_8649(chicken);
		// A sneaking chicken at scale 4 gets the same 0.63 as the player.
		assertEquals(0.63, jump(chicken, 4F, true), 1e-6);
	}

	@Test
	void miningSpeedFollowsScale()
	{
		game.player.method_24830(true);
		float[] scales = { 2F, 1F, 0.5F, 0.05F };
		float[] speeds = { 2F, 1F, 0.5F, 0.1F };
		for (int i = 0; i < scales.length; i++)
		{
			ScaleTypes.BASE.getScaleData(game.player).setScale(scales[i]);
			// Speed tracks scale down to 0.5, but at 0.05 it is 0.1, not 0.05.
			assertEquals(speeds[i], game.player.method_7351(class_2246.field_10340.method_9564()), 1e-6);
		}
	}

	@Test
	void largeEntitiesStepUpWholeBlocks()
	{
		game.world.method_8501(new class_2338(2, 64, 0), class_2246.field_10340.method_9564());
		for (float scale : new float[] { 1F, 2F })
		{
			ScaleTypes.BASE.getScaleData(game.player).setScale(scale);
			game.player.method_5814(0.5, 64, 0.5);
			game.player.method_24830(true);
			game.player.method_5784(class_1313.field_6308, new class_243(1.5, 0, 0));
			// Only the doubled player ends on top of the block at x 2, at y 65 or higher.
			assertEquals(scale > 1, game.player.method_23318() >= 65);
		}
	}
}
