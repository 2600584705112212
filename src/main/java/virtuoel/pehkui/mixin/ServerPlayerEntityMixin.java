/*
 * At the head of copyFrom on class_3222, this first runs ScaleUtils.loadScaleOnRespawn with the
 * old player and the alive flag. It then copies a long list of per-player settings from the old
 * instance to this one through getter and setter pairs on five interfaces. The copy does not
 * depend on alive; it runs the same way whether or not the old player was alive. Because it runs
 * at HEAD, these values are set before the original copyFrom body executes. Anything that body
 * writes to the same state afterwards will replace them.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.interfaces.CustomCarryOffsetSetter;
import virtuoel.pehkui.util.ScaleUtils;

/**
 * Holds no fields of its own; all copied state lives behind the interfaces the target is cast to.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    /**
     * The injection never cancels, so the original copyFrom body always runs after this method.
     * oldPlayer is the instance being replaced, and this is the one receiving the values.
     */
    @Inject(method = "copyFrom", at = @At("HEAD"))
    private void onCopyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
        // The scale helper runs before any interface copy, with alive passed through unchanged.
        // The (class_3222) (Object) this cast is the usual mixin way to reach the target instance,
        // since the mixin class is not a subtype of class_3222 at compile time. The spurt copy
        // calls getSpurtValues four times, once per index, rather than reading the list once.
        ScaleUtils.loadScaleOnRespawn((class_3222) (Object) this, oldPlayer, alive);
        // newPlayer is this instance and previousPlayer is the old one. Every value is read from
        // previousPlayer and written to newPlayer.
        class_1657 newPlayer = (class_3222) (Object) this;
        // Both sides are cast to FeatureExt, PlayerEntityExt, CustomCarryOffsetSetter, Events and
        // EventNumbers, so class_3222 must implement all of them. getSpurtValues needs at least four
        // entries, or get(3) throws IndexOutOfBoundsException. Anything added to these interfaces
        // that should survive this step needs a matching line here.
        class_1657 previousPlayer = (class_1657) oldPlayer;
        ((FeatureExt) newPlayer).can(((FeatureExt) (Object) previousPlayer).getcan());
        ((FeatureExt) newPlayer).percent(((FeatureExt) (Object) previousPlayer).getPercent());
        ((FeatureExt) newPlayer).power(((FeatureExt) (Object) previousPlayer).getPower());
        ((FeatureExt) newPlayer).growCan(((FeatureExt) (Object) previousPlayer).getGrow());
        ((FeatureExt) newPlayer).jumpCan(((FeatureExt) (Object) previousPlayer).getJump());
        ((FeatureExt) newPlayer).setRun(((FeatureExt) (Object) previousPlayer).getRun());
        ((FeatureExt) newPlayer).setWalk(((FeatureExt) (Object) previousPlayer).getWalk());
        ((FeatureExt) newPlayer).setSneak(((FeatureExt) (Object) previousPlayer).getSneak());
        // projectile stuff
        ((FeatureExt) newPlayer).setShoot(((FeatureExt) (Object) previousPlayer).getShoot());
        ((FeatureExt) newPlayer).setShootChance(((FeatureExt) (Object) previousPlayer).getShootChance());
        ((PlayerEntityExt) newPlayer).setSpurtValues(((PlayerEntityExt) (Object) previousPlayer).getSpurtValues().get(0), ((PlayerEntityExt) (Object) previousPlayer).getSpurtValues().get(1),((PlayerEntityExt) (Object) previousPlayer).getSpurtValues().get(2),((PlayerEntityExt) (Object) previousPlayer).getSpurtValues().get(3));
        ((PlayerEntityExt) newPlayer).spurt(((PlayerEntityExt) (Object) previousPlayer).getSpurt());
        ((PlayerEntityExt) newPlayer).type(((PlayerEntityExt) (Object) previousPlayer).getSpurtType());
        // offset thingies
        ((CustomCarryOffsetSetter) newPlayer).setOffsetDistance(((CustomCarryOffsetSetter) (Object) previousPlayer).getOffsetDistance());
        ((CustomCarryOffsetSetter) newPlayer).setRotationOffset(((CustomCarryOffsetSetter) (Object) previousPlayer).getRotationOffset());
        ((CustomCarryOffsetSetter) newPlayer).setHeightOffset(((CustomCarryOffsetSetter) (Object) previousPlayer).getHeightOffset());
        // siphonicest stuff
        ((Events) newPlayer).setSiphon(((Events) (Object) previousPlayer).getSiphon());
        ((Events) newPlayer).setKillSiphon(((Events) (Object) previousPlayer).getKillSiphon());
        ((EventNumbers) newPlayer).siphonMultiplier(((EventNumbers) (Object) previousPlayer).getSiphonMultiplier());
        ((EventNumbers) newPlayer).killSiphonAmount(((EventNumbers) (Object) previousPlayer).getKillSiphonMultiplier());
        // xp stuff
        ((Events) newPlayer).setXpScale(((Events) (Object) previousPlayer).getXpScale());
        ((Events) newPlayer).setXpLevelScale(((Events) (Object) previousPlayer).getXpLevelScale());
        ((EventNumbers) newPlayer).xpMultiplier(((EventNumbers) (Object) previousPlayer).getXpMultiplier());
        ((EventNumbers) newPlayer).xpLevelMultiplier(((EventNumbers) (Object) previousPlayer).getXpLevelMultiplier());
        // damage scaling stuff
        ((Events) newPlayer).setDamageScaling(((Events) (Object) previousPlayer).getDamageScaling());
        ((EventNumbers) newPlayer).damageScaleMult(((EventNumbers) (Object) previousPlayer).getDamageScaleMult());
        // daycycling
        ((Events) newPlayer).setDaycycleScaling(((Events) (Object) previousPlayer).getDaycycleScaling());
        ((EventNumbers) newPlayer).setDayScale(((EventNumbers) (Object) previousPlayer).getDayScale());
        ((EventNumbers) newPlayer).setNightScale(((EventNumbers) (Object) previousPlayer).getNightScale());
        ((PlayerEntityExt) newPlayer).setItemArray(((PlayerEntityExt) (Object) previousPlayer).GetArray());
        ((PlayerEntityExt) newPlayer).setValueArray(((PlayerEntityExt) (Object) previousPlayer).GetValueArray());
        ((PlayerEntityExt) newPlayer).setExternalResizing(((PlayerEntityExt) (Object) previousPlayer).getExternalResizing());
        ((PlayerEntityExt) newPlayer).setCrushEffect(((PlayerEntityExt) (Object) previousPlayer).getCrushEffect());
        ((PlayerEntityExt) newPlayer).setSafeDestruct(((PlayerEntityExt) (Object) previousPlayer).getSafeDestruct());
        ((PlayerEntityExt) newPlayer).setSecretSize(((PlayerEntityExt) (Object) previousPlayer).getSecretSize());
        ((PlayerEntityExt) newPlayer).setVehicleSyncDown(((PlayerEntityExt) (Object) previousPlayer).getVehicleSyncDown());
        ((PlayerEntityExt) newPlayer).setVehicleSyncUp(((PlayerEntityExt) (Object) previousPlayer).getVehicleSyncUp());
        ((PlayerEntityExt) newPlayer).setCustomCarries(((PlayerEntityExt) (Object) previousPlayer).getCustomCarries());
    }
}
