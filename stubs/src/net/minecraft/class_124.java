// Stand-in for Minecraft's Formatting (intermediary class_124): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Only nine colours exist here; the game's enum also has the other colours and the style codes.
 */
public enum class_124 {
	field_1062("DARK_AQUA", '3', 0x00AAAA),
	field_1065("GOLD", '6', 0xFFAA00),
	field_1080("GRAY", '7', 0xAAAAAA),
	field_1078("BLUE", '9', 0x5555FF),
	field_1060("GREEN", 'a', 0x55FF55),
	field_1061("RED", 'c', 0xFF5555),
	field_1076("LIGHT_PURPLE", 'd', 0xFF55FF),
	field_1054("YELLOW", 'e', 0xFFFF55),
	field_1068("WHITE", 'f', 0xFFFFFF);

	private final String field_1057;
	private final char field_1059;
	@Nullable
	private final Integer field_1053;

	class_124(String name, char code, @Nullable Integer color) {
		this.field_1057 = name;
		this.field_1059 = code;
		this.field_1053 = color;
	}

	@Nullable
	public Integer method_532() {
		return this.field_1053;
	}

	/** yarn: getName */
	public String method_537() {
		return this.field_1057.toLowerCase(java.util.Locale.ROOT);
	}

	@Override
	public String toString() {
		return "\u00a7" + this.field_1059;
	}
}
