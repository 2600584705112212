// Stand-in for Minecraft's BrewingRecipeRegistry (intermediary class_1845): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
	/**
	 * Nothing here adds recipes, so the list stays empty and no brew matches; Minecraft registers
	 * the vanilla recipes.
	 */
	private static final List<class_1846<class_1842>> field_8956 = new ArrayList<>();

	public static boolean method_8072(class_1799 input, class_1799 ingredient) {
		class_1842 potion = class_1844.method_8063(input);
		for (class_1846<class_1842> recipe : field_8956) {
			if (recipe.field_8962 == potion && recipe.field_8961.method_7909() == ingredient.method_7909()) {
				return true;
			}
		}
		return false;
	}

	public static class_1799 method_8078(class_1799 ingredient, class_1799 input) {
		if (!input.method_7960()) {
			class_1842 potion = class_1844.method_8063(input);
			for (class_1846<class_1842> recipe : field_8956) {
				if (recipe.field_8962 == potion && recipe.field_8961.method_7909() == ingredient.method_7909()) {
					return class_1844.method_8061(new class_1799(input.method_7909()), recipe.field_8960);
				}
			}
		}
		return input;
	}

	/** yarn: registerPotionRecipe */
	private static void method_8074(class_1842 input, class_1792 item, class_1842 output) {
		field_8956.add(new class_1846<>(input, new class_1799(item), output));
	}

	// yarn: Recipe
	static class class_1846<T> {
		final T field_8962;
		final class_1799 field_8961;
		final T field_8960;

		public class_1846(T input, class_1799 ingredient, T output) {
			this.field_8962 = input;
			this.field_8961 = ingredient;
			this.field_8960 = output;
		}
	}
}
