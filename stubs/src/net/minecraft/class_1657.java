// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
	// Chat lines sent to this player ("text"), overlay lines as "[actionbar] text".
	public final List<String> messages = new ArrayList<>();
	private final class_1661 field_7514 = new class_1661();
	private final class_1656 field_7503 = new class_1656();
	protected class_1702 field_7493 = new class_1702();
	private final class_1796 field_7484 = new class_1796();
	private final GameProfile field_7507;
	public int field_7520;
	public float field_7510;
	public int field_7495;
	public int field_7504;
	private int field_7487;
	public class_1536 field_7513;

	public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
		super(class_1299.field_6097, world);
		this.field_7507 = profile;
		if (profile != null && profile.getId() != null) {
			method_5826(profile.getId());
		}
		method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, yaw, 0.0F);
		method_5996(class_5134.field_23721).method_6192(1.0);
		method_5996(class_5134.field_23719).method_6192(0.1);
	}

	public GameProfile method_7334() {
		return field_7507;
	}

	/** yarn: getName */
	@Override
	public class_2561 method_5477() {
		return new class_2585(field_7507.getName());
	}

	@Override
	public String method_5820() {
		return field_7507.getName();
	}

	@Override
	public boolean method_31747() {
		return true;
	}

	public class_1661 method_31548() {
		return field_7514;
	}

	public class_1656 method_31549() {
		return field_7503;
	}

	public boolean method_7332(boolean ignoreHunger) {
		// Unlike Minecraft, where an invulnerable player may always eat, only ignoreHunger or a
		// food level under 20 allows eating here.
		return ignoreHunger || this.field_7493.method_7587();
	}

	public class_1702 method_7344() {
		return field_7493;
	}

	public class_1796 method_7357() {
		return field_7484;
	}

	public boolean method_7337() {
		return field_7503.field_7477;
	}

	public boolean method_7276() {
		return method_6113() && field_7487 >= 100;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		messages.add(actionBar ? "[actionbar] " + message.getString() : message.getString());
	}

	/**
	 * Stats are not counted: this and the overload below do nothing here, where Minecraft adds to
	 * the player's statistics.
	 */
	public void method_7259(class_3445<?> stat) {
	}

	public void method_7281(class_2960 stat) {
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		if (slot == class_1304.field_6173) {
			return field_7514.method_7391();
		}
		if (slot == class_1304.field_6171) {
			return field_7514.field_7544.get(0);
		}
		return field_7514.field_7548.get(slot.method_5927());
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		if (slot == class_1304.field_6173) {
			field_7514.field_7547.set(field_7514.field_7545, stack);
		} else if (slot == class_1304.field_6171) {
			field_7514.field_7544.set(0, stack);
		} else {
			field_7514.field_7548.set(slot.method_5927(), stack);
		}
	}

	/**
	 * Both flags are ignored here. The copy always flies along the look direction with a pickup
	 * delay of 40, while Minecraft scatters it randomly when throwRandomly is set and marks the
	 * thrower as owner when retainOwnership is.
	 */
	public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		if (stack.method_7960() || field_6002 == null) {
			return null;
		}
		class_1542 item = new class_1542(field_6002, method_23317(), method_23320() - 0.3, method_23321(), stack.method_7972());
		item.method_6982(40);
		class_243 look = method_5720();
		item.method_18800(look.field_1352 * 0.3, look.field_1351 * 0.3 + 0.1, look.field_1350 * 0.3);
		field_6002.method_8649(item);
		stack.method_7934(stack.method_7947());
		return item;
	}

	/** yarn: attack */
	public void method_7324(class_1297 target) {
		// Only the attack damage attribute is dealt here, without Minecraft's cooldown, critical
		// hits, enchantments, knockback or sweeping.
		float damage = (float) method_26825(class_5134.field_23721);
		if (damage > 0.0F && target.method_5643(class_1282.method_5532(this), damage)) {
			method_7322(0.1F);
		}
	}

	/** yarn: interact */
	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		if (method_7325()) {
			return class_1269.field_5811;
		}
		class_1269 result = entity.method_5688(this, hand);
		if (result.method_23665()) {
			return result;
		}
		class_1799 stack = method_5998(hand);
		if (!stack.method_7960() && entity instanceof class_1309 living) {
			return stack.method_7920(this, living, hand);
		}
		return class_1269.field_5811;
	}

	/** yarn: damage */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (field_7503.field_7480 && !source.method_5538()) {
			return false;
		}
		return amount != 0.0F && super.method_5643(source, amount);
	}

	/** yarn: handleFallDamage */
	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		if (field_7503.field_7478) {
			return false;
		}
		return super.method_5747(fallDistance, damageMultiplier, damageSource);
	}

	/** yarn: onKilledOther */
	@Override
	public void method_5874(class_3218 world, class_1309 other) {
	}

	/** yarn: getBlockBreakingSpeed */
	public float method_7351(class_2680 block) {
		// Here the speed starts at 1 whatever the tool or block, while Minecraft also counts the
		// held tool, Efficiency, Mining Fatigue and being underwater.
		float speed = 1.0F;
		class_1293 haste = method_6112(class_1294.field_5917);
		if (haste != null) {
			speed *= 1.0F + (haste.method_5578() + 1) * 0.2F;
		}
		if (!method_24828()) {
			speed /= 5.0F;
		}
		return speed;
	}

	/** yarn: addExhaustion */
	public void method_7322(float exhaustion) {
		if (!field_7503.field_7480 && field_6002 != null && !field_6002.field_9236) {
			this.field_7493.method_7583(exhaustion);
		}
	}

	/** yarn: eatFood */
	@Override
	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		this.method_7344().method_7579(stack.method_7909(), stack);
		return super.method_18866(world, stack);
	}

	public int method_7349() {
		if (field_7520 >= 30) {
			return 112 + (field_7520 - 30) * 9;
		}
		return field_7520 >= 15 ? 37 + (field_7520 - 15) * 5 : 7 + field_7520 * 2;
	}

	/** yarn: addExperience */
	public void method_7255(int experience) {
		this.field_7510 += (float) experience / (float) method_7349();
		this.field_7495 = Math.max(0, Math.min(field_7495 + experience, Integer.MAX_VALUE));
		while (field_7510 < 0.0F) {
			float f = field_7510 * (float) method_7349();
			if (field_7520 > 0) {
				method_7316(-1);
				this.field_7510 = 1.0F + f / (float) method_7349();
			} else {
				method_7316(-1);
				this.field_7510 = 0.0F;
			}
		}
		while (field_7510 >= 1.0F) {
			this.field_7510 = (field_7510 - 1.0F) * (float) method_7349();
			method_7316(1);
			this.field_7510 /= (float) method_7349();
		}
	}

	/** yarn: addExperienceLevels */
	public void method_7316(int levels) {
		this.field_7520 += levels;
		if (field_7520 < 0) {
			this.field_7520 = 0;
			this.field_7510 = 0.0F;
			this.field_7495 = 0;
		}
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
		if (!field_6002.field_9236) {
			this.field_7493.method_7588(this);
		}
		this.field_7487 = method_6113() ? Math.min(field_7487 + 1, 100) : 0;
		field_7484.method_7903();
	}

	/** yarn: tickMovement */
	@Override
	public void method_6007() {
		if (field_7504 > 0) {
			field_7504--;
		}
		for (List<class_1799> stacks : List.of(field_7514.field_7547, field_7514.field_7548, field_7514.field_7544)) {
			for (int i = 0; i < stacks.size(); i++) {
				stacks.get(i).method_7917(field_6002, this, i, field_7514.field_7545 == i);
			}
		}
		super.method_6007();
		if (field_6002 != null && !method_7325() && !method_29504()) {
			for (class_1297 entity : field_6002.method_8335(this, method_5829().method_1009(1.0, 0.5, 1.0))) {
				if (!entity.method_31481()) {
					entity.method_5694(this);
				}
			}
		}
	}

	@Override
	protected void method_6091() {
		if (field_7503.field_7479) {
			method_5784(class_1313.field_6308, method_18798());
			class_243 v = method_18798();
			method_18800(v.field_1352 * 0.91, v.field_1351 * 0.6, v.field_1350 * 0.91);
			return;
		}
		super.method_6091();
	}

	@Override
	public class_3419 method_5634() {
		return class_3419.field_15248;
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
	}
}
