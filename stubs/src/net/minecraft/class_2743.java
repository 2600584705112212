// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (intermediary class_2743): only what the mod calls.
package net.minecraft;

public class class_2743 implements class_2596<Object> {
	private final int field_12564;

	public class_2743(int id, class_243 velocity) {
		this.field_12564 = id;
		double x = Math.max(-3.9, Math.min(3.9, velocity.field_1352));
		double y = Math.max(-3.9, Math.min(3.9, velocity.field_1351));
		double z = Math.max(-3.9, Math.min(3.9, velocity.field_1350));
	}

	public int method_11818() {
		return this.field_12564;
	}
}
