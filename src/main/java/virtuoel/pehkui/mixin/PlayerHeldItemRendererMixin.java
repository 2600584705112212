/*
 * For a non-null entity with a BASE scale of 0.25 or below, holding RegisterItems.PARAGLIDER while
 * method_24828 is false, this draws the stack itself through a sequence of matrix calls and then
 * cancels renderItem. In every other case it returns without cancelling, so the normal render
 * runs.
 */
package virtuoel.pehkui.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_809;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterItems;

@Environment(EnvType.CLIENT)
@Mixin(class_989.class)
public class PlayerHeldItemRendererMixin
{
  @Inject(at = @At("HEAD"), method = "renderItem", cancellable = true)
	protected void renderItem(class_1309 entity, class_1799 stack, class_809.class_811 transformationMode, class_1306 arm, class_4587 matrices,
	class_4597 vertexConsumers, int light, CallbackInfo ci) 
	{
		if(entity != null)
		{
		    // The test below uses <=, so a scale of exactly 0.25 still qualifies.
		    float scales = (ScaleTypes.BASE.getScaleData(entity).getScale());
			if (stack.method_31574(RegisterItems.PARAGLIDER) && !entity.method_24828() && (scales <= .25)) 
			{
				matrices.method_22903();
				((class_3881) ((class_989) (Object) this).method_17165()).method_2803(arm, matrices);
				matrices.method_22907(class_1160.field_20707.method_23214(90.0F));
				matrices.method_22907(class_1160.field_20703.method_23214(-90.0F));
				matrices.method_22907(class_1160.field_20705.method_23214(90.0F));
				boolean bl = (arm == class_1306.field_6182);
				// bl flips only the x offset: the arm equal to field_6182 gets -0.25 and the other
				// arm gets +0.25, while y and z stay at -0.125 and 0.625.
				matrices.method_22904(((bl ? -1 : 1) * 0.25f), -0.125f, 0.625);
				class_310.method_1551().method_1489().method_3233(entity, stack, transformationMode, false, matrices, vertexConsumers, light);
			    matrices.method_22909();
			    // Cancelling means the stack is drawn once, by the method_3233 call above, and the
			    // original body is skipped.
			    ci.cancel();
			}
		}
	}
}
