/*
 * Exercises the mod's custom blocks in a StandInGame world: fluids that resize entities and charge
 * projectiles, cauldrons that take potions and serum and fill buckets, a growth cauldron, a
 * hamster wheel and a size platform. Each test builds its own StandInGame, so no world, player or
 * scale state carries over between tests. The three static helpers are the shared path. spawn
 * creates an entity and adds it to the world at a point. use puts a stack in the player's main
 * hand and sends an interaction to the block state at a position. scale reads an entity's current
 * BASE scale.
 */
package virtuoel.pehkui.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1667;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_5556;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.PotionsEffectSetter;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;

class BlocksTest
{
	private static <T extends class_1297> T spawn(StandInGame game, class_1299<T> type, double x, double y, double z)
	{
		// The position is set on the new entity and only then is it added to the world, so it
		// enters the world already at x, y, z.
		final T entity = type.method_5883(game.world);
		entity.method_5814(x, y, z);
		game.world.method_8649(entity);
		return entity;
	}
	
	private static void use(StandInGame game, class_2338 pos, class_1799 held)
	{
		// The interaction's return value is dropped, so tests read the outcome from the block
		// state at pos and from whatever stack ends up in the player's main hand.
		game.player.method_6122(class_1268.field_5808, held);
		game.world.method_8320(pos).method_26174(game.world, game.player, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
	}
	
	private static float scale(class_1297 entity)
	{
		// Returns the current scale, not the target; assertions about where a scale is heading
		// call getTargetScale directly.
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	@Test
	void fluidsResizeTouchingEntitiesAndChargeArrowsAndSnowballs()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(3, 64, 3);
		// Shrink fluid of strength 3 fills the block where the chicken and the arrow spawn, and
		// the arrow's potency is expected to equal that 3 after one tick.
		game.world.method_8501(pos, CustomBlocks.SHRINK_FLUID_BLOCK.method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 3));
		final class_2680 growing = CustomBlocks.GROWING_FLUID_BLOCK.method_9564().method_11657(CustomProperties.FLUID_STRENGHT, 2);
		// Growing fluid of strength 2 sits at z 1, where the snowball spawns, so the snowball
		// picks up a potency of 2.
		game.world.method_8501(new class_2338(3, 64, 1), growing);
		final class_1428 chicken = spawn(game, class_1299.field_6132, 3.5, 64, 3.5);
		final class_1667 arrow = spawn(game, class_1299.field_6122, 3.5, 64, 3.5);
		final class_1680 snowball = spawn(game, class_1299.field_6068, 3.5, 64.2, 1.5);
		game.tick(1);
		assertTrue(scale(chicken) < 1.0F);
		assertEquals(3, ((PotionsEffectSetter) arrow).getPotency());
		
		// One tick with the growing fluid in the chicken's block is expected to bring its scale
		// back to just below or at 1.
		game.world.method_8501(pos, growing);
		game.tick(1);
		assertTrue(scale(chicken) > 0.9995F);
		// Out of the fluid, the charged snowball flies into the chicken and adds 2 * potency to its scale.
		game.world.method_8501(pos, class_2246.field_10124.method_9564());
		// A velocity of 1 along z points the snowball from its z of 1.5 toward the chicken at 3.5,
		// and three ticks cover the 2-block gap.
		snowball.method_18800(0, 0, 1.0);
		// Captured after the fluid is removed, so the expected target is this value plus 4, which
		// is 2 times the snowball's potency of 2.
		final float before = scale(chicken);
		game.tick(3);
		assertEquals(before + 4.0F, ScaleTypes.BASE.getScaleData(chicken).getTargetScale(), 1.0E-4F);
	}
	
