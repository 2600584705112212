/*
 * Checks how scaled size changes mob behaviour: targeting, steering of ridden mobs, taming
 * interactions, golem growth, rider height, fishing pulls and rocket riding. Most tests build
 * entities through spawn and resize them through scale, both acting on the one game field, then
 * either advance the world with game.tick or call entity methods directly before asserting. A size
 * set through scale only shows in behaviour read after it, so the tests set sizes first and tick
 * or interact afterwards. Under JUnit's default per-method lifecycle each test starts from a fresh
 * game.
 */
package virtuoel.pehkui.mobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.*;
import virtuoel.pehkui.api.ScaleTypes;

class MobMixinsTest
{
	/**
	 * One world and player shared by the helpers and assertions of a test; entities spawned
	 * earlier in a test stay in it for later checks.
	 */
	final StandInGame game = new StandInGame();

	<T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z)
	{
		// The position is set before method_8649 hands the entity to the world, and the result
		// keeps the caller's entity class, so tests call its own methods without casts.
		T e = type.method_5883(game.world);
		e.method_5814(x, y, z);
		game.world.method_8649(e);
		return e;
	}

	void scale(class_1297 e, float s)
	{
		// Only the BASE scale type changes; setting 1 puts an entity back to normal size, as the
		// golem and fishing checks do.
		ScaleTypes.BASE.getScaleData(e).setScale(s);
	}

	@Test
	void activeTargetGoalSkipsFarBiggerPlayersAndFarSmallerTargets()
	{
		// The creeper's own target goal, run by its ticks.
		class_1548 creeper = spawn(class_1299.field_6046, 3, 64, 0.5);
		// At 16 the player is far bigger than the creeper and at 0.05 far smaller; neither makes
		// the creeper take the player as its target after one tick.
		for (float s : new float[] { 16, 0.05F })
		{
			scale(game.player, s);
			game.tick(1);
			assertNull(creeper.method_5968());
		}
		// The player is still at 0.05 here, so halving the creeper cuts the size gap from twenty
		// times to ten times, and that is enough for it to target the player.
		scale(creeper, 0.5F);
		game.tick(1);
		assertSame(game.player, creeper.method_5968());
		// A goal built with its own predicate keeps it.
		assertFalse(new class_1400<>(creeper, class_1657.class, false, player -> false).method_6264());
		// An angerable mob also needs to be angry at the player.
		scale(game.player, 1);
		class_1439 golem = spawn(class_1299.field_6147, 3, 64, 3);
		// Built without a predicate, unlike the creeper goal above, so only the golem's anger
		// decides whether method_6264 passes.
		class_1400<class_1657> golemGoal = new class_1400<>(golem, class_1657.class, false);
		assertFalse(golemGoal.method_6264());
		// Handing the player's UUID to method_29513 is what turns the same goal's check from false
		// to true.
		golem.method_29513(game.player.method_5667());
		assertTrue(golemGoal.method_6264());
	}

	@Test
	void batAndParrotFlyWhereTheirTinyRiderSteers()
	{
		class_1420 bat = spawn(class_1299.field_6108, 0.5, 66, 0.5);
		class_1453 parrot = spawn(class_1299.field_6104, 0.5, 66, 0.5);
		scale(game.player, 0.2F);
		game.player.field_6250 = 1;
		game.player.method_36456(90);
		game.player.method_5847(90);
		game.player.method_5804(bat);
		game.tick(1);
		// Yaw 90 points along negative x, so full forward input drives the bat to an x velocity
		// near -1 while the parrot only reaches about -0.3.
		assertEquals(-1, bat.method_18798().field_1352, 0.1);
		assertEquals(90, bat.method_5791(), 1e-3);
		game.player.method_5804(parrot);
		game.tick(1);
		assertEquals(-0.3, parrot.method_18798().field_1352, 0.05);
		// Backing up while looking up flies down, away from where the rider looks.
		game.player.field_6250 = -1;
		game.player.method_36457(-30);
		game.tick(1);
		assertTrue(parrot.method_18798().field_1351 < -0.15, "parrot y " + parrot.method_18798().field_1351);
		game.player.method_5804(bat);
		game.tick(1);
		assertTrue(bat.method_18798().field_1351 < -0.4, "bat y " + bat.method_18798().field_1351);
	}

	@Test
	void tamedWolfMovesWithItsTinyOwnersInput()
	{
		class_1493 wolf = spawn(class_1299.field_6055, 0.5, 64, 0.5);
		// Taming comes before the player shrinks and mounts; forward input at yaw 0 then carries
		// the wolf past z 1 within five ticks.
		wolf.method_6170(game.player);
		scale(game.player, 0.1F);
		game.player.method_5804(wolf);
		game.player.field_6250 = 1;
		game.tick(5);
		assertTrue(wolf.method_23321() > 1, "wolf z " + wolf.method_23321());
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8276));
		wolf.method_5688(game.player, class_1268.field_5808);
		// Holding an item, the interaction leaves method_6172 false; only the empty hand below
		// turns it true.
		assertFalse(wolf.method_6172());
		game.player.method_6122(class_1268.field_5808, class_1799.field_8037);
		wolf.method_5688(game.player, class_1268.field_5808);
		assertTrue(wolf.method_6172());
	}

	@Test
	void ironGolemGrowsOnEverySecondIngotAndShrinksOnEverySecondPickaxeUse()
	{
		class_1439 golem = spawn(class_1299.field_6147, 3, 64, 0.5);
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8620, 2));
		golem.method_5688(game.player, class_1268.field_5808);
		// The first ingot use leaves the scale at 1 and the second raises it to 1.2, while only
		// one of the two ingots is used up.
		assertEquals(1, ScaleTypes.BASE.getScaleData(golem).getScale());
		golem.method_5688(game.player, class_1268.field_5808);
		assertEquals(1.2F, ScaleTypes.BASE.getScaleData(golem).getScale(), 1e-5);
		assertEquals(1, game.player.method_6047().method_7947());
		game.player.method_6122(class_1268.field_5808, new class_1799(new class_1810(new class_1792.class_1793().method_7895(250))));
		golem.method_5688(game.player, class_1268.field_5808);
		golem.method_5688(game.player, class_1268.field_5808);
		// Two pickaxe uses multiply 1.2 by 0.8, giving 0.96, and leave an entity of class
		// class_1542 in the world.
		assertEquals(0.96F, ScaleTypes.BASE.getScaleData(golem).getScale(), 1e-5);
		assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1542));
	}

	@Test
	void chickenRaisesAPassengerAQuarterItsSize()
	{
		class_1428 chicken = spawn(class_1299.field_6132, 0.5, 64, 0.5);
		game.player.method_5804(chicken);
		double normal = game.player.method_23318();
		scale(game.player, 0.2F);
		chicken.method_5865(game.player);
		// The 5 is the chicken-to-player scale ratio, 1 / 0.2; log10(5) is about 0.699, so the
		// player sits about 0.3175 higher than at normal size.
		assertEquals(0.3 + 0.025 * Math.log10(5), game.player.method_23318() - normal, 1e-4);
	}

	@Test
	void fishingPullsTheTinyAnglerToWhatItHooked()
	{
		class_1493 wolf = spawn(class_1299.field_6055, 5.5, 64, 0.5);
		scale(game.player, 0.1F);
		game.player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8378));
		class_1536 bobber = new class_1536(game.player, game.world, 0, 0);
		game.world.method_8649(bobber);
		bobber.method_26956(wolf);
		bobber.method_5773();
		// After one bobber tick with the wolf hooked, the tenth-scale angler's x velocity is
		// exactly 5.
		assertEquals(5, game.player.method_18798().field_1352, 1e-3);
		// Reeling in from the ground: the angler is thrown at the bobber, the wolf stays, the rod keeps its durability.
		bobber.method_5814(2.5, 64, 0.5);
		// With the bobber on the ground at x 2.5, reeling throws the angler toward it instead of
		// pulling the wolf.
		bobber.method_24830(true);
		game.player.method_5998(class_1268.field_5808).method_7913(game.world, game.player, class_1268.field_5808);
		assertEquals(2.5, game.player.method_18798().field_1352, 1e-3);
		assertEquals(0, wolf.method_18798().field_1352);
		// The angler's own connection must have been sent a class_2743 carrying the player's
		// entity id.
		assertTrue(game.player.field_13987.sentPackets.stream().anyMatch(p -> p instanceof class_2743 v && v.method_11818() == game.player.method_5628()));
		assertEquals(0, game.player.method_6047().method_7919());
		// Back at normal size, reeling in the wolf wears the rod again.
		scale(game.player, 1);
		new class_1536(game.player, game.world, 0, 0).method_26956(wolf);
		game.player.method_6047().method_7913(game.world, game.player, class_1268.field_5808);
		// The same rod stack is kept, so all 5 damage comes from this normal-size reel and none
		// from the tiny one.
		assertEquals(5, game.player.method_6047().method_7919());
		// A big angler's bobber may fly further before it is dropped.
		scale(game.player, 2);
		class_1536 far = new class_1536(game.player, game.world, 0, 0);
		far.method_5814(40.5, 64, 0.5);
		far.method_5773();
		// At twice the scale, a bobber 40 blocks out along x is still not removed after its tick.
		assertFalse(far.method_31481());
	}

	@Test
	void aTinyPlayerNextToAFreshRocketRidesIt()
	{
		scale(game.player, 0.1F);
		class_1671 rocket = new class_1671(game.world, game.player, 0.5, 64.1, 0.5, class_1799.field_8037);
		game.world.method_8649(rocket);
		rocket.method_5773();
		// The rocket starts 0.1 above the tiny player, and a single rocket tick makes it the
		// player's vehicle.
		assertSame(rocket, game.player.method_5854());
	}
}
