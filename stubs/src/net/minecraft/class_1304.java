// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): only what the mod calls.
package net.minecraft;

public enum class_1304 {
	field_6173(class_1305.field_6177, 0, 0, "mainhand"),
	field_6171(class_1305.field_6177, 1, 5, "offhand"),
	field_6166(class_1305.field_6178, 0, 1, "feet"),
	field_6172(class_1305.field_6178, 1, 2, "legs"),
	field_6174(class_1305.field_6178, 2, 3, "chest"),
	field_6169(class_1305.field_6178, 3, 4, "head");

	private final class_1305 type;
	private final int entityId;
	private final int armorStandId;
	private final String name;

	class_1304(class_1305 type, int entityId, int armorStandId, String name) {
		this.type = type;
		this.entityId = entityId;
		this.armorStandId = armorStandId;
		this.name = name;
	}

	public class_1305 method_5925() {
		return type;
	}

	public int method_5927() {
		return entityId;
	}

	public int method_32320() {
		return armorStandId;
	}

	public String method_5923() {
		return name;
	}

	public static class_1304 method_20234(class_1305 type, int index) {
		for (class_1304 slot : values()) {
			if (slot.type == type && slot.entityId == index) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + type + "': " + index);
	}

	public static class_1304 method_5924(String name) {
		for (class_1304 slot : values()) {
			if (slot.name.equals(name)) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	// yarn: Type
	public enum class_1305 {
		field_6177,
		field_6178;
	}
}
