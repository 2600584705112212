/*
 * Declares an empty client-only mixin on class_1140 that adds no members or injections.
 */
package virtuoel.pehkui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1140.class)
@Environment(EnvType.CLIENT)
public class SoundSystemMixin
{
}
