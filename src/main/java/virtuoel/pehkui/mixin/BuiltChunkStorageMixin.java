/*
 * Targets class_769 but adds no fields, methods or injections.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_769;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_769.class)
public abstract class BuiltChunkStorageMixin {}
