/*
 * Rewrites the first int stored in addGeneratedLoot of class_55 based on the loot context. When
 * field_1226 and field_1230 are present, it adds one for a Crushing field_1231, or an amount from
 * a base scale above 1. Otherwise it can add one: this needs field_1224 and field_1229, a
 * method_31747 entity below 0.125 scale, a method_7942 stack, a nonzero field_9130 level and a
 * state in one of eight tags.
 */
package virtuoel.pehkui.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_47;
import net.minecraft.class_55;
import net.minecraft.class_5658;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.damagesource.Crushing;

@Mixin(class_55.class)
public class LootMixin {

    @Shadow @Final private class_5658 field_958;

    @Shadow @Final private class_5658 field_957;

    /**
     * Mixin passes in the stored value plus the method's arguments, and the returned int is stored
     * instead. The first branch always returns, so contexts that have both field_1226 and
     * field_1230 never reach the tag check.
     */
    @ModifyVariable(method = "addGeneratedLoot", at = @At("STORE"), ordinal = 0)
    private int newLoot(int value, Consumer<class_1799> lootConsumer,  class_47 context) {
        class_1297 ent = context.method_296(class_181.field_1226);
        if(ent != null && context.method_296(class_181.field_1230) != null) {
            float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
            if(context.method_296(class_181.field_1231) instanceof Crushing) {
                return value + 1;
            } else return scale > 1 ? value + class_3532.method_15351((int) scale) : value;
        }
        if(ent != null && context.method_296(class_181.field_1224) != null && context.method_296(class_181.field_1229) != null) {
            class_1799 stack = context.method_296(class_181.field_1229);
            // Computed before the entity tests, and the state is true if it carries any one of the
            // eight tags.
            boolean isOre = context.method_296(class_181.field_1224).method_26164(class_3481.field_29193) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_28988) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_29195) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_29194) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_23062) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_28989) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_28991) ||
                          context.method_296(class_181.field_1224).method_26164(class_3481.field_28990);
            // The class_1309 cast follows the method_31747 check. Example: scale 0.1 qualifies,
            // but 0.125 does not because the comparison is strict.
            if (ent.method_31747() && stack.method_7942() && class_1890.method_8203(class_1893.field_9130, (class_1309) ent) != 0) {
                float scale = ScaleTypes.BASE.getScaleData(ent).getScale();
                if (isOre && scale < 0.125) {
                    return value + 1;
                }
            }
        }
        return value;
    }
}
