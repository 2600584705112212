/*
 * Swaps the armor material used in the armor texture lookup for leaf armor pieces whose stacks
 * carry a specific tag key, so those pieces draw with RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL.
 * spoofArmor runs at the third renderArmorParts call inside renderArmor and sets one flag for the
 * piece in the slot being drawn. getArmorMaterial later reads that flag when getArmorTexture asks
 * the ArmorItem for its material. The flags live on the renderer instance, so a flag keeps its
 * last value until its own piece is seen again.
 */
package virtuoel.pehkui.mixin.client;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.armor.LeafBoots;
import virtuoel.pehkui.armor.LeafChestplate;
import virtuoel.pehkui.armor.LeafHelmet;
import virtuoel.pehkui.armor.LeafLeggings;
import virtuoel.pehkui.items.RegisterArmor;

@Mixin(class_970.class)
public class ArmorFeatureRendererMixin<T extends class_1309, M extends class_572<T>, A extends class_572<T>> {

    /**
     * These flags are written by spoofArmor before renderArmorParts is called and read by
     * getArmorMaterial during the texture lookup. Each flag changes only when its own piece is
     * processed.
     */
    private boolean shouldChangeHelmet = false;
    private boolean shouldChangeChestplate = false;
    private boolean shouldChangeLeggings = false;
    private boolean shouldChangeBoots = false;

    /**
     * Replaces the getMaterial call inside getArmorTexture. Each leaf class is matched to its own
     * flag, e.g. a LeafChestplate while shouldChangeChestplate is true yields the honey leaf
     * material, and while it is false yields its usual method_7686 result.
     */
    @Redirect(method = "getArmorTexture", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ArmorItem;getMaterial()Lnet/minecraft/item/ArmorMaterial;"))
    private class_1741 getArmorMaterial(final class_1738 instance)
    {
        if (instance instanceof LeafChestplate)
            return shouldChangeChestplate ? RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL : instance.method_7686();

        if (instance instanceof LeafBoots)
            return shouldChangeBoots ? RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL : instance.method_7686();

        if (instance instanceof LeafLeggings)
            return shouldChangeLeggings ? RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL : instance.method_7686();

        if (instance instanceof LeafHelmet)
            return shouldChangeHelmet ? RegisterArmor.HONEY_LEAF_ARMOR_MATERIAL : instance.method_7686();

        // Items that are not one of the four leaf classes always keep their own material.
        return instance.method_7686();
    }


    // Arguments are left untouched; only records which leaf pieces carry the upgrade tag for the texture lookup
    @ModifyArgs(method = "renderArmor", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/entity/feature/ArmorFeatureRenderer;renderArmorParts(Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;ILnet/minecraft/item/ArmorItem;ZLnet/minecraft/client/render/entity/model/BipedEntityModel;ZFFFLjava/lang/String;)V", ordinal = 2))
    private void spoofArmor(Args args, class_4587 matrices, class_4597 vertexConsumers, T entity, class_1304 armorSlot, int light, A model)
    {
        // Reads the stack from the slot being drawn rather than from the renderArmorParts
        // arguments, because the captured renderArmor parameters carry the entity and slot.
        class_1799 itemStack = entity.method_6118(armorSlot);
        if (itemStack.method_7909() instanceof class_1738)
        {
            class_1738 armorItem = (class_1738)itemStack.method_7909();
            // The flags are only rewritten when the item's own slot equals the slot being drawn;
            // otherwise every flag keeps its previous value.
            if (armorItem.method_7685() == armorSlot)
            {

                if (armorItem instanceof LeafChestplate) {
                    // The flag becomes false when method_7985 is false, which also keeps
                    // method_7969 from being read in that case; each piece checks its own key:
                    // honey, slime, potion or feather.
                    shouldChangeChestplate = itemStack.method_7985() && itemStack.method_7969().method_10545("honey");
                }
                if (armorItem instanceof LeafBoots) {
                    shouldChangeBoots = itemStack.method_7985() && itemStack.method_7969().method_10545("slime");
                }
                if (armorItem instanceof LeafLeggings) {
                    shouldChangeLeggings = itemStack.method_7985() && itemStack.method_7969().method_10545("potion");
                }
                if (armorItem instanceof LeafHelmet) {
                    shouldChangeHelmet = itemStack.method_7985() && itemStack.method_7969().method_10545("feather");
                }
            }
        }
    }
}
