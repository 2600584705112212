// Stand-in for Minecraft's ItemEntity (intermediary class_1542): only what the mod calls.
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;
	private int field_7202;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
		super(type, world);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(world, x, y, z, stack, 0.0, 0.2, 0.0);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
		this(class_1299.field_6052, world);
		method_5814(x, y, z);
		method_18800(vx, vy, vz);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return stack;
	}

	public void method_6982(int pickupDelay) {
		this.field_7202 = pickupDelay;
	}

	public void method_6988() {
		this.field_7202 = 10;
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		// No age is kept, so unlike Minecraft the item never despawns.
		if (stack.method_7960()) {
			method_31472();
			return;
		}
		if (field_7202 > 0 && field_7202 != 32767) {
			field_7202--;
		}
		if (!method_5740()) {
			method_18799(method_18798().method_1031(0.0, -0.04, 0.0));
		}
		super.method_5773();
		method_18799(method_18798().method_18805(0.98, 0.98, 0.98));
		if (method_24828()) {
			method_18799(method_18798().method_18805(0.6, 0.0, 0.6));
		}
	}

	/** yarn: onPlayerCollision */
	@Override
	public void method_5694(class_1657 player) {
		if (field_6002 == null || field_6002.field_9236 || field_7202 > 0 || stack.method_7960()) {
			return;
		}
		// Only a whole stack is picked up here, never part of one as in Minecraft.
		if (player.method_31548().method_7394(stack) && stack.method_7960()) {
			method_31472();
		}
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
