/*
 * Declares a mixin on class_1927 that adds no members or injections.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1927;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1927.class)
public class ExplosionMixin {

}
