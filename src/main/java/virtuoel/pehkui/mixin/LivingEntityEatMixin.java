/*
 * Changes two food paths of class_1309. In eatFood it alters how many items are removed from a
 * DELICIOUSSANDWICH stack. After food effects, a CRUMBS stack applies effects derived from the
 * item named under "OriginalFood" in its tag.
 */
package virtuoel.pehkui.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.items.RegisterItems;

@Mixin(class_1309.class)
public class LivingEntityEatMixin {

    /**
     * Replaces the amount passed to ItemStack.decrement with method_7947 of the stack in
     * method_6030 when that stack matches DELICIOUSSANDWICH. Any other stack keeps the original
     * count.
     */
    @ModifyArg(method = "eatFood", at = @At(value = "INVOKE", target = "net/minecraft/item/ItemStack.decrement (I)V"))
    private int adjustDecrement(int count) {
        // Eating the sandwich consumes the whole stack being eaten
        class_1309 entity = (class_1309) (Object) this;
        if(entity.method_6030().method_31574(RegisterItems.DELICIOUSSANDWICH)) {
            return entity.method_6030().method_7947();
        }
        return count;
    }

    @Inject(method = "applyFoodEffects", at = @At("TAIL"))
    public void addEffect(class_1799 stack, class_1937 world, class_1309 targetEntity, CallbackInfo ci) {
        // method_7985 is tested before method_7969 is read. A tag without "OriginalFood" skips the
        // whole block.
        if(stack.method_31574(RegisterItems.CRUMBS) && stack.method_7985() && stack.method_7969().method_10545("OriginalFood")) {
            class_2487 compound = stack.method_7969();
            class_1792 item = class_2378.field_11142.method_10223(new class_2960(compound.method_10558("OriginalFood")));
            List<Pair<class_1293, Float>> effects = item.method_19264().method_19235();
            // Crumbs give weakened versions of the original food's effects
            for(Pair<class_1293, Float> pair : effects) {
                class_1293 original = pair.getFirst();
                // Example: duration 400 with amplifier 2 becomes 100 with amplifier 1. Duration 3
                // gives 0.75, which is raised to 1, and amplifier 0 stays 0.
                class_1293 statusEffect = new class_1293(original.method_5579(), (int) Math.max(1.0, original.method_5584() * 0.25), Math.max(0, original.method_5578() - 1));
                // Applied only when world.field_9236 is false, and with probability
                // pair.getSecond(). Since nextFloat stays below 1, a chance of 1.0 always applies.
                if(!world.field_9236 && pair.getFirst() != null && world.field_9229.nextFloat() < pair.getSecond()) {
                    targetEntity.method_6092(new class_1293(statusEffect));
                }
            }
        }
    }

}
