/*
 * Tests the mod's own items: model predicates, the size ray and its laser, the small leaf, and the
 * growing-fluid bucket held in the off hand. Each test builds a game and hands an item to the
 * default player through hold. It then uses the item directly or through the player, and checks
 * scales, blocks and messages.
 */
package virtuoel.pehkui.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5272;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.CustomBlocks;
import virtuoel.pehkui.blocks.CustomProperties;
import virtuoel.pehkui.entity.LaserEntity;

class ItemsTest
{
	/**
	 * Puts the stack in the main hand and returns the same instance, so the test can edit its NBT
	 * afterwards.
	 */
	private static class_1799 hold(StandInGame game, class_1799 stack)
	{
		game.player.method_6122(class_1268.field_5808, stack);
		return stack;
	}
	
	@Test
	void registerPredicates()
	{
		// Building a game registers the predicates; the instance itself is not used.
		new StandInGame();
		final class_1799 controller = new class_1799(RegisterItems.SIZE_CONTROLLER);
		controller.method_7948().method_10569("mode", 1);
		// With mode 1 in the stack's NBT, the mode predicate returns 1.0. A plain ray stack's
		// projectile predicate also returns 1.0.
		assertEquals(1.0F, class_5272.method_27878(RegisterItems.SIZE_CONTROLLER, Pehkui.id("mode")).call(controller, null, null, 0));
		assertEquals(1.0F, class_5272.method_27878(RegisterItems.RAYGUNITEM, Pehkui.id("projectile")).call(new class_1799(RegisterItems.RAYGUNITEM), null, null, 0));
	}
	
	@Test
	void sizeRayFiresALaserAndResizesDirectly()
	{
		final StandInGame game = new StandInGame();
		// The laser hits the nearest in its path, not the first in the world's list: the wolf behind stays as it is.
		final class_1297 wolf = class_1299.field_6055.method_5883(game.world);
		wolf.method_5814(0.5, 65.3, 3.5);
		game.world.method_8649(wolf);
		final class_1428 chicken = class_1299.field_6132.method_5883(game.world);
		// Both mobs are at the same height in front of the player, and the chicken at z 2.0 is
		// nearer than the wolf at z 3.5.
		chicken.method_5814(0.5, 65.3, 2.0);
		game.world.method_8649(chicken);
		final class_1799 ray = hold(game, new class_1799(RegisterItems.RAYGUNITEM));
		ray.method_7913(game.world, game.player, class_1268.field_5808);
		// Firing spawns exactly one laser.
		assertEquals(1, game.world.getEntities().stream().filter(LaserEntity.class::isInstance).count());
		// 25 ticks let the laser reach the chicken, scale it to 0.9 and be removed.
		game.tick(25);
		assertEquals(0.9F, ScaleTypes.BASE.getScaleData(chicken).getTargetScale(), 1.0E-5F);
		assertEquals(1.0F, ScaleTypes.BASE.getScaleData(wolf).getTargetScale());
		assertEquals(0, game.world.getEntities().stream().filter(LaserEntity.class::isInstance).count());
		// Sneaking toggles direct mode; then using it on the chicken adds the multiplier when additive.
		game.player.method_5660(true);
		ray.method_7913(game.world, game.player, class_1268.field_5808);
		game.player.method_5660(false);
		// In additive mode the chicken's 0.9 becomes 1.8.
		ray.method_7969().method_10556("Multiplicative", false);
		ray.method_7920(game.player, chicken, class_1268.field_5808);
		assertEquals(1.8F, ScaleTypes.BASE.getScaleData(chicken).getTargetScale(), 1.0E-5F);
		// A player who has turned external resizing off is refused.
		final class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Other"));
		((PlayerEntityExt) other).setExternalResizing(false);
		// Earlier messages are cleared, so only the refusal is compared.
		game.takeMessages();
		ray.method_7920(game.player, other, class_1268.field_5808);
		assertEquals(1.0F, ScaleTypes.BASE.getScaleData(other).getTargetScale());
		assertEquals(List.of("target cannot be externally resized"), game.takeMessages());
	}
	
	@Test
	void smallLeafIsEatenOnlyAtAQuarterScale()
	{
		final StandInGame game = new StandInGame();
		// Food starts at 10, and a leaf eaten at scale 0.25 leaves it at 11.
		game.player.method_7344().method_7580(10);
		final class_1799 leaf = hold(game, new class_1799(RegisterItems.LEAF, 2));
		// At full scale the use fails, and the leaf is not eaten.
		assertEquals(class_1269.field_5814, leaf.method_7913(game.world, game.player, class_1268.field_5808).method_5467());
		ScaleTypes.BASE.getScaleData(game.player).setScale(0.25F);
		leaf.method_7913(game.world, game.player, class_1268.field_5808);
		game.tick(32);
		assertEquals(11, game.player.method_7344().method_7586());
	}
	
	@Test
	void offHandBucketPlacesItsFluidWithItsOwnPotencyAndIsEmptied()
	{
		final StandInGame game = new StandInGame();
		// The main-hand bucket has potency 3 and the off-hand bucket 7. A placed fluid of strength
		// 7 shows that the off-hand bucket's own potency was used.
		hold(game, new class_1799(RegisterItems.GROWINGBUCKET)).method_7948().method_10569("potency", 3);
		final class_1799 bucket = new class_1799(RegisterItems.GROWINGBUCKET);
		bucket.method_7948().method_10569("potency", 7);
		game.player.method_6122(class_1268.field_5810, bucket);
		// Looking down at the floor block under the player's feet.
		game.player.method_36457(90.0F);
		game.player.field_13974.method_14256(game.player, game.world, bucket, class_1268.field_5810);
		final class_2338 pos = new class_2338(0, 64, 0);
		// The fluid lands at (0, 64, 0).
		assertTrue(game.world.method_8320(pos).method_27852(CustomBlocks.GROWING_FLUID_BLOCK));
		assertEquals(7, game.world.method_8320(pos).method_11654(CustomProperties.FLUID_STRENGHT));
		// The off-hand item is now the emptied bucket.
		assertTrue(game.player.method_6079().method_31574(class_1802.field_8550));
	}
}
