package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import io.github.flemmli97.flan.api.ClaimHandler;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1667;
import net.minecraft.class_1680;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2846;
import net.minecraft.class_3965;

import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.PlayerEntityExt;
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

	@Test
	void walkingGiantFlingsOrRemovesEveryBlockInItsReach()
	{
		StandInGame game = new StandInGame();
		class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10556("walkDestruction", true);
		game.player.method_5651(nbt);
		ScaleTypes.BASE.getScaleData(game.player).setScale(8F);
		// A wall of 264 stones east of the player: some are flung as falling blocks, the rest removed.
		List<class_2338> wall = new ArrayList<>();
		for (int x = 3; x <= 6; x++)
		{
			for (int y = 64; y <= 69; y++)
			{
				for (int z = -4; z <= 6; z++)
				{
					wall.add(new class_2338(x, y, z));
				}
			}
		}
		wall.forEach(pos -> game.world.method_8501(pos, class_2246.field_10340.method_9564()));
		game.tick(1);
		wall.forEach(pos -> assertTrue(game.world.method_8320(pos).method_26215(), pos::toString));
	}

	@Test
	void sneakingGiantBreakingABlockSmashesTheBlocksAroundIt()
	{
		StandInGame game = new StandInGame();
		((FeatureExt) game.player).can(true);
		((FeatureExt) game.player).power(2F);
		ScaleTypes.BASE.getScaleData(game.player).setScale(8F);
		game.player.method_5660(true);
		game.player.field_13974.method_14266(new class_2338(4, 63, 0));
		assertTrue(game.world.method_8320(new class_2338(5, 63, 0)).method_26215());
	}

	@Test
	void aThrownBlockHurtsTheMobItFliesAt()
	{
		StandInGame game = new StandInGame();
		ScaleTypes.BASE.getScaleData(game.player).setScale(4F);
		game.player.method_5660(true);
		// Lifting a block of the floor, then throwing it west at a creeper.
		class_2338 floor = new class_2338(2, 63, 0);
		game.world.method_8320(floor).method_26174(game.world, game.player, class_1268.field_5808, new class_3965(class_243.method_24953(floor), class_2350.field_11036, floor, false));
		class_1548 creeper = class_1299.field_6046.method_5883(game.world);
		creeper.method_5814(-2.5, 64, 0.5);
		game.world.method_8649(creeper);
		game.player.method_36456(90F);
		game.player.method_6104(class_1268.field_5808);
		game.tick(3);
		// Thrown at 4 blocks a tick (the size ratio 4 times the look vector), it hits for 4.
		assertEquals(16F, creeper.method_6032(), 0.1);
	}

	@Test
	void aClaimRefusesEveryDestructionToAllButItsOwner()
	{
		StandInGame game = new StandInGame();
		// A stranger's claim over x < 0, the player's own over x >= 0; stone scattered over both, and
		// a grass plant a big snowball would bury.
		ClaimHandler.addClaim(game.world, new class_2338(-64, 0, -64), new class_2338(-1, 255, 64), UUID.randomUUID());
		ClaimHandler.addClaim(game.world, new class_2338(0, 0, -64), new class_2338(64, 255, 64), StandInGame.PLAYER_UUID);
		game.world.method_8501(new class_2338(-1, 64, 2), class_2246.field_10479.method_9564());
		Map<class_2338, class_2680> strangers = new HashMap<>();
		for (int x = -6; x <= 6; x++)
		{
			for (int y = 63; y <= 70; y++)
			{
				for (int z = -6; z <= 6; z++)
				{
					class_2338 pos = new class_2338(x, y, z);
					if (y > 63 && Math.abs(x) + Math.abs(z) >= 3 && (x + y + z) % 3 == 0)
					{
						game.world.method_8501(pos, class_2246.field_10340.method_9564());
					}
					if (x < 0 && !game.world.method_8320(pos).method_26215())
					{
						strangers.put(pos, game.world.method_8320(pos));
					}
				}
			}
		}

		// Growing to 8, then walking, sneaking, jumping (a stomp on landing) and blowing.
		class_2487 nbt = game.player.method_5647(new class_2487());
		for (String key : new String[] { "growthDestruction", "walkDestruction", "shiftDestruction", "jumpDestruction", "punchDestruction", "shootDestruction" })
		{
			nbt.method_10556(key, true);
		}
		nbt.method_10548("punchPower", 2F);
		game.player.method_5651(nbt);
		((FeatureExt) game.player).setBlowDestruction(true);
		ScaleTypes.BASE.getScaleData(game.player).setTargetScale(8F);
		game.tick(25);
		game.player.method_5660(true);
		// Blowing down at the stranger's floor, just west of the player.
		game.player.method_36456(90F);
		game.player.method_36457(70F);
		game.player.method_6100(true);
		for (int i = 0; i < 20; i++)
		{
			((PlayerEntityExt) game.player).setBlow(true);
			game.tick(1);
			game.player.method_6100(false);
		}
		// Punching the floor and lifting a block of it.
		class_2338 floor = new class_2338(-1, 63, 0);
		game.player.field_13974.method_14263(floor, class_2846.class_2847.field_12968, class_2350.field_11036, 256);
		game.world.method_8320(floor).method_26174(game.world, game.player, class_1268.field_5808, new class_3965(class_243.method_24953(floor), class_2350.field_11036, floor, false));
		// A big arrow falling and a big snowball hitting a creeper.
		class_1667 arrow = new class_1667(game.world, game.player);
		class_1548 creeper = class_1299.field_6046.method_5883(game.world);
		class_1680 snowball = new class_1680(game.world, game.player);
		ScaleTypes.BASE.getScaleData(arrow).setScale(8F);
		ScaleTypes.BASE.getScaleData(snowball).setScale(8F);
		arrow.method_5814(0.5, 70, 0.5);
		arrow.method_18800(0, -1, 0);
		creeper.method_5814(0.5, 64, 3.5);
		snowball.method_5814(0.5, 65, 1.5);
		snowball.method_18800(0, 0, 1);
		game.world.method_8649(arrow);
		game.world.method_8649(creeper);
		game.world.method_8649(snowball);
		game.tick(3);

		// Nothing of the stranger's is touched, while the player's own floor is broken into.
		strangers.forEach((pos, state) -> assertEquals(state, game.world.method_8320(pos), pos::toString));
		assertTrue(game.world.method_8320(new class_2338(0, 63, 0)).method_26215());
	}
}
