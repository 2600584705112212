/*
 * Implements a ray item that resizes entities, either by firing a LaserEntity or by direct use on
 * an entity. Both use paths read the same three settings from the stack's NBT, fall back to
 * defaults when a key is missing, and act only for the main hand. Sneaking flips the
 * projectileMode flag stored on the stack, and that flag chooses the path. Firing runs on the
 * server with a 20-tick cooldown, while direct use sets the target's base target scale.
 */
package virtuoel.pehkui.items;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.entity.LaserEntity;

public class SizeRayItem extends class_1792 {

	public SizeRayItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// With no NBT the ray uses a 0.9 multiplier applied multiplicatively in projectile mode.
		float mult = (stack.method_7985() && stack.method_7969().method_10545("Multiplier")) ? stack.method_7969().method_10583("Multiplier") : 0.9F;
		boolean multiplic = stack.method_7985() && stack.method_7969().method_10545("Multiplicative") ? stack.method_7969().method_10577("Multiplicative") : true;
		boolean mode = stack.method_7985() && stack.method_7969().method_10545("projectileMode") ? stack.method_7969().method_10577("projectileMode") : true;

		if (hand.equals(class_1268.field_5808)) {
			class_1799 itemStack = new class_1799(RegisterItems.RAY);
			// Sneaking toggles between projectile and direct-use mode
			if (user.method_5715()) {
				// The new compound starts from the stack's existing tag, so other keys survive the
				// toggle.
				class_2487 nbt = stack.method_7985() ? stack.method_7969().method_10553() : new class_2487();
				nbt.method_10556("projectileMode", !mode);
				user.method_5998(hand).method_7980(nbt);
				// The toggle message is sent only on the client side.
				if (user.field_6002.field_9236) {
					user.method_7353(new class_2588("Projectile mode is " + (!mode ? "enabled" : "disabled")), true);
				}
				// A toggle returns here, so it never fires and never counts the use statistic.
				return class_1271.method_22428(user.method_5998(hand));
			}
			if (!world.field_9236 && mode && !user.method_5715()) {
				if (!user.method_7357().method_7904(this)) {
					world.method_8465(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14873, class_3419.field_15254, 0.5F, 1.0F);
					LaserEntity laser = new LaserEntity(world, user, mult, multiplic);
					laser.method_16940(itemStack);
					// Aimed along the user's pitch and yaw at speed 3.0 with zero divergence.
					laser.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 3.0F, 0.0F);
					// The laser starts at the shooter's base scale, so a scaled shooter fires a
					// matching laser.
					ScaleTypes.BASE.getScaleData(laser).setScale(ScaleTypes.BASE.getScaleData(user).getScale());
					// Spawn point uses the user's position for x and z and eye height for y.
					laser.method_23327(user.method_19538().method_10216(), user.method_33571().method_10214(), user.method_19538().method_10215());
					world.method_8649(laser);
					// The cooldown checked above stops a second laser for 20 ticks.
					user.method_7357().method_7906(this, 20);
				}
			}
			// Counted for every non-sneaking main-hand use, including client-side calls and uses
			// blocked by the cooldown.
			user.method_7259(class_3468.field_15372.method_14956(this));
		}
		return class_1271.method_22431(user.method_5998(hand));
	}

	/**
	 * In direct mode (projectileMode false), a main-hand use on the server sets the entity's base
	 * target scale to its current scale times Multiplier or plus Multiplier. At scale 2.0 with 0.9
	 * that gives 1.8 multiplicatively or 2.9 additively. Players are resized only when their
	 * external-resizing flag allows it; otherwise the user gets a red message. Every path returns
	 * the same result constant.
	 */
	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {

		float mult = (stack.method_7985() && stack.method_7969().method_10545("Multiplier")) ? stack.method_7969().method_10583("Multiplier") : 0.9F;
		boolean multiplic = stack.method_7985() && stack.method_7969().method_10545("Multiplicative") ? stack.method_7969().method_10577("Multiplicative") : true;
		boolean mode = stack.method_7985() && stack.method_7969().method_10545("projectileMode") ? stack.method_7969().method_10577("projectileMode") : true;

		if (hand.equals(class_1268.field_5808)) {
			if (!user.field_6002.field_9236 && !mode) {
				if (entity.method_31747()) {
					class_1657 player = (class_1657) entity;
					if (((PlayerEntityExt) player).getExternalResizing()) {
						if (multiplic) {
							ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() * mult);
						} else {
							ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + mult);
						}
					} else {
						user.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
					}
				} else {
					if (multiplic) {
						ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() * mult);
					} else {
						ScaleTypes.BASE.getScaleData(entity).setTargetScale(ScaleTypes.BASE.getScaleData(entity).getScale() + mult);
					}
				}
			}
		}
		return class_1269.field_5814;
	}

	@Override
	public void method_7860(class_2487 nbt) {
		super.method_7860(nbt);
	}
}
