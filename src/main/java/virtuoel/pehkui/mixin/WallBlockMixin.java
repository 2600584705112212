/*
 * Changes the collision shape class_2544 gives small entities. After getCollisionShape finishes,
 * an entity-aware context whose entity has scale 0.5 or below gets the shape from method_9530
 * instead.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2544;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2544.class)
public abstract class WallBlockMixin
{
	@Shadow
	public abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context);

	@Inject(at = @At("RETURN"), method = "getCollisionShape", cancellable = true)
	public void setNewCollShape(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> cir)
	{
		// Contexts that are not class_3727, or that carry no entity, keep the original result.
		if (context instanceof class_3727)
		{
			class_1297 entity = ((class_3727) context).method_32480();
			if (entity != null)
			{
    			float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
    			// Scale 0.5 gets the replacement, while 0.51 keeps the usual shape.
    			if (scale <= 0.5f)
    			{
    				cir.setReturnValue(this.method_9530(state, world, pos, context));
    			}
			}
		}
	}
}
