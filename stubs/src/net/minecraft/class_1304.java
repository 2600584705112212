// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): only what the mod calls.
package net.minecraft;

public enum class_1304 {
	field_6173(class_1305.field_6177, 0),
	field_6171(class_1305.field_6177, 1),
	field_6166(class_1305.field_6178, 0),
	field_6172(class_1305.field_6178, 1),
	field_6174(class_1305.field_6178, 2),
	field_6169(class_1305.field_6178, 3);

	private final class_1305 type;
	private final int entityId;

	class_1304(class_1305 type, int entityId) {
		this.type = type;
		this.entityId = entityId;
	}

	public int method_5927() {
		return entityId;
	}

	public static class_1304 method_20234(class_1305 type, int index) {
		for (class_1304 slot : values()) {
			if (slot.type == type && slot.entityId == index) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + type + "': " + index);
	}

	// yarn: Type
	public enum class_1305 {
		field_6177,
		field_6178;
	}
}
