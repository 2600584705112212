// Stand-in for Minecraft's TextRenderer (intermediary class_327): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	public final List<Drawn> drawn = new ArrayList<>();

	public int method_1727(String text) {
		// Every character counts as 6 wide, where Minecraft measures each glyph.
		return text.length() * 6;
	}

	public int method_27525(class_2561 text) {
		return this.method_1727(text.getString());
	}

	public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
		return this.record(text, x, matrices.method_23760().method_23761());
	}

	public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 vertexConsumers, boolean seeThrough, int backgroundColor, int light) {
		return this.record(text.getString(), x, matrix);
	}

	private int record(String text, float x, class_1159 matrix) {
		this.drawn.add(new Drawn(matrix.method_22673()));
		return (int) x + this.method_1727(text);
	}

	public record Drawn(class_1159 matrix) {
	}
}
