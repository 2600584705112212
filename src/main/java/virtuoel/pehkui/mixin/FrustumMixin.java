/*
 * On the client, replaces the second double local stored in the entity's shouldRender(D)Z with a
 * value based on width scale.
 */
package virtuoel.pehkui.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_1297.class)
public class FrustumMixin {

	@Environment(EnvType.CLIENT)
	@ModifyVariable(at = @At(value = "STORE"), method = "shouldRender(D)Z", ordinal = 1)
	private double scaledDistance(double distance) {
		class_1297 entity = (class_1297) (Object) this;
		class_1657 player = class_310.method_1551().field_1724;
		float scale=ScaleUtils.getBoundingBoxWidthScale(entity);
		float clientscale= ScaleUtils.getBoundingBoxWidthScale(player);
		// An entity width scale of 0.25 gives 1024/0.25 = 4096. Failing that, a viewer width scale
		// of 2 gives 2048. If neither holds, the stored value is kept.
		if (scale < 1)
		{
			return 1024.0D/scale;
		}
		else if (clientscale > 1)
		{
			return 1024.0f*clientscale;
		}

		return  distance;
	}
}
