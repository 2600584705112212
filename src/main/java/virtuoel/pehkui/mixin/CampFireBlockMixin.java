/*
 * Replaces class_3922's outline shape for entities at base scale 0.5 or less with five boxes
 * chosen by the state's field_17564 value. The injection runs at RETURN, so the original shape is
 * computed first and then overridden. Contexts that are not class_3727, contexts with a null
 * entity, and larger scales keep the original shape.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_3922.class)
public class CampFireBlockMixin {
	
	/**
	 * The NO_SO set is a base strip spanning 5–11 on the third axis plus four logs. Two logs lie
	 * along the first axis at heights 0–4, and two lie along the third axis at heights 3–7. The
	 * EA_WE set is the same boxes with the first and third axes swapped. These are instance
	 * fields, so each class_3922 instance builds its own copies.
	 */
	public class_265 NO_SO_BASE = class_2248.method_9541(0, 0, 5, 16, 1, 11);
	public class_265 NO_SO_LOG1 = class_2248.method_9541(0.0D, 0.0D, 1D, 16D, 4D, 5D);
	public class_265 NO_SO_LOG2 = class_2248.method_9541(0.0D, 0.0D, 11D, 16D, 4D, 15D);
	public class_265 NO_SO_LOG3 = class_2248.method_9541(1D, 3D, 0D, 5D, 7D, 16D);
	public class_265 NO_SO_LOG4 = class_2248.method_9541(11, 3D, 0D, 15D, 7D, 16D);
	public class_265 EA_WE_BASE = class_2248.method_9541(5, 0, 0, 11, 1, 16);
	public class_265 EA_WE_LOG1 = class_2248.method_9541(1, 0D, 0D, 5D, 4D, 16D);
	public class_265 EA_WE_LOG2 = class_2248.method_9541(11, 0D, 0D, 15D, 4D, 16D);
	public class_265 EA_WE_LOG3 = class_2248.method_9541(0D, 3D, 1, 16D, 7D, 5D);
	public class_265 EA_WE_LOG4 = class_2248.method_9541(0D, 3D, 11, 16D, 7D, 15D);

	
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void lowerHitbox(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> info) {

		if(context instanceof class_3727) {
			class_3727 entityShapeContext = (class_3727)context;
			
			class_1297 entity = entityShapeContext.method_32480();
			if (entity != null) {

				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				if(scale <=0.5F) {
					// field_11034 and field_11039 get the NO_SO set, and field_11043 and
					// field_11035 get the EA_WE set. Any other field_17564 value keeps the
					// original shape. Example: scale 0.5 is replaced and 0.51 is not.
					if(state.method_11654(class_3922.field_17564) == class_2350.field_11034 || state.method_11654(class_3922.field_17564) == class_2350.field_11039) {
						info.setReturnValue(class_259.method_17786(NO_SO_BASE, NO_SO_LOG1, NO_SO_LOG2, NO_SO_LOG3, NO_SO_LOG4));
					}
					if(state.method_11654(class_3922.field_17564) == class_2350.field_11043 || state.method_11654(class_3922.field_17564) == class_2350.field_11035) {
						info.setReturnValue(class_259.method_17786(EA_WE_BASE, EA_WE_LOG1, EA_WE_LOG2, EA_WE_LOG3, EA_WE_LOG4));
					}
					
				}
           

		}}

	}

}
