// Stand-in for Minecraft's SoundEvent (intermediary class_3414): only what the mod calls.
package net.minecraft;

public class class_3414 {
	private final class_2960 field_15188;

	public class_3414(class_2960 id) {
		this.field_15188 = id;
	}

	public class_2960 method_14833() {
		return this.field_15188;
	}

	@Override
	public String toString() {
		return this.field_15188.toString();
	}
}
