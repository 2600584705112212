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
 * Carries per-player data across copyFrom, which runs when a new player object replaces an old
 * one.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    /**
     * Runs at HEAD, before the original copyFrom body.
     */
    @Inject(method = "copyFrom", at = @At("HEAD"))
    private void onCopyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
        // Scale is handled first and is the only step that takes the alive flag. Everything below
        // is copied whether or not the old player was alive.
        ScaleUtils.loadScaleOnRespawn((class_3222) (Object) this, oldPlayer, alive);
        // Despite the names, newPlayer is this instance and thisPlayer is the old one. Every value
        // is read from thisPlayer and written to newPlayer.
        class_1657 newPlayer = (class_3222) (Object) this;
        // Both sides are cast to FeatureExt, PlayerEntityExt, CustomCarryOffsetSetter, Events and
        // EventNumbers, so class_3222 must implement all of them. getSpurtValues needs at least four
        // entries, or get(3) throws IndexOutOfBoundsException. Anything added to these interfaces
        // that should survive this step needs a matching line here.
        class_1657 thisPlayer = (class_1657) oldPlayer;
        ((FeatureExt) newPlayer).can(((FeatureExt) (Object) thisPlayer).getcan());
        ((FeatureExt) newPlayer).percent(((FeatureExt) (Object) thisPlayer).getPercent());
        ((FeatureExt) newPlayer).power(((FeatureExt) (Object) thisPlayer).getPower());
        ((FeatureExt) newPlayer).growCan(((FeatureExt) (Object) thisPlayer).getGrow());
        ((FeatureExt) newPlayer).jumpCan(((FeatureExt) (Object) thisPlayer).getJump());
        ((FeatureExt) newPlayer).setRun(((FeatureExt) (Object) thisPlayer).getRun());
        ((FeatureExt) newPlayer).setWalk(((FeatureExt) (Object) thisPlayer).getWalk());
        ((FeatureExt) newPlayer).setSneak(((FeatureExt) (Object) thisPlayer).getSneak());
        // projectile stuff
        ((FeatureExt) newPlayer).setShoot(((FeatureExt) (Object) thisPlayer).getShoot());
        ((FeatureExt) newPlayer).setShootChance(((FeatureExt) (Object) thisPlayer).getShootChance());
        ((PlayerEntityExt) newPlayer).setSpurtValues(((PlayerEntityExt) (Object) thisPlayer).getSpurtValues().get(0), ((PlayerEntityExt) (Object) thisPlayer).getSpurtValues().get(1),((PlayerEntityExt) (Object) thisPlayer).getSpurtValues().get(2),((PlayerEntityExt) (Object) thisPlayer).getSpurtValues().get(3));
        ((PlayerEntityExt) newPlayer).spurt(((PlayerEntityExt) (Object) thisPlayer).getSpurt());
        ((PlayerEntityExt) newPlayer).type(((PlayerEntityExt) (Object) thisPlayer).getSpurtType());
        // offset thingies
        ((CustomCarryOffsetSetter) newPlayer).setOffsetDistance(((CustomCarryOffsetSetter) (Object) thisPlayer).getOffsetDistance());
        ((CustomCarryOffsetSetter) newPlayer).setRotationOffset(((CustomCarryOffsetSetter) (Object) thisPlayer).getRotationOffset());
        ((CustomCarryOffsetSetter) newPlayer).setHeightOffset(((CustomCarryOffsetSetter) (Object) thisPlayer).getHeightOffset());
        // siphonicest stuff
        ((Events) newPlayer).setSiphon(((Events) (Object) thisPlayer).getSiphon());
        ((Events) newPlayer).setKillSiphon(((Events) (Object) thisPlayer).getKillSiphon());
        ((EventNumbers) newPlayer).siphonMultiplier(((EventNumbers) (Object) thisPlayer).getSiphonMultiplier());
        ((EventNumbers) newPlayer).killSiphonAmount(((EventNumbers) (Object) thisPlayer).getKillSiphonMultiplier());
        // xp stuff
        ((Events) newPlayer).setXpScale(((Events) (Object) thisPlayer).getXpScale());
        ((Events) newPlayer).setXpLevelScale(((Events) (Object) thisPlayer).getXpLevelScale());
        ((EventNumbers) newPlayer).xpMultiplier(((EventNumbers) (Object) thisPlayer).getXpMultiplier());
        ((EventNumbers) newPlayer).xpLevelMultiplier(((EventNumbers) (Object) thisPlayer).getXpLevelMultiplier());
        // damage scaling stuff
        ((Events) newPlayer).setDamageScaling(((Events) (Object) thisPlayer).getDamageScaling());
        ((EventNumbers) newPlayer).damageScaleMult(((EventNumbers) (Object) thisPlayer).getDamageScaleMult());
        // daycycling
        ((Events) newPlayer).setDaycycleScaling(((Events) (Object) thisPlayer).getDaycycleScaling());
        ((EventNumbers) newPlayer).setDayScale(((EventNumbers) (Object) thisPlayer).getDayScale());
        ((EventNumbers) newPlayer).setNightScale(((EventNumbers) (Object) thisPlayer).getNightScale());
        ((PlayerEntityExt) newPlayer).setItemArray(((PlayerEntityExt) (Object) thisPlayer).GetArray());
        ((PlayerEntityExt) newPlayer).setValueArray(((PlayerEntityExt) (Object) thisPlayer).GetValueArray());
        ((PlayerEntityExt) newPlayer).setExternalResizing(((PlayerEntityExt) (Object) thisPlayer).getExternalResizing());
        ((PlayerEntityExt) newPlayer).setCrushEffect(((PlayerEntityExt) (Object) thisPlayer).getCrushEffect());
        ((PlayerEntityExt) newPlayer).setSafeDestruct(((PlayerEntityExt) (Object) thisPlayer).getSafeDestruct());
        ((PlayerEntityExt) newPlayer).setSecretSize(((PlayerEntityExt) (Object) thisPlayer).getSecretSize());
        ((PlayerEntityExt) newPlayer).setVehicleSyncDown(((PlayerEntityExt) (Object) thisPlayer).getVehicleSyncDown());
        ((PlayerEntityExt) newPlayer).setVehicleSyncUp(((PlayerEntityExt) (Object) thisPlayer).getVehicleSyncUp());
        ((PlayerEntityExt) newPlayer).setCustomCarries(((PlayerEntityExt) (Object) thisPlayer).getCustomCarries());
    }
}
