/*
 * Declares an empty client-only mixin on class_276 that adds no members or injections, leaving the
 * target unchanged.
 */
package virtuoel.pehkui.mixin.client.compat117plus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_276;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_276.class)
public class FrameBuffMixin
{
}
