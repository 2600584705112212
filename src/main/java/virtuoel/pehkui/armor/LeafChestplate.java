/*
 * Defines a class_1738 item whose method_7888 acts on inventory index 2 of method_31548(), but
 * only while that slot holds this exact stack. It either drops a stack carrying "Tough" or damages
 * it in proportion to the player's ScaleTypes.BASE scale. method_7851 uses checkForNbtTag to gate
 * a tooltip listing the "honey", "Reinforced", "Gilded" and "Tough" keys it finds.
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

public class LeafChestplate extends class_1738 {
    private int nextDamage = 0;

    public LeafChestplate(class_1741 material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The whole body is skipped when world.field_9236 is true.
        if(!world.field_9236){
            // The class_1657 cast on the next line is reached only after method_31747 passes.
            if(entity.method_31747()){
                class_1657 player = (class_1657) entity;
                // This acts only while slot 2 of method_31548() holds this stack. Index 2 is reused
                // below for the drop, the clear and the damage.
                if(player.method_31548().method_7372(2) == stack){
                    // At a scale of exactly 0.25, or whenever method_7337 is true, neither branch
                    // runs.
                    if(ScaleTypes.BASE.getScaleData(player).getScale()>.25 && !player.method_7337()) {
                        // Tough armor drops off instead of being damaged
                        if (!stack.method_7969().method_33133() && stack.method_7969().method_10545("Tough")){
                            // The same object as stack is passed to method_7329. Index 2 of
                            // field_7548 is then overwritten with a new class_1799 of
                            // class_1802.field_8162, so the slot stops referencing it.
                            player.method_7329(player.method_31548().method_7372(2), true, true);
                            player.method_31548().field_7548.set(2, new class_1799(class_1802.field_8162));
                        } else {
                            // The cast to int truncates. Scale 0.5 gives 2, and 1.75 gives 7 (from
                            // 7.0). Index 2 in the method_20234 callback matches the slot checked
                            // above.
                            player.method_31548().method_7372(2).method_7956((int) (4 * ScaleTypes.BASE.getScaleData(player).getScale()), (class_3222) player, (p) ->
                                    p.method_20235(class_1304.method_20234(class_1304.class_1305.field_6178, 2)));
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is added unless method_7969() is non-empty and contains at least one of the four
     * keys. After the "Upgrades:" header, each key from method_10541() adds at most one line, in
     * iteration order.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (!stack.method_7969().method_33133() && (checkForNbtTag(stack, "honey") || checkForNbtTag(stack, "Reinforced") || checkForNbtTag(stack, "Gilded") || checkForNbtTag(stack, "Tough"))){
            tooltip.add(new class_2585("Upgrades:").method_27692(class_124.field_1078));
            class_2487 nbt = stack.method_7948();
            for (String s : nbt.method_10541()) {
                // matches() needs the whole key to equal the pattern. These patterns are plain
                // text, so only an exact key name qualifies.
                if (s.matches("honey")) {
                    tooltip.add(new class_2585("Honey").method_27692(class_124.field_1065));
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
     * Shares method_7969() with the emptiness check in method_7851, which calls this until one key
     * is found or all four are rejected.
     */
    public boolean checkForNbtTag(class_1799 stack, String tag) {
        return stack.method_7969().method_10545(tag);
    }
}
