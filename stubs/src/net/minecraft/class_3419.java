// Stand-in for Minecraft's SoundCategory (intermediary class_3419): only what the mod calls.
package net.minecraft;

public enum class_3419 {
	field_15250("master"),
	field_15253("music"),
	field_15247("record"),
	field_15252("weather"),
	field_15245("block"),
	field_15251("hostile"),
	field_15254("neutral"),
	field_15248("player"),
	field_15256("ambient"),
	field_22403("voice");

	private final String field_15255;

	class_3419(String name) {
		this.field_15255 = name;
	}

	public String method_14840() {
		return this.field_15255;
	}
}
