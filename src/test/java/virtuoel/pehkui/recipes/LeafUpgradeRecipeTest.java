/*
 * Builds the leaf upgrade recipe from its JSON resource and tests it on a 3 by 3 grid. A damaged
 * leaf chestplate with honey in the centre matches and gives armour tagged with honey level 1.
 * Another piece's material does not match. A leaf repairs the upgraded armour.
 */
package virtuoel.pehkui.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1263;
import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;

class LeafUpgradeRecipeTest
{
	@Test
	void upgradesAndRepairsLeafArmourThroughTheRecipeJson()
	{
		final StandInGame game = new StandInGame();
		// The recipe JSON is read from the classpath, from the resource beside the mod's data.
		final JsonObject json = JsonParser.parseReader(new InputStreamReader(Pehkui.class.getResourceAsStream("/data/scopic/recipes/leaf_upgrade_recipe.json"))).getAsJsonObject();
		@SuppressWarnings("unchecked")
		final class_1860<class_1263> recipe = (class_1860<class_1263>) class_2378.field_17598.method_10223(new class_2960(json.get("type").getAsString())).method_8121(Pehkui.id("leaf_upgrade_recipe"), json);
		final class_1715 grid = new class_1715(3, 3);
		final class_1799 chest = new class_1799(RegisterArmor.LEAF_CHESTPLATE);
		// 120 damage gives the repair check below a known start.
		chest.method_7974(120);
		// Slot 0 is the top left corner of the grid and slot 4 its centre.
		grid.method_5447(0, chest);
		grid.method_5447(4, new class_1799(class_1802.field_20417));
		assertTrue(recipe.method_8115(grid, game.world));
		// The crafted stack carries the chestplate's 120 damage, which the repair below starts
		// from.
		final class_1799 honey = recipe.method_8116(grid);
		assertEquals(1, honey.method_7969().method_10571("honey"));
		// A material of another piece does not fit; a leaf repairs 50 damage, even on upgraded armour.
		grid.method_5447(4, new class_1799(class_1802.field_8777));
		assertFalse(recipe.method_8115(grid, game.world));
		// The upgraded chestplate goes back into the corner, so the repair is tested on armour
		// that already has honey.
		grid.method_5447(0, honey);
		grid.method_5447(4, new class_1799(RegisterItems.LEAF));
		assertTrue(recipe.method_8115(grid, game.world));
		// 120 damage less the 50 a leaf repairs leaves 70.
		assertEquals(70, recipe.method_8116(grid).method_7919());
	}
}
