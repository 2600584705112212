/*
 * After getOutlineShape on class_2337 returns, this can replace the shape when the context is a
 * class_3727 whose entity has a BASE scale of 0.125 or below. A state matching
 * class_2246.field_27171 gets getLightningRod's shape, and one matching field_10455 gets
 * getEndRod's. All other cases keep the original result. Each helper builds one shape per axis and
 * sign from boxes in 0–16 coordinates. It then picks one of them using the facing property
 * class_5554.field_10927.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2337;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_5554;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2337.class)
public class RodMixin
{
	@Inject(method = "getOutlineShape", at = @At("RETURN"), cancellable = true)
	public void setOutlineShape(class_2680 state, class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> cir)
	{
		// Contexts that are not a class_3727 leave the returned shape untouched.
		if(context instanceof class_3727)
		{
			class_3727 entityShapeContext = (class_3727)context;
			// If method_32480 gives null, the override is skipped.
			class_1297 entity = entityShapeContext.method_32480();
			if (entity != null)
			{
				float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				if (scale <= 0.125)
				{
					if (state.method_27852(class_2246.field_27171))
					{

						// The two checks are separate ifs. If a state matched both, the end-rod
						// shape would win, because the later setReturnValue overwrites the earlier
						// one.
						cir.setReturnValue(this.getLightningRod(state));
					}
					if (state.method_27852(class_2246.field_10455))
					{

						cir.setReturnValue(this.getEndRod(state));
					}
				}
			}
		}


	}
	/**
	 * Each call rebuilds nine boxes and six unions and returns one of them; nothing is cached
	 * between calls.
	 */
	private class_265 getLightningRod(class_2680 state)
	{
		// Each base is a 2-wide bar running the full 0–16 length of one axis, spanning 7–9 on the
		// other two.
		class_265 Y_BASE = class_2248.method_9541(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
		class_265 Z_BASE = class_2248.method_9541(7.0D, 7.0D, 0.0D, 9.0D, 9.0D, 16.0D);
		class_265 X_BASE = class_2248.method_9541(0.0D, 7.0D, 7.0D, 16.0D, 9.0D, 9.0D);


		// The heads are 4x4x4 cubes at the high end (12–16) of their axis. The NEGATIVE heads sit
		// at the low end (0–4).
		class_265 Y_HEAD = class_2248.method_9541(6.0D, 12.0D, 6.0D, 10.0D, 16.0D, 10.0D);
		class_265 Z_HEAD = class_2248.method_9541(6.0D, 6.0D, 12.0D, 10.0D, 10.0D, 16.0D);
		class_265 X_HEAD = class_2248.method_9541(12.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);

		class_265 NEGATIVE_Y_HEAD = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 4.0D, 10.0D);
		class_265 NEGATIVE_Z_HEAD = class_2248.method_9541(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 4.0D);
		class_265 NEGATIVE_X_HEAD = class_2248.method_9541(0.0D, 6.0D, 6.0D, 4.0D, 10.0D, 10.0D);


		class_265 ROD_Y = class_259.method_1084(Y_BASE, Y_HEAD);
		class_265 ROD_X = class_259.method_1084(X_BASE, X_HEAD);
		class_265 ROD_Z = class_259.method_1084(Z_BASE, Z_HEAD);
		class_265 ROD_NEGATIVE_Y = class_259.method_1084(Y_BASE, NEGATIVE_Y_HEAD);
		class_265 ROD_NEGATIVE_X = class_259.method_1084(X_BASE, NEGATIVE_X_HEAD);
		class_265 ROD_NEGATIVE_Z = class_259.method_1084(Z_BASE, NEGATIVE_Z_HEAD);

		// negative is true when the facing's method_10171 equals field_11060, and it selects the
		// low-end head.
		boolean negative = (state.method_11654(class_5554.field_10927)).method_10171() == class_2350.class_2352.field_11060;
		// Only two axis constants are handled here; any other axis falls through to the X shapes
		// after the switch.
		switch ((state.method_11654(class_5554.field_10927)).method_10166())
		{
			case field_11051:
				return (negative) ? ROD_NEGATIVE_Z : ROD_Z;
			case field_11052:
				return (negative) ? ROD_NEGATIVE_Y : ROD_Y;
		}
		return (negative) ? ROD_NEGATIVE_X : ROD_X;
	}

	private class_265 getEndRod(class_2680 state) {
		// The rod bars have the same 7–9 cross-section and full length as the bases in
		// getLightningRod.
		class_265 Y_ROD = class_2248.method_9541(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
		class_265 Z_ROD = class_2248.method_9541(7.0D, 7.0D, 0.0D, 9.0D, 9.0D, 16.0D);
		class_265 X_ROD = class_2248.method_9541(0.0D, 7.0D, 7.0D, 16.0D, 9.0D, 9.0D);

		// The caps are 4x4 plates one unit thick. Here the NEGATIVE caps sit at the high end
		// (15–16) and the plain caps at 0–1, which is the reverse of getLightningRod's heads.
		class_265 NEGATIVE_Y_BASE = class_2248.method_9541(6.0D, 15.0D, 6.0D, 10.0D, 16.0D, 10.0D);
		class_265 NEGATIVE_Z_BASE = class_2248.method_9541(6.0D, 6.0D, 15.0D, 10.0D, 10.0D, 16.0D);
		class_265 NEGATIVE_X_BASE = class_2248.method_9541(15.0D, 6.0D, 6.0D, 16.0D, 10.0D, 10.0D);
		class_265 Y_BASE = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 1.0D, 10.0D);
		class_265 Z_BASE = class_2248.method_9541(6.0D, 6.0D, 0.0D, 10.0D, 10.0D, 1.0D);
		class_265 X_BASE = class_2248.method_9541(0.0D, 6.0D, 6.0D, 1.0D, 10.0D, 10.0D);

		class_265 ROD_Y = class_259.method_1084(Y_ROD, Y_BASE);
		class_265 ROD_X = class_259.method_1084(X_ROD, X_BASE);
		class_265 ROD_Z = class_259.method_1084(Z_ROD, Z_BASE);
		class_265 ROD_NEGATIVE_Y = class_259.method_1084(Y_ROD, NEGATIVE_Y_BASE);
		class_265 ROD_NEGATIVE_X = class_259.method_1084(X_ROD, NEGATIVE_X_BASE);
		class_265 ROD_NEGATIVE_Z = class_259.method_1084(Z_ROD, NEGATIVE_Z_BASE);

		// Axis handling matches getLightningRod: two named axes, with X as the fallback. Here
		// negative picks the cap at 15–16.
		boolean negative = (state.method_11654(class_5554.field_10927)).method_10171() == class_2350.class_2352.field_11060;
		switch ((state.method_11654(class_5554.field_10927)).method_10166())
		{
			case field_11051:
				return (negative) ? ROD_NEGATIVE_Z : ROD_Z;
			case field_11052:
				return (negative) ? ROD_NEGATIVE_Y : ROD_Y;
		}
		return (negative) ? ROD_NEGATIVE_X : ROD_X;
	}


}
