// Stand-in for Minecraft's FishingBobberEntity (intermediary class_1536): only what the mod calls.
package net.minecraft;

public class class_1536 extends class_1676 {
	private class_1297 field_7165;

	public class_1536(class_1299<? extends class_1536> type, class_1937 world) {
		super(type, world);
	}

	public class_1536(class_1657 thrower, class_1937 world, int luckOfTheSeaLevel, int lureLevel) {
		this(class_1299.field_6103, world);
		method_7432(thrower);
		method_5808(thrower.method_23317(), thrower.method_23320(), thrower.method_23321(), thrower.method_36454(), thrower.method_36455());
		class_243 look = thrower.method_5720();
		method_18800(look.field_1352 * 0.6, look.field_1351 * 0.6, look.field_1350 * 0.6);
		thrower.field_7513 = this;
	}

	public class_1657 method_6947() {
		class_1297 owner = method_24921();
		return owner instanceof class_1657 player ? player : null;
	}

	public class_1297 method_26957() {
		return field_7165;
	}

	public void method_26956(class_1297 entity) {
		this.field_7165 = entity;
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
		class_1657 player = method_6947();
		if (player == null) {
			method_31472();
			return;
		}
		if ((field_6002 != null && field_6002.field_9236) || !method_26958(player)) {
			if (field_7165 != null && field_7165.method_31481()) {
				this.field_7165 = null;
			}
			if (field_7165 != null) {
				this.method_5814(field_7165.method_23317(), field_7165.method_23323(0.8), field_7165.method_23321());
				method_18800(0.0, 0.0, 0.0);
			} else {
				class_243 v = method_18798();
				method_18800(v.field_1352 * 0.92, v.field_1351 * 0.92 - 0.03, v.field_1350 * 0.92);
			}
		}
	}

	/** yarn: removeIfInvalid */
	private boolean method_26958(class_1657 player) {
		boolean main = player.method_6047().method_7909() instanceof class_1787;
		boolean off = player.method_6079().method_7909() instanceof class_1787;
		if (!player.method_31481() && player.method_5805() && (main || off) && this.method_5858(player) <= 1024.0D) {
			return false;
		}
		method_31472();
		return true;
	}

	/** yarn: onEntityHit */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		if (field_6002 != null && !field_6002.field_9236) {
			method_26956(entityHitResult.method_17782());
		}
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		method_18800(0.0, 0.0, 0.0);
	}

	/**
	 * No bite or loot is simulated here. Reeling in only pulls a hooked entity, costing 3 for an
	 * item and 5 otherwise, and costs 0 with nothing hooked. Minecraft also gives loot at a cost
	 * of 1, and costs 2 when the bobber lies on the ground.
	 */
	public int method_6957(class_1799 usedItem) {
		class_1657 player = method_6947();
		if (field_6002 == null || field_6002.field_9236 || player == null || method_26958(player)) {
			return 0;
		}
		int damage = 0;
		if (field_7165 != null) {
			this.method_26191(field_7165);
			damage = field_7165 instanceof class_1542 ? 3 : 5;
		}
		method_31472();
		return damage;
	}

	/** yarn: pullHookedEntity */
	protected void method_26191(class_1297 entity) {
		class_1297 owner = method_24921();
		if (owner != null) {
			class_243 pull = new class_243(owner.method_23317() - method_23317(), owner.method_23318() - method_23318(), owner.method_23321() - method_23321()).method_1021(0.1);
			entity.method_18799(entity.method_18798().method_1019(pull));
		}
	}

	@Override
	public void method_5650(class_1297.class_5529 reason) {
		class_1657 player = method_6947();
		if (player != null && player.field_7513 == this) {
			player.field_7513 = null;
		}
		super.method_5650(reason);
	}
}
