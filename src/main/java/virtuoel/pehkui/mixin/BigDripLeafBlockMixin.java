package virtuoel.pehkui.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(net.minecraft.class_5801.class)
public class BigDripLeafBlockMixin
{
	/**
	 * An entity scaled to 0.25 or less never counts as being above, so the leaf doesn't activate.
	 */
	@Inject(method = "isEntityAbove",
	        at = @At(value = "RETURN"),
	cancellable = true)
	private static void scaledEntityabove(net.minecraft.class_2338 pos, net.minecraft.class_1297 entity, CallbackInfoReturnable<java.lang.Boolean> cir)
	{
		final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		// The cutoff is inclusive, so exactly 0.25 already counts as not above. Larger scales keep
		// the original result, whether true or false.
		if (scale <= 0.25)
		{
			cir.setReturnValue(false);
		}
	}
	
}
