// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): only what the mod calls.
package net.minecraft;

public class class_342 extends class_339 {
	private final class_327 field_2105;
	private String field_2092 = "";
	private int field_2108 = 32;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		super(x, y, width, height, text);
		this.field_2105 = textRenderer;
	}

	public void method_1852(String text) {
		// Only trims to the cap, skipping Minecraft's text predicate and change listener.
		this.field_2092 = text.length() > this.field_2108 ? text.substring(0, this.field_2108) : text;
	}

	public String method_1882() {
		return this.field_2092;
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		if (this.field_22764) {
			this.field_2105.method_1720(matrices, this.field_2092, (float) this.field_22760 + 4, (float) this.field_22761 + (this.field_22759 - 8) / 2, 14737632);
		}
	}
}
