/*
 * Declares a mixin on class_3244 with no fields, methods or injections.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3244.class)
public class ServerPlayNetworkingMixin
{
}
