// Stand-in for Minecraft's ArrowEntity (intermediary class_1667): only what the mod calls.
package net.minecraft;

public class class_1667 extends class_1676 {
	private double damage = 2.0;

	public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
		super(type, world);
	}

	public class_1667(class_1937 world, double x, double y, double z) {
		this(class_1299.field_6122, world);
		method_5814(x, y, z);
	}

	public class_1667(class_1937 world, class_1309 owner) {
		this(world, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
		method_7432(owner);
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
		class_243 v = method_18798();
		method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - (method_5740() ? 0.0 : 0.05), v.field_1350 * 0.99);
	}

	/** yarn: onEntityHit */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		class_1297 target = entityHitResult.method_17782();
		double speed = method_18798().method_1033();
		// There is no critical bonus here, so damage is speed times 2 rounded up, for example
		// speed 3 gives 6.
		int amount = (int) Math.ceil(Math.max(speed * damage, 0.0));
		class_1297 owner = method_24921();
		if (target.method_5643(class_1282.method_5519(this, owner == null ? this : owner), (float) amount)) {
			if (target instanceof class_1309 living) {
				this.method_7450(living);
			}
			method_31472();
		} else {
			method_18799(method_18798().method_1021(-0.1));
		}
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		method_18799(class_243.field_1353);
	}

	/** yarn: onHit */
	protected void method_7450(class_1309 target) {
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
