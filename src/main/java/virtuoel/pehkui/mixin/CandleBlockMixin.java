/*
 * Replaces class_5544's outline shape for entities at base scale 0.5 or less with smaller boxes
 * chosen by the state's field_27174 value. The injection runs at RETURN and overrides the computed
 * shape, and only for class_3727 contexts with a non-null entity.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_5544;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_5544.class)
public class CandleBlockMixin {
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void redrawCandleShapeForTinies(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> info) {

		if(context instanceof class_3727) {
			class_3727 entityShapeContext = (class_3727)context;
			
			class_1297 entity = entityShapeContext.method_32480();
			if (entity != null) {

				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				if(scale <=0.5F) {
					// Values 2, 3 and 4 give two, three and four boxes; any other value keeps the
					// original shape. The three checks exclude each other, so at most one return
					// value is set.
					if (state.method_11654(class_5544.field_27174) == 2) {
						// The boxes are built on every call rather than stored. For value 2 they
						// cover 5–7 × 0–5 × 7–9 and 9–11 × 0–6 × 6–8. They are joined with
						// class_259.method_1084, whereas the larger sets use method_17786.
						class_265 voxelShape = class_2248.method_9541(5.0D, 0.0D, 7.0D, 7.0D, 5.0D, 9.0D);
						class_265 voxelShape2 = class_2248.method_9541(9.0D, 0.0D, 6.0D, 11.0D, 6.0D, 8.0D);
						info.setReturnValue(class_259.method_1084(voxelShape, voxelShape2));
					}
					 
					if (state.method_11654(class_5544.field_27174) == 3) {
						class_265 voxelShape = class_2248.method_9541(5.0D, 0.0D, 7.0D, 7.0D, 5.0D, 9.0D);
						class_265 voxelShape2 = class_2248.method_9541(8.0D, 0.0D, 6.0D, 10.0D, 6.0D, 8.0D);
						class_265 voxelShape3 = class_2248.method_9541(7.0D, 0.0D, 9.0D, 9.0D, 3.0D, 11.0D);
						info.setReturnValue(class_259.method_17786(voxelShape, voxelShape2, voxelShape3));
					}
					
					if (state.method_11654(class_5544.field_27174) == 4) {
						class_265 voxelShape = class_2248.method_9541(5.0D, 0.0D, 5.0D, 7.0D, 5.0D, 7.0D);
						class_265 voxelShape2 = class_2248.method_9541(8.0D, 0.0D, 5.0D, 10.0D, 6.0D, 7.0D);
						class_265 voxelShape3 = class_2248.method_9541(6.0D, 0.0D, 8.0D, 8.0D, 3.0D, 10.0D);
						class_265 voxelShape4 = class_2248.method_9541(9.0D, 0.0D, 8.0D, 11.0D, 5.0D, 10.0D);
						info.setReturnValue(class_259.method_17786(voxelShape, voxelShape2, voxelShape3, voxelShape4));
					}
					
				}
           

		}}

	}
}
