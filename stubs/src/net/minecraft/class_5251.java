// Stand-in for Minecraft's TextColor (intermediary class_5251): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_5251 {
	private final int field_24364;
	@Nullable
	private final String field_24365;

	private class_5251(int rgb, @Nullable String name) {
		this.field_24364 = rgb;
		this.field_24365 = name;
	}

	/** yarn: getName */
	public String method_27721() {
		return this.field_24365 != null ? this.field_24365 : String.format("#%06X", this.field_24364);
	}

	@Nullable
	public static class_5251 method_27718(class_124 formatting) {
		Integer color = formatting.method_532();
		// Builds a new color on each call, while the game hands back one cached color per
		// formatting, so identity checks that hold in the game fail here.
		return color == null ? null : new class_5251(color, formatting.method_537());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5251 other && other.field_24364 == this.field_24364;
	}

	@Override
	public int hashCode() {
		return this.field_24364;
	}

	@Override
	public String toString() {
		return this.method_27721();
	}
}
