/*
 * Enlarges the 1024 distance limit in removeIfInvalid by the square of the owner's projectile
 * scale.
 */
package virtuoel.pehkui.mixin.compat116plus;

import net.minecraft.class_1536;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1536.class)
public abstract class FishingBobberEntityMixin
{
	@Shadow
	abstract class_1657 method_6947();

	@ModifyConstant(method = "removeIfInvalid", constant = @Constant(doubleValue = 1024.0D))
	private double removeIfInvalidModifyDistance(final double value)
	{
		// Only scales above 1 change the limit: scale 2 gives 4096, while scale 0.5 leaves 1024.
		final float scale = ScaleUtils.getProjectileScale(method_6947());
		return scale > 1.0F ? (value * scale * scale) : value;
	}
}
