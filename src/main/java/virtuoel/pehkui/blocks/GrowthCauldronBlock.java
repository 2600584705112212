/*
 * Cauldron variant whose method_9548, on the side where world.field_9236 is false, adds a
 * POTENCY-dependent step to an entity's BASE scale. POTENCY and AMPLIFIED come from
 * CustomProperties and are added to every state in method_9515; only POTENCY is read here.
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

public class GrowthCauldronBlock extends class_5556
{

	public GrowthCauldronBlock(class_4970.class_2251 settings, Predicate<class_1959.class_1963> precipitationPredicate, Map<class_1792, class_5620> behaviorMap)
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
		if (!world.field_9236) {
			// Growth happens only when method_31616 accepts the entity for this state and position
			// and the target scale already equals the current one. The step is 0.00025 × 4p ×
			// 1.05^p, so potency 2 gives 8 × 1.1025 × 0.00025 ≈ 0.0022 per call, and potency 0
			// adds nothing.
			if(this.method_31616(state, pos, entity) && (ScaleTypes.BASE.getScaleData(entity).getTargetScale() == ScaleTypes.BASE.getScaleData(entity).getScale()) ) {
				ScaleTypes.BASE.getScaleData(entity).setScale(ScaleTypes.BASE.getScaleData(entity).getScale() + 0.00025F*(4 * state.method_11654(POTENCY) * (float)Math.pow(1.05, state.method_11654(POTENCY))));
			}
		}
	}
}
