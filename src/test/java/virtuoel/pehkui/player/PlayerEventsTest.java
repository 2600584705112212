package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import virtuoel.pehkui.api.ScaleTypes;

class PlayerEventsTest
{
	/** The player eats the stack from the main hand over the ticks eating takes. */
	private static void eat(StandInGame game, class_3222 player, class_1799 food)
	{
		player.method_7344().method_7580(10);
		player.method_6122(class_1268.field_5808, food);
		food.method_7913(game.world, player, class_1268.field_5808);
		game.tick(32);
	}

	private static void load(StandInGame game, class_2487 settings)
	{
		class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10543(settings);
		game.player.method_5651(nbt);
	}

	@Test
	void siphonMovesScaleFromTargetToAttacker()
	{
		StandInGame game = new StandInGame();
		class_2487 settings = new class_2487();
		settings.method_10556("Siphoning", true);
		settings.method_10548("SiphonMultiplier", 1.0F);
		load(game, settings);
		game.player.method_5996(class_5134.field_23721).method_6192(10.0);
		class_1548 target = new class_1548(class_1299.field_6046, game.world);
		game.world.method_8649(target);

		game.player.method_7324(target);
		// 10 damage: 10^2 / 1000 = 0.1 goes to the attacker and is taken from the target.
		assertEquals(1.1F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale(), 1e-5);
		assertEquals(1.0F / 1.1F, ScaleTypes.BASE.getScaleData(target).getTargetScale(), 1e-5);
	}

	@Test
	void dayCycleScalingFollowsTheTimeOfDayOnLaterDays()
	{
		StandInGame game = new StandInGame();
		class_2487 settings = new class_2487();
		settings.method_10556("DayCycleScaling", true);
		settings.method_10548("Dayscale", 2.0F);
		settings.method_10548("Nightscale", 1.0F);
		load(game, settings);
		// Noon of the fourth day aims at the day scale, as noon of the first does.
		game.world.method_29199(3 * 24000L + 6000L);
		game.tick(1);
		assertEquals(2.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale(), 1e-3);
	}

	@Test
	void aJoiningPlayerOfAnyNameLivesThroughItsTicks()
	{
		StandInGame game = new StandInGame();
		class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "ExamplePlayerA"));
		game.world.method_8649(other);
		game.tick(1);
		assertTrue(other.method_5805());
	}

	@Test
	void aTinyPlayerLosesSaturationMoreSlowlyOverTheSameAttacks()
	{
		StandInGame game = new StandInGame();
		class_3222 tiny = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Tiny"));
		game.world.method_8649(tiny);
		ScaleTypes.BASE.getScaleData(tiny).setScale(0.25F);
		// 41 attacks of 0.1 exhaustion each pass 4 at scale 1; scaled to a quarter they don't.
		// Each lands on a fresh target, which no hurt cooldown holds back.
		for (int i = 0; i < 41; i++)
		{
			for (class_3222 attacker : new class_3222[] { game.player, tiny })
			{
				class_1548 target = new class_1548(class_1299.field_6046, game.world);
				game.world.method_8649(target);
				attacker.method_7324(target);
			}
		}
		game.tick(1);
		assertEquals(4.0F, game.player.method_7344().method_7589());
		assertEquals(5.0F, tiny.method_7344().method_7589());
	}

	@Test
	void eatingNearATinyPlayerDropsCrumbsThatFeedAQuarterAndVanish()
	{
		StandInGame game = new StandInGame();
		class_3222 tiny = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Tiny"));
		tiny.method_5814(1.5, 64, 0.5);
		game.world.method_8649(tiny);
		ScaleTypes.BASE.getScaleData(tiny).setScale(0.1F);

		eat(game, game.player, new class_1799(class_1802.field_8229, 3));
		List<class_1297> crumbs = game.world.method_8333(null, game.player.method_5829().method_1014(8), e -> e instanceof class_1542);
		assertFalse(crumbs.isEmpty());
		class_1799 crumb = ((class_1542) crumbs.get(0)).method_6983();
		assertEquals("minecraft:bread", crumb.method_7969().method_10558("OriginalFood"));

		// Out of everyone's reach, crumbs last their 40-tick delay and 600-tick lifetime, not the 6000 of items.
		game.player.method_5814(0.5, 64, 40);
		tiny.method_5814(0.5, 64, -40);
		// A crumb feeds a quarter of the bread: 1 food with saturation modifier 2, not the crumbs' own 0.1.
		eat(game, tiny, crumb.method_7972());
		assertEquals(11, tiny.method_7344().method_7586());
		assertEquals(9.0F, tiny.method_7344().method_7589(), 1e-5);
		tiny.method_31472();
		game.tick(639 - 32);
		assertFalse(crumbs.get(0).method_31481());
		game.tick(1);
		assertTrue(crumbs.stream().allMatch(class_1297::method_31481));
	}
}
