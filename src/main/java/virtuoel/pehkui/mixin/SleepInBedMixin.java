/*
 * Extends class_1309 with sleep behaviour. isSleepingInBed also returns true when the entity
 * passes method_24518 for RegisterItems.SLEEPINGBAG or has its asleep flag set. On the server,
 * each tick a player for whom method_6113 holds adds one to sleepTime. From 100 onward, if both
 * sleep-manager checks pass, the player is woken and the time jumps to the next multiple of 24000.
 * A player flagged asleep then gets a method_26284 call and has the flag cleared.
 * getSleepingDirection is forced to field_11039 whenever the block at the entity's position is not
 * a class_2244.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_2244;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.LivingEntityExt;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterItems;

@Mixin(class_1309.class)
public abstract class SleepInBedMixin implements LivingEntityExt {

    @Shadow public abstract void method_6000();

    /**
     * sleepTime is a per-instance count of consecutive ticks where method_6113 holds. It is reset
     * after a successful skip or when that check fails.
     */
    int sleepTime;

    /**
     * Set by sleeping on wool (NorgeMixin); cleared once the night is skipped.
     */
    private boolean asleep;

    @Override
    public void setAsleep(boolean sleep) {
        asleep = sleep;
    }

    @Override
    public boolean isAsleep() {
        return asleep;
    }

    @Inject(method = "isSleepingInBed", at = @At("RETURN"), cancellable = true)
    private void isSleepingInBed(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;
        boolean hasSleepingBag = entity.method_24518(RegisterItems.SLEEPINGBAG);
        boolean isAsleep = ((LivingEntityExt) entity).isAsleep();

        // The original result is ORed with the two extra conditions, so this can only turn false
        // into true, never the reverse.
        cir.setReturnValue(cir.getReturnValue() || hasSleepingBag || isAsleep);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            if (!player.field_6002.field_9236) {
                class_3222 serverPlayer = (class_3222) player;
                class_3218 serverWorld = serverPlayer.method_14220();
                if (serverPlayer.method_6113()) {
                    serverWorld.method_8448();
                    sleepTime++;
                    // The first skip attempt comes on the 100th tick of sleep. If the checks fail,
                    // sleepTime keeps growing and the attempt repeats every tick after that.
                    if (sleepTime >= 100) {
                        // ruleValue is the integer game rule class_1928.field_28357. It is passed
                        // to both sleep-manager checks, and both must pass.
                        int ruleValue = serverWorld.method_8450().method_8356(class_1928.field_28357);
                        if (((SleepManagerGetter) serverWorld).sleepManager().method_33812(ruleValue) &&
                                ((SleepManagerGetter) serverWorld).sleepManager().method_33813(ruleValue, serverWorld.method_18456())) {
                            serverPlayer.method_18400();
                            // Adding 24000 before rounding down always moves time forward, even
                            // from an exact multiple: 24000 becomes 48000.
                            long time = serverWorld.method_8401().method_217() + 24000L;
                            // Skips to the next morning. For example, 37000 becomes 48000.
                            serverWorld.method_29199(time - time % 24000L);
                            sleepTime = 0;
                            if (((LivingEntityExt) (Object) serverPlayer).isAsleep()) {
                                // Only players flagged asleep get this call, using their world
                                // key, position and method_30631 value. The flag is cleared right
                                // after, so the call happens once per skip.
                                serverPlayer.method_26284(serverWorld.method_27983(), serverPlayer.method_24515(), serverPlayer.method_30631(), true, false);
                                ((LivingEntityExt) (Object) serverPlayer).setAsleep(false);
                            }
                        }
                    }
                } else if (sleepTime != 0) {
                    // Any tick without sleep resets the count, so the 100 ticks must be
                    // consecutive.
                    sleepTime = 0;
                }
            }

        }
    }

    @Inject(method = "getSleepingDirection", at = @At("RETURN"), cancellable = true)
    public void setSleepDirection(CallbackInfoReturnable<class_2350> cir) {
        class_1309 ent = (class_1309) (Object) this;
        float scale = (ScaleTypes.BASE.getScaleData(ent).getScale());

        // The block at method_24515 is checked here. Any block that is not a class_2244 forces
        // field_11039, while a class_2244 keeps the original result.
        if (!(ent.field_6002.method_8320(ent.method_24515()).method_26204() instanceof class_2244)) {
            cir.setReturnValue(class_2350.field_11039);
        }

    }

}
