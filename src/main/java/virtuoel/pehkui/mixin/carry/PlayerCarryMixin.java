/*
 * Adds per-player size features to class_1657: block destruction while growing, stomping, walking,
 * running, sneaking or blowing; random "spurt" resizing; carrying and throwing other entities;
 * movement tweaks for tiny players; scaling that follows the time of day; and NBT persistence of
 * the feature flags. The injected tick runs every feature in a fixed order each tick, reading
 * flags that the interface setters and readDestruction fill in. Each destruction path checks the
 * block state, then the Flan BREAK claim permission, then either launches the block as a
 * class_1540 or clears it. Counters such as debree, flyingBlocks, shakeCounter and the HighJump
 * and shake flags carry state across ticks. Sections that cast the player to class_3222 run only
 * when the world's field_9236 is false.
 */
package virtuoel.pehkui.mixin.carry;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2506;
import net.minecraft.class_2540;
import net.minecraft.class_2743;
import net.minecraft.class_2752;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3545;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.BlockHeatHelper;
import virtuoel.pehkui.CreeperExt;
import virtuoel.pehkui.CustomCarries;
import virtuoel.pehkui.CustomCarrySave;
import virtuoel.pehkui.Destruction;
import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.LivingEntityExt;
import virtuoel.pehkui.PehkuiClient;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterArmor;
import virtuoel.pehkui.items.RegisterItems;
import virtuoel.pehkui.mixin.FallingBlockInvoker;
import virtuoel.pehkui.util.EntityHelper;

/**
 * Mixin into class_1657 whose fields are extra per-player state, read and written through the
 * PlayerEntityExt, LivingEntityExt and FeatureExt interfaces, so other code reaches them by
 * casting a player to one of those interfaces.
 */
@Mixin(class_1657.class)
public abstract class PlayerCarryMixin implements PlayerEntityExt, LivingEntityExt, FeatureExt {
    /**
     * Counts ticks up to interval between spurt rolls; it is reset to 0 after every roll, hit or
     * miss.
     */
    private int spurtTimer = 0;
    /**
     * Counts blocks cleared without being launched; walk/run and blow destruction may launch a
     * block only once this reaches scales / 4, then reset it to 0. Both paths share the one
     * counter, so its count carries across paths and ticks.
     */
    private int debree = 0;
    private float x = 0.0f;
    /**
     * Raised once per qualifying large moving entity per tick in the shake scan; kept as a float
     * but only ever changed in steps of 1.
     */
    private float shakeCounter = 0.0f;
    /**
     * Height in block layers of the walk/run destruction column, recomputed every tick before that
     * loop uses it.
     */
    private float altScale;
    private boolean spurt;
    private float min;
    private float max;
    /**
     * Spurt probability as a percent: 25 means a roll of at most 0.25 succeeds.
     */
    private float chance;
    private float interval;
    /**
     * Spurt mode: 1 multiplies the current scale by the amount, 2 adds it; any other value leaves
     * the target scale untouched.
     */
    private int type = 1;
    /**
     * Starts true, so hasEntityInHand and the throw and auto-dismount checks treat a passenger as
     * held in hand until setCarrying(false) is called.
     */
    private boolean carry = true;
    private boolean isCarried;
    private boolean chestCarry;
    /**
     * Set through highJump and consumed on the first tick the player is on the ground
     * (method_24828); while it is set, handleFallDamage cancels fall damage.
     */
    private boolean HighJump;
    /**
     * Cleared in tick once the player is at scale 8 or more and no class_1299.field_6052 entity
     * lies within the scale-sized search box.
     */
    private boolean pickup = false;
    /**
     * Set on every tick the player rides something; the next handleFallDamage call consumes it and
     * cancels that damage once.
     */
    private boolean dismount = false;
    /**
     * One-tick blow request: tick clears it at the end of every tick, so blowing lasts only while
     * setBlow(true) is called each tick.
     */
    private boolean blow;
    /**
     * Blow permission: removed when the method_5669 value falls to 10 or below during blowing, and
     * restored once it is back at 200 or more.
     */
    private boolean canblow;
    private boolean canexplode;
    /**
     * power and percent are stored and persisted here but only read back through getPower and
     * getPercent.
     */
    private float power = 1;
    private float percent = 50;
    private boolean cangrow;
    private boolean canjump;
    private boolean canrun;
    public boolean canwalk;
    public boolean cansneak;
    private boolean canShoot;
    private float shootChance = 50;
    private boolean blowDestruction = false;
    private boolean shake = false;
    public boolean devMode = false;
    public boolean growLuna = false;
    private boolean lilyboat;
    private boolean syncCarryRotation = true;
    private boolean displayCrushEffect = true;
    private boolean allowExternalResizing = true;
    private boolean keepSizeSecret =false;
    private boolean safeGrowthDestruct = false;
    private boolean vehicleSyncUp = false;
    private boolean vehicleSyncDown = false;
    /**
     * vehicleSyncUp, vehicleSyncDown and vehicleRatio are not written to NBT, so they hold these
     * initial values after a load.
     */
    private float vehicleRatio = 1;
    public class_3545<class_630, Float> angles;

    /**
     * Persisted under "CustomCarrySaves"; setCustomCarries replaces the whole object rather than
     * its contents.
     */
    private CustomCarries customCarries = new CustomCarries();
    /**
     * Incremented for each block launched by destroyAtPos and reset to 0 on any tick where growth
     * destruction is enabled but the target scale is not above the current scale.
     */
    private int flyingBlocks = 0;

    @Override
    public void startCarry(class_1657 player, class_1297 entity, boolean bol) {

    }

    @Override
    public boolean hasEntityInHand() {
        // True only when carry is set and method_5782 reports true for the player, so a passenger
        // on a player with carry false does not count as held.
        return carry && ((class_1657) (Object) this).method_5782();
    }
    @Override
    public void setCarrying(boolean carry) {
        this.carry = carry;
    }
    @Override
    public void setPickup(boolean enabled) {
        pickup = enabled;
    }
    @Override
    public boolean pickup() {
        return pickup;
    }
    @Override
    public boolean isCarrying() {
        return carry;
    }
    @Override
    public boolean isCarried() {
        return isCarried;
    }
    @Override
    public boolean isChestCarrying() {
        return chestCarry;
    }
    @Override
    public void setChestCarrying(boolean chest) {
        chestCarry = chest;
    }
    @Override
    public void spurt(boolean enabled) {
        spurt = enabled;
    }
    @Override
    public void type(int i) {
        this.type = i;
    }

    @Override
    public void setSpurtValues(float min, float max, float chance, float interval) {
        this.min = min;
        this.max = max;
        this.chance = chance;
        this.interval = interval;
    }

    /**
     * Returns a new list each call in the order min, max, chance, interval, matching the parameter
     * order of setSpurtValues, so indexes 0 to 3 map to those fields.
     */
    @Override
    public ArrayList<Float> getSpurtValues() {
        ArrayList<Float> list = new ArrayList<>();
        list.add(min);
        list.add(max);
        list.add(chance);
        list.add(interval);
        return list;
    }

    @Override
    public boolean getSpurt() {
        return spurt;
    }

    @Override
    public void addToList(class_1792 item) {

    }

    @Override
    public void addFloatToList(Float value) {

    }

    @Override
    public void RemoveFromList(class_1792 item) {

    }

    @Override
    public void RemoveFloatFromList(int index) {

    }

    @Override
    public void modifyFloatValue(int index, float value) {

    }

    @Override
    public float getFloatValue(int index) {
        return 0;
    }

    @Override
    public ArrayList<class_1792> GetArray() {
        return null;
    }

    @Override
    public ArrayList<Float> GetValueArray() {
        return null;
    }

    @Override
    public void setItemArray(ArrayList<class_1792> array) {

    }

    @Override
    public void setValueArray(ArrayList<Float> array) {

    }

    @Override
    public void highJump(boolean enabled) {
        HighJump = enabled;
    }

    @Shadow
    public abstract void method_5652(class_2487 nbt);

