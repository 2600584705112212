/*
 * Replaces the suspicious stew effect for two flowers. Block field_10270 gives Pehkui.GROW and
 * field_10315 gives Pehkui.SHRINK. Both have their duration set to 220. Every other flower keeps
 * the values the game returned.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1291;
import net.minecraft.class_2246;
import net.minecraft.class_2356;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.Pehkui;

@Mixin(class_2356.class)
public class FlowerBlockMixin {

    @Inject(method = "getEffectInStew", at = @At("RETURN"), cancellable = true)
    public void size(CallbackInfoReturnable<class_1291> cir) {
        class_2356 flower = (class_2356) (Object) this;
        // The two checks are separate ifs that compare against the block instances with equals. A
        // flower that matches neither leaves the result as it was.
        if (flower.equals(class_2246.field_10270)) {
            cir.setReturnValue(Pehkui.GROW);
        }

        if (flower.equals(class_2246.field_10315)) {
            cir.setReturnValue(Pehkui.SHRINK);
        }
    }

    @Inject(method = "getEffectInStewDuration", at = @At("RETURN"), cancellable = true)
    public void sizeDuration(CallbackInfoReturnable<Integer> cir) {
        class_2356 flower = (class_2356) (Object) this;
        if (flower.equals(class_2246.field_10270)) {
            // Both flowers use the same value of 220, replacing whatever duration the game gave
            // them.
            cir.setReturnValue(220);
        }
        if (flower.equals(class_2246.field_10315)) {
            cir.setReturnValue(220);
        }
    }
}
