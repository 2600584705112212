/*
 * Replaces the stepHeight read in adjustMovementForCollisions with a scaled value. When the
 * step-height scale is not 1 and balancedMotionAndReach is on, the base scale is used instead. For
 * example, with field_6013 0.6, step scale 2 and base scale 3, the balanced result is 1.8 and the
 * unbalanced result is 1.2.
 */
package virtuoel.pehkui.mixin.step_height;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Redirect(method = "adjustMovementForCollisions", at = @At(value = "FIELD", target = "Lnet/minecraft/entity/Entity;stepHeight:F"))
    private float adjustMovementForCollisionsStepHeightProxy(final class_1297 entity) {
        class_1297 ent = (class_1297) (Object) this;
        float scale = ScaleUtils.getStepHeightScale(entity);
        float baseScale = ScaleTypes.BASE.getScaleData(ent).getScale();
        // A step scale of exactly 1 returns field_6013 unchanged, even when the base scale
        // differs.
        return scale != 1.0f && PehkuiConfig.SERVER.balancedMotionAndReach.get()
                ? entity.field_6013 * baseScale
                : scale != 1.0f
                ? entity.field_6013 * scale
                : entity.field_6013;
    }
}
