/*
 * Targets class_3609 but declares no members, so it adds nothing to that class.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_3609;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3609.class)
public class FlowableFluidMixin {
}
