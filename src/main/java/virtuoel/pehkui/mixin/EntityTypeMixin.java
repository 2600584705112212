/*
 * Declares a mixin on class_1299 that adds no members or injections.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1299;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1299.class)
public class EntityTypeMixin {
}
