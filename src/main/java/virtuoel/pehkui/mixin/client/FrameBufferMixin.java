/*
 * Rewrites the depth terms of the matrix that viewboxMatrix builds, depending on the
 * removeFarPlane setting. The write to a22 is redirected, the incoming value is ignored, and
 * field_21662 is recomputed from the method's own arguments.
 */
package virtuoel.pehkui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1159;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import virtuoel.pehkui.api.PehkuiConfig;

@Environment(EnvType.CLIENT)
@Mixin(class_1159.class)
public class FrameBufferMixin {

	/**
	 * Factor applied to cameraDepth when removeFarPlane is on.
	 */
	private static final float extendFarPlane = 1e-18F;

	@Redirect(method = "viewboxMatrix", at = @At(value = "FIELD", target = "Lnet/minecraft/util/math/Matrix4f;a22:F", opcode = Opcodes.PUTFIELD))
	private static void writeDepthTerms(class_1159 instance, float value, double fov, float aspectRatio, float cameraDepth, float viewDistance) {
		// With cameraDepth 0.05 and viewDistance 256, the else branch gives 256.05 / -255.95,
		// about -1.0004. With the option on, field_21662 is about -1 and field_21663 is about
		// -1e-19.
		if (PehkuiConfig.CLIENT.removeFarPlane.get()) {
			instance.field_21662 = (viewDistance + extendFarPlane * cameraDepth) / (extendFarPlane * cameraDepth - viewDistance);
			instance.field_21663 = (2 * viewDistance * (extendFarPlane * cameraDepth)) / (extendFarPlane * cameraDepth - viewDistance);
		} else {
			instance.field_21662 = (viewDistance + cameraDepth) / (cameraDepth - viewDistance);
		}
	}
}
