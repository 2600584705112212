/*
 * After each class_2310 constructor returns, rebuilds the shapes when boundingHeight is at least
 * 24. The rebuild replaces field_10901 with method_9984's result for the same radii and heights
 * 16, 0, 16. @Mutable allows overwriting that final field.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_2310;
import net.minecraft.class_265;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2310.class)
public abstract class FenceBlockMixin {
    @Mutable
    @Shadow
    @Final
    protected class_265[] field_10901;

    @Shadow
    protected abstract class_265[] method_9984(float radius1, float radius2, float height1, float height2, float boundingHeight);

    @Inject(method = "<init>", at = @At("TAIL"))
    public void redoShape(float radius1, float radius2, float height1, float height2, float boundingHeight, class_4970.class_2251 settings, CallbackInfo ci) {
        // 24 triggers the rebuild; 16 keeps the constructor's shapes.
        if (boundingHeight >= 24){
            this.field_10901 = method_9984(radius1, radius2, 16, 0, 16);
        }
    }
}
