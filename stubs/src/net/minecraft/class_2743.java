// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (intermediary class_2743): only what the mod calls.
package net.minecraft;

public class class_2743 implements class_2596<Object> {
	private final int field_12564;
	private final int field_12563;
	private final int field_12562;
	private final int field_12561;

	public class_2743(class_1297 entity) {
		this(entity.method_5628(), entity.method_18798());
	}

	public class_2743(int id, class_243 velocity) {
		this.field_12564 = id;
		double x = Math.max(-3.9, Math.min(3.9, velocity.field_1352));
		double y = Math.max(-3.9, Math.min(3.9, velocity.field_1351));
		double z = Math.max(-3.9, Math.min(3.9, velocity.field_1350));
		this.field_12563 = (int) (x * 8000.0);
		this.field_12562 = (int) (y * 8000.0);
		this.field_12561 = (int) (z * 8000.0);
	}

	public int method_11818() {
		return this.field_12564;
	}

	public int method_11815() {
		return this.field_12563;
	}

	public int method_11816() {
		return this.field_12562;
	}

	public int method_11819() {
		return this.field_12561;
	}
}
