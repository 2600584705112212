/*
 * Makes class_2557's redstone output come from the summed scale of the entities on it.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2557;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2557.class)
public class WeightedPressurePlateMixin
{

	/**
	 * The plate's area inside one block, moved to pos before each search.
	 */
	private final static class_238 BOX = new class_238(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);

	/**
	 * Replaces the Math.min call in getRedstoneOutput, discarding its second argument for the
	 * rounded scale sum. Entities at scales 0.4 and 2.0 give 2.4, which rounds to 2 and is then
	 * capped by first.
	 */
	@Redirect(at = @At(value = "INVOKE", target = "Ljava/lang/Math;min(II)I"), method = "getRedstoneOutput(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;)I")

	private int scaledEntityWeight(int first, int second, class_1937 world, class_2338 pos)
	{

		List<class_1297> entities = world.method_18467(class_1297.class, BOX.method_996(pos)); // All entities that are
																							// within BOX
		float weight = 0.0F;
		for (class_1297 entity : entities)
		{
			float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
			weight += scale;
		}
		return Math.min(first, Math.round(weight));
	}

}
