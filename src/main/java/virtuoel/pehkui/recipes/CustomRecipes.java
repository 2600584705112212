/*
 * Creates one shared class_1866 instance built from the LeafUpgradeRecipe constructor and hands it
 * to class_2378.method_10230 under LeafUpgradeRecipe.id.
 */
package virtuoel.pehkui.recipes;

import net.minecraft.class_1866;
import net.minecraft.class_2378;

import virtuoel.pehkui.LeafUpgradeRecipe;

public class CustomRecipes {
	
	public static final class_1866<LeafUpgradeRecipe> LEAF_UPGRADE = new class_1866<>(LeafUpgradeRecipe::new);
	
	public static void registerRecipes() {
		class_2378.method_10230(class_2378.field_17598, LeafUpgradeRecipe.id, LEAF_UPGRADE);
	}
	
}
