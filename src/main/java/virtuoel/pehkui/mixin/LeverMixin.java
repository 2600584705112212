/*
 * Changes lever behavior for entities whose ScaleTypes.BASE scale is at most 0.125. onUse refuses
 * the interaction unless the player holds class_1802.field_8600, and getOutlineShape hands such
 * entities a box trimmed by 3 units on the mounting side.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2401;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2401.class)
public class LeverMixin
{
	@Inject(at = @At("HEAD"), method = "onUse", cancellable = true)
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable ci)
	{
		// Setting field_5814 in this cancellable injection ends onUse before the original body;
		// above 0.125, or holding field_8600, the original runs.
		if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125F)
		{
			if (!player.method_24518(class_1802.field_8600))
			{
				ci.setReturnValue(class_1269.field_5814);
			}
		}
	}
	
	@Inject(at = @At("RETURN"), method = "getOutlineShape", cancellable = true)
	public void lowerHitbox(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> cir)
	{
		// Only class_3727 contexts carry an entity; other contexts and a null entity keep the
		// original shape.
		if (context instanceof class_3727)
		{
			final class_3727 entityShapeContext = ((class_3727) context);
			final class_1297 entity = entityShapeContext.method_32480();
			
			if (entity != null)
			{
				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				
				if (scale <= 0.125)
				{
					final class_265 shape = cir.getReturnValue();
					// The returned shape's bounding box is scaled by 16 into the units passed to
					// method_9541, so a span of 0.25 to 0.75 becomes 4 to 12, and the result is
					// one box.
					final class_243 min = new class_243(shape.method_1107().field_1323 * 16, shape.method_1107().field_1322 * 16, shape.method_1107().field_1321 * 16);
					final class_243 max = new class_243(shape.method_1107().field_1320 * 16, shape.method_1107().field_1325 * 16, shape.method_1107().field_1324 * 16);
					class_265 newShape = cir.getReturnValue();
					
					// shave 3 pixels off the side the lever is mounted on
					switch(state.method_11654(class_2341.field_11007)) {
					// Two field_11007 values trim vertically: one lowers max y by 3, the other
					// raises min y by 3, so a Y span of 4 to 12 becomes 4 to 9 or 7 to 12.
					case field_12475:
						newShape = class_2248.method_9541(min.field_1352, min.field_1351, min.field_1350, max.field_1352, max.field_1351 - 3.0D, max.field_1350);
						break;
					case field_12473:
						newShape = class_2248.method_9541(min.field_1352, min.field_1351 + 3.0D, min.field_1350, max.field_1352, max.field_1351, max.field_1350);
						break;
					default:
						// Any other field_11007 value uses the field_11177 direction: the named
						// cases trim min Z, max Z or max X, and every other direction trims min X.
						switch(state.method_11654(class_2383.field_11177)) {
						case field_11043:
							newShape = class_2248.method_9541(min.field_1352, min.field_1351, min.field_1350 + 3.0D, max.field_1352, max.field_1351, max.field_1350);
							break;
						case field_11035:
							newShape = class_2248.method_9541(min.field_1352, min.field_1351, min.field_1350, max.field_1352, max.field_1351, max.field_1350 - 3.0D);
							break;
						case field_11034:
							newShape = class_2248.method_9541(min.field_1352, min.field_1351, min.field_1350, max.field_1352 - 3.0D, max.field_1351, max.field_1350);
							break;
						default:
							newShape = class_2248.method_9541(min.field_1352 + 3.0D, min.field_1351, min.field_1350, max.field_1352, max.field_1351, max.field_1350);
							break;
						}
					}
	
					cir.setReturnValue(newShape);
				}
			}
		}
	}
}
