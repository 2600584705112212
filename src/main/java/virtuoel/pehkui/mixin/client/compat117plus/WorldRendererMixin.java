/*
 * Declares an empty client-only mixin on class_761 that adds no members or injections, leaving the
 * target unchanged.
 */
package virtuoel.pehkui.mixin.client.compat117plus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererMixin
{
}
