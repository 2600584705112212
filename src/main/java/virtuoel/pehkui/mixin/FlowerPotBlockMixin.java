/*
 * Replaces the outline shape the targeted block returns with a hollow cup, but only when the query
 * comes from a class_3727 context whose method_32480 entity has a base scale of 0.5 or less. Every
 * other query keeps the shape the original method produced.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2362.class)
public class FlowerPotBlockMixin {
	/**
	 * Coordinates are in sixteenths of a block. The four walls are one unit thick and six high
	 * around a 6-by-6 footprint, leaving a 4-by-4 opening above the four-high floor.
	 */
	protected final class_265 WALL1 = class_2248.method_9541(5.0D, 0.0D, 5.0D, 6.0D, 6.0D, 11.0D);
	protected final class_265 WALL2 = class_2248.method_9541(10.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11D);
	protected final class_265 WALL3 = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 6.0D);
	protected final class_265 WALL4 = class_2248.method_9541(5.0D, 0.0D, 10.0D, 11.0D, 6.0D, 11D);
	protected final class_265 FLOOR = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 4.0D, 11.0D);

	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void redrawPotShapeForTinies(class_2680 state, class_1922 world, class_2338 pos, class_3726 context,
			CallbackInfoReturnable<class_265> cir) {
		if (context instanceof class_3727
				&& ((class_3727) context).method_32480() != null) {
			float scale = ScaleTypes.BASE.getScaleData(((class_3727) context).method_32480()).getScale();
			// At scale 0.5 the cup replaces the shape; at 0.6 the original is kept.
			if (scale <= 0.5F) {
				cir.setReturnValue(
						class_259.method_17786(WALL1,
								WALL2,
								WALL3,
								WALL4, FLOOR)
						);
			}
		}

	}
}
