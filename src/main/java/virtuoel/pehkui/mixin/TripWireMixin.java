/*
 * Lets entities with scale at most 0.125 (0.25 times 0.5) pass class_2538 unnoticed by cancelling
 * onEntityCollision at its head, so scale 0.1 is ignored while 0.2 still collides.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2538;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2538.class)
public class TripWireMixin
{
	@Inject(at = @At("HEAD"), method = "onEntityCollision", cancellable = true)
	public void onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci)
	{

		if (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.25f*0.5f)
		{

			ci.cancel();
		}
	}
}
