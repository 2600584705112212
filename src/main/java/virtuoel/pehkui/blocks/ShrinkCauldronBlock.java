/*
 * Cauldron variant whose method_9548, on the side where world.field_9236 is false, multiplies an
 * entity's BASE scale by a POTENCY-dependent factor of at most 1. POTENCY and AMPLIFIED from
 * CustomProperties are added to every state in method_9515; only POTENCY is read.
 */
package virtuoel.pehkui.blocks;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

import virtuoel.pehkui.api.ScaleTypes;

public class ShrinkCauldronBlock extends class_5556
{

	public ShrinkCauldronBlock(class_4970.class_2251 settings, Predicate<class_1959.class_1963> precipitationPredicate, Map<class_1792, class_5620> behaviorMap)
	{
		super(settings, precipitationPredicate, behaviorMap);
	}
	public static final class_2758 POTENCY = CustomProperties.CAULDRON_POTENCY;
	public static final class_2746 AMPLIFIED = CustomProperties.AMPLIFIED;
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(CustomProperties.CAULDRON_POTENCY, CustomProperties.AMPLIFIED);
		super.method_9515(builder);
	}
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if(!world.field_9236) {
				// The factor is applied only when method_31616 accepts the entity and the target
				// scale equals the current one. It is (0.9999 − p^1.25/100000 − 4p/100000)^p: p =
				// 1 gives 0.99985, and p = 2 gives 0.999796² ≈ 0.999592. For p = 0 the exponent is
				// 0, so the factor is 1 and the scale is unchanged.
				if(this.method_31616(state, pos, entity) &&
						(ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale()))
					ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() * 
							(float)Math.pow(
									0.9999 - (Math.pow(state.method_11654(POTENCY), 1.25)/100000.0)-(4.0*state.method_11654(POTENCY))/(100000.0),
									state.method_11654(POTENCY)
							)
					);
			}
	}
}
