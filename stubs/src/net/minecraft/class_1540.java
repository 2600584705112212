// Stand-in for Minecraft's FallingBlockEntity (intermediary class_1540): only what the mod calls.
package net.minecraft;

public class class_1540 extends class_1297 {
	private class_2680 field_7188;
	public int field_7192;
	public boolean field_7193 = true;

	public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
		super(type, world);
		this.field_7188 = class_2246.field_10102.method_9564();
	}

	private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
		this(class_1299.field_6089, world);
		this.field_7188 = block;
		method_5814(x, y, z);
		method_18800(0.0, 0.0, 0.0);
		this.field_6014 = x;
		this.field_6036 = y;
		this.field_5969 = z;
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		if (this.field_7188.method_26215()) {
			this.method_31472();
			return;
		}
		this.field_7192++;
		if (!method_5740()) {
			method_18799(method_18798().method_1031(0.0, -0.04, 0.0));
		}
		super.method_5773();
		if (field_6002 == null || field_6002.field_9236) {
			return;
		}
		class_2338 pos = method_24515();
		if (!method_24828()) {
			// The height bounds are fixed at -64 and 320 here, where Minecraft takes them from the
			// world.
			if (this.field_7192 > 100 && (pos.method_10264() < -64 || pos.method_10264() > 320) || this.field_7192 > 600) {
				if (this.field_7193) {
					method_5706(field_7188.method_26204());
				}
				this.method_31472();
			}
		} else {
			method_18799(method_18798().method_18805(0.7, -0.5, 0.7));
			// Lands only into air here, while Minecraft also places into replaceable blocks.
			if (field_6002.method_8320(pos).method_26215()) {
				if (field_6002.method_8652(pos, field_7188, 3)) {
					this.method_31472();
				} else {
					this.method_31472();
					if (this.field_7193) {
						method_5706(field_7188.method_26204());
					}
				}
			} else {
				this.method_31472();
				if (this.field_7193) {
					method_5706(field_7188.method_26204());
				}
			}
		}
		method_18799(method_18798().method_1021(0.98));
	}

	public class_1542 method_5706(class_1935 item) {
		if (field_6002 == null) {
			return null;
		}
		class_1542 entity = new class_1542(field_6002, method_23317(), method_23318(), method_23321(), new class_1799(item));
		entity.method_6988();
		field_6002.method_8649(entity);
		return entity;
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
