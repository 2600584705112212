/*
 * Fluid block whose method_9548 shrinks an entity by multiplying its BASE scale by a
 * strength-dependent factor. For entity types field_6122 and field_6068 it also records the
 * strength as potency with effect type true. The per-state STRENGHT registered in method_9515
 * drives both.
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

public class ShrinkingFluidBlock extends CustomFluidBlock
{
	public ShrinkingFluidBlock(class_3609 fluid, class_4970.class_2251 settings)
	{
		super(fluid, settings);
	}
	public static final class_2758 STRENGHT = CustomProperties.FLUID_STRENGHT;
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(STRENGHT);
		super.method_9515(builder);
	}
		
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Both the field_9236 branch and the one below apply the same factor, (0.9999 −
		// s^1.25/100000 − 4s/100000)^s. s = 1 gives 0.99985 and s = 2 gives about 0.999592, so a
		// higher strength shrinks faster. s = 0 leaves the scale unchanged.
		if(world.field_9236) {
			// The step is skipped while getTargetScale and getScale differ, so each step
			// multiplies a settled value.
			if (entity.method_5709() && ScaleTypes.BASE.getScaleData(entity).getTargetScale() ==
					ScaleTypes.BASE.getScaleData(entity).getScale()) {
				ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() * 
						(float)Math.pow(
								0.9999 - (Math.pow(state.method_11654(STRENGHT), 1.25)/100000.0)-(4.0*state.method_11654(STRENGHT))/(100000.0),
								state.method_11654(STRENGHT)
								)
						);
			}
		}
		if(!world.field_9236) {
				if(entity.method_5709() &&
						(ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale()))
					ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() * 
							(float)Math.pow(
									0.9999 - (Math.pow(state.method_11654(STRENGHT), 1.25)/100000.0)-(4.0*state.method_11654(STRENGHT))/(100000.0),
									state.method_11654(STRENGHT)
							)
					);
			}
		// Potency only rises, to the larger of the stored value and the strength. An entity
		// lacking PotionsEffectSetter makes the cast throw.
		if(entity.method_5864() == class_1299.field_6122) {
				((PotionsEffectSetter) entity).setPotency(Math.max(state.method_11654(STRENGHT), ((PotionsEffectSetter)entity).getPotency()));
				((PotionsEffectSetter) entity).setEffectType(true);
		}
		if(entity.method_5864() == class_1299.field_6068) {
				((PotionsEffectSetter) entity).setPotency(Math.max(state.method_11654(STRENGHT), ((PotionsEffectSetter)entity).getPotency()));
				((PotionsEffectSetter) entity).setEffectType(true);
		}
	}
}
