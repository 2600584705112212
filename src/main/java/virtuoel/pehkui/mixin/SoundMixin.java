/*
 * Replaces the step sound of any entity whose scale is not 1 with one that is spaced out, rescaled
 * in volume and repitched. The ModifyArgs handler silences the playSound call inside playStepSound
 * for such entities. The head injection plays the replacement, using each entity's own
 * stepSoundCounter to decide which steps sound.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1297.class)
public class SoundMixin
{
	private int stepSoundCounter = 0;

	@ModifyArgs(at = @At(value = "INVOKE", target = "net/minecraft/entity/Entity.playSound (Lnet/minecraft/sound/SoundEvent;FF)V"), method = "playStepSound")
	private void playStepSound(Args args)
	{
		float volume = args.get(1);
		float pitch = args.get(2);
		class_1297 entity = (class_1297) (Object) this;
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		if (scale != 1F)
		{
			args.set(1, 0f);
			args.set(2, 0f);
		}
		else
		{
			args.set(1, volume);
			args.set(2, pitch);
		}
	}

	@Inject(at = @At("HEAD"), method = "playStepSound")
	protected void playStepSound(class_2338 pos, class_2680 state, CallbackInfo ci)
	{
		class_1297 entity = (class_1297) (Object) this;
		float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		if (scale != 1F)
		{
			// The counter climbs to the scale before playing: at scale 3 every third step sounds,
			// with volume times 3 and pitch divided by 3. At scale 0.5 every step sounds, at half
			// volume and double pitch.
			if (stepSoundCounter < scale)
			{
				stepSoundCounter++;
			}
			if (stepSoundCounter >= scale)
			{
				// The block above pos supplies the sound group when it has tag
				// class_3481.field_28040; otherwise the stepped-on state does.
				class_2680 blockState = entity.field_6002.method_8320(pos.method_10084());
				class_2498 blockSoundGroup = blockState.method_26164(class_3481.field_28040)
						? blockState.method_26231() : state.method_26231();
				entity.field_6002.method_8396((class_1657) null, entity.method_24515(), blockSoundGroup.method_10594(),
						class_3419.field_15245, blockSoundGroup.method_10597() * scale, blockSoundGroup.method_10599()
								/ scale);
				stepSoundCounter = 0;
			}
		}
	}
}
