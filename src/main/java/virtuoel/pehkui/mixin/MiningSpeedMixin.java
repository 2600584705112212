/*
 * Multiplies the result of getBlockBreakingSpeed for class_1657 by the player's base scale after
 * the original returns, using 0.1 as the factor for players smaller than that.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1657.class)
public class MiningSpeedMixin {

    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    public void getBlockBreakingSpeed(class_2680 block, CallbackInfoReturnable cir) {
        class_1657 player = (class_1657) (Object) this;
        float scale = ScaleTypes.BASE.getScaleData(player).getScale();
        // Example: scale 3 triples the speed and 0.5 halves it. A scale of 0.05 takes the branch
        // below and multiplies by 0.1 instead. getReturnValueF reads the value the original
        // produced.
        if (ScaleTypes.BASE.getScaleData(player).getScale() != 1 && ScaleTypes.BASE.getScaleData(player).getScale() > 0.1) {
            cir.setReturnValue(cir.getReturnValueF() * scale);
        } else if(ScaleTypes.BASE.getScaleData(player).getScale() < 0.1) {
            cir.setReturnValue(cir.getReturnValueF() * 0.1f);
        }
    }
}
