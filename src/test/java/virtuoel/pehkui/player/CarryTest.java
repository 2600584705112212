/*
 * Checks carrying by a player: a large player picks up a small creeper with an empty hand, holds
 * it at shoulder height and throws it with a sneaking swing, and a player in water loses a
 * passenger once the water also reaches the passenger. Each test builds its own StandInGame and
 * adds the creeper to the world before mounting or picking it up.
 */
package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import virtuoel.pehkui.CreeperExt;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

class CarryTest
{
	@Test
	void bigPlayerWithEmptyHandPicksUpCarriesAndThrowsSmallEntity()
	{
		StandInGame game = new StandInGame();
		ScaleTypes.BASE.getScaleData(game.player).setScale(4.0F);
		class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
		creeper.method_5814(1.5, 64, 0.5);
		game.world.method_8649(creeper);

		// method_7287 with the empty main hand makes the player the creeper's vehicle and sets
		// hasEntityInHand.
		game.player.method_7287(creeper, class_1268.field_5808);
		assertSame(game.player, creeper.method_5854());
		assertTrue(((PlayerEntityExt) game.player).hasEntityInHand());

		game.tick(1);
		// On the shoulder: 0.69 of the 4x player's height plus the size-ratio lift.
		double shoulder = game.player.method_23318() + 1.8 * 4 * 0.69 + 0.25 * Math.log10(4) / 10;
		assertEquals(shoulder, creeper.method_23318(), 1e-3);

		// Sneaking while swinging throws the passenger along the look vector, 4x for the size ratio.
		game.player.method_5660(true);
		game.player.method_6104(class_1268.field_5808);
		game.tick(1);
		assertNull(creeper.method_5854());
		// The thrown creeper is flagged through CreeperExt.getThrowd.
		assertTrue(((CreeperExt) creeper).getThrowd());
	}

	@Test
	void playerInWaterDropsAPassengerThatIsInWaterToo()
	{
		StandInGame game = new StandInGame();
		class_1548 creeper = new class_1548(class_1299.field_6046, game.world);
		game.world.method_8649(creeper);
		creeper.method_5804(game.player);
		game.world.method_8501(new class_2338(0, 64, 0), class_2246.field_10382.method_9564());
		// With water only at y 64 the creeper stays on.
		game.tick(1);
		assertSame(game.player, creeper.method_5854());
		game.world.method_8501(new class_2338(0, 65, 0), class_2246.field_10382.method_9564());
		game.tick(1);
		// Once water fills y 65 too, the creeper is dropped.
		assertNull(creeper.method_5854());
	}
}
