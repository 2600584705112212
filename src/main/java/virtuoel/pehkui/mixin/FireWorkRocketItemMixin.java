/*
 * At the start of every firework tick, looks for the nearest player just around the rocket and may
 * seat that player on it. The player must be tiny, no larger than the rocket, close to it, and
 * neither sneaking nor already riding. This can only happen in the rocket's first five ticks.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1671;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1671.class)
public class FireWorkRocketItemMixin
{

    @Inject(method = "tick", at = @At(value = "HEAD"))
    public void rideRocket(CallbackInfo ci)
    {
        class_1671 rocket = (class_1671) (Object) this;
        // The search point drops 0.15 below the rocket unless the block at its position passes
        // method_26234 and is not method_26215. In that case the offset is 0.
        float searchOffset = rocket.field_6002.method_8320(rocket.method_24515()).method_26234(rocket.field_6002, rocket.method_24515()) && !rocket.field_6002.method_8320(rocket.method_24515()).method_26215() ? 0.00F : 0.15F;
        // The search radius is 1 block around the possibly lowered point.
        class_1657 player = rocket.field_6002.method_18459(rocket.method_19538().method_10216(), rocket.method_19538().method_10214() - searchOffset, rocket.method_19538().method_10215(), 1D, false);
        if (player != null)
        {
            if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.25)
        	{
        		if (ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(rocket).getScale())
        		{
        		    // The block test here is the opposite of the zero-offset case. Mounting
        		    // happens only on ticks when the lowered search point was used, and only while
        		    // the player is not in the method_6128 state.
        		    if (rocket.field_6012 <= 5 && !player.method_6128() && (!rocket.field_6002.method_8320(rocket.method_24515()).method_26234(rocket.field_6002, rocket.method_24515()) || rocket.field_6002.method_8320(rocket.method_24515()).method_26215()))
        		    {
        		        // The 0.16 limit is compared against method_5739, which is much tighter
        		        // than the 1-block search radius.
        		        if (rocket.method_5739(player) <= 0.16)
        		        {
        		            if (!player.method_5715() && !player.method_5765())
        		            {
        		                player.method_5804(rocket);

        		            }
        		        }
        		    }
        		}
        	}
        }
    }
}