    /**
     * Handles one block for growth destruction. A block qualifies only when method_36555 of its
     * block is at least 0, its fluid state passes method_15769, it fails method_26215, the world's
     * field_9236 is false, and the Flan claim at that position grants BREAK to this player. A
     * qualifying block is either launched or cleared; the chance roll only decides which, so every
     * qualifying block leaves its position.
     */
    private void destroyAtPos(class_1657 player, class_2338 newPos1, float chance) {
        if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
            class_3222 serverPlayer = (class_3222) player;
            class_3218 serverWorld = serverPlayer.method_14220();
            assert serverWorld != null;
            if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)) {
                // Blocks of types class_2506, class_2368 or class_2261, blocks in tag
                // class_3481.field_15479 and class_2246.field_10477 are never launched, only
                // cleared in the else branch; all others fly when Math.random() falls below
                // chance.
                if (!((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && Math.random() < chance) {
                    class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                    fallingBlock.field_7193 = false;
                    // The launch velocity is the method_1035 difference between the player
                    // position and a point level with the block at player height + 1, scaled per
                    // axis: horizontal factors lie in [0.1, 0.2) and the vertical factor in [0.1,
                    // 2.1).
                    class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                    fallingBlock.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + Math.random() / 10, 0.1 + 2 * Math.random(), .1 + Math.random() / 10));
                    // method_8650 is called on the position before fallingBlock is passed to
                    // method_8649, and fallingBlock already holds the state read from newPos1.
                    player.field_6002.method_8650(newPos1, false);
                    player.field_6002.method_8649(fallingBlock);
                    flyingBlocks++;
                } else {
                    player.field_6002.method_8650(newPos1, false);
                }

            }

        }
    }


    /**
     * Hollow shell variant used at scale 16 and up: four walls scaled*2+1 layers tall plus a
     * three-layer roof, so far fewer positions are visited than in a filled box. The (int) cast
     * applies before "/ 2", so scale is the truncated scale halved: at 20.7, scaled is 20 and
     * scale is 10.
     */
    private void newDestroy(class_1657 player, float chance){
        int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
        int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
        // First wall at offset -scale on the third axis, first axis from -scale to scaled-1-scale;
        // at scaled 20 that is -10 to 9 over heights 0 to 40.
        for (int y = 0; y < scaled * 2 + 1; y++) {
            for (int x = 0; x < scaled; x++) {
                class_2338 newPos1 = player.method_24515().method_10069(x - scale, y, -scale);
                destroyAtPos(player, newPos1, chance);
            }
        }
        for (int y = 0; y < scaled * 2 + 1; y++) {
            for (int z = 0; z < scaled; z++) {
                class_2338 newPos1 = player.method_24515().method_10069(-scale, y, z - scale);
                destroyAtPos(player, newPos1, chance);
            }
        }
        // The two walls below run down from +scale, so at scaled 20 they cover offsets 10 down to
        // -9 on the +10 sides.
        for (int y = 0; y < scaled * 2 + 1; y++) {
            for (int x = 0; x < scaled; x++) {
                class_2338 newPos1 = player.method_24515().method_10069(scale - x, y, scale);
                destroyAtPos(player, newPos1, chance);
            }
        }
        for (int y = 0; y < scaled * 2 + 1; y++) {
            for (int z = 0; z < scaled; z++) {
                class_2338 newPos1 = player.method_24515().method_10069(scale, y, scale - z);
                destroyAtPos(player, newPos1, chance);
            }
        }
        // Roof heights are scaled*2+1-m for m = 3, 2, 1; at scaled 20 that is 38 to 40. The first
        // axis spans -10 to 9 and the third spans -10 to 29 because the outer loop runs to
        // scaled*2.
        for (int x = 0; x < scaled * 2; x++) {
            for (int z = 0; z < scaled; z++) {
                for (int m = 3; m > 0; m--) {
                    class_2338 newPos1 = player.method_24515().method_10069(z - scale, scaled * 2 + 1 - m, x - scale);
                    destroyAtPos(player, newPos1, chance);
                }
            }
        }
    }

    /**
     * Growth destruction footprint: below scale 16 every position of a filled box goes to
     * destroyAtPos, and from 16 up the shell from newDestroy is used instead. At scale 5: scale is
     * 2, scaled is 5, heights 0 to 10 (y < 11), and both horizontal offsets run from -2 to 3, so 6
     * by 6 columns of 11 blocks.
     */
    private void destroy(class_1657 player, float chance) {
        if (ScaleTypes.BASE.getScaleData(player).getScale() < 16f) {
            int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
            for (int y = 0; y < ScaleTypes.BASE.getScaleData(player).getScale() * 2f + 1f; y++) {
                for (int z = 0; z < scaled + 1; z++) {
                    for (int x = 0; x < scaled + 1; x++) {
                        class_2338 newPos1 = player.method_24515().method_10069(z - scale, y, x - scale);
                        destroyAtPos(player, newPos1, chance);
                    }
                }
            }
        } else {
            newDestroy(player, chance);
        }
    }

    /**
     * Wider, fixed-chance variant used when safeGrowthDestruct is set: below scale 16 it covers
     * heights up to scale*2+5 and offsets from -scale to scaled+4-scale at chance 0.25, and at 16
     * or more it does nothing. At scale 4 that is heights 0 to 12 and offsets -2 to 6, a 9 by 9
     * area.
     */
    private void safeDestroy(class_1657 player){
        if (ScaleTypes.BASE.getScaleData(player).getScale() < 16f) {
            int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
            for (int y = 0; y < ScaleTypes.BASE.getScaleData(player).getScale() * 2f + 5f; y++) {
                for (int z = 0; z < scaled + 5; z++) {
                    for (int x = 0; x < scaled + 5; x++) {
                        class_2338 newPos1 = player.method_24515().method_10069(z - scale, y, x - scale);
                        destroyAtPos(player, newPos1, 0.25f);
                    }
                }
            }
            // After the box pass, method_5768 is called on every class_1540 whose box overlaps the
            // player's own bounding box (method_5829).
            List<class_1297> entities = player.field_6002.method_8335(player, player.method_5829());
            for(class_1297 ent: entities){
                if (ent instanceof class_1540){
                    ent.method_5768();
                }
            }
        }
    }

    /**
     * Runs at the head of every player tick. The sections below are independent and run in a fixed
     * order: growth destruction, water and glide movement, exposure damage, spurt, stomp, shake,
     * carried state, walk/run destruction, sneak destruction, throw, armor limit, blowing, and the
     * size-following modes.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // scales is read once here and reused by most later sections; spurt and day-cycle scaling
        // only change the target scale, so the current scale stays equal to scales for the rest of
        // the tick.
        float scales = ScaleTypes.BASE.getScaleData(player).getScale();
        // Growth destruction requires the target scale to be at most a bound built by method_15363
        // from the common growthDestructionMaxScale and the server
        // maxGrowthDestructionScaleServer, plus cangrow and both the common and server enable
        // switches.
        if (ScaleTypes.BASE.getScaleData(player).getTargetScale() <= class_3532.method_15363(PehkuiConfig.COMMON.growthDestructionMaxScale.get().floatValue(),
                PehkuiConfig.COMMON.growthDestructionMaxScale.get().floatValue(),
                PehkuiConfig.SERVER.maxGrowthDestructionScaleServer.get().floatValue()) &&
                cangrow && PehkuiConfig.COMMON.enableDestruction.get() && PehkuiConfig.SERVER.allowGrowthDestruction.get()) {
            // Blocks are destroyed only while the scale is still growing toward a larger target;
            // once growth has stopped, flyingBlocks is reset instead.
            if (ScaleTypes.BASE.getScaleData(player).getTargetScale() > ScaleTypes.BASE.getScaleData(player).getScale()) {
                if (safeGrowthDestruct){
                    safeDestroy(player);
                }
                else {
                    destroy(player, PehkuiConfig.SERVER.growDestructionBlockChance.get().floatValue());
                }
            }
            else {
                flyingBlocks = 0;
            }
        }
        // Applies only while the block at the player's position is class_2246.field_10382;
        // fluidHeight is taken from that block's fluid state.
        if (player.field_6002.method_8320(player.method_24515()).method_27852(class_2246.field_10382)) {
            float fluidHeight = player.field_6002.method_8320(player.method_24515()).method_26227().method_20785();
            // Holding class_1802.field_17524 at scale 0.25 or less with feet at or below the fluid
            // surface (less 1% of fluidHeight) clamps horizontal speed to about ±0.3 and keeps
            // vertical speed at least 0.15 * scales, so at scale 0.25 the player rises by at least
            // 0.0375 per tick.
            if (player.method_24518(class_1802.field_17524) && scales <= 0.25 && player.method_19538().method_10214() <= ((player.method_24515()).method_10264() + (fluidHeight - (fluidHeight * 0.01)))) {
                double velX = class_3532.method_15350(player.method_18798().field_1352, (-0.3000000059604645), (0.3000000059604645));
                double velZ = class_3532.method_15350(player.method_18798().field_1350, (-0.3000000059604645), (0.3000000059604645));
                double velY = Math.max(player.method_18798().field_1351, (0.15000000596046448 * scales));
                player.method_18800(velX, velY, velZ);
            }
            // lilyboat is recomputed only while the player stands in that block, with a 0.1%
            // tolerance instead of 1%; elsewhere it keeps its last value.
            lilyboat = (player.method_19538().method_10214() <= ((player.method_24515()).method_10264() + (fluidHeight - (fluidHeight * 0.001))));
        }
        // Glide handling for players at scale 0.25 or less who are not on the ground and not
        // method_5715.
        if (scales <= 0.25 && !player.method_24828() && !player.method_5715()) {
            // Holding any of the three items clamps horizontal speed to about ±0.75 and vertical
            // speed to at least about -0.05; a positive BlockHeatHelper reading replaces the
            // vertical speed outright, even if the player was rising faster. field_6017 is zeroed
            // each gliding tick.
            if ((player.method_24518(class_1802.field_8407) || player.method_24518(class_1802.field_8895) || player.method_24518(class_1802.field_8204))) {
                double velX = class_3532.method_15350(player.method_18798().field_1352, (-0.7500000596046448), (0.7500000596046448));
                double velZ = class_3532.method_15350(player.method_18798().field_1350, (-0.7500000596046448), (0.7500000596046448));
                double velY = Math.max(player.method_18798().field_1351, (-0.05000000596046448));
                if (BlockHeatHelper.convertToHeatAndGetHighest(player.field_6002, player) > 0) {
                    velY = BlockHeatHelper.convertToHeatAndGetHighest(player.field_6002, player);
                }
                player.method_18800(velX, velY, velZ);
                player.field_6017 = 0.0f;
            } else if (player.method_24518(RegisterItems.PARAGLIDER) && !player.method_6128()) {
                class_243 vel = player.method_18798();
                vel = vel.method_1031(((player.method_5720()).field_1352 - vel.field_1352) * 0.3, 0, ((player.method_5720()).field_1350 - vel.field_1350) * 0.3);
                player.method_18800(vel.field_1352, vel.method_10214() * 0.7, vel.field_1350);
                player.method_5636(player.method_5791());
                player.field_6017 = (0);
            }
        }

        // Applies when method_8520 holds at the block above the player's head, method_5709 holds
        // and the scale is 0.125 or less. Shelter is any other entity overlapping the bounding box
        // grown by half the scale, 0.0625 blocks at scale 0.125.
        if (player.field_6002.method_8520(player.method_24515().method_10084()) && player.method_5709() && ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125) {
            class_238 hit = player.method_5829().method_1014(0.5 * ScaleTypes.BASE.getScaleData(player).getScale());
            if (!player.method_7337() && !player.method_7325() && !player.method_24518(class_1802.field_17524) && player.field_6002.method_8520(player.method_24515().method_10084()) && player.field_6002.method_8335(player, hit).isEmpty()) {
                // Unsheltered, the method_5669 value drops by 5 per tick, so from 100 it reaches 0
                // after 20 ticks; from then on every tick deals 1.0 damage of
                // class_1282.field_5859.
                player.method_5855(player.method_5669() - 5);
                if (player.method_5669() <= 0) {
                    player.method_5643(class_1282.field_5859, 1.0f);
                }
            }

        }
        // A spurt roll happens once every interval + 1 ticks: with interval 20, ticks with timer 0
        // to 19 only count up, and the 21st tick rolls.
        if (spurt) {
            if (this.spurtTimer < (interval)) {
                this.spurtTimer++;
            } else {
                double roll = Math.random();
                if (roll <= this.chance / 100f) {
                    if (max != min) {
                        // amount is uniform in [0, max) and raised to min when lower, so low rolls
                        // collect at min: with min 0.5 and max 2, a roll of 0.1 gives 0.2, which
                        // becomes 0.5. Type 1 replaces a non-positive amount with 0.00001 so the
                        // target never reaches zero.
                        double amount = Math.random() * max;
                        if (amount < min) {
                            amount = min;
                        }
                        switch (type) {
                            case 1:
                                ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * ((float) amount > 0 ? (float) amount : 0.00001f));
                                break;
                            case 2:
                                ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + (float) amount);
                                break;
                        }
                    } else {
                        // With min equal to max, the amount is exactly max and only the type
                        // decides how it is applied.
                        float amount = max;
                        switch (type) {
                            case 1:
                                ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * (amount > 0 ? amount : 0.00001f));
                                break;
                            case 2:
                                ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + amount);
                                break;
                        }
                    }
                }
                this.spurtTimer = 0;
            }

        }
        // Stomp on landing after a high jump. Destruction runs only when canjump and both config
        // switches allow it, but shake is set and HighJump cleared on every landing.
        if (HighJump && player.method_24828()) {
            if (canjump && PehkuiConfig.COMMON.enableDestruction.get() && PehkuiConfig.SERVER.allowStompDestruction.get()) {
                // tickplus counts cleared blocks since the last launch within this one stomp, and
                // a launch needs at least scaled / 4 of them. Below scale 16 a launch sets it to
                // 100, so every later block of the stomp passes that gate; at 16 and up it resets
                // to 0.
                int tickplus = 0;
                int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
                int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
                // The layer count is the number of l values below sqrt(scaled): at scaled 9 that
                // is depths 0, 1 and 2, each a square of offsets -4 to 5.
                for (int l = 0; l < Math.sqrt(scaled); l++) {
                    for (int h = 0; h < scaled + 1; h++) {
                        for (int j = 0; j < scaled + 1; j++) {
                            class_2338 newPos1 = player.method_24515().method_10069(h - scale, -l, j - scale);
                            class_2338 newPos2 = player.method_24515().method_10069(-j + scale, -l, -h + scale);
                                if (scaled <= PehkuiConfig.SERVER.maxJumpDestructionScaleServer.get().floatValue() && player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                    class_3222 serverPlayer = (class_3222) player;
                                    class_3218 serverWorld = serverPlayer.method_14220();
                                    assert serverWorld != null;
                                    if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)) {
                                        float chance = PehkuiConfig.SERVER.jumpDestructionBlockChance.get().floatValue();
                                        // Unlike destroyAtPos, class_2261 blocks are not excluded
                                        // here and can be launched. In scaled mode the chance is
                                        // divided by scales / 4 and then clamped to [0,
                                        // maxFlyingBlockSpawnChance / 100]: chance 0.5 at scale 20
                                        // gives 0.1, and a maximum of 5 caps it at 0.05.
                                        if (!((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && tickplus >= scaled / 4 && Math.random() < class_3532.method_15363(PehkuiConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? chance / (scales / 4) : chance, ((float) 0), PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)) {
                                            class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                            fallingBlock.field_7193 = false;
                                            class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                            // Only the vertical factor is random here; both
                                            // horizontal factors are fixed at 0.1.
                                            fallingBlock.method_18799(player.method_19538().method_1035(vec).method_18805(0.1, 0.1 + 2 * Math.random(), 0.1));
                                            player.field_6002.method_8650(newPos1, false);
                                            player.field_6002.method_8649(fallingBlock);
                                            if (scaled < 16) {
                                                tickplus = 100;
                                            } else {
                                                tickplus = 0;
                                            }
                                        } else {
                                            player.field_6002.method_8650(newPos1, false);
                                            tickplus++;
                                        }
                                    }
                                }

                        }
                    }
                }
                // The sound plays once per stomp after the block loops, with volume scale * 10 and
                // pitch near 0.1, jittered by up to ±0.02.
                player.field_6002.method_8465((class_1657) null, player.method_19538().method_10216(), player.method_19538().method_10214(), player.method_19538().method_10215(), class_3417.field_15152, class_3419.field_15245, ScaleTypes.BASE.getScaleData(player).getScale() * 10f, (1.0f + (player.field_6002.field_9229.nextFloat() - player.field_6002.field_9229.nextFloat()) * 0.2f) * 0.1f);
                // Both boxes are centred on the player with sides from the scale clamped to [0,
                // 32]; at scale 10, box is 11 on every side and box2 is 40 by 11 by 40, so box2
                // adds a wide outer ring.
                class_238 box = class_238.method_30048(player.method_19538(), class_3532.method_15363(scales, 0, 32) + 1, class_3532.method_15363(scales, 0, 32) + 1, class_3532.method_15363(scales, 0, 32) + 1);
                class_238 box2 = class_238.method_30048(player.method_19538(), class_3532.method_15363(scales, 0, 32) * 4, class_3532.method_15363(scales, 0, 32) + 1, class_3532.method_15363(scales, 0, 32) * 4);
                List<class_1297> list = player.field_6002.method_8335(player, box);
                List<class_1297> list2 = player.field_6002.method_8335(player, box2);
                for (int x = 0; x < list2.size(); x++) {
                    class_1297 entity = list2.get(x);
                    // Entities inside the inner box that pass method_5709 and are on the ground
                    // are flung along the offset from the player to a point one block above them.
                    // Players among them also get a class_2743 velocity packet when the stomper is
                    // at least four times their scale and they are on the ground.
                    if (entity.method_5709() && list.contains(entity) && entity.method_24828()) {
                        class_243 vec = new class_243(entity.method_19538().method_10216(), entity.method_19538().method_10214() + 1, entity.method_19538().method_10215());
                        entity.method_18799(player.method_19538().method_1035(vec));
                        if (entity.method_31747() && !player.field_6002.field_9236) {
                            class_1657 other = (class_1657) entity;
                            if (ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(other).getScale() * 4 && other.method_24828()) {
                                int id = other.method_5628();
                                class_243 vec2 = new class_243(other.method_19538().method_10216(), other.method_19538().method_10214() + 1, other.method_19538().method_10215());
                                ((class_3222) other).field_13987.method_14364(new class_2743(id, player.method_19538().method_1035(vec2)));
                            }
                        }
                    } else {
                        // Ring entities, and inner ones that fail the checks, get 0.1 added to
                        // vertical speed; the packet sent to a qualifying player carries the
                        // stomper's own velocity plus 0.1 rather than the entity's.
                        entity.method_18799(entity.method_18798().method_1031(0, 0.1, 0));
                        if (entity.method_31747() && !player.field_6002.field_9236) {
                            class_1657 other = (class_1657) entity;
                            if (ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(other).getScale() * 4 && other.method_24828()) {
                                int id = other.method_5628();
                                class_243 vec = new class_243(other.method_19538().method_10216(), other.method_19538().method_10214() + 1, other.method_19538().method_10215());
                                ((class_3222) other).field_13987.method_14364(new class_2743(id, player.method_18798().method_1031(0, 0.1, 0)));
                            }
                        }

                    }
                }
                // Every player in the outer box at a quarter of the stomper's scale or less is
                // told to shake, whether or not they are on the ground.
                for (class_1297 ent : list2) {
                    if (ent.method_31747()) {
                        class_1657 p = (class_1657) ent;
                        if (ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(p).getScale() * 4) {
                            ((FeatureExt) p).setShake(true);
                        }
                    }
                }
            }
            shake = true;
            HighJump = false;
        }

        // Each axis of the search box is 32 times the scale clamped to [0, 8]: 16 at scale 0.5,
        // and 256 at scale 8 or more.
        class_238 searchBox = class_238.method_30048(player.method_19538(), 32 * class_3532.method_15363(scales, 0, 8), 32 * class_3532.method_15363(scales, 0, 8), 32 * class_3532.method_15363(scales, 0, 8));
        if (player.field_6002.method_8335(player, searchBox).size() > 0) {
            List list = player.field_6002.method_8335(player, searchBox);
            for (int l = 0; l < list.size(); l++) {
                class_1297 entity = player.field_6002.method_8335(player, searchBox).get(l);
                // The class_1309 cast is reached only after the scale and method_5709 checks pass.
                // shakeCounter advances once per qualifying entity per tick, and shake starts
                // after it passes 20.
                if (ScaleTypes.BASE.getScaleData(entity).getScale() >= ScaleTypes.BASE.getScaleData(player).getScale() * 4 && entity.method_5709() && Destruction.isMoving((class_1309) entity)) {
                    // The counter keeps rising while shake is already true, and the qualifying hit
                    // that follows a counter above 20 sets shake, so the first trigger comes on
                    // the 22nd qualifying hit.
                    if (this.shakeCounter > 20 && !shake) {
                        shake = true;
                        this.shakeCounter = 0;
                    } else {
                        this.shakeCounter += 1;
                    }
                }
            }
        }
        // isCarried follows the vehicle's isCarrying only when the vehicle passes method_31747;
        // riding any other vehicle leaves it unchanged, and not riding clears it.
        if (player.method_5765()) {
            if (Objects.requireNonNull(player.method_5854()).method_31747()) {
                class_1657 vehicle = (class_1657) player.method_5854();
                if (((PlayerEntityExt) vehicle).isCarrying()) {
                    isCarried = true;
                } else {
                    isCarried = false;
                }
            }
        } else if (!player.method_5765()) {
            isCarried = false;
        }
        // Walk/run destruction runs only between scale 8 and the server maximum, when running with
        // canrun or whenever canwalk is set. altScale is the layer count: at scale 8 it is 17 when
        // canrun is set, even if only walking, and 6 otherwise.
        if (PehkuiConfig.COMMON.enableDestruction.get() && scales >= 8 && scales <= PehkuiConfig.SERVER.maxMoveDestructionScaleServer.get().floatValue() && ((player.method_5624() && canrun) || canwalk)) {
            if (canrun) {
                altScale = (ScaleTypes.BASE.getScaleData(player).getScale() * 2) + 1;
            } else {
                altScale = (ScaleTypes.BASE.getScaleData(player).getScale() * 0.75f);
            }
            // The server allowRun/allowWalk switches are checked only after altScale is set; the
            // footprint runs from -scale to scaled+2-scale, so at scale 8 it is -4 to 6 on both
            // axes, 11 by 11.
            if ((player.method_5624() && canrun && PehkuiConfig.SERVER.allowRunDestruction.get()) || (canwalk && PehkuiConfig.SERVER.allowWalkDestruction.get())) {
                int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
                int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
                for (int y = 0; y < altScale; y++) {
                    for (int z = 0; z < scaled + 3; z++) {
                        for (int x = 0; x < scaled + 3; x++) {
                            class_2338 newPos1 = player.method_24515().method_10069(z - scale, y, x - scale);
                            class_2338 newPos2 = player.method_24515().method_10069(-x + scale, y, -z + scale);
                            if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                class_3222 serverPlayer = (class_3222) player;
                                class_3218 serverWorld = serverPlayer.method_14220();
                                assert serverWorld != null;
                                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)) {
                                    float chance = PehkuiConfig.SERVER.moveDestructionBlockChance.get().floatValue();
                                    // Same scaled-chance clamp as the stomp, drawn from the world
                                    // random, and gated by debree: at scale 8, two consecutive
                                    // cleared blocks must come before a launch is possible.
                                    if (!((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && debree >= (scales / 4) && player.field_6002.method_8409().nextFloat() < class_3532.method_15363(PehkuiConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? chance / (scales / 4) : chance, 0, PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)) {
                                        class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                        fallingBlock.field_7193 = false;
                                        class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                        fallingBlock.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + Math.random() / 10, 0.1 + 2 * Math.random(), .1 + Math.random() / 10));
                                        player.field_6002.method_8650(newPos1, false);
                                        player.field_6002.method_8649(fallingBlock);
                                        debree = 0;
                                    } else {
                                        player.field_6002.method_8650(newPos1, false);
                                        debree++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sneak destruction at scale 8 or more: a class_1927 is placed 0.45 * scales blocks
        // horizontally in a direction derived from field_6283 and scales / 2 above the player,
        // with power derived from scales / 4 and 16 as its upper bound.
        if (scales >= 8 && player.method_5715() && cansneak && PehkuiConfig.COMMON.enableDestruction.get() && PehkuiConfig.SERVER.allowShiftDestruction.get() && !player.field_6002.field_9236) {
            class_3222 serverPlayer = (class_3222) player;
            class_3218 serverWorld = serverPlayer.method_14220();
            assert serverWorld != null;
            class_1927 explosion = new class_1927(player.field_6002, null, player.method_19538().method_10216() - Math.sin(((player.field_6283 / 57.3) - 3.1415)) * 0.45 * scales, player.method_19538().method_10214() + ((float) scales / 2), player.method_19538().method_10215() + Math.cos(((player.field_6283 / 57.3) - 3.1415)) * 0.45 * scales, class_3532.method_15363(((float) scales / 4), ((float) scales / 4), 16), false, class_1927.class_4179.field_18687);
            // method_8348 runs before method_8346 is read, and the affected positions come from
            // that list.
            explosion.method_8348();
            List<class_2338> explosionlist = explosion.method_8346();
            for (int i = 0; i < explosionlist.size(); i++) {
                class_2338 newpos = explosionlist.get(i);

                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serverPlayer, PermissionRegistry.BREAK, newpos)) {
                    // This path needs method_36555 strictly above 0 and has no block-type
                    // exclusions; the base chance is 0.25, divided by scales / 4 in scaled mode.
                    // The launch velocity is random per axis, x and z in [-0.5, 0.5) and y in [0,
                    // 2), and fallingBlock is spawned before its position is cleared.
                    if (!player.field_6002.method_8320(newpos).method_26215() && (player.field_6002.method_8320(newpos).method_26204().method_36555() > 0 && player.field_6002.method_8320(newpos).method_26227().method_15769() && (player.field_6002.method_8409().nextFloat() < class_3532.method_15350(PehkuiConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? 0.25 / (scales / 4) : 0.25, 0, PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100)))) {
                        class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, newpos.method_10263(), newpos.method_10264(), newpos.method_10260(), player.field_6002.method_8320(newpos));
                        fallingBlock.field_7193 = false;
                        fallingBlock.method_18800(Math.random() - 0.5, 2 * Math.random(), Math.random() - 0.5);
                        player.field_6002.method_8649(fallingBlock);
                        player.field_6002.method_8650(newpos, false);
                    } else {
                        player.field_6002.method_8650(newpos, false);
                    }

                }

            }
        }
        // Throw: a hand-carried passenger is removed through method_5848 and given the look vector
        // scaled by the carrier-to-passenger scale ratio, so a scale-10 carrier throws a scale-1
        // passenger with ten times the look vector. A class_3222 passenger receives that velocity
        // as a class_2743 packet, and only when field_9236 is false.
        if (player.field_6252 && player.method_5782() && player.method_5715() && carry && !chestCarry) {
            class_1297 passenger = player.method_31483();
            assert passenger != null;
            if (passenger != null && passenger instanceof class_3222) {
                if (!player.field_6002.field_9236) {
                    class_1657 passengerPlayer = (class_1657) passenger;
                    int passengerId = passengerPlayer.method_5628();
                    passengerPlayer.method_5848();
                    ((class_3222) passengerPlayer).field_13987.method_14364(new class_2743(passengerId, (player.method_5720().method_1021(ScaleTypes.BASE.getScaleData(player).getScale() / ScaleTypes.BASE.getScaleData(passengerPlayer).getScale()))));
                }
            } else if (passenger != null) {
                // Creepers are flagged through setThrowd before the dismount and again afterwards
                // if they implement CreeperExt.
                if (passenger instanceof class_1548) {
                    class_1548 creeper = (class_1548) passenger;
                    ((CreeperExt) creeper).setThrowd(true);
                }
                passenger.method_5848();
                passenger.method_18799(player.method_5720().method_1021(ScaleTypes.BASE.getScaleData(player).getScale() / ScaleTypes.BASE.getScaleData(passenger).getScale()));
                if (passenger instanceof CreeperExt) {
                    ((CreeperExt) passenger).setThrowd(true);
                }
            }
        }
        if (player.method_5765()) {
            dismount = true;
        }
        if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8 && getEntitiesByType(player, class_1299.field_6052) <= 0 && pickup) {
            pickup = false;
        }
        if (scales >= 8 && PehkuiConfig.SERVER.limitArmor.get()) {
            for (int i = 0; i <= 3; i++) {
                // Armor slots 0 to 3 that are neither empty nor SOFT_SOCKS are passed to
                // method_7329 first and then replaced with a class_1802.field_8162 stack, so the
                // stack read from the slot is handed over before the slot changes.
                if (!player.method_31548().method_7372(i).method_7960() && !player.method_31548().method_7372(i).method_31574(RegisterArmor.SOFT_SOCKS)) {
                    player.method_7329(player.method_31548().method_7372(i), true, false);
                    player.method_31548().field_7548.set(i, new class_1799(class_1802.field_8162));
                }
            }
        }
        // A hand-carried passenger is removed as soon as the main hand (class_1268.field_5808)
        // holds anything.
        if (player.method_5782()
                && !player.method_5998(class_1268.field_5808).method_7960()
                && carry && !chestCarry) {
            class_1297 pass = player.method_31483();
            assert pass != null;
            pass.method_5848();
        }

        // Blowing: the ray from method_5745 reaches 5 times the scale clamped to [0, 32], and a
        // box around the hit point, 5 * scales / 2 wide and rely + scales tall, gathers the
        // targets.
        if (canblow && blow && PehkuiConfig.SERVER.allowBlowing.get()) {
            int scale = (int) ScaleTypes.BASE.getScaleData(player).getScale() / 2;
            int scaled = (int) ScaleTypes.BASE.getScaleData(player).getScale();
            float reachScale = class_3532.method_15363(scales, 0, 32);
            class_239 hitResult = player.method_5745(5 * reachScale, 1.0F, false);
            class_243 rot = hitResult.method_17784();
            double relx = player.method_19538().method_1035(rot).method_10216();
            double rely = player.method_19538().method_1035(rot).method_10214();
            double relz = player.method_19538().method_1035(rot).method_10215();
            player.method_24515().method_10080(relx, rely, relz);
            class_238 box = class_238.method_30048(rot, (5 * scales / 2), rely + scales, (5 * scales / 2));
            List<class_1297> list = player.field_6002.method_8335(player, box);
            for (int i = 0; i < list.size(); i++) {
                class_1297 ent = list.get(i);
                boolean isPassenger = player.method_5626(ent);
                // Targets other than class_1540 and class_1530 entities and the player's
                // passengers, at a quarter of the player's scale or less, are pushed by the offset
                // / 10 plus a vertical bonus of (scales / 1000) times the scale ratio: at scale 4
                // against scale 1 with offset (10, 0, 0), the push is (1, 0.016, 0).
                if (!(ent instanceof class_1540) && !((Object) ent instanceof class_1530) && (scales >= ScaleTypes.BASE.getScaleData(ent).getScale() * 4) && !isPassenger) {
                    ent.method_5762((relx / 10), (rely / 10) + (scales / 1000) * (scales / ScaleTypes.BASE.getScaleData(ent).getScale()), (relz / 10));
                }
                // Player targets are also dismounted and sent their current velocity plus the push
                // as a class_2743 packet; the vertical part uses scales / 100 and 0.75 of the
                // ratio divided by their scale.
                if (ent.method_31747() && !player.field_6002.field_9236 && (scales >= ScaleTypes.BASE.getScaleData(ent).getScale() * 4) && !isPassenger) {
                    assert ent instanceof class_3222;
                    class_3222 serverPlayer = (class_3222) ent;
                    int playerId = serverPlayer.method_5628();
                    serverPlayer.method_5848();
                    serverPlayer.field_13987.method_14364(new class_2743(playerId, (serverPlayer.method_18798().method_1031((relx / 10), (scales / 100) + (rely / 10) * ((scales / ScaleTypes.BASE.getScaleData(ent).getScale()) * 0.75) / ScaleTypes.BASE.getScaleData(ent).getScale(), (relz / 10)))));
                }

            }
            // Blow destruction needs scaled at least 8, sneaking, blowDestruction and the server
            // switch. method_5735 picks signs and a half-scale shift per facing so the grid fans
            // out from the hit point away from the player; any other facing throws
            // IllegalStateException.
            if (scaled >= 8 && player.method_5715() && blowDestruction && PehkuiConfig.SERVER.allowBlowingDestruction.get()) {
                int directionX;
                int directionZ;
                int movePosX;
                int movePosZ;
                switch (player.method_5735()) {
                    case field_11034:
                        directionX = 1;
                        directionZ = -1;
                        movePosX = 0;
                        movePosZ = scaled / 2;
                        break;
                    case field_11039:
                        directionX = -1;
                        directionZ = 1;
                        movePosX = 0;
                        movePosZ = -(scaled / 2);
                        break;
                    case field_11043:
                        directionX = -1;
                        directionZ = -1;
                        movePosX = scaled / 2;
                        movePosZ = 0;
                        break;
                    case field_11035:
                        directionX = 1;
                        directionZ = 1;
                        movePosX = -(scaled / 2);
                        movePosZ = 0;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + player.method_5735());
                }
                // Layers run from one below the hit point upward: at scaled 9, y goes 0 to 3 (0 to
                // 3 < 4), so offsets -1 to 2.
                for (int y = 0; y < 1.0 + Math.sqrt(scaled); y++) {
                    for (int z = 0; z < scaled + 3; z++) {
                        for (int x = 0; x < scaled + 3; x++) {
                            class_2338 newPos1 = new class_2338(hitResult.method_17784()).method_10069(z * directionX + movePosX, y - 1, x * directionZ + movePosZ);
                            if (player.field_6002.method_8320(newPos1).method_26204().method_36555() >= 0 && player.field_6002.method_8320(newPos1).method_26227().method_15769() && !player.field_6002.method_8320(newPos1).method_26215() && !player.field_6002.field_9236) {
                                class_3222 serverPlayer = (class_3222) player;
                                class_3218 serverWorld = serverPlayer.method_14220();
                                assert serverWorld != null;
                                if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1).canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)) {
                                    // hardness is the inverse of method_26214 clamped to [0.1,
                                    // 100], so it lies between 0.01 and 10; class_2246.field_10219
                                    // is fixed at 0.2.
                                    float hardness = 1.0f / (float) class_3532.method_15350(player.field_6002.method_8320(newPos1).method_26214(player.field_6002, newPos1), 0.1, 100);
                                    if (player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10219)) {
                                        hardness = 0.2f;
                                    }
                                    // In scaled mode the chance reduces to hardness * 0.04 at any
                                    // scale; otherwise it is hardness * scales * 0.005, capped at
                                    // hardness * (scales / 5) * max / 1000. With hardness 1, scale
                                    // 10 and max 5, both modes hit the 0.01 cap. A block that
                                    // loses the roll is left standing and only raises debree.
                                    if (!((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2506) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2368) && !((Object) player.field_6002.method_8320(newPos1).method_26204() instanceof class_2261) && !player.field_6002.method_8320(newPos1).method_26164(class_3481.field_15479) && !player.field_6002.method_8320(newPos1).method_27852(class_2246.field_10477) && debree >= (scales / 4) && player.field_6002.method_8409().nextFloat() < class_3532.method_15350(PehkuiConfig.SERVER.scaledFlyingBlockSpawnChance.get() ? hardness * (scales / 5) * 0.05 / (scales / 4) : hardness * (scales / 5) * 0.025, 0, hardness * (scales / 5) * PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 1000)) {
                                        class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, newPos1.method_10263(), newPos1.method_10264(), newPos1.method_10260(), player.field_6002.method_8320(newPos1));
                                        fallingBlock.field_7193 = false;
                                        class_243 vec = new class_243(newPos1.method_10263(), player.method_19538().method_10214() + 1, newPos1.method_10260());
                                        fallingBlock.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + Math.random() / 10, 0.1 + 2 * Math.random(), .1 + Math.random() / 10));
                                        player.field_6002.method_8650(newPos1, false);
                                        player.field_6002.method_8649(fallingBlock);
                                        debree = 0;
                                    } else {
                                        debree++;
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Each blowing tick costs 10 of the method_5669 value; at 10 or below, both canblow
            // and blow are cleared until the value recovers to 200.
            player.method_5855(player.method_5669() - 10);
            if (player.method_5669() <= 10) {
                canblow = false;
                blow = false;
            }
        }
        blow = false;
        if (player.method_5669() >= 200) {
            canblow = true;
        }

        // The passenger is dismounted when both it and the player pass method_5799.
        if (player.method_5782() && player.method_5799()) {
            class_1297 passenger = player.method_31483();
            assert passenger != null;
            if (passenger.method_5799()) {
                passenger.method_5848();
            }
        }
        // With devMode, server-side and only while no resize is in progress, the current scale is
        // set to the smaller of the player's own scale and 0.1 of each other player's scale,
        // skipping a fixed set of profile names: others at 2 and 5 with self at 1 give 0.2.
        if (devMode && !player.field_6002.field_9236) {
            class_3222 me = (class_3222) player;
            class_3218 world = me.method_14220();
            List<class_3222> players = world.method_18456();
            float lowestSize = ScaleTypes.BASE.getScaleData(me).getScale();
            for (int i = 0; i < players.size(); i++) {
                class_3222 other = players.get(i);
                if (other != me && !other.method_7334().getName().equals("ExamplePlayerB") && !other.method_7334().getName().equals("ExamplePlayerC")) {
                    lowestSize = Math.min(lowestSize, (ScaleTypes.BASE.getScaleData(other).getScale()) * 0.1f);
                }
            }
            if (ScaleTypes.BASE.getScaleData(me).getTargetScale() == ScaleTypes.BASE.getScaleData(me).getScale()) {
                ScaleTypes.BASE.getScaleData(me).setScale(lowestSize);
            }
        }
        // growLuna is the mirror case: the current scale becomes the larger of the player's own
        // scale and twice each other player's scale, skipping a fixed set of names, so another
        // player at 3 gives 6.
        if (growLuna && !player.field_6002.field_9236) {
            class_3222 luna = (class_3222) player;
            class_3218 world = luna.method_14220();
            List<class_3222> players = world.method_18456();
            float highestSize = ScaleTypes.BASE.getScaleData(luna).getScale();
            for (int i = 0; i < players.size(); i++) {
                class_3222 other = players.get(i);
                if (other != luna && !other.method_7334().getName().equals("ExamplePlayerB") && !other.method_7334().getName().equals("ExamplePlayerC") && !other.method_7334().getName().equals("ExamplePlayerD")) {
                    highestSize = Math.max(highestSize, (ScaleTypes.BASE.getScaleData(other).getScale()) * 2f);
                }
            }
            if (ScaleTypes.BASE.getScaleData(luna).getTargetScale() == ScaleTypes.BASE.getScaleData(luna).getScale()) {
                ScaleTypes.BASE.getScaleData(luna).setScale(highestSize);
            }
        }
        // Day-cycle scaling sets a new target only once the previous one is reached. Delay cancels
        // out, giving a linear path: the target is Dayscale at time 6000, falls to Nightscale at
        // 18000, and sits halfway at time 0. With Day 2 and Night 1, time 12000 gives 1.5 and time
        // 21000 gives 1.25.
        if (((Events) player).getDaycycleScaling() && ScaleTypes.BASE.getScaleData(player).getScale() == ScaleTypes.BASE.getScaleData(player).getTargetScale()) {
            float Delay = ScaleTypes.BASE.getScaleData(player).getScaleTickDelay();
            int time = (int) Math.floor(player.field_6002.method_8532() % 24000L);
            float Dayscale = ((EventNumbers)player).getDayScale();
            float Nightscale = ((EventNumbers)player).getNightScale();
            float steps = (Dayscale - Nightscale) / 12000;
            float DelayedSteps = steps * Delay;
            if (time >= 6000 && time <= 18000) {
                float scale = Dayscale - (DelayedSteps) * ((time - 6000) / (Delay));
                ScaleTypes.BASE.getScaleData(player).setTargetScale(scale);
            } else if (time < 6000) {
                float scale = Dayscale - (DelayedSteps) * ((6000 - time) / (Delay));
                ScaleTypes.BASE.getScaleData(player).setTargetScale(scale);
            } else {
                float scale = Nightscale + (DelayedSteps) * ((time - 18000) / (Delay));
                ScaleTypes.BASE.getScaleData(player).setTargetScale(scale);
            }
        }
    }
    /**
     * Cancels fall damage for the whole of a high jump and once after each ride; dismount is
     * consumed even when HighJump already cancelled the call.
     */
    @Inject(at = @At("HEAD"), method = "handleFallDamage", cancellable = true)
    public void handleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource, CallbackInfoReturnable cir) {
        if (HighJump) {
            cir.cancel();
        }
        if (dismount) {
            dismount = false;
            cir.cancel();
        }
    }

    /**
     * Pickup: a player at least four times the entity's scale, with an empty method_6047 stack,
     * makes a non-class_1540 entity ride them.
     */
    @Inject(at = @At("HEAD"), method = "interact", cancellable = true)
    public void interact(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1657 player = (class_1657) (Object) this;
        if ((ScaleTypes.BASE.getScaleData(player).getScale() >= ScaleTypes.BASE.getScaleData(entity).getScale() * 4) && player.method_6047().method_7960() && !(entity instanceof class_1540)) {
            // The entity is mounted and carrying announced only if the entity's own method_5688
            // result fails method_23665; otherwise sneaking still mounts it and returns
            // class_1269.field_5814, so the normal interaction is skipped only in that case.
            if (!entity.method_5688(player, hand).method_23665()) {
                entity.method_5804(player);
                if (!player.field_6002.field_9236) {
                    class_2540 buf = PacketByteBufs.create();
                    // The packet is this player's UUID plus true; each receiver gets its own copy
                    // of buf, so one send does not disturb the buffer the others read.
                    buf.method_10797(player.method_5667());
                    buf.writeBoolean(true);
                    for(class_3222 receiver : PlayerLookup.all(player.method_5682())){
                        ServerPlayNetworking.send(receiver, PehkuiClient.CARRY_PACKET, PacketByteBufs.copy(buf));
                    }
                    ((PlayerEntityExt) player).setCarrying(true);
                }
            } else if (player.method_5715()) {
                entity.method_5804(player);
                cir.setReturnValue(class_1269.field_5814);
            }
        }

        // Reverse case: a player at a quarter of the entity's scale or less, holding
        // class_1802.field_8276, rides the entity. If the entity is a player, the server sends
        // that player a class_2752 packet, broadcasts their UUID with false, and clears their
        // carrying flag.
        if (ScaleTypes.BASE.getScaleData(player).getScale() <= ScaleTypes.BASE.getScaleData(entity).getScale() / 4 && player.method_24518(class_1802.field_8276)) {
            if (!entity.method_31747()) {
                player.method_5804(entity);
            } else if (entity.method_31747()) {
                player.method_5804(entity);
                if (!player.field_6002.field_9236) {
                    class_3222 mountPlayer = (class_3222) entity;
                    class_2540 buf = PacketByteBufs.create();
                    buf.method_10797(mountPlayer.method_5667());
                    buf.writeBoolean(false);
                    mountPlayer.field_13987.method_14364(new class_2752(mountPlayer));
                    for(class_3222 receiver : PlayerLookup.all(player.method_5682())){
                        ServerPlayNetworking.send(receiver, PehkuiClient.CARRY_PACKET, PacketByteBufs.copy(buf));
                    }
                    ((PlayerEntityExt) mountPlayer).setCarrying(false);
                }
            }
        }
    }

    /**
     * Runs after the normal NBT read, so these keys load on top of vanilla data; the key names
     * must match writeDestruction exactly. Fields not stored here, such as blowDestruction,
     * devMode, syncCarryRotation and the vehicle sync flags, keep their initial values after
     * loading.
     */
    @Inject(at = @At(value = "TAIL"), method = "readCustomDataFromNbt")
    public void readDestruction(class_2487 nbt, CallbackInfo ci) {
        cangrow = nbt.method_10577("growthDestruction");
        canexplode = nbt.method_10577("punchDestruction");
        power = nbt.method_10583("punchPower");
        percent = nbt.method_10583("punchPercent");
        canrun = nbt.method_10577("runDestruction");
        canwalk = nbt.method_10577("walkDestruction");
        cansneak = nbt.method_10577("shiftDestruction");
        canjump = nbt.method_10577("jumpDestruction");
        spurt = nbt.method_10577("spurtEnabled");
        max = nbt.method_10583("spurtMax");
        min = nbt.method_10583("spurtMin");
        interval = nbt.method_10583("spurtInterval");
        chance = nbt.method_10583("spurtChance");
        type = nbt.method_10550("spurtType");
        canShoot = nbt.method_10577("shootDestruction");
        shootChance = nbt.method_10583("shootDestructionChance");
        displayCrushEffect = nbt.method_10577("displayCrushEffect");
        safeGrowthDestruct = nbt.method_10577("safeGrowthDestruct");
        allowExternalResizing = nbt.method_10577("allowExternalResizing");
        keepSizeSecret = nbt.method_10577("keepSizeSecret");
        // 10 is the compound tag type
        class_2499 nbtList = nbt.method_10554("CustomCarrySaves", 10);
        customCarries.readNbt(nbtList);
    }

    /**
     * Writes the same keys that readDestruction reads, plus the carry saves serialised into a new
     * list.
     */
    @Inject(at = @At(value = "TAIL"), method = "writeCustomDataToNbt")
    public void writeDestruction(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("growthDestruction", cangrow);
        nbt.method_10556("punchDestruction", canexplode);
        nbt.method_10548("punchPower", power);
        nbt.method_10548("punchPercent", percent);
        nbt.method_10556("runDestruction", canrun);
        nbt.method_10556("walkDestruction", canwalk);
        nbt.method_10556("shiftDestruction", cansneak);
        nbt.method_10556("jumpDestruction", canjump);
        nbt.method_10556("spurtEnabled", spurt);
        nbt.method_10548("spurtMax", max);
        nbt.method_10548("spurtMin", min);
        nbt.method_10548("spurtInterval", interval);
        nbt.method_10548("spurtChance", chance);
        nbt.method_10569("spurtType", type);
        nbt.method_10556("shootDestruction", canShoot);
        nbt.method_10548("shootDestructionChance", shootChance);
        nbt.method_10556("displayCrushEffect", displayCrushEffect);
        nbt.method_10556("safeGrowthDestruct", safeGrowthDestruct);
        nbt.method_10556("allowExternalResizing", allowExternalResizing);
        nbt.method_10556("keepSizeSecret", keepSizeSecret);
        nbt.method_10566("CustomCarrySaves", customCarries.writeNbt(new class_2499()));
    }

    /**
     * Exhaustion is scaled down only below scale 1: at 0.5 each addition is halved, and at 1 or
     * more it passes through unchanged.
     */
    @ModifyArg(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/HungerManager;addExhaustion(F)V"), method = "addExhaustion")
    private float modifyForSize(float exhaustion) {
        float size = ScaleTypes.BASE.getScaleData((class_1657) (Object) this).getScale();
        if (size < 1f) {
            return exhaustion * size;
        } else {
            return exhaustion;
        }
    }

    /**
     * Crumbs drop after eating a method_19263 food other than CRUMBS, when the eater is at scale
     * 0.5 or more and a player at scale 0.125 or less that also matches class_1301.field_6155 is
     * within 4 blocks of the eater's box.
     */
    @Inject(method = "eatFood", at = @At("TAIL"))
    public void spawnCrumbs(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (stack.method_7909().method_19263() && !stack.method_31574(RegisterItems.CRUMBS) && ScaleTypes.BASE.getScaleData(player).getScale() >= 0.5f) {
            List<class_1297> entities = world.method_8333(
                    player, player.method_5829().method_1014(4),
                    class_1301.field_6155.and(class_1297::method_31747)
                            .and(entity -> ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.125f)
            );
            if (!entities.isEmpty()) {
                // The loop bound nextInt(3) + 1 is drawn again on every pass, so at least one
                // crumb always spawns.
                for (int i = 0; i < world.method_8409().nextInt(3) + 1; i++) {
                    class_1799 itemStack = new class_1799(RegisterItems.CRUMBS, 1);
                    class_2487 compound = itemStack.method_7948();
                    class_2960 identifier = class_2378.field_11142.method_10221(stack.method_7909());
                    // The crumb's tag records the eaten food's registry id, or "minecraft:air"
                    // when the id lookup returns null.
                    compound.method_10582("OriginalFood", identifier == null ? "minecraft:air" : identifier.toString());
                    class_1542 crumb = new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), itemStack);
                    // Scale is set before the crumb is spawned and again afterwards; each crumb
                    // starts with random x and z speed in (-1, 1] and 0.3 upward.
                    ScaleTypes.BASE.getScaleData(crumb).setScale(0.1f);
                    crumb.method_18800(
                            (0.5 - world.method_8409().nextFloat()) * 2, 0.3, (0.5 - world.method_8409().nextFloat()) * 2
                    );
                    ((EntityHelper) crumb).setDelayticks(40);
                    crumb.method_6982(20);
                    ((EntityHelper) crumb).setLifetime(600);
                    world.method_8649(crumb);
                    ScaleTypes.BASE.getScaleData(crumb).setScale(0.1f);
                }
            }
        }
    }


    @Override
    public void percent(float percent) {
        this.percent = percent;
    }

    @Override
    public void power(float power) {
        this.power = power;
    }

    @Override
    public void can(boolean can) {
        canexplode = can;
    }

    @Override
    public float getPercent() {
        return percent;
    }

    @Override
    public float getPower() {
        return power;
    }

    @Override
    public boolean getcan() {
        return canexplode;
    }

    @Override
    public void growCan(boolean enabled) {
        cangrow = enabled;
    }

    @Override
    public boolean getGrow() {
        return cangrow;
    }

    @Override
    public int getSpurtType() {
        return type;
    }

    @Override
    public void jumpCan(boolean jump) {
        canjump = jump;
    }

    @Override
    public boolean getJump() {
        return canjump;
    }

    @Override
    public boolean getShake() {
        return shake;
    }

    @Override
    public boolean getRun() {
        return canrun;
    }

    @Override
    public void setShake(boolean shaking) {
        shake = shaking;
    }

    @Override
    public void setShakeFor(int ticks) {
        shake = true;
    }

    @Override
    public void setBlow(boolean blow) {
        this.blow = blow;
    }

    @Override
    public void setRun(boolean run) {
        this.canrun = run;
    }

    @Override
    public void setSneak(boolean sneak) {
        cansneak = sneak;
    }

    @Override
    public boolean getSneak() {
        return cansneak;
    }

    @Override
    public void setWalk(boolean walk) {
        this.canwalk = walk;
    }

    @Override
    public boolean getWalk() {
        return canwalk;
    }

    @Override
    public boolean getLilyboat() {
        return lilyboat;
    }

    @Override
    public boolean getShoot() {
        return canShoot;
    }

    @Override
    public void setShoot(boolean shoot) {
        this.canShoot = shoot;
    }

    @Override
    public float getShootChance() {
        return shootChance;
    }

    @Override
    public void setShootChance(float shootChance1) {
        shootChance = shootChance1;
    }

    @Override
    public void setSyncrotation(boolean sync) {
        syncCarryRotation = sync;
    }

    @Override
    public boolean shouldSyncRotation() {
        return syncCarryRotation;
    }

    @Override
    public void setCrushEffect(boolean enabled) {
        displayCrushEffect = enabled;
    }

    @Override
    public boolean getCrushEffect() {
        return displayCrushEffect;
    }

    @Override
    public void setBlowDestruction(boolean blowDestruction) {
        this.blowDestruction = blowDestruction;
    }

    @Override
    public boolean getBlowDestruction() {
        return blowDestruction;
    }

    @Override
    public boolean getDev() {
        return devMode;
    }

    @Override
    public void setDev(boolean enabled) {
        devMode = enabled;
    }

    @Override
    public boolean getLuna() {
        return growLuna;
    }

    @Override
    public void setLuna(boolean enabled) {
        growLuna = enabled;
    }

    @Override
    public boolean getSafeDestruct() {
        return safeGrowthDestruct;
    }

    @Override
    public void setSafeDestruct(boolean enabled) {
        safeGrowthDestruct = enabled;
    }

    @Override
    public boolean getExternalResizing() {
        return allowExternalResizing;
    }

    @Override
    public void setExternalResizing(boolean enabled) {
        allowExternalResizing = enabled;
    }

    @Override
    public boolean getSecretSize() {
        return keepSizeSecret;
    }

    @Override
    public void setSecretSize(boolean enabled) {
        keepSizeSecret = enabled;
    }

    @Override
    public CustomCarries getCustomCarries() {
        return customCarries;
    }

    @Override
    public void setCustomCarrySave(int index, CustomCarrySave save) {
        customCarries.setSaves(index, save);
    }

    @Override
    public void setCustomCarries(CustomCarries save) {
        customCarries = save;
    }

    @Override
    public void addCustomCarrySave(CustomCarrySave save) {
        customCarries.addCarry(save);
    }

    @Override
    public class_3545<class_630, Float> getAngles() {
        return angles;
    }

    @Override
    public void setVehicleSyncUp(boolean vehicleSyncUp) {
        this.vehicleSyncUp = vehicleSyncUp;
    }

    @Override
    public void setVehicleSyncDown(boolean vehicleSyncDown) {
        this.vehicleSyncDown = vehicleSyncDown;
    }

    @Override
    public boolean getVehicleSyncUp() {
        return vehicleSyncUp;
    }

    @Override
    public boolean getVehicleSyncDown() {
        return vehicleSyncDown;
    }

    @Override
    public void setLimbAngles(class_3545<class_630, Float> angles) {
        this.angles = angles;
    }

    /**
     * Counts entities of exactly this type, compared by reference, within the player's box grown
     * by the scale clamped to [0, 64]; the player itself is excluded from the query.
     */
    private static int getEntitiesByType(class_1657 player, class_1299 type) {
        int count = 0;
        List<class_1297> list = player.field_6002.method_8335(player, player.method_5829().method_1014(class_3532.method_15363(ScaleTypes.BASE.getScaleData(player).getScale(), 0, 64)));
        for (int p = 0; p < list.size(); p++) {
            class_1297 entity = list.get(p);
            if (entity.method_5864() == type) {
                count++;
            }
        }
        return count;
    }
}
