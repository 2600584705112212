// Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857): only what the mod calls.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
	private class_1799 item = class_1799.field_8037;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		method_5814(x, y, z);
	}

	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		method_7432(owner);
	}

	public void method_16940(class_1799 stack) {
		// Vanilla tracks a one-item copy in synced data; this stub keeps the whole copy.
		this.item = stack.method_7972();
	}

	protected abstract class_1792 method_16942();

	protected float method_7490() {
		return 0.03F;
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
		class_243 v = method_18798();
		// Vanilla drags by 0.8 in water; here it is always 0.99.
		method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - (method_5740() ? 0.0 : method_7490()), v.field_1350 * 0.99);
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if (!item.method_7960()) {
			nbt.method_10566("Item", item.method_7953(new class_2487()));
		}
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.item = nbt.method_10545("Item") ? class_1799.method_7915(nbt.method_10562("Item")) : class_1799.field_8037;
	}
}
