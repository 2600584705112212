/*
 * Before finishUsing runs on class_1812, this reads a float named SpikedMultiplier from the
 * stack's tag and multiplies the user's current BASE scale by it to get the new target scale.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1812.class)
public class PotionItemMixin {

	@Inject(method = "finishUsing", at = @At(value="HEAD"))
	public void rescale(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
		if (stack.method_7985()) {
			if (stack.method_7969().method_10545("SpikedMultiplier")) {  // get spiked value
				float mult = stack.method_7969().method_10583("SpikedMultiplier");

				// For example, scale 1.0 with multiplier 0.5 targets 0.5, and a multiplier of 1
				// leaves the target unchanged. Stacks without a tag or without the key are
				// skipped.
				ScaleTypes.BASE.getScaleData(user).setTargetScale(ScaleTypes.BASE.getScaleData(user).getScale() * mult);

			}
		}
	}
}
