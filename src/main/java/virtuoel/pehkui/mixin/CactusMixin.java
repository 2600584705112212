/*
 * Cancels class_2266's onEntityCollision at its start for entities at base scale 0.125 or less, or
 * 4 or more. The original collision code therefore runs only for scales strictly between those
 * bounds.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2266.class)
public class CactusMixin {
	@Inject(method = "onEntityCollision", at = @At("HEAD"), cancellable = true)
	public void damageCancel(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo info) {
		// Example: scales of 0.125 and 4 both cancel, while 0.13 and 3.99 reach the original
		// method.
		if(ScaleTypes.BASE.getScaleData(entity ).getScale() <= 0.125 || ScaleTypes.BASE.getScaleData(entity ).getScale() >= 4F)
		info.cancel();
	}
}
