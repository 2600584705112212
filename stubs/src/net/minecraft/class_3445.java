// Stand-in for Minecraft's Stat (intermediary class_3445): only what the mod calls.
package net.minecraft;

public class class_3445<T> {
	private final class_3448<T> field_15319;
	private final T field_15320;

	protected class_3445(class_3448<T> type, T value) {
		this.field_15319 = type;
		this.field_15320 = value;
	}

	@Override
	public String toString() {
		return this.field_15319 + ":" + this.field_15320;
	}
}
