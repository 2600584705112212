/*
 * Cancels pushAway on a class_1309 when the other entity's model height scale is at least four
 * times this entity's own.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1309.class)
public class PushAwayMixin {

	@Inject(method = "pushAway", at = @At("HEAD"), cancellable = true)
	protected void pushAway(class_1297 entity, CallbackInfo ci) {
		class_1297 coll = (class_1297) (Object) this;
		// For example, with this entity at 0.25, an entity at 1.0 gives 1.0 >= 1.0 and pushAway is
		// skipped, while an entity at 0.9 lets it run.
		if (ScaleUtils.getModelHeightScale(entity) >= ScaleUtils.getModelHeightScale(coll) * 4) {
			ci.cancel();
		}
	}

}
