package virtuoel.pehkui.mixin;

import net.minecraft.class_2310;
import net.minecraft.class_2354;
import net.minecraft.class_259;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2310.class)
public class HorizontalBlockMixin
{
	/**
	 * Runs at each return point of createShapes with its five float arguments; cir carries the
	 * computed shape array, and cancellable allows setting a replacement value.
	 */
	@Inject(at = @At("RETURN"), method = "createShapes", cancellable = true)
	public void ret(float radius1, float radius2, float height1, float offset2, float height2, CallbackInfoReturnable<class_265[]> cir)
	{
		// The cast through Object is needed because the compiler types this as the mixin class,
		// while at runtime it is the target instance.
		if ((class_2310) (Object) this instanceof class_2354)
		{
			class_265[] shapes = new class_265[]
			{
				class_259.method_1073()
			};
			cir.setReturnValue(cir.getReturnValue());
		}
	}
}
