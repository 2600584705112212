/*
 * Leggings that act on the server during each inventory tick, but only when the ticking stack is
 * the very one held in the player's armor index 1. If the player is above a quarter of base scale
 * and not in creative, a stack tagged Tough is dropped and its slot cleared, while any other stack
 * loses durability in proportion to base scale. The effects listed under the potion tag are then
 * applied. The tooltip reads the same tag keys to list upgrades, using checkForNbtTag, which
 * expects the stack to already carry NBT.
 */
package virtuoel.pehkui.armor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class LeafLeggings extends class_1738 {
    private int nextDamage = 0;
    
    public LeafLeggings(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }
    
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The world flag test keeps this work on the server side, and the method_31747 check
        // guards the cast to class_1657 on the next line.
        if (!world.field_9236 && entity.method_31747()) {
            class_1657 player = (class_1657) entity;
            // This tick runs wherever the stack sits in the inventory, so act only when this stack
            // is the one in armor index 1.
            if (player.method_31548().method_7372(1) == stack) {
                // only while the player is above a quarter of base scale and not in creative
                if (ScaleTypes.BASE.getScaleData(player).getScale() > 0.25 && !player.method_7337()) {
                    // Tough leggings are dropped from the armor slot, others take damage scaled by the player's size
                    if (stack.method_7985() && !stack.method_7969().method_33133() && stack.method_7969().method_10545("Tough")) {
                        // Drops the leggings with both flags true, then the next line overwrites
                        // slot 1 with a new field_8162 stack; without that overwrite the slot
                        // would still hold the same stack, which would pass the identity check
                        // again next tick.
                        player.method_7329(player.method_31548().method_7372(1), true, true);
                        player.method_31548().field_7548.set(1, new class_1799(class_1802.field_8162));
                    } else {
                        // Damage the leggings
                        player.method_31548().method_7372(1).method_7956((int) (4.0F * ScaleTypes.BASE.getScaleData(player).getScale()), (class_3222) player, p -> {
                            p.method_20235(class_1304.method_20234(class_1304.class_1305.field_6178, 1));
                        });
                    }
                }
    
                // Apply any potion effects stored in the armor
                class_1799 armorSlot = player.method_31548().method_7372(1);
                if (armorSlot.method_7985() && armorSlot.method_7969().method_10545("potion")) {
                    List<class_1293> statuses = new ArrayList<>();
                    // Type 10 requests compound entries, each parsed into an effect; entries whose
                    // parse returns null are skipped.
                    class_2499 nbtList = armorSlot.method_7969().method_10554("potion", 10);
                    for (int i = 0; i < nbtList.size(); i++) {
                        class_2487 nbtCompound = nbtList.method_10602(i);
                        class_1293 statusEffectInstance = class_1293.method_5583(nbtCompound);
                        if (statusEffectInstance != null) {
                            statuses.add(statusEffectInstance);
                        }
                    }
                    for (class_1293 status : statuses) {
                        // Every stored effect is reapplied on each tick, with a null second
                        // argument, for as long as the leggings stay in slot 1.
                        player.method_26082(status, null);
                    }
                }
            }
        }
    }
    
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltipText, class_1836 options) {
        // The NBT and non-empty checks come before any checkForNbtTag call, since that helper
        // reads the compound without checking that it exists.
        if (stack.method_7985() && !stack.method_7969().method_33133()) {
            if (checkForNbtTag(stack, "potion") || checkForNbtTag(stack, "Reinforced") || checkForNbtTag(stack, "Gilded") || checkForNbtTag(stack, "Tough")) {
                tooltipText.add(new class_2585("Upgrades:").method_27692(class_124.field_1078));
                // Lines follow the order of the compound's key set, not the order of the four
                // checks, and other keys are skipped: keys Tough, potion and Damage give the
                // header plus Tough and Potion lines in key-set order.
                class_2487 nbt = stack.method_7948();
                Set<String> keys = nbt.method_10541();
                for (String key : keys
                ) {
                    // matches takes a regular expression, but these patterns have no special
                    // characters, so each matches only its exact key.
                    if (key.matches("potion")) {
                        tooltipText.add(new class_2585("Potion").method_27692(class_124.field_1076));
                    }
                    if (key.matches("Reinforced")) {
                        tooltipText.add(new class_2585("Reinforced").method_27692(class_124.field_1080));
                    }
                    if (key.matches("Gilded")) {
                        tooltipText.add(new class_2585("Gilded").method_27692(class_124.field_1054));
                    }
                    if (key.matches("Tough")) {
                        tooltipText.add(new class_2585("Tough").method_27692(class_124.field_1062));
                    }
                }
            }
        }
    }
    
    /**
     * Callers must first confirm the stack has NBT, as the tooltip code does, because the compound
     * is read directly.
     */
    public boolean checkForNbtTag(class_1799 stack, String tag) {
        return stack.method_7969().method_10545(tag);
    }
}
