/*
 * Changes the distance limit in shouldRender for other players on the client, based on the
 * bounding-box height scale of the rendered player and of the local player.
 */
package virtuoel.pehkui.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_745;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import virtuoel.pehkui.util.ScaleUtils;

@Mixin(class_745.class)
public class OtherClientPlayerEntityMixin
{
	/**
	 * Alter other clients' rendering distance
	 */
	@ModifyVariable(method = "shouldRender(D)Z", at = @At(value = "STORE"), ordinal = 1)
	@Environment(EnvType.CLIENT)
	private double scaledDistance(double x) {
		// Replaces the second double local stored in shouldRender and ignores its incoming value.
		// A small rendered player takes priority, so scale 0.5 gives 1024/0.5 = 2048. Failing
		// that, a local player of scale 2 gives 2048, and every other case gives 1024.
		class_1297 entity = (class_1297)(Object)this;
		float scale = ScaleUtils.getBoundingBoxHeightScale(entity);
		float clientscale = ScaleUtils.getBoundingBoxHeightScale(class_310.method_1551().field_1724);
		if(scale < 1) {
			return 1024.0 / (double)scale;
		} else if(clientscale > 1) {
			return 1024.0F * clientscale;
		}else {
			return 1024.0;
		}
	}	
}
