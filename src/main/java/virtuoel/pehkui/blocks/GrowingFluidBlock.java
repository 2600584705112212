/*
 * Fluid block whose method_9548 adds to an entity's BASE scale by a step that grows with the
 * state's STRENGHT value. For entity types field_6122 and field_6068 it also records that strength
 * as potency with effect type false. STRENGHT is shared from CustomProperties and registered in
 * method_9515, so each state carries the strength that method_9548 reads.
 */
package virtuoel.pehkui.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.fluids.CustomFluidBlock;
import virtuoel.pehkui.interfaces.PotionsEffectSetter;

public class GrowingFluidBlock extends CustomFluidBlock
{
	public GrowingFluidBlock(final class_3609 fluid, final class_4970.class_2251 settings)
	{
		super(fluid, settings);
	}
	public static final class_2758 STRENGHT = CustomProperties.FLUID_STRENGHT;
	@Override
	protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder)
	{
		// STRENGHT is added before the superclass adds its own properties, so every state of this
		// block has a strength to read.
		builder.method_11667(STRENGHT);

		super.method_9515(builder);
	}
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity)
	{
		// Both the field_9236 branch and the one below apply the same step, 0.00023 × 4s × 1.05^s
		// for strength s. For s = 1 that is 4.2 × 0.00023 ≈ 0.000966 per call, for s = 3 it is 12
		// × 1.157625 × 0.00023 ≈ 0.003195, and s = 0 adds nothing.
		if (world.field_9236) {
			// The step is skipped while getTargetScale differs from getScale, so growth only
			// builds on a settled scale.
			if(entity.method_5709() && (ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale())) {
					ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() + 0.00023F*(4 * state.method_11654(STRENGHT) * (float)Math.pow(1.05, state.method_11654(STRENGHT))));
			}
		}
		if(!world.field_9236) {
			if(entity.method_5709() && ( ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale()) ) {
					ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() + 0.00023F*(4 * state.method_11654(STRENGHT) * (float)Math.pow(1.05, state.method_11654(STRENGHT))));
			}
		}
		// Potency only ever rises, to the larger of the stored value and the strength. An entity
		// that does not implement PotionsEffectSetter makes the cast throw.
		if(entity.method_5864() == class_1299.field_6122) {
			((PotionsEffectSetter) entity).setPotency(Math.max(state.method_11654(STRENGHT), ((PotionsEffectSetter)entity).getPotency()));
			((PotionsEffectSetter) entity).setEffectType(false);
		}
		if(entity.method_5864() == class_1299.field_6068) {
			((PotionsEffectSetter) entity).setPotency(Math.max(state.method_11654(STRENGHT), ((PotionsEffectSetter)entity).getPotency()));
			((PotionsEffectSetter) entity).setEffectType(false);
		}
	}


}
