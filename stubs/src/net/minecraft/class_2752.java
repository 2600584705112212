// Stand-in for Minecraft's EntityPassengersSetS2CPacket (intermediary class_2752): only what the mod calls.
package net.minecraft;

public class class_2752 implements class_2596<Object> {
	private final int field_12594;

	public class_2752(class_1297 entity) {
		this.field_12594 = entity.method_5628();
	}

	public int method_11842() {
		return this.field_12594;
	}
}
