/*
 * Defines a class_1738 item whose method_7888 watches inventory index 3 of method_31548(). While
 * that slot holds this exact stack, it drops the stack if its compound carries "Tough" and
 * otherwise damages it by four times the player's ScaleTypes.BASE scale. method_7851 builds an
 * upgrade tooltip from the "feather", "Reinforced", "Gilded" and "Tough" keys, using
 * checkForNbtTag to decide whether to add anything.
 */
package virtuoel.pehkui.armor;

import java.util.List;

import net.minecraft.class_124;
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
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class LeafHelmet extends class_1738 {
    private int nextDamage = 0;

    public LeafHelmet(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // No action is taken when world.field_9236 is true.
        if(!world.field_9236){
            // method_31747 must pass before the entity is cast to class_1657.
            if(entity.method_31747()){
                class_1657 player = (class_1657) entity;
                // This acts only while slot 3 of method_31548() holds this stack. Index 3 must stay
                // the same in the check, the drop, the set and the damage.
                if(player.method_31548().method_7372(3) == stack){
                    // Both conditions must hold: a scale above 0.25, and method_7337 returning
                    // false. Otherwise the stack is left alone.
                    if(ScaleTypes.BASE.getScaleData(player).getScale()>.25 && !player.method_7337()) {
                        // Tough armor drops off instead of being damaged
                        if (!stack.method_7969().method_33133() && stack.method_7969().method_10545("Tough")){
                            // Drops the same object as stack through method_7329. It then sets
                            // index 3 of field_7548 to a new class_1799 of class_1802.field_8162,
                            // so the slot no longer holds the dropped stack.
                            player.method_7329(player.method_31548().method_7372(3), true, true);
                            player.method_31548().field_7548.set(3, new class_1799(class_1802.field_8162));
                        } else {
                            // (int)(4 * scale) truncates. Scale 0.26 gives 1 (from 1.04), and 3.0
                            // gives 12. The callback's method_20234 index of 3 matches the slot
                            // used above.
                            player.method_31548().method_7372(3).method_7956((int) (4 * ScaleTypes.BASE.getScaleData(player).getScale()), (class_3222) player, (p) ->
                                    p.method_20235(class_1304.method_20234(class_1304.class_1305.field_6178, 3)));
                        }
                    }
                }
            }
        }
    }

    /**
     * The tooltip gains lines only when method_7969() is non-empty and has one of the four keys.
     * The header comes first, then at most one line per key in method_10541() order; other keys
     * are skipped.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (!stack.method_7969().method_33133() && (checkForNbtTag(stack, "feather") || checkForNbtTag(stack, "Reinforced") || checkForNbtTag(stack, "Gilded") || checkForNbtTag(stack, "Tough"))){
            tooltip.add(new class_2585("Upgrades:").method_27692(class_124.field_1078));
            class_2487 nbt = stack.method_7948();
            for (String s : nbt.method_10541()) {
                // String.matches tests the whole key as a regex. With these plain literals, that
                // amounts to exact equality.
                if (s.matches("feather")) {
                    tooltip.add(new class_2585("Feather").method_27692(class_124.field_1068));
                }
                if (s.matches("Reinforced")) {
                    tooltip.add(new class_2585("Reinforced").method_27692(class_124.field_1080));
                }
                if (s.matches("Gilded")) {
                    tooltip.add(new class_2585("Gilded").method_27692(class_124.field_1054));
                }
                if (s.matches("Tough")) {
                    tooltip.add(new class_2585("Tough").method_27692(class_124.field_1062));
                }
            }
        }
    }
    /**
     * Returns method_10545(tag) on method_7969(). method_7851 calls it for each key in turn until
     * one is present.
     */
    public boolean checkForNbtTag(class_1799 stack, String tag) {
        return stack.method_7969().method_10545(tag);
    }
}
