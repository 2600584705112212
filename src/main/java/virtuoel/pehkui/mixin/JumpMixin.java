/*
 * Rescales the result of getJumpVelocity on class_1309 from the entity's ScaleTypes.BASE scale,
 * only while method_5715() is true; other cases return the original value.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.LivingEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1309.class)
public class JumpMixin
{
	@Inject(at = @At(value = "RETURN"), method = "getJumpVelocity", cancellable = true)
	protected void getJumpVelocity(CallbackInfoReturnable cir)
	{
		final class_1309 self = (class_1309) (Object) this;
		
		final float scale = ScaleTypes.BASE.getScaleData(self).getScale();
		
		// Large entities get a 1.5x jump only when method_5715() is true; players are flagged through
		// highJump.
		if (scale >= 4.0F && self.method_5715())
		{
			if (self instanceof class_1657)
			{
				((LivingEntityExt) self).highJump(true);
			}
			cir.setReturnValue(cir.getReturnValueF() * 1.5F);
		}
		else if (scale <= 0.75F && scale > 0.25 && self.method_5715())
		{
			// Dividing by scale^0.62 raises the jump as size shrinks: scale 0.5 gives about 1.54
			// times the original and 0.75 about 1.2 times, while 0.25 or below is unchanged.
			cir.setReturnValue(cir.getReturnValueF() / (float) Math.pow(scale, 0.62d));
		}
	}
}
