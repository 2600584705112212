/*
 * Tests the mod's scale potions. Drinking one sets the target scale at once, or changes the scale
 * a little on each tick. Brewing recipes lead from vanilla base potions and from each level to the
 * next. The top level has no further step.
 */
package virtuoel.pehkui.statuseffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleTypes;

class EffectsAndBrewingTest
{
	/**
	 * Wraps the potion in a fresh potion item stack, as drinking and brewing need a stack.
	 */
	private static class_1799 potion(class_1842 potion)
	{
		return class_1844.method_8061(new class_1799(class_1802.field_8574), potion);
	}
	
	private static class_1842 brew(class_1799 ingredient, class_1842 input)
	{
		// Brews the ingredient onto a stack of the input potion and reads back which potion the
		// result holds.
		return class_1844.method_8063(class_1845.method_8078(ingredient, potion(input)));
	}
	
	/**
	 * Puts the potion in the main hand, starts using it and ticks the 32 it takes to drink.
	 */
	private static void drink(StandInGame game, class_1842 potion)
	{
		game.player.method_6122(class_1268.field_5808, potion(potion));
		game.player.method_6047().method_7913(game.world, game.player, class_1268.field_5808);
		game.tick(32);
	}
	
	@Test
	void drunkPotionsChangeScaleAtOnceOrPerTick()
	{
		final StandInGame game = new StandInGame();
		drink(game, Pehkui.SMOLPOT.get(1));
		// The target is set in full at once, before any scale change is ticked.
		assertEquals(0.25F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		// These ticks let the current scale move toward the 0.25 target before the second potion.
		game.tick(25);
		drink(game, Pehkui.GROWPOT.get(1));
		game.tick(10);
		// The per-tick potion has moved the scale only slightly past 0.25 within these ticks.
		assertEquals(0.252F, ScaleTypes.BASE.getScaleData(game.player).getScale(), 1.0E-5F);
	}
	
	@Test
	void brewingChainsLeadFromBasePotionsToEachLevel()
	{
		// The game is built only for what its constructor sets up; the object itself is not used.
		new StandInGame();
		assertEquals(Pehkui.SMOLPOT.get(0), brew(new class_1799(class_1802.field_17516), class_1847.field_8967));
		assertEquals(Pehkui.BIGPOT.get(4), brew(new class_1799(class_1802.field_8601), Pehkui.BIGPOT.get(3)));
		assertEquals(Pehkui.GROWPOT.get(0), brew(new class_1799(class_1802.field_17517), class_1847.field_8999));
		assertEquals(Pehkui.SHRINKPOT.get(1), brew(new class_1799(class_1802.field_8601), Pehkui.SHRINKPOT.get(0)));
		// Level 4 is the top, so this ingredient brews nothing from it.
		assertFalse(class_1845.method_8072(potion(Pehkui.SMOLPOT.get(4)), new class_1799(class_1802.field_8601)));
	}
}
