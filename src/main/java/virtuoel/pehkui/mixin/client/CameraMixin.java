/*
 * Adjusts the camera for scaled entities and adds a short shake for players. Before clipToSpace
 * runs, the camera distance it is given is multiplied by the third-person scale. Its 0.1 offset is
 * reduced only for narrow entities. After each update, the shake state set through FeatureExt
 * moves the camera by alternating offsets until the duration counter runs out, and then the flag
 * is cleared.
 */
package virtuoel.pehkui.mixin.client;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_4184.class)
public abstract class CameraMixin
{
	/**
	 * shakeFrame counts frames within one sweep and duration counts frames of the whole shake. Both
	 * go back to 0 when the shake ends.
	 */
	private int shakeFrame = 0;
	private int duration = 0;
	@Shadow class_1297 field_18711;
	@Shadow float field_18717;
	@Shadow float field_18718;

	@Shadow
	protected abstract void method_19322(final class_243 vec3d);

	@Shadow
	public abstract class_243 method_19326();

	@Shadow
	public abstract float method_19329();

	@Shadow
	public abstract float method_19330();

	@Shadow
	public abstract class_2338 method_19328();

	/**
	 * For example, a requested distance of 4 with a third-person scale of 0.5 becomes 2 before
	 * clipping begins.
	 */
	@ModifyVariable(method = "clipToSpace", at = @At("HEAD"), argsOnly = true)
	private double onUpdateClipToSpaceProxy(final double desiredCameraDistance)
	{
		return desiredCameraDistance * ScaleUtils.getThirdPersonScale(field_18711, class_310.method_1551().method_1488());
	}

	/**
	 * The offset is only ever reduced: a width scale of 0.25 gives 0.025, while a scale of 3
	 * leaves 0.1 as it is.
	 */
	@ModifyConstant(method = "clipToSpace", constant = @Constant(floatValue = 0.1F))
	private float clipToSpaceModifyOffset(final float value)
	{
		final float scale = ScaleUtils.getBoundingBoxWidthScale(field_18711);

		return scale < 1.0F ? scale * value : value;
	}

	/**
	 * Runs at the tail, so the offsets are added to the position vanilla update has just set.
	 */
	@Inject(method = "update", at = @At("TAIL"))
	public void update(final class_1922 area, final class_1297 focusedEntity, final boolean thirdPerson, final boolean inverseView, final float tickDelta, final CallbackInfo ci)
	{
		if (focusedEntity.method_31747() && PehkuiConfig.CLIENT.enableShaking.get())
		{
			final class_1657 player = (class_1657)focusedEntity;
			final boolean shaking = ((FeatureExt) focusedEntity).getShake();
			if(shaking)
			{
				// Shake for 20 frames, alternating the offset direction each frame
				if (duration < 20)
				{
					// An even shakeFrame moves the camera positively and an odd shakeFrame negatively. A
					// base scale of 2 moves it 0.25 on x and z and 0.5 on y. The frame at
					// shakeFrame == 10 only resets shakeFrame.
					if (shakeFrame < 10)
					{
						{
							final float scale = ScaleTypes.BASE.getScaleData(focusedEntity).getScale();
							// Math.pow(-1, shakeFrame) is +1 or -1, so at scale 1 the offset is
							// ±0.125 on x and z and ±0.25 on y.
							method_19322(method_19326().method_1031(((float) Math.pow(-1, shakeFrame) / 8F) * scale, 2F * ((float) Math.pow(-1, shakeFrame) / 8F) * scale, ((float) Math.pow(-1, shakeFrame) / 8F) * scale));
							this.field_18717 = method_19329() + (float)Math.pow(-1, shakeFrame);
							this.field_18718 = method_19330() + (float)Math.pow(-1, shakeFrame);
							shakeFrame++;
						}
					}
					else
					{
						shakeFrame = 0;
					}
					duration++;
				}
				else
				{
					duration = 0;
					shakeFrame = 0;
					((FeatureExt) focusedEntity).setShake(false);
				}
			}
		}
	}
}
