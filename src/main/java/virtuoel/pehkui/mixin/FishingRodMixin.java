package virtuoel.pehkui.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1787.class)
public class FishingRodMixin
{

    @Inject(at = @At("HEAD"), method = "use")
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable ci)
    {
        if (user.field_7513 != null)
        {
            // At scale 0.125 or less, when method_24828 is true, velocity is horizontal
            // difference/scale/8 and (vertical difference + 1)/scale/16. At scale 0.125, a dx of 2
            // gives 2 and a dy of 0 gives 0.5.
            if (ScaleTypes.BASE.getScaleData(user).getScale() <= 0.125F)
            {
                if (user.field_7513.method_24828())
                {
                    user.method_18800(((user.field_7513.method_23317() - user.method_23317()) / ScaleTypes.BASE.getScaleData(user).getScale()) / 8D, (((user.field_7513.method_23318() - user.method_23318()) + 1D) / ScaleTypes.BASE.getScaleData(user).getScale()) / 16D, ((user.field_7513.method_23321() - user.method_23321()) / ScaleTypes.BASE.getScaleData(user).getScale()) / 8D);

                    // isSmall and used are kept on the rod's stack, as the rod item is one for all players.
                    class_2487 nbt = user.method_5998(hand).method_7948();
                    if (ScaleTypes.BASE.getScaleData(user).getScale() <= 0.125)
                    {
                        // isSmall is only ever set true in this branch, for this use: damage takes it off.
                        nbt.method_10556("isSmall", true);
                        // used counts 1 to 10, then wraps to 0, giving eleven uses per cycle.
                        if (nbt.method_10550("used") < 10)
                        {
                            nbt.method_10569("used", nbt.method_10550("used") + 1);
                        }
                        else
                        {
                            nbt.method_10569("used", 0);
                        }
                    }
                    else
                    {
                        nbt.method_10551("isSmall");
                    }

                }
            }
        }
    }

    /**
     * While the rod's stack has isSmall, the first damage call in use deals 0 unless used is at
     * least 10, so one use in eleven costs durability. The rod is the main hand's when it holds
     * one, as the game tries the main hand first.
     */
    @ModifyArg(at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V", ordinal = 0), method = "use", index = 0)
    private int damage(int value, class_1309 user, Consumer<class_1309> breakCallback)
    {
        class_1799 rod = user.method_6047().method_31574((class_1792) (Object) this) ? user.method_6047() : user.method_6079();
        boolean isSmall = rod.method_7985() && rod.method_7969().method_10577("isSmall");
        if (isSmall) rod.method_7969().method_10551("isSmall");
        return isSmall ? rod.method_7969().method_10550("used") >= 10 ? value : 0 : value;
    }

}
