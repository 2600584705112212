package virtuoel.pehkui.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1400;
import net.minecraft.class_1405;
import net.minecraft.class_1584;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_4051;
import net.minecraft.class_5354;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1400.class)
public class ActiveTargetGoalMixin {

	@Shadow
	@Nullable
	protected class_1309 field_6644;

	@Shadow
	protected class_4051 field_6642;

	// Mobs give up on targets that are far bigger than themselves
	@Inject(method = "canStart", at = @At("RETURN"), cancellable = true)
	public void fearTheMightyBigPlayer(CallbackInfoReturnable<Boolean> cir) {
		if (this.field_6644 != null) {
			class_1405 goal = (class_1405) (Object) this;
			// Ratio of the mob's scale to the target's. The result only stays true while the mob
			// is under 12 times the target, e.g. 1.0 / 0.05 = 20 is refused. A target scale of 0
			// gives infinity or NaN, which also refuses.
			float sizeRatio = (ScaleTypes.BASE.getScaleData(((TrackTargetGoalInvoker) goal).getMob()).getScale() / ScaleTypes.BASE.getScaleData(field_6644).getScale());
			cir.setReturnValue(sizeRatio < 12F && cir.getReturnValue());
		}
	}

	@Redirect(
		method = "findClosestTarget", 
		at = @At(value = "INVOKE", 
		target = "Lnet/minecraft/world/World;getClosestPlayer(Lnet/minecraft/entity/ai/TargetPredicate;Lnet/minecraft/entity/LivingEntity;DDD)Lnet/minecraft/entity/player/PlayerEntity;"))
	private class_1657 newPlayer(class_1937 instance, class_4051 targetPredicate, class_1309 entity, double x, double y, double z) {
		// Candidates must be under 16 times the mob's scale and pass the goal's own predicate, tested
		// on a copy so the goal keeps it. class_5354 mobs also need their own check to pass.
		// class_1584 mobs that are not class_5354 keep the unmodified predicate.
		if (!(entity instanceof class_1584) && !(entity instanceof class_5354)) {
			return instance.method_18463(targetPredicate.method_33335().method_18420(livingEntity -> {
				return ScaleTypes.BASE.getScaleData(livingEntity).getScale() < ScaleTypes.BASE.getScaleData(entity).getScale() * 16 && targetPredicate.method_18419(entity, livingEntity);
			}), entity, x, y, z);
		} else if (entity instanceof class_5354) {
			return instance.method_18463(targetPredicate.method_33335().method_18420(livingEntity -> {
				return ScaleTypes.BASE.getScaleData(livingEntity).getScale() < ScaleTypes.BASE.getScaleData(entity).getScale() * 16 && targetPredicate.method_18419(entity, livingEntity) &&
						((class_5354) entity).method_29515(livingEntity);
			}), entity, x, y, z);
		}
		return instance.method_18463(targetPredicate, entity, x, y, z);
	}
}
