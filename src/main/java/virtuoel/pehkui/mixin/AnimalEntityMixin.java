/*
 * Declares a mixin on class_1429 that adds no fields, methods or injections.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1429;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1429.class)
public class AnimalEntityMixin {
}
