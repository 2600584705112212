/*
 * Exposes class_1845's registerPotionRecipe as a static call. Mixin replaces the body when the
 * class loads, so the AssertionError is thrown only if the invoker was not applied.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1845.class)
public interface BrewingRecipeRegistryInvoker {
	@Invoker("registerPotionRecipe")
	public static void registerPotionRecipe(class_1842 input, class_1792 item, class_1842 output) {
		throw new AssertionError();
	}
}
