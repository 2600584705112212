/*
 * Ticks leaf armour in the player's armour slots and checks its wear, its breaking, the drop of a
 * Tough piece, the potion upgrade and its tooltip. Then checks that copies carried in the main
 * inventory leave the worn pieces alone.
 */
package virtuoel.pehkui.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2499;
import net.minecraft.class_2561;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.items.RegisterArmor;

class LeafArmorTest
{
	@Test
	void leafArmourWearsByScaleDropsWhenToughAndReappliesPotions()
	{
		final StandInGame game = new StandInGame();
		// Indices follow the vanilla armour slots: 0 feet, 1 legs, 2 chest, 3 head.
		final List<class_1799> armor = game.player.method_31548().field_7548;
		final class_1799 chest = new class_1799(RegisterArmor.LEAF_CHESTPLATE);
		chest.method_7974(172);
		armor.set(2, chest);
		game.tick(1);
		// One tick adds 4 damage, taking 172 to 176.
		assertEquals(176, chest.method_7919());
		game.tick(1);
		// The next tick breaks it, so the stack is empty and the chest slot is recorded in
		// brokenSlots.
		assertTrue(chest.method_7960());
		assertEquals(List.of(class_1304.field_6174), game.player.brokenSlots);
		
		final class_1799 helmet = new class_1799(RegisterArmor.LEAF_HELMET);
		helmet.method_7948().method_10569("Tough", 1);
		armor.set(3, helmet);
		game.tick(1);
		// A Tough piece leaves its slot and lands in the world as an item entity of the same item.
		assertTrue(armor.get(3).method_7960());
		assertTrue(game.world.getEntities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_31574(RegisterArmor.LEAF_HELMET)));
		
		final class_1799 legs = new class_1799(RegisterArmor.LEAF_LEGGINGS);
		final class_2499 potions = new class_2499();
		// A SMALL effect with amplifier 1 and 200 ticks, stored as NBT in the leggings' "potion"
		// list.
		potions.add(new class_1293(Pehkui.SMALL, 200, 1).method_5582(new net.minecraft.class_2487()));
		legs.method_7948().method_10566("potion", potions);
		armor.set(1, legs);
		game.tick(1);
		// Wearing the leggings for one tick applies the stored effect at its amplifier.
		assertEquals(1, game.player.method_6112(Pehkui.SMALL).method_5578());
		final List<class_2561> tooltip = new ArrayList<>();
		legs.method_7909().method_7851(legs, game.world, tooltip, null);
		// The tooltip names the upgrade under an "Upgrades:" heading.
		assertEquals(List.of("Upgrades:", "Potion"), tooltip.stream().map(class_2561::getString).toList());
	}
	
	@Test
	void onlyTheWornLeafArmourWears()
	{
		final StandInGame game = new StandInGame();
		final List<class_1799> armor = game.player.method_31548().field_7548;
		final List<class_1799> main = game.player.method_31548().field_7547;
		// Carried copies, one of them Tough, neither wear the worn pieces again nor drop them.
		final class_1799 boots = new class_1799(RegisterArmor.LEAF_BOOTS);
		armor.set(0, boots);
		main.set(0, new class_1799(RegisterArmor.LEAF_BOOTS));
		final class_1799 chest = new class_1799(RegisterArmor.LEAF_CHESTPLATE);
		armor.set(2, chest);
		main.set(5, new class_1799(RegisterArmor.LEAF_CHESTPLATE));
		main.get(5).method_7948().method_10569("Tough", 1);
		game.tick(1);
		// 4 matches the single-tick wear seen in the first test.
		assertEquals(4, boots.method_7919());
		assertEquals(4, chest.method_7919());
		// Same instance, so the slot was never emptied or swapped.
		assertTrue(armor.get(2) == chest);
	}
}
