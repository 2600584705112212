/*
 * On the server, a player whose base scale is at most 0.125 goes to sleep at their current block
 * position when method_23886 holds, after body yaw field_6283 is zeroed. The default item use then
 * runs in every case.
 */
package virtuoel.pehkui.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import virtuoel.pehkui.api.ScaleTypes;

public class SleepingBagItem extends class_1792 {

	public SleepingBagItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Tiny players can sleep anywhere at night
		if (!(user.field_6002.field_9236) && (ScaleTypes.BASE.getScaleData(user).getScale() <= 0.125) && user.method_37908().method_23886()) {
			user.field_6283 = 0.0F;
			user.method_18403(user.method_24515());
		}

		return super.method_7836(world, user, hand);
	}
}
