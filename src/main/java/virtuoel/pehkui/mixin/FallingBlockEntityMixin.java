/*
 * Gives falling block entities a thrown flag and extra per-tick behavior. Other code sets the flag
 * through the CreeperExt and FallingBlockHelper methods. While the flag is set, each tick damages
 * nearby entities that are not players. On the server side, it can also explode against nearby
 * collision shapes when moving fast. Any block that stays horizontally slow for 120 ticks while
 * not riding anything is discarded. dontremove stops the second discard in tick while the block is
 * riding something. setShouldReset and setTimeFalling have empty bodies.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1927;
import net.minecraft.class_2680;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.CreeperExt;
import virtuoel.pehkui.FallingBlockHelper;

@Mixin(class_1540.class)
public class FallingBlockEntityMixin implements CreeperExt, FallingBlockHelper
{

    private boolean throwd;

    @Override
    public void setThrowd(boolean throwd)
    {
        this.throwd = throwd;
    }

    @Override
    public boolean getThrowd()
    {
        return throwd;
    }

    @Override
    public void setShouldReset(boolean shouldReset)
    {
    }

    @Inject(method = "tick", at = @At(value = "HEAD"))
    public void onCollisionTick(CallbackInfo ci)
    {
        class_1540 fallingBlock = (class_1540) (Object) this;

        if (throwd)
        {
            // Each sqrt(pow(v, 2)) equals |v|, so this is the sum of the absolute components, not
            // the length of the vector. Example: velocity (3, -4, 0) gives 7, not 5. This value
            // sets both the search radius (half of it) and the damage dealt.
            double totalVelocity2 = Math.sqrt(Math.pow(fallingBlock.method_18798().method_10216(), 2.0)) + Math.sqrt(Math.pow(fallingBlock.method_18798().method_10214(), 2.0)) + Math.sqrt(Math.pow(fallingBlock.method_18798().method_10215(), 2.0));
            List<class_1297> nearby = fallingBlock.field_6002.method_8335(fallingBlock, fallingBlock.method_5829().method_1014((totalVelocity2 / 2)));

            if (nearby.size() > 0)
            {

                for (int i = 0; i < nearby.size(); i++)
                {
                    class_1297 entity = nearby.get(i);
                    // Entities for which method_31747 is true are skipped, so only the others take
                    // damage.
                    if (!entity.method_31747())
                    {
                        entity.method_5643(class_1282.field_5869, (float) totalVelocity2);
                    }
                }
            }
            // Only this explosion branch checks the world's field_9236 flag. The damage loop above
            // runs without that check.
            if (!fallingBlock.field_6002.field_9236)
            {
                double totalVelocity = Math.sqrt(Math.pow(fallingBlock.method_18798().method_10216(), 2.0)) + Math.sqrt(Math.pow(fallingBlock.method_18798().method_10214(), 2.0)) + Math.sqrt(Math.pow(fallingBlock.method_18798().method_10215(), 2.0));
                // The box grows horizontally by 1 + v/10, and only its height stays at 1. The test
                // passes if method_20812 yields any element at all.
                if (fallingBlock.field_6002.method_20812(fallingBlock, fallingBlock.method_5829().method_1009(1D + (totalVelocity / 10), 1D, 1D + (totalVelocity / 10))).iterator().hasNext())
                {
                    if (totalVelocity > 8D)
                    {

                        // The explosion power is v/5, clamped to the range 1 to 10. Example: v =
                        // 20 gives 4, and v = 60 gives 12, which is clamped to 10. Afterwards the
                        // velocity is multiplied by 0.9, so repeated collisions slow the block
                        // down.
                        fallingBlock.field_6002.method_8537(fallingBlock, fallingBlock.method_19538().method_10216(), fallingBlock.method_19538().method_10214(), fallingBlock.method_19538().method_10215(), class_3532.method_15363((float) totalVelocity / 5, 1F, 10F), false, class_1927.class_4179.field_18686);
                        fallingBlock.method_18799(fallingBlock.method_18798().method_1021(0.9D));
                    }
                }
            }

        }

        // Only the horizontal components are tested, so a block falling straight down can still be
        // removed once field_6012 reaches 120.
        if (fallingBlock.field_6012 >= 120 && Math.abs(fallingBlock.method_18798().method_10216()) < 0.05 && Math.abs(fallingBlock.method_18798().method_10215()) < 0.05 && !fallingBlock.method_5765())
        {
            fallingBlock.method_5768();
        }

    }

    /**
     * ordinal = 1 targets the second discard call inside tick. Other discard calls are not
     * affected.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/FallingBlockEntity;discard()V", ordinal = 1), cancellable = true)
    public void dontremove(CallbackInfo ci)
    {
        class_1540 entity = (class_1540) (Object) this;
        if (entity.method_5765())
        {
            // While the block rides something, resetting field_7192 to 0 and cancelling keep it
            // alive.
            this.field_7192 = 0;
            ci.cancel();
        }
    }

    @Shadow
    private class_2680 field_7188;

    @Shadow
    public int field_7192;

    @Override
    public void setBlockState(class_2680 lastState)
    {
        // The shadowed field_7188 is overwritten directly, so the entity carries whatever state
        // the caller supplies.
        field_7188 = lastState;
    }

    @Override
    public void setTimeFalling(int time)
    {
    }
}
