/*
 * After StandInGame runs initialization, checks one entry in each of several registries. Then
 * walks every scopic item id, counting them and requiring an English name for each, and checks the
 * effect translation keys and two death messages.
 */
package virtuoel.pehkui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

class RegistrationTest
{
	@Test
	void onInitializeRegistersEverythingWithLangKeys()
	{
		new StandInGame();
		assertEquals(Pehkui.laserentity, class_2378.field_11145.method_10223(Pehkui.id("laser")));
		assertEquals(Pehkui.size_platform_entity, class_2378.field_11137.method_10223(Pehkui.id("size_platform")));
		assertEquals(Pehkui.SMOLPOT.get(4), class_2378.field_11143.method_10223(Pehkui.id("small_potion_4")));
		assertNotNull(class_2378.field_11154.method_10223(Pehkui.id("growing_fluid_flowing")));
		assertNotNull(class_2378.field_17598.method_10223(Pehkui.id("leaf_upgrade_recipe")));
		assertEquals(Sounds.STOMPING, class_2378.field_11156.method_10223(Pehkui.id("stomping")));
		@SuppressWarnings("unchecked")
		final Map<String, String> lang = new Gson().fromJson(new InputStreamReader(Pehkui.class.getResourceAsStream("/assets/scopic/lang/en_us.json")), Map.class);
		int items = 0;
		for (class_2960 id : class_2378.field_11142.method_10235())
		{
			if (id.method_12836().equals("scopic"))
			{
				items++;
				// An item whose id is also a block id is a block item, so its name is under
				// "block." rather than "item.".
				final boolean block = class_2378.field_11146.method_10250(id);
				assertTrue(lang.containsKey((block ? "block." : "item.") + "scopic." + id.method_12832()), id.toString());
			}
		}
		// RegisterItems' 11 plain items and 6 block items plus 5 armour pieces give 22, so adding
		// or removing an item must change this number.
		assertEquals(22, items, "eleven items, the six blocks' items and five pieces of armour");
		for (String effect : new String[] { "grow", "shrink", "big", "small" })
		{
			// Each effect's translation key must be effect.scopic.<id>, for example
			// effect.scopic.grow.
			assertEquals("effect.scopic." + effect, class_2378.field_11159.method_10223(Pehkui.id(effect)).method_5567());
			assertTrue(lang.containsKey("effect.scopic." + effect));
		}
		assertTrue(lang.containsKey("death.attack.smashing1") && lang.containsKey("death.attack.crushing1"));
	}
}