	@Test
	void cauldronBehavioursTakePotionsSerumAndFillBuckets()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(2, 64, 2);
		game.world.method_8501(pos, class_2246.field_10593.method_9564());
		// A SMOLPOT potion from index 1 poured into the plain block gives CAULDRON_POTENCY 4 and
		// puts class_1802.field_8469 back in the hand in place of the potion.
		use(game, pos, class_1844.method_8061(new class_1799(class_1802.field_8574), Pehkui.SMOLPOT.get(1)));
		assertEquals(4, game.world.method_8320(pos).method_11654(CustomProperties.CAULDRON_POTENCY));
		assertTrue(game.player.method_6047().method_31574(class_1802.field_8469));
		// The amplifying serum is expected to turn the block into an amplified
		// SHRINK_CAULDRON_BLOCK and double the potency from 4 to 8.
		use(game, pos, new class_1799(RegisterItems.AMPLIFYING_SERUM));
		final class_2680 amplified = game.world.method_8320(pos);
		assertTrue(amplified.method_27852(CustomBlocks.SHRINK_CAULDRON_BLOCK) && amplified.method_11654(CustomProperties.AMPLIFIED));
		assertEquals(8, amplified.method_11654(CustomProperties.CAULDRON_POTENCY));
		// A full cauldron fills a bucket that keeps the potency.
		game.world.method_8501(pos, amplified.method_11657(class_5556.field_27206, 3));
		use(game, pos, new class_1799(class_1802.field_8550));
		// The bucket carries the potency of 8 in its "potency" tag, and the block reverts to the
		// plain class_2246.field_10593.
		assertEquals(8, game.player.method_6047().method_7969().method_10550("potency"));
		assertTrue(game.player.method_6047().method_31574(RegisterItems.SHRINKINGBUCKET));
		assertTrue(game.world.method_8320(pos).method_27852(class_2246.field_10593));
		// Water washes the honey off a leaf chestplate.
		game.world.method_8501(pos, class_2246.field_27097.method_9564());
		final class_1799 chest = new class_1799(RegisterArmor.LEAF_CHESTPLATE);
		// The check reads the same stack object after use, so the honey tag has to be removed from
		// the held stack in place.
		chest.method_7948().method_10567("honey", (byte) 1);
		use(game, pos, chest);
		assertFalse(chest.method_7969().method_10545("honey"));
	}
	
	@Test
	void customCauldronsTakeAnOpposingPotionAndLeaveOneTheyCannotUse()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(2, 64, 2);
		// Starts as a shrink cauldron at potency 4, with every other property at its default.
		game.world.method_8501(pos, CustomBlocks.SHRINK_CAULDRON_BLOCK.method_9564().method_11657(CustomProperties.CAULDRON_POTENCY, 4));
		// A growth potion of amplifier 1 takes 2 from the potency and leaves a bottle.
		use(game, pos, class_1844.method_8061(new class_1799(class_1802.field_8574), Pehkui.BIGPOT.get(1)));
		assertEquals(2, game.world.method_8320(pos).method_11654(CustomProperties.CAULDRON_POTENCY));
		assertTrue(game.player.method_6047().method_31574(class_1802.field_8469));
		// A full cauldron takes nothing, so the potion stays in the hand.
		final class_2680 full = game.world.method_8320(pos).method_11657(class_5556.field_27206, 3);
		game.world.method_8501(pos, full);
		use(game, pos, class_1844.method_8061(new class_1799(class_1802.field_8574), Pehkui.SMOLPOT.get(1)));
		assertTrue(game.player.method_6047().method_31574(class_1802.field_8574));
		// Comparing whole states shows that neither the potency nor the level changed.
		assertEquals(full, game.world.method_8320(pos));
		// Nor does a growth cauldron take a potion it has no use for.
		game.world.method_8501(pos, CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564());
		// The potion made with class_1847.field_8967 is expected to be refused, so the hand still
		// holds the potion item and not a bottle.
		use(game, pos, class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967));
		assertTrue(game.player.method_6047().method_31574(class_1802.field_8574));
	}
	
	@Test
	void growthCauldronGrowsAChickenDroppedIntoIt()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(1, 64, 1);
		// Potency 3; the chicken spawns one block above, at x and z 1.5, and drops straight in.
		final class_2680 state = CustomBlocks.GROWTH_CAULDRON_BLOCK.method_9564().method_11657(CustomProperties.CAULDRON_POTENCY, 3);
		game.world.method_8501(pos, state);
		final class_1428 chicken = spawn(game, class_1299.field_6132, 1.5, 65.0, 1.5);
		game.tick(10);
		// It falls between the walls onto the floor, 4 pixels up, and grows on each tick in the contents.
		assertEquals(64.25, chicken.method_23318());
		assertTrue(scale(chicken) > 1.02F);
	}
	
	@Test
	void hamsterWheelTakesATinyPlayerWhoRunsItForPower()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(2, 64, 2);
		game.world.method_8501(pos, CustomBlocks.HAMPSTER_WHEEL.method_9605(null));
		// At scale 0.1 the player is small enough for the wheel to take it on a use with
		// class_1799.field_8037.
		ScaleTypes.BASE.getScaleData(game.player).setScale(0.1F);
		use(game, pos, class_1799.field_8037);
		assertTrue(game.world.method_8320(pos).method_11654(HamsterWheelBlock.OCCUPIED));
		// Being taken in moves the player's x to 2.5, the middle of block x 2.
		assertEquals(2.5, game.player.method_23317());
		// Running forward for a second, the tiny player stays in the wheel and powers it.
		game.player.method_5728(true);
		game.player.field_6250 = 1F;
		// Twenty ticks of forward input 1; at 20 ticks per second this is the second the comment
		// refers to.
		game.tick(20);
		assertEquals(2.5, game.player.method_23321(), 0.01);
		// The power read at pos toward class_2350.field_11036 is expected to be 12 while the
		// player runs.
		assertEquals(12, game.world.method_8499(pos, class_2350.field_11036));
		game.player.method_5660(true);
		game.tick(1);
		// After method_5660(true) and one more tick the power falls to 0, and the MOTION scale is
		// expected to be 0.1, matching the BASE scale set earlier.
		assertEquals(0, game.world.method_8499(pos, class_2350.field_11036));
		assertEquals(0.1F, ScaleTypes.MOTION.getScaleData(game.player).getScale(), 1.0E-6F);
	}
	
	@Test
	void poweredSizePlatformInModeTwoShrinksEntitiesNearby()
	{
		final StandInGame game = new StandInGame();
		final class_2338 pos = new class_2338(2, 64, 2);
		game.world.method_8501(pos, CustomBlocks.SIZE_PLATFORM.method_9564());
		// The first use, with the platform unpowered, leaves the player at scale 1 after a tick.
		use(game, pos, class_1799.field_8037);
		game.tick(1);
		assertEquals(1.0F, scale(game.player));
		use(game, pos, class_1799.field_8037);
		// The second use, together with the powered block put at pos.method_10078(), places the
		// platform in what the test name calls mode two with power.
		game.world.method_8501(pos.method_10078(), class_2246.field_10363.method_9564().method_11657(net.minecraft.class_2401.field_11265, true));
		assertTrue(game.world.method_8320(pos).method_11654(SizePlatformBlock.POWERED));
		game.tick(2);
		// Two ticks at a factor of 0.98 each give 0.98 squared, about 0.9604.
		assertEquals(0.98F * 0.98F, scale(game.player), 1.0E-5F);
	}
}
