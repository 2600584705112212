/*
 * Declares an empty mixin on class_846.class_851 with no members or injections.
 */
package virtuoel.pehkui.mixin.client;

import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_846.class_851.class)
public class ChunkBuilderMixin
{
}
