// Stand-in for Minecraft's MobEntity (intermediary class_1308): only what the mod calls.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6185 = new class_1355();
	protected class_1408 field_6189;
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6189 = new class_1408(this, world);
		if (!world.field_9236) {
			method_5959();
		}
	}

	/** yarn: initGoals */
	protected void method_5959() {
	}

	public class_1408 method_5942() {
		return field_6189;
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	/**
	 * Deals only the attack damage attribute, unlike Minecraft, which also adds enchantment
	 * bonuses, knockback and fire aspect.
	 */
	public boolean method_6121(class_1297 target) {
		return target.method_5643(class_1282.method_5511(this), (float) method_26825(class_5134.field_23721));
	}

	@Override
	public final class_1269 method_5688(class_1657 player, class_1268 hand) {
		return method_5992(player, hand);
	}

	/** yarn: interactMob */
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	@Override
	protected final void method_6023() {
		field_6185.method_6275();
		field_6189.method_6360();
		method_5958();
	}

	/** yarn: mobTick */
	protected void method_5958() {
	}
}
