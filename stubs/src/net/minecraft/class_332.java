// Stand-in for Minecraft's DrawableHelper (intermediary class_332): only what the mod calls.
package net.minecraft;

public abstract class class_332 {
	public static void method_25300(class_4587 matrices, class_327 textRenderer, String text, int centerX, int y, int color) {
		textRenderer.method_1720(matrices, text, (float) (centerX - textRenderer.method_1727(text) / 2), (float) y, color);
	}

	public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
	}
}
