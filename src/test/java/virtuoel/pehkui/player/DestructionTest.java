package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import virtuoel.pehkui.api.ScaleTypes;

class DestructionTest
{
	@Test
	void growingPlayerWithGrowthDestructionBreaksBlocksAroundIt()
	{
		StandInGame game = new StandInGame();
		class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10556("growthDestruction", true);
		game.player.method_5651(nbt);
		class_2338 near = new class_2338(1, 65, 1);
		class_2338 far = new class_2338(-1, 66, -1);
		game.world.method_8501(near, class_2246.field_10340.method_9564());
		game.world.method_8501(far, class_2246.field_10340.method_9564());

		ScaleTypes.BASE.getScaleData(game.player).setTargetScale(3.0F);
		game.tick(25);
		assertTrue(game.world.method_8320(near).method_26215());
		assertTrue(game.world.method_8320(far).method_26215());
		// The floor the player stands on is below the box.
		assertFalse(game.world.method_8320(new class_2338(0, 63, 0)).method_26215());
	}

	@Test
	void sneakJumpingGiantStompsTheFloorOnLandingAndTakesNoFallDamage()
	{
		StandInGame game = new StandInGame();
		class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10556("jumpDestruction", true);
		game.player.method_5651(nbt);
		ScaleTypes.BASE.getScaleData(game.player).setScale(4.0F);
		game.player.method_5660(true);
		game.player.method_24830(true);
		game.player.method_6100(true);
		game.tick(1);
		game.player.method_6100(false);
		game.tick(1);
		class_2338 floor = new class_2338(0, 63, 0);
		assertFalse(game.world.method_8320(floor).method_26215());
		// Even a long fall ends without damage when it lands a stomp.
		game.player.field_6017 = 10F;
		game.tick(30);
		assertTrue(game.world.method_8320(floor).method_26215());
		assertEquals(20F, game.player.method_6032());
	}
}
