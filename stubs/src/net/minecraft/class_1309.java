// Stand-in for Minecraft's LivingEntity (intermediary class_1309): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public abstract class class_1309 extends class_1297 {
	public float field_6283;
	public float field_6220;
	public float field_6241;
	public float field_6259;
	public float field_6212;
	public float field_6227;
	public float field_6250;
	public boolean field_6252;
	public int field_6279;
	protected boolean field_6282;
	private float health;
	protected float field_6253;
	private class_1309 attacker;
	private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private final Map<class_1320, class_1324> attributes = new HashMap<>();
	private class_2338 sleepingPosition;
	private class_1799 activeItemStack = class_1799.field_8037;
	private class_1268 activeHand = class_1268.field_5808;
	private int itemUseTimeLeft;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.health = method_6063();
		this.field_6013 = 0.6F;
	}

	@Override
	public boolean method_5709() {
		return true;
	}

	@Override
	public boolean method_5805() {
		return !method_31481() && method_6032() > 0.0F;
	}

	public boolean method_29504() {
		return method_6032() <= 0.0F;
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0F, Math.min(health, method_6063()));
	}

	public final float method_6063() {
		return (float) method_26825(class_5134.field_23716);
	}

	public void method_6025(float amount) {
		if (method_6032() > 0.0F) {
			method_6033(method_6032() + amount);
		}
	}

	public class_1309 method_6124() {
		return attacker;
	}

	public void method_6000() {
	}

	/** yarn: damage */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5655() || method_31481() || method_29504()) {
			return false;
		}
		if (method_6113()) {
			method_18400();
		}
		// Within the first 10 ticks of the hurt cooldown, a hit lands only for what it exceeds the last one.
		float dealt = amount;
		if (field_6008 > 10) {
			if (amount <= field_6253) {
				return false;
			}
			dealt = amount - field_6253;
		} else {
			this.field_6008 = 20;
		}
		this.field_6253 = amount;
		if (source.method_5529() instanceof class_1309 living) {
			this.attacker = living;
		}
		// Health drops by the raw amount here, unlike Minecraft, which first lowers it for armor,
		// protection and resistance and drains absorption.
		method_6033(method_6032() - dealt);
		if (method_29504()) {
			method_6078(source);
		}
		return true;
	}

	public void method_6078(class_1282 source) {
		class_1297 killer = source.method_5529();
		class_1309 adversary = method_6124();
		if (field_6002 instanceof class_3218 serverWorld) {
			if (killer != null) {
				killer.method_5874(serverWorld, this);
			} else if (adversary != null) {
				adversary.method_5874(serverWorld, this);
			}
		}
		if (!method_31747()) {
			method_5650(class_1297.class_5529.field_26998);
		}
	}

	/** yarn: handleFallDamage */
	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
		if (damage > 0) {
			method_5643(damageSource, damage);
			return true;
		}
		return false;
	}

	@Override
	public void method_5768() {
		method_5643(class_1282.field_5849, Float.MAX_VALUE);
		if (!method_31481() && !method_31747()) {
			super.method_5768();
		}
	}

	/**
	 * A missing instance is created with the attribute's default here, unlike Minecraft, which
	 * returns null for an attribute the entity was not given.
	 */
	public class_1324 method_5996(class_1320 attribute) {
		return attributes.computeIfAbsent(attribute, class_1324::new);
	}

	public double method_26825(class_1320 attribute) {
		return method_5996(attribute).method_6194();
	}

	public boolean method_6092(class_1293 effect) {
		class_1293 existing = activeStatusEffects.get(effect.method_5579());
		if (existing == null) {
			activeStatusEffects.put(effect.method_5579(), effect);
			return true;
		}
		return existing.method_5590(effect);
	}

	public void method_26082(class_1293 effect, class_1297 source) {
		activeStatusEffects.put(effect.method_5579(), effect);
	}

	public boolean method_6059(class_1291 effect) {
		return activeStatusEffects.containsKey(effect);
	}

	public class_1293 method_6112(class_1291 effect) {
		return activeStatusEffects.get(effect);
	}

	protected void method_6027() {
		Iterator<class_1293> it = new ArrayList<>(activeStatusEffects.values()).iterator();
		while (it.hasNext()) {
			class_1293 effect = it.next();
			if (!effect.method_5585(this, () -> {}) && activeStatusEffects.get(effect.method_5579()) == effect) {
				activeStatusEffects.remove(effect.method_5579());
			}
		}
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public class_1799 method_6079() {
		return method_6118(class_1304.field_6171);
	}

	public boolean method_24518(class_1792 item) {
		return method_6047().method_31574(item) || method_6079().method_31574(item);
	}

	/** The slots whose item broke, in order (the game sends each as an entity status). */
	public final List<class_1304> brokenSlots = new ArrayList<>();

	public void method_20235(class_1304 slot) {
		brokenSlots.add(slot);
	}

	/** yarn: setCurrentHand */
	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (!stack.method_7960() && activeItemStack.method_7960()) {
			this.activeItemStack = stack;
			this.activeHand = hand;
			this.itemUseTimeLeft = stack.method_7935();
		}
	}

	/** yarn: getActiveItem */
	public class_1799 method_6030() {
		return activeItemStack;
	}

	/** yarn: tickActiveItemStack */
	private void method_6076() {
		if (method_5998(activeHand) != activeItemStack) {
			this.activeItemStack = class_1799.field_8037;
		} else if (!activeItemStack.method_7960() && --itemUseTimeLeft == 0 && !field_6002.field_9236) {
			class_1799 result = activeItemStack.method_7910(field_6002, this);
			if (result != activeItemStack) {
				method_6122(activeHand, result);
			}
			this.activeItemStack = class_1799.field_8037;
		}
	}

	public void method_6104(class_1268 hand) {
		this.field_6252 = true;
		this.field_6279 = 0;
	}

	@Override
	public float method_5791() {
		return field_6241;
	}

	@Override
	public void method_5847(float headYaw) {
		this.field_6241 = headYaw;
	}

	@Override
	public void method_5636(float bodyYaw) {
		this.field_6283 = bodyYaw;
	}

	public class_1306 method_6068() {
		return class_1306.field_6183;
	}

	/**
	 * Always false here, unlike Minecraft, which reports gliding with an elytra.
	 */
	public boolean method_6128() {
		return false;
	}

	public Optional<class_2338> method_18398() {
		return Optional.ofNullable(sleepingPosition);
	}

	public void method_18402(class_2338 pos) {
		this.sleepingPosition = pos;
	}

	public void method_18399() {
		this.sleepingPosition = null;
	}

	public boolean method_6113() {
		return sleepingPosition != null;
	}

	public void method_18403(class_2338 pos) {
		if (method_5765()) {
			method_5848();
		}
		method_18402(pos);
		method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5);
		method_18800(0.0, 0.0, 0.0);
	}

	/**
	 * Only clears the sleeping position, unlike Minecraft, which also frees the bed and moves the
	 * entity beside it.
	 */
	public void method_18400() {
		method_18399();
	}

	/** yarn: isSleepingInBed */
	private boolean method_18406() {
		return method_18398().map(pos -> field_6002.method_8320(pos).method_26204() instanceof class_2244).orElse(false);
	}

	/** yarn: getSleepingDirection */
	public class_2350 method_18401() {
		class_2338 pos = sleepingPosition;
		if (pos == null || field_6002 == null) {
			return null;
		}
		class_2680 state = field_6002.method_8320(pos);
		return state.method_28498(class_2383.field_11177) ? state.method_11654(class_2383.field_11177) : null;
	}

	/** yarn: eatFood */
	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		if (stack.method_7909().method_19263()) {
			this.method_18865(stack, world, this);
			stack.method_7934(1);
		}
		return stack;
	}

	/** yarn: applyFoodEffects */
	private void method_18865(class_1799 stack, class_1937 world, class_1309 targetEntity) {
		class_1792 item = stack.method_7909();
		if (item.method_19263()) {
			for (com.mojang.datafixers.util.Pair<class_1293, Float> pair : item.method_19264().method_19235()) {
				if (!world.field_9236 && pair.getFirst() != null && world.field_9229.nextFloat() < pair.getSecond()) {
					targetEntity.method_6092(new class_1293(pair.getFirst()));
				}
			}
		}
	}

	/** yarn: baseTick */
	@Override
	public void method_5670() {
		super.method_5670();
		if (field_6008 > 0) {
			field_6008--;
		}
		if (method_5805() && !method_5799() && method_5669() < method_5748()) {
			method_5855(Math.min(method_5669() + 4, method_5748()));
		}
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
		this.field_6220 = field_6283;
		this.field_6259 = field_6241;
		method_6027();
		method_6076();
		if (method_6113() && !method_18406()) {
			method_18400();
		}
		method_6007();
		if (field_6252) {
			// The swing always lasts six ticks here, unlike Minecraft, where Haste shortens it and
			// Mining Fatigue lengthens it.
			if (++field_6279 >= 6) {
				this.field_6279 = 0;
				this.field_6252 = false;
			}
		}
	}

	/** yarn: tickMovement */
	public void method_6007() {
		if (!method_29504()) {
			method_6023();
		}
		if (field_6282 && method_24828()) {
			method_6043();
		}
		method_6091();
		method_6070();
	}

	protected void method_6023() {
	}

	/** yarn: getMovementSpeed */
	public float method_6029() {
		return (float) method_26825(class_5134.field_23719);
	}

	protected void method_6091() {
		if (method_24828()) {
			method_5724(method_6029(), new class_243(field_6212, 0.0, field_6250));
		}
		method_5784(class_1313.field_6308, method_18798());
		class_243 v = method_18798();
		double y = v.field_1351;
		if (!method_5740()) {
			y -= 0.08;
		}
		// Ground friction is fixed at 0.546 here, unlike Minecraft, which multiplies the
		// slipperiness of the block below by 0.91, so ice gives 0.98 times 0.91.
		double friction = method_24828() ? 0.546 : 0.91;
		method_18800(v.field_1352 * friction, y * 0.98, v.field_1350 * friction);
	}

	protected void method_6070() {
		if (field_6002 == null) {
			return;
		}
		// Only pushes here, unlike Minecraft, which also hurts the entity when more neighbours
		// than the cramming gamerule allows crowd it.
		for (class_1297 other : field_6002.method_8335(this, method_5829())) {
			if (other.method_5709() && !other.method_7325() && !method_5626(other) && !other.method_5626(this)) {
				method_6087(other);
			}
		}
	}

	/** yarn: pushAway */
	protected void method_6087(class_1297 entity) {
		entity.method_5697(this);
	}

	/** yarn: getJumpVelocity */
	protected float method_6106() {
		return 0.42F;
	}

	protected void method_6043() {
		class_243 v = method_18798();
		// Upward speed is always 0.42 here, unlike Minecraft, which adds Jump Boost, scales it by
		// the block's jump factor and pushes forward when sprinting.
		method_18800(v.field_1352, method_6106(), v.field_1350);
	}

	public void method_6100(boolean jumping) {
		this.field_6282 = jumping;
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
