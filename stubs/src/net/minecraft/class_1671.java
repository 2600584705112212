// Stand-in for Minecraft's FireworkRocketEntity (intermediary class_1671): only what the mod calls.
package net.minecraft;

public class class_1671 extends class_1676 {
	private int field_7612;
	/**
	 * Fixed at 30 ticks here, where Minecraft derives the lifetime from the rocket's flight
	 * duration plus a random part.
	 */
	private int field_7613 = 30;
	private class_1799 stack = class_1799.field_8037;

	public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
		super(type, world);
	}

	public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6133, world);
		method_5814(x, y, z);
		this.stack = stack.method_7972();
		method_18800(0.0, 0.05, 0.0);
	}

	public class_1671(class_1937 world, class_1297 owner, double x, double y, double z, class_1799 stack) {
		this(world, x, y, z, stack);
		method_7432(owner);
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		class_243 v = method_18798();
		method_18800(v.field_1352 * 1.15, v.field_1351 + 0.04, v.field_1350 * 1.15);
		super.method_5773();
		this.field_7612++;
		if (field_6002 != null && !field_6002.field_9236 && field_7612 > field_7613) {
			method_31472();
		}
	}

	/** yarn: onEntityHit */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		if (field_6002 != null && !field_6002.field_9236 && !entityHitResult.method_17782().method_5626(this)) {
			method_31472();
		}
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		if (field_6002 != null && !field_6002.field_9236) {
			method_31472();
		}
	}
}
