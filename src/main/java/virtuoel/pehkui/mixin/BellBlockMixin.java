/*
 * Swaps in custom outline and collision shapes when the querying entity's base scale is 0.5 or
 * less and the state's field_16326 property equals field_17098. Both injections run at RETURN, so
 * the original shape is built first and is replaced only when every guard passes. The collision
 * injection does not build a shape of its own; it returns whatever method_9530 gives for the same
 * arguments.
 */
package virtuoel.pehkui.mixin;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(net.minecraft.class_3709.class)
public abstract class BellBlockMixin
{
	
	/**
	 * Both injections compare the state's value for this property with field_17098 before changing
	 * anything.
	 */
	@Final
	@Shadow
	public static net.minecraft.class_2754<net.minecraft.class_3867> field_16326;
	
	/**
	 * changeHitbox calls this with its own unchanged arguments, so the collision result is this
	 * method's result.
	 */
	@Shadow
	public abstract net.minecraft.class_265 method_9530(net.minecraft.class_2680 state, net.minecraft.class_1922 world, net.minecraft.class_2338 pos, net.minecraft.class_3726 context);
	
	/**
	 * to scale lower the need to hit the bell
	 */
	@Inject(method = "getOutlineShape",
	        at = @At(value = "RETURN"),
	cancellable = true)
	public void lowerHitbox(net.minecraft.class_2680 state, net.minecraft.class_1922 world, net.minecraft.class_2338 pos, net.minecraft.class_3726 context, CallbackInfoReturnable<net.minecraft.class_265> cir)
	{
		// Only this context type carries an entity to read a scale from; any other context keeps
		// the original shape.
		if (context instanceof net.minecraft.class_3727)
		{
			final net.minecraft.class_3727 entityShapeContext = (net.minecraft.class_3727) context;
			final net.minecraft.class_1297 entity = entityShapeContext.method_32480();
			if (entity != null)
			{
				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				// The bound is inclusive: a scale of exactly 0.5 gets the new shape, and 0.51 does
				// not.
				if (scale <= 0.5f && state.method_11654(field_16326) == net.minecraft.class_3867.field_17098)
				{
					// The shapes are rebuilt on every call rather than kept in static fields.
					final net.minecraft.class_265 BELL_WAIST_SHAPE = net.minecraft.class_2248.method_9541(5.0D, 6.0D, 5.0D, 11.0D, 13.0D, 11.0D);
					final net.minecraft.class_265 BELL_LIP_SHAPE = net.minecraft.class_2248.method_9541(4.0D, 4.0D, 4.0D, 12.0D, 6.0D, 12.0D);
					// The lip and waist are merged once here, and both leg layouts below reuse the
					// result.
					final net.minecraft.class_265 BELL_SHAPE = net.minecraft.class_259.method_1084(BELL_LIP_SHAPE, BELL_WAIST_SHAPE);
					// The branches mirror each other: the legs and top bar run along the first
					// horizontal coordinate when the facing axis is field_11051, and along the
					// third otherwise.
					if (state.method_11654(net.minecraft.class_2383.field_11177).method_10166() == net.minecraft.class_2350.class_2351.field_11051)
					{
						final net.minecraft.class_265 LEFT_LEG = net.minecraft.class_2248.method_9541(0.0D, 0.0D, 6.0D, 2.0D, 16.0D, 10.0D);
						final net.minecraft.class_265 RIGHT_LEG = net.minecraft.class_2248.method_9541(14.0D, 0.0D, 6.0D, 16.0D, 16.0D, 10.0D);
						final net.minecraft.class_265 TOP = net.minecraft.class_2248.method_9541(2.0D, 13.0D, 7.0D, 14.0D, 15.0D, 9.0D);
						cir.setReturnValue(net.minecraft.class_259.method_17786(LEFT_LEG, RIGHT_LEG, BELL_SHAPE, TOP));
					}
					else
					{
						final net.minecraft.class_265 LEFT_LEG = net.minecraft.class_2248.method_9541(6.0D, 0.0D, 0.0D, 10.0D, 16.0D, 2.0D);
						final net.minecraft.class_265 RIGHT_LEG = net.minecraft.class_2248.method_9541(6.0D, 0.0D, 14.0D, 10.0D, 16.0D, 16.0D);
						final net.minecraft.class_265 TOP = net.minecraft.class_2248.method_9541(7.0D, 13.0D, 2.0D, 9.0D, 15.0D, 14.0D);
						cir.setReturnValue(net.minecraft.class_259.method_17786(LEFT_LEG, RIGHT_LEG, BELL_SHAPE, TOP));
					}
				}
			}
		}
	}
	
	/**
	 * To use the new hitbox
	 */
	@Inject(method = "getCollisionShape",
	        at = @At(value = "RETURN"),
	cancellable = true)
	public void changeHitbox(net.minecraft.class_2680 state, net.minecraft.class_1922 world, net.minecraft.class_2338 pos, net.minecraft.class_3726 context, CallbackInfoReturnable<net.minecraft.class_265> cir)
	{
		// Uses the same guards as lowerHitbox, so the collision shape changes in exactly the cases
		// where the outline does.
		if (context instanceof net.minecraft.class_3727)
		{
			final net.minecraft.class_3727 entityShapeContext = (net.minecraft.class_3727) context;
			final net.minecraft.class_1297 entity = entityShapeContext.method_32480();
			if (entity != null)
			{
				final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
				if (scale <= 0.5f && state.method_11654(field_16326) == net.minecraft.class_3867.field_17098)
				{
					// The context is passed through untouched, so method_9530 sees the same entity
					// the guards just checked.
					cir.setReturnValue(method_9530(state, world, pos, context));
				}
			}
		}
	}
	
}
