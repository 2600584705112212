/*
 * Declares an empty client-only mixin on class_279 that adds no members or injections.
 */
package virtuoel.pehkui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_279;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_279.class)
public class ShaderEffectMixin
{
}
