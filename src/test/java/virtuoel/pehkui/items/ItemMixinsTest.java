/*
 * Tests item behaviours that depend on scale: eating at small scale, pressing a full stack at
 * giant scale, leaf armour, crumb names, spiked potions, loot amounts, and one trader table entry.
 * JUnit creates a new instance for each test method by default, so each test gets its own game
 * through the field initializer. use puts a stack in the main hand and uses it there.
 */
package virtuoel.pehkui.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.*;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.damagesource.Crushing;

class ItemMixinsTest
{
	final StandInGame game = new StandInGame();
	final class_3222 player = game.player;

	class_1799 use(class_1799 held)
	{
		// The stack goes into the main hand first and is then used in place, so the returned stack
		// shows what the use left in it.
		player.method_6122(class_1268.field_5808, held);
		held.method_7913(game.world, player, class_1268.field_5808);
		return held;
	}

	@Test
	void tinyPlayersGetSugarRushesAndGiantsPressCoalIntoDiamond()
	{
		ScaleTypes.BASE.getScaleData(player).setScale(0.1F);
		// At scale 0.1, one of the two items is consumed, and the effect checked below has
		// amplifier 2.
		assertEquals(1, use(new class_1799(class_1802.field_8479, 2)).method_7947());
		assertEquals(2, player.method_6112(class_1294.field_5904).method_5578());
		ScaleTypes.BASE.getScaleData(player).setScale(32);
		// 63 items are not enough at scale 32. A full 64 are all consumed, and a diamond appears
		// in the inventory.
		assertTrue(use(new class_1799(class_1802.field_8713, 63)).method_7947() == 63);
		assertTrue(use(new class_1799(class_1802.field_8713, 64)).method_7960());
		assertTrue(player.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(class_1802.field_8477)));
		// With no room left the diamond is dropped, not lost.
		player.method_31548().field_7547.replaceAll(s -> new class_1799(class_1802.field_8600));
		assertTrue(use(new class_1799(class_1802.field_8713, 64)).method_7960());
		// The dropped diamond turns up as an item entity in the world.
		assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_31574(class_1802.field_8477)));
	}

	@Test
	void aGiantUpgradesTheLeafArmourOfSomethingAQuarterItsSize()
	{
		class_1493 wolf = class_1299.field_6055.method_5883(game.world);
		wolf.method_5673(class_1304.field_6174, new class_1799(RegisterArmor.LEAF_CHESTPLATE));
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20417));
		// At scale 1 the interaction does not succeed.
		assertNotEquals(class_1269.field_5812, player.method_6047().method_7920(player, wolf, class_1268.field_5808));
		ScaleTypes.BASE.getScaleData(player).setScale(4);
		// At scale 4 the wolf is a quarter of the player's size, so the interaction succeeds and
		// the chestplate gains a "honey" tag.
		assertEquals(class_1269.field_5812, player.method_6047().method_7920(player, wolf, class_1268.field_5808));
		assertTrue(wolf.method_6118(class_1304.field_6174).method_7969().method_10545("honey"));
	}

	@Test
	void reinforcedLeafArmourWearsAtHalfRate()
	{
		class_1799 boots = new class_1799(RegisterArmor.LEAF_BOOTS);
		// Inventory slot 0 of the armour list holds the boots here.
		player.method_31548().field_7548.set(0, boots);
		game.tick(1);
		// One tick adds 4 damage. Once "Reinforced" is set, the next tick adds only 2, which is
		// half the rate.
		assertEquals(4, boots.method_7919());
		boots.method_7948().method_10556("Reinforced", true);
		game.tick(1);
		assertEquals(6, boots.method_7919());
	}

	@Test
	void crumbsAreNamedAfterTheirFood()
	{
		class_1799 crumbs = new class_1799(RegisterItems.CRUMBS);
		crumbs.method_7948().method_10582("OriginalFood", "minecraft:sugar");
		// The name is built from the translated name of the food item stored under OriginalFood.
		assertEquals("Crumbs of " + class_1074.method_4662(class_1802.field_8479.method_7876()), crumbs.method_7964().getString());
	}

	@Test
	void aSpikedPotionMultipliesTheDrinkersScale()
	{
		ScaleTypes.BASE.getScaleData(player).setScale(0.5F);
		class_1799 potion = new class_1799(class_1802.field_8574);
		// A multiplier of 3 on a scale of 0.5 gives 1.5. The 32 ticks let the drink finish.
		potion.method_7948().method_10548("SpikedMultiplier", 3);
		use(potion);
		game.tick(32);
		assertEquals(1.5F, ScaleTypes.BASE.getScaleData(player).getTargetScale());
	}

	@Test
	void bigAndCrushedEntitiesDropMoreLoot()
	{
		class_55 pool = new class_55(class_44.method_32448(1), class_44.method_32448(0), List.of(new class_1799(class_1802.field_8153)));
		class_1493 wolf = class_1299.field_6055.method_5883(game.world);
		class_47.class_48 context = new class_47.class_48(game.world).method_312(class_181.field_1226, wolf).method_312(class_181.field_1230, player);
		ScaleTypes.BASE.getScaleData(wolf).setScale(4.5F);
		// A wolf at scale 4.5 yields 3 stacks from the pool. Adding a Crushing damage source to
		// the same context brings it down to 2.
		assertEquals(3, drops(pool, context));
		context.method_312(class_181.field_1231, new Crushing("crushing", player));
		assertEquals(2, drops(pool, context));
	}

	/**
	 * Counts how many stacks the pool produces for a context. The one-element array lets the
	 * lambda increment the count.
	 */
	int drops(class_55 pool, class_47.class_48 context)
	{
		int[] n = { 0 };
		pool.method_341(stack -> n[0]++, context.method_309());
		return n[0];
	}

	@Test
	void theWanderingTradersTableSellsAmplifyingSerum()
	{
		class_3853.class_1652[] rare = class_3853.field_17724.get(2);
		// The table entry at index 2 holds two offers, and the second is the serum.
		assertEquals(2, rare.length);
		// A null entity and a new Random are enough to build this offer.
		class_1914 offer = rare[1].method_7246(null, new Random());
		assertEquals(RegisterItems.AMPLIFYING_SERUM, offer.method_8250().method_7909());
		assertEquals(64, offer.method_19272().method_7947());
	}
}
