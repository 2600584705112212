// Stand-in for Minecraft's Style (intermediary class_2583): only what the mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, false, false, false, false, false);
	@Nullable
	private final class_5251 field_11855;
	private final boolean field_11856;
	private final boolean field_11852;
	private final boolean field_11851;
	private final boolean field_11861;
	private final boolean field_11857;

	private class_2583(@Nullable class_5251 color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
		this.field_11855 = color;
		this.field_11856 = bold;
		this.field_11852 = italic;
		this.field_11851 = underlined;
		this.field_11861 = strikethrough;
		this.field_11857 = obfuscated;
	}

	public class_2583 method_27706(class_124 formatting) {
		class_5251 color = this.field_11855;
		boolean bold = this.field_11856, italic = this.field_11852, underlined = this.field_11851, strike = this.field_11861, obf = this.field_11857;
		switch (formatting) {
			case field_1051 -> obf = true;
			case field_1067 -> bold = true;
			case field_1055 -> strike = true;
			case field_1073 -> underlined = true;
			case field_1056 -> italic = true;
			case field_1070 -> {
				return field_24360;
			}
			default -> color = class_5251.method_27718(formatting);
		}
		return new class_2583(color, bold, italic, underlined, strike, obf);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2583 s && java.util.Objects.equals(s.field_11855, this.field_11855) && s.field_11856 == this.field_11856 && s.field_11852 == this.field_11852
				&& s.field_11851 == this.field_11851 && s.field_11861 == this.field_11861 && s.field_11857 == this.field_11857;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.field_11855, this.field_11856, this.field_11852, this.field_11851, this.field_11861, this.field_11857);
	}

	@Override
	public String toString() {
		return "Style{color=" + this.field_11855 + ", bold=" + this.field_11856 + ", italic=" + this.field_11852 + "}";
	}
}
