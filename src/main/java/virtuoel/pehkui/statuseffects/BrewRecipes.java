/*
 * Registers potion chains through BrewingRecipeRegistryInvoker. From class_1847.field_8967,
 * ingredient field_17516 starts SMOLPOT and field_17517 starts BIGPOT. From field_8999, the same
 * ingredients start SHRINKPOT and GROWPOT. field_8601 moves each chain on to its next entry.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_1802;
import net.minecraft.class_1847;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.mixin.BrewingRecipeRegistryInvoker;

public class BrewRecipes {

	
	public static void registerBrews()
	{
		
		
		BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8967, class_1802.field_17516, Pehkui.SMOLPOT.get(0));
		// Links index 0 to 1 up through 3 to 4, so SMOLPOT needs at least five entries; the BIGPOT
		// loop below relies on the same.
		for (int i = 0; i<4; i++)
		{
			BrewingRecipeRegistryInvoker.registerPotionRecipe(Pehkui.SMOLPOT.get(i), class_1802.field_8601, Pehkui.SMOLPOT.get(i+1));
		}
		BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8967, class_1802.field_17517, Pehkui.BIGPOT.get(0));
		for (int i = 0; i<4; i++)
		{
			BrewingRecipeRegistryInvoker.registerPotionRecipe(Pehkui.BIGPOT.get(i), class_1802.field_8601, Pehkui.BIGPOT.get(i+1));
		}
		BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8999, class_1802.field_17517, Pehkui.GROWPOT.get(0));
		BrewingRecipeRegistryInvoker.registerPotionRecipe(class_1847.field_8999, class_1802.field_17516, Pehkui.SHRINKPOT.get(0));
		// The shrink and grow chains stop at index 1.
		BrewingRecipeRegistryInvoker.registerPotionRecipe(Pehkui.SHRINKPOT.get(0), class_1802.field_8601, Pehkui.SHRINKPOT.get(1));
		BrewingRecipeRegistryInvoker.registerPotionRecipe(Pehkui.GROWPOT.get(0), class_1802.field_8601, Pehkui.GROWPOT.get(1));

	}
	
	

}
