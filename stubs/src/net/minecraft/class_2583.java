// Stand-in for Minecraft's Style (intermediary class_2583): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null);
	/**
	 * Only a color is kept; the game's Style also carries bold, italic, click and hover settings,
	 * which this stub drops.
	 */
	@Nullable
	private final class_5251 field_11855;

	private class_2583(@Nullable class_5251 color) {
		this.field_11855 = color;
	}

	public class_2583 method_27706(class_124 formatting) {
		return new class_2583(class_5251.method_27718(formatting));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2583 s && java.util.Objects.equals(s.field_11855, this.field_11855);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(this.field_11855);
	}

	@Override
	public String toString() {
		return "Style{color=" + this.field_11855 + "}";
	}
}
