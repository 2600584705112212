/*
 * Limits this item's use to players whose base scale is at most 0.25. Above that, for example at
 * 0.3, use returns early with the held stack and the default item behavior never runs.
 */
package virtuoel.pehkui.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import virtuoel.pehkui.api.ScaleTypes;

public class SmallLeaf extends class_1792 {

	public SmallLeaf(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		float scale = ScaleTypes.BASE.getScaleData(user).getScale();
		if (scale > 0.25) {
			return class_1271.method_22431(user.method_5998(hand));
		}
		return super.method_7836(world, user, hand);
	}
}
