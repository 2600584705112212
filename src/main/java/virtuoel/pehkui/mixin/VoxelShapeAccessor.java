/*
 * Mixin accessor exposing the voxels field of class_265 as a class_251 through getVoxels().
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_251;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_265.class)
public interface VoxelShapeAccessor
{
	@Accessor("voxels")
	public class_251 getVoxels();
}
