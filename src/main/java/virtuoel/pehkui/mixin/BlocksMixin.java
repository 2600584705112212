/*
 * Changes landing behaviour on blocks for small entities and for wearers of LEAF_BOOTS that carry
 * a "slime" NBT key. Two HEAD injections may cancel the original landing code, and a ModifyArgs
 * hook scales the fall distance passed to handleFallDamage. The hook is inside onLandedUpon, so it
 * never runs when the HEAD injection there cancels.
 */
package virtuoel.pehkui.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterArmor;

@Mixin(net.minecraft.class_2248.class)
public class BlocksMixin
{
	
	/**
	 * leaf fall stuff
	 */
	@Inject(method = "onLandedUpon",
	        at = @At(value = "HEAD"),
	cancellable = true)
	public void onLandedUpon(net.minecraft.class_1937 world, net.minecraft.class_2680 state, net.minecraft.class_2338 pos, net.minecraft.class_1297 entity, float fallDistance, CallbackInfo ci)
	{
		// Reads the entity's own field_6017, not the fallDistance parameter.
		if (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.5 && entity.field_6017 <= 1.25)
		{
			ci.cancel();
		}
		// cancel does not return, so the boots check still runs after the small-entity cancel.
		if (entity.method_5709())
		{
			net.minecraft.class_1309 ent = (net.minecraft.class_1309) entity;
			// The fall threshold scales with size, so at base scale 0.5 a fall above 0.6 triggers
			// it.
			if (ent.method_6118(net.minecraft.class_1304.field_6166).method_31574(RegisterArmor.LEAF_BOOTS) && !ent.method_21750() && entity.field_6017 > 1.2 * ScaleTypes.BASE.getScaleData(ent).getScale() && ent.method_6118(net.minecraft.class_1304.field_6166).method_7985() && ent.method_6118(net.minecraft.class_1304.field_6166).method_7969().method_10545("slime"))
			{
				ent.method_18799((ent.method_18798()).method_18805(2.0, 1.0, 2.0));
				// The pitch is 1 over (scale plus up to 0.1), so at scale 0.5 it lies in (1.67,
				// 2.0].
				entity.method_37908().method_8396((net.minecraft.class_1657) null, entity.method_24515(), net.minecraft.class_3417.field_14640, net.minecraft.class_3419.field_15248, 1.0F, 1.0F / (float) (ScaleTypes.BASE.getScaleData(entity).getScale() + entity.method_37908().method_8409().nextFloat() * 0.1));
				ci.cancel();
			}
		}
	}
	
	/**
	 * leaf falling stuff
	 */
	@Inject(method = "onEntityLand",
	        at = @At(value = "HEAD"),
	cancellable = true)
	public void onEntityLand(net.minecraft.class_1922 world, net.minecraft.class_1297 entity, CallbackInfo ci)
	{
		if (entity.method_5709())
		{
			net.minecraft.class_1309 ent = (net.minecraft.class_1309) entity;
			if (ent.method_6118(net.minecraft.class_1304.field_6166).method_31574(RegisterArmor.LEAF_BOOTS) && !ent.method_21750() && ent.method_6118(net.minecraft.class_1304.field_6166).method_7985() && ent.method_6118(net.minecraft.class_1304.field_6166).method_7969().method_10545("slime"))
			{
				net.minecraft.class_243 vec3d = entity.method_18798();
				// Cancels only while moving downward. For example, (0.1, -0.4, 0) becomes (0.1,
				// 0.4, 0), and then (0.2, 0.4, 0) if field_6017 is above the unscaled 1.2.
				if (vec3d.field_1351 < 0.0D)
				{
					entity.method_18800(vec3d.field_1352, -vec3d.field_1351, vec3d.field_1350);
					if (ent.field_6017 > 1.2)
					{
						ent.method_18799((ent.method_18798()).method_18805(2.0, 1.0, 2.0));
					}
					ci.cancel();
				}
			}
		}
	}
	
	/**
	 * Change fall damage
	 */
	@ModifyArgs(method = "onLandedUpon",
	            at = @At(value = "INVOKE",
	    target = "Lnet/minecraft/entity/Entity;handleFallDamage(FFLnet/minecraft/entity/damage/DamageSource;)Z"))
	private void newFallDamage(Args args, net.minecraft.class_1937 world, net.minecraft.class_2680 state, net.minecraft.class_2338 pos, net.minecraft.class_1297 entity, float fallDistance)
	{
		final float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
		// Argument 0 is the fall distance. The checks stack, so a state matching more than one has
		// each factor applied in turn.
		if (scale <= 0.125)
		{
			if (state.method_26164(net.minecraft.class_3481.field_15503))
			{
				args.set(0, (Float) args.get(0) * 0.75F);
			}
			if (state.method_27852(net.minecraft.class_2246.field_28681) || state.method_27852(net.minecraft.class_2246.field_28680))
			{
				args.set(0, (Float) args.get(0) * 0.5F);
			}
			// This check runs last, so a match here zeroes the distance whatever was applied
			// above.
			if (state.method_26164(net.minecraft.class_3481.field_15481))
			{
				args.set(0, 0.0F);
			}
		}
	}
	
}
