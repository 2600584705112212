// Stand-in for Minecraft's GameEvent (intermediary class_5712): only what the mod calls.
package net.minecraft;

public class class_5712 {
	/**
	 * These events are only constructed here. Vanilla builds them through a register call, which
	 * also adds each one to the game event registry.
	 */
	public static final class_5712 field_28165 = new class_5712("block_destroy", 16);
	public static final class_5712 field_28166 = new class_5712("fluid_place", 16);
	public static final class_5712 field_28167 = new class_5712("fluid_pickup", 16);
	public static final class_5712 field_28170 = new class_5712("block_press", 16);
	public static final class_5712 field_28171 = new class_5712("block_unpress", 16);
	public static final class_5712 field_28172 = new class_5712("block_switch", 16);
	public static final class_5712 field_28173 = new class_5712("block_unswitch", 16);
	private final String field_28175;
	private final int field_28176;

	public class_5712(String id, int range) {
		this.field_28175 = id;
		this.field_28176 = range;
	}

	@Override
	public String toString() {
		return "Game Event{ " + field_28175 + " , " + field_28176 + "}";
	}
}
