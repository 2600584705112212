/*
 * Changes how the entity renderer (class_897) handles entities that have been scaled. shouldRender
 * runs after the game's own visibility check. For tall entities it tests the frustum again against
 * a larger box, so they are not culled too soon. height replaces the first float stored in
 * renderLabelIfPresent. getAverage can raise the light level returned by getLight. The shadowed
 * field and the two shadowed methods let these injections reach renderer state and light helpers
 * that are not public.
 */
package virtuoel.pehkui.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4604;
import net.minecraft.class_765;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297>

{

	@Shadow
	@Final
	protected class_898 field_4676;

	@Shadow
	protected abstract int method_24087(final T entity, final class_2338 pos);

	@Shadow
	protected abstract int method_27950(final T entity, final class_2338 pos);

	@Environment(EnvType.CLIENT)
	@Inject(at = @At("RETURN"), method = "shouldRender", cancellable = true)
	public void shouldRender(final T entity, final class_4604 capturedFrustum, final double x, final double y, final double z, CallbackInfoReturnable cir)
	{

		// The original result is replaced only when the height scale is above 1, and then it can
		// go either way. Example: with a scale of 3, the box grows by 3 on two axes and by 6 on
		// the other, and the frustum test on that box becomes the answer.
		float screenScale = ScaleUtils.getBoundingBoxHeightScale(entity);
		if (screenScale > 1.0F)
		{
			// Enlarge the visibility box so tall scaled entities are not culled too early
			class_238 visibilityBox = entity.method_5830();
			visibilityBox = visibilityBox.method_1009(screenScale, screenScale * 2.0F, screenScale);
			cir.setReturnValue(capturedFrustum.method_23093(visibilityBox));
		}
	}

	@ModifyVariable(method = "renderLabelIfPresent", at = @At(value = "STORE"), ordinal = 0)
	private float height(float original)
	{

		// The entity comes from field_4678 of the shadowed field_4676, because this injection
		// receives no entity parameter.
		class_1297 renderingEntity = this.field_4676.field_4678;
		// Example: a height scale of 10 makes the label value 10. A scale of exactly 8 keeps the
		// original value.
		if (ScaleUtils.getBoundingBoxHeightScale(renderingEntity) > 8.0F)
		{
			return ScaleUtils.getBoundingBoxHeightScale(renderingEntity);
		}
		else
		{
			return original;
		}
	}

	@Inject(at = @At(value = "RETURN"), method = "getLight", cancellable = true)
	public void getAverage(final T entity, final float tickDelta, final CallbackInfoReturnable<Integer> callbackInfoReturnable)
	{

		{
			// Entities below base scale 4, and null entities, keep the game's light value.
			if (entity != null)
			{
				float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				if (scale >= 4.0F)
				{
					// Math.max means the result can only rise. The candidate value combines the
					// two shadowed light helpers through class_765.method_23687. One is sampled at
					// the entity's block position, the other at its tickDelta-interpolated
					// position.
					callbackInfoReturnable.setReturnValue(Math.max((int) callbackInfoReturnable.getReturnValue(), class_765.method_23687(this.method_24087(entity, entity.method_24515()), this.method_27950(entity, new class_2338(entity.method_31166(tickDelta))))));
				}
			}

		}
	}

}
