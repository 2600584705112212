/*
 * Multiplies a living entity's movement speed, as it is returned, by its motion scale, so a speed
 * of 0.1 at motion scale 0.5 becomes 0.05.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * A living entity walks at its movement speed times its motion scale.
 */
@Mixin(class_1309.class)
public class LivingEntityScaleMixin
{
	@Inject(method = "getMovementSpeed()F", at = @At("RETURN"), cancellable = true)
	private void pehkui_onGetMovementSpeed(CallbackInfoReturnable<Float> info)
	{
		info.setReturnValue(info.getReturnValue() * ScaleTypes.MOTION.getScaleData((class_1309) (Object) this).getScale());
	}
}
